// Stand-in for Gson's anonymous type-adapter factories of its java.sql support (folded into the app
// with the SQL date adapters): a plain factory that offers no adapter; no job reaches it.
package factories;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class AdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Always null here, unlike Gson's SQL factories, which give an adapter for their java.sql
        // type.
        return null;
    }
}
