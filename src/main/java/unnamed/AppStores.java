/*
 * Lazily builds process-wide singletons for settings, dictionary data and a preferences DataStore.
 * Each one uses double-checked locking on one shared lock with volatile fields. getSettingsStore
 * builds the DataStore through getLaprdusStorage, and getDictionaryStore resolves its directory
 * through getStorageDir. Both nested calls re-enter the same monitor, which Java monitors allow.
 * Each getter uses the application context of its first caller. Later calls return the cached
 * instance whatever context they pass.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class AppStores {
    public static volatile SettingsStore settingsStore;
    public static volatile LegacyDictionaryMigrator dictionaryStore;
    public static volatile DataStore<Preferences> storage;
    /**
     * A device-protected storage context, so files under it live in Android's direct-boot storage,
     * available before the user unlocks the device.
     */
    public static volatile Context appContext;
    /**
     * Four file names passed to LegacyDictionaryMigrator along with the storage directory.
     */
    public static final List dataFileNames = CollectionsKt.listOf(new String[]{"user.json", "spelling.json", "emoji.json", "accents.json"});
    /**
     * One monitor for all four lazy fields, so building any one store blocks the first
     * initialization of the others.
     */
    public static final Object lock = new Object();

    public static File getStorageDir(Context context) {
        Context appCtx = appContext;
        if (appCtx == null) {
            Object containable = lock;
            synchronized (containable) {
                // Re-read inside the lock, because another thread may have set the field between
                // the unlocked check and acquiring the monitor.
                appCtx = appContext;
                if (appCtx == null) {
                    appCtx = context.getApplicationContext().createDeviceProtectedStorageContext();
                    appContext = appCtx;
                    appCtx.getClass();
                }
            }
        }
        // Once appContext is cached, the context argument of later calls is never consulted; every
        // caller gets the same files directory.
        File files = appCtx.getFilesDir();
        files.getClass();
        return files;
    }

    public static LegacyDictionaryMigrator getDictionaryStore(Context context) {
        LegacyDictionaryMigrator dictionaryMigrator = dictionaryStore;
        if (dictionaryMigrator != null) {
            return dictionaryMigrator;
        }
        Object obj = lock;
        synchronized (obj) {
            LegacyDictionaryMigrator cachedStore = dictionaryStore;
            if (cachedStore == null) {
                Context applicationContext = context.getApplicationContext();
                ContextSupplier contextSupplier = new ContextSupplier(applicationContext, (byte) 3);
                applicationContext.getClass();
                // Called while holding lock; getStorageDir takes the same lock again, which is
                // fine because Java monitors are reentrant. The assignment and the return share
                // one expression, so the stored instance is the one returned.
                return dictionaryStore = new LegacyDictionaryMigrator(contextSupplier, getStorageDir(applicationContext), dataFileNames, new ContextSupplier(applicationContext, (byte) 4), new ErrorLogger("DictionaryMigrator", (byte) 0));
            }
            return cachedStore;
        }
    }

    public static DataStore<Preferences> getLaprdusStorage(Context context) {
        DataStore<Preferences> currentStorage = storage;
        if (currentStorage != null) {
            return currentStorage;
        }
        Object containable = lock;
        synchronized (containable) {
            DataStore<Preferences> cachedStorage = storage;
            if (cachedStorage == null) {
                Context applicationContext = context.getApplicationContext();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                CompletableJob job = SupervisorKt.SupervisorJob(null);
                dispatcher.getClass();
                // IO dispatcher plus a SupervisorJob: a failing child coroutine in this scope does
                // not cancel the scope or its other children.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
                ErrorLogger logger = new ErrorLogger("LaprdusStorage", (byte) 0);
                // DataStore permits only one active instance per file in a process, which is why
                // it is built once here. The ContextSupplier of kind 0 is the function DataStore
                // calls to get its file. On a corrupt file, the handler replaces the data with
                // what EmptySettingsOnCorruption produces, and no migrations are registered.
                return storage = PreferenceDataStoreFactory.INSTANCE.create(new ReplaceFileCorruptionHandler<>(new EmptySettingsOnCorruption(logger)), CollectionsKt.emptyList(), scope, (Function0) new ContextSupplier(applicationContext, (byte) 0));
            }
            return cachedStorage;
        }
    }

    public static SettingsStore getSettingsStore(Context context) {
        SettingsStore settings = settingsStore;
        if (settings != null) {
            return settings;
        }
        Object containable = lock;
        synchronized (containable) {
            SettingsStore cachedSettings = settingsStore;
            if (cachedSettings == null) {
                Context applicationContext = context.getApplicationContext();
                ContextSupplier legacySettings = new ContextSupplier(applicationContext, (byte) 1);
                applicationContext.getClass();
                // Builds or fetches the DataStore inside the lock, so the settings store and
                // direct callers of getLaprdusStorage share one instance.
                return settingsStore = new SettingsStore(legacySettings, getLaprdusStorage(applicationContext), new ContextSupplier(applicationContext, (byte) 2), new ErrorLogger("SettingsMigrator", (byte) 0));
            }
            return cachedSettings;
        }
    }
}
