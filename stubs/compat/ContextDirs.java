// Stand-in for AndroidX ContextCompat's directory helpers (library internals, no job reaches them).
package compat;

import android.content.Context;

import java.io.File;

public final class ContextDirs {
    private ContextDirs() {
    }

    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
