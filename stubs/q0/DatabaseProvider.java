// Stand-in for the media3 database provider (minified as q0.DatabaseProvider) that the media
// cache keeps its index in; plain: it only holds the database it was given.
package q0;

import p5.ContextDatabase;

public final class DatabaseProvider {
    public final ContextDatabase database;

    public DatabaseProvider(ContextDatabase database) {
        this.database = database;
    }
}
