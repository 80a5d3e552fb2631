// Stand-in for media3's standalone database helper (media3-database, AAR only), minified name
// p5.ContextDatabase: the SQLite database that the media cache keeps its index in.
package p5;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ContextDatabase extends SQLiteOpenHelper {
    public ContextDatabase(Context context) {
        super(context.getApplicationContext(), "exoplayer_internal.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
