// Stand-in for Gson's date-type descriptors of its java.sql support (DefaultDateTypeAdapter.DateType
// for java.sql.Date and Timestamp): holds the kind and the date class; no job reaches it.
package sql.adapters;

public final class SqlTypeAdapterFactory {
    public final int kind;
    public final Class<?> dateClass;

    public SqlTypeAdapterFactory(int kind, Class<?> dateClass) {
        this.kind = kind;
        this.dateClass = dateClass;
    }
}
