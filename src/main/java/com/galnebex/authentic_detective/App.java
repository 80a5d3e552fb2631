/*
 * Runs process-wide startup in a fixed order. It loads the native library, copies four strings
 * from native methods into static fields on NullChecks, turns on database persistence, starts
 * DataManager, forces night mode on every live activity delegate, and builds one shared media
 * cache. The native getters only work after System.loadLibrary has run. Persistence must be
 * switched on before anything else uses the database instance, or the guarded block throws.
 * appContext and mediaCache are static, so every component in the process shares them.
 */
package com.galnebex.authentic_detective;

import checks.NullChecks;

import android.content.Context;

import com.galnebex.authentic_detective.dataRack.DataManager;

import app.holder.AppCompatDelegate;
import app.holder.AppCompatDelegateImpl;

import java.io.File;
import java.lang.ref.WeakReference;

import o5.DatabaseException;
import o5.DatabaseInstance;

import p1.BaseApplication;

import p5.ContextDatabase;

import q.ArraySet;
import q.ElementIterator;
import q.IndexBasedArrayIterator;

import q0.DatabaseProvider;

import s0.CacheEvictor;
import s0.MediaCache;

import S4.FirebaseInitializer;

import t5.DatabaseConfig;

public final class App extends BaseApplication {
    /**
     * These four are implemented in the library loaded in onCreate. Calling any of them before
     * that load fails with UnsatisfiedLinkError.
     */
    private final native String awsAccessKey();
    private final native String awsSecretKey();
    private final native String awsEndPoint();
    private final native String awsBucketName();
    public static boolean enabled;
    /**
     * Set to this application at the start of onCreate, so static code can reach a Context for the
     * life of the process.
     */
    public static Context appContext;

    /**
     * Built once in onCreate and kept static, so every screen works through one cache directory
     * and one index.
     */
    public static s0.MediaCache mediaCache;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so anything started later in onCreate can already read appContext.
        App.appContext = this;
        // Must come before the four native calls below, since their implementations live in this
        // library.
        System.loadLibrary("authenticdetetctive");

        String accessKey = awsAccessKey();
        NullChecks.checkNotNullParameter(accessKey, "key");
        NullChecks.accessKey = accessKey;

        String secretKey = awsSecretKey();
        NullChecks.checkNotNullParameter(secretKey, "key");
        NullChecks.secretKey = secretKey;

        String endPoint = awsEndPoint();
        NullChecks.checkNotNullParameter(endPoint, "key");
        NullChecks.endPoint = endPoint;

        String bucketName = awsBucketName();
        NullChecks.checkNotNullParameter(bucketName, "key");
        NullChecks.bucketName = bucketName;

        FirebaseInitializer.initialize(this);

        // Locks the singleton and then its config. No other thread can create the repo or freeze
        // the config between the check and the write.
        DatabaseInstance database = DatabaseInstance.getInstance();
        synchronized (database) {
            // A non-null repo means the database has already been used, so enabling persistence is
            // rejected at that point.
            if (database.repo != null) {
                throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
            } else {
                DatabaseConfig config = database.config;
                synchronized (config) {
                    // A frozen config can no longer be modified, so persistence can only be turned
                    // on before first use.
                    if (config.frozen) {
                        throw new DatabaseException("Modifications to DatabaseConfig objects must occur before they are in use");
                    }
                    config.persistenceEnabled = true;
                }
            }
        }

        // Started only after persistence is set, so any database access it makes sees the
        // persistent config.
        DataManager.INSTANCE.start();

        // Force night mode (MODE_NIGHT_YES) and re-apply it to every live delegate
        if (AppCompatDelegate.sDefaultNightMode != 2) {
            AppCompatDelegate.sDefaultNightMode = 2;
            // Holding this lock keeps the delegate set from changing while it is walked.
            Object lock = AppCompatDelegate.sActivityDelegatesLock;
            synchronized (lock) {
                ArraySet delegates = AppCompatDelegate.sActivityDelegates;
                IndexBasedArrayIterator iterator = new ElementIterator(delegates);
                while (iterator.hasNext()) {
                    // Delegates are held by weak reference. Ones already collected return null and
                    // are skipped.
                    AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        ((AppCompatDelegateImpl) delegate).applyApplicationSpecificConfig(true, true);
                    }
                }
            }
        }

        // Builds the cache only when none exists, so the static instance is created once per
        // process.
        if (mediaCache == null) {
            // Cache files go under media_cache in the app's cache directory. ContextDatabase backs
            // the index through the provider.
            File cacheDir = new File(getCacheDir(), "media_cache");
            DatabaseProvider databaseProvider = new DatabaseProvider(new ContextDatabase(this));
            s0.CacheEvictor evictor = new CacheEvictor();
            mediaCache = new s0.MediaCache(cacheDir, evictor, databaseProvider);
        }
    }
}
