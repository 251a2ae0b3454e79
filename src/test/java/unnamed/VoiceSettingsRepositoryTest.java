/*
 * Checks that voice settings survive a simulated process restart and that a legacy settings file
 * is migrated only once. A run is a CoroutineScope owning a Preferences DataStore; close cancels
 * and joins that scope so the file is released before another store opens it. endProcess clears
 * the static AppStores fields and the repository singleton, so the next factory call builds
 * everything from disk again. await bridges each suspend call from Java by running it inside
 * runBlocking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import java.io.File;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoiceSettingsRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Runs a suspend call to its end. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Function1<Continuation<T>, Object> call) throws InterruptedException {
        // The lambda hands runBlocking's continuation on as the trailing parameter of the suspend
        // call; the cast only restores the type the caller asked for.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<T>) continuation));
    }

    @After
    public void endRun() {
        endProcess();
    }

    /** The process ends: the next run builds its stores again. */
    public static void endProcess() {
        // With these fields and the instance cleared, the next factory call builds new stores
        // instead of returning cached ones.
        AppStores.storage = null;
        AppStores.dictionaryStore = null;
        AppStores.settingsStore = null;
        AppStores.appContext = null;
        VoiceSettingsRepository.Companion.setInstance(null);
    }

    /** Ends a run: its DataStores close once its scope has finished. */
    static void close(CoroutineScope run) throws InterruptedException {
        Job job = JobKt.getJob(run.getCoroutineContext());
        // DataStore allows only one active instance per file in a process, so a run's store has to
        // be cancelled and joined before another one opens the same file.
        await(c -> JobKt.cancelAndJoin(job, c));
    }

    /** One run of a DataStore over {@code file}: writes the speed and closes the store again. */
    static void writeSpeed(File file, float speed) throws InterruptedException {
        CoroutineScope run = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // The store lives in its own IO scope, so closing that scope ends it without touching any
        // repository's store.
        DataStore<Preferences> store = PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(), run, () -> file);
        await(c -> store.updateData((current, k) -> {
            MutablePreferences changed = current.toMutablePreferences();
            changed.set(VoiceSettingsRepository.Companion.getKEY_SPEED(), speed);
            return changed;
        }, c));
        close(run);
    }

    @Test
    public void settingWrittenInOneRunIsReadInTheNext() throws Exception {
        // First run: a repository over its own DataStore on the settings file, closed at the end.
        CoroutineScope firstRun = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        DataStore<Preferences> store = PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(), firstRun,
                () -> (File) new ContextSupplier(context, (byte) 0).invoke());
        VoiceSettingsRepository first = new VoiceSettingsRepository(store, new SettingsStore(new ContextSupplier(context, (byte) 1),
                store, new ContextSupplier(context, (byte) 2), new ErrorLogger("test", (byte) 0)), new LocaleProvider());
        await(c -> first.setSpeed(1.75f, c));
        // Closed before the factory opens its own store, which then has to read the speed back
        // from disk.
        close(firstRun);

        VoiceParams next = await(c -> VoiceSettingsRepository.Factory.INSTANCE.get(context).fetchVoiceConfig(c));
        assertEquals(1.75f, next.speed, 0f);
        // The name was never written, so the config falls back to "zvonko".
        assertEquals("zvonko", next.name);
    }

    @Test
    public void legacySettingsAreMovedOnce() throws Exception {
        File legacy = (File) new ContextSupplier(context, (byte) 1).invoke();
        // Seeds the legacy file with speed 0.75 through a separate store that is closed again
        // before the repository is built.
        writeSpeed(legacy, 0.75f);
        VoiceSettingsRepository repository = VoiceSettingsRepository.Factory.INSTANCE.get(context);

        await(c -> repository.setPitch(1.5f, c));
        VoiceParams params = await(repository::fetchVoiceConfig);
        assertEquals(0.75f, params.speed, 0f);
        assertEquals(1.5f, params.pitch, 0f);
        // The legacy speed 0.75 sits next to the new pitch 1.5, and the legacy file has been
        // deleted.
        assertFalse(legacy.exists());

        // A legacy file that turns up later is not moved again.
        writeSpeed(legacy, 2.5f);
        await(c -> repository.setPitch(1.25f, c));
        // The later legacy speed 2.5 is ignored: speed stays 0.75 and the file stays on disk.
        assertEquals(0.75f, await(repository::fetchVoiceConfig).speed, 0f);
        assertTrue(legacy.exists());
    }
}
