// Stand-in for a library record type that one of the app's folded dispatchers reads: it carries a value.
package model;

public class Record {
    public Object value;
}
