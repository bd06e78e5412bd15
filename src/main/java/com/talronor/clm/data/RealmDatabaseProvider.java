package com.talronor.clm.data;

import android.content.Context;
import android.os.Looper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Process-wide singleton, created lazily through Holder.
 */
public class RealmDatabaseProvider implements DatabaseProvider {
    private static RealmConfiguration configuration = null;
    private WeakReference<Context> context = new WeakReference<>(null);
    private Realm mRealm;

    /**
     * Must run before getRealm or getFile. It opens the shared UI instance on the calling thread
     * and holds context weakly.
     */
    public static void init(final Context context) {
        Realm.init(context);
        Realm.setDefaultConfiguration(getConfiguration());
        RealmDatabaseProvider.getInstance().mRealm = Realm.getDefaultInstance();
        RealmDatabaseProvider.getInstance().context = new WeakReference<>(context);
    }

    public static RealmDatabaseProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static void deInit() {
        Realm realm = getInstance().getRealm(Configuration.UI_THREAD);
        if (!realm.isClosed())
            realm.close();
    }

    @Override
    public File getFile(String fileName) {
        // Fails if init was never called or the context has been collected.
        return new File(context.get().getFilesDir().getPath(), fileName);
    }

    private static RealmConfiguration getConfiguration() {
        // Built once and cached; schemaVersion 5 must match the last migration step.
        if (configuration == null) {
            configuration = new RealmConfiguration.Builder()
                    .schemaVersion(5)
                    .migration(new RealmDatabaseMigration())
                    .build();
        }

        return configuration;
    }

    @Override
    public Realm getRealm(Configuration config) {
        // UI_THREAD always returns the single instance opened in init, which only deInit closes.
        // Other configs return a new instance the caller must close.
        if (config == Configuration.UI_THREAD) {
            return mRealm;
        } else {
            Realm realm = Realm.getDefaultInstance();
            // an empty transaction brings the instance up to date
            realm.beginTransaction();
            realm.commitTransaction();
            return realm;
        }
    }

    private synchronized void prepareLooper() {
        if (Looper.myLooper() == null) {
            Looper.prepare();
            Looper.loop();
        }
    }

    private static class Holder {
        static final RealmDatabaseProvider INSTANCE = new RealmDatabaseProvider();
    }
}
