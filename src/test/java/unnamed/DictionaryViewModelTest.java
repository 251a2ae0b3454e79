/*
 * Tests drive DictionaryViewModel against a real DictionaryRepository and LegacyDictionaryMigrator
 * over TemporaryFolder directories, under Robolectric. Each test builds the stack through the
 * viewModel helper, calls a model or repository method, then runs idle() before reading the state,
 * because the model's work completes only when the queued main-looper tasks run. Persistence is
 * checked by building a second view model over the same directory, which rereads the files. One
 * test drives SaveEntryAction through Compose MutableState holders, and two call suspend
 * repository and migrator methods directly inside runBlocking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.renbelia.laprdus.data.DictionaryEntry;
import com.renbelia.laprdus.data.DictionaryType;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dictionary operations through DictionaryViewModel and DictionaryRepository over temporary directories. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryViewModelTest {
    /**
     * Created fresh for each test, so every test starts with empty legacy and dictionary folders
     * and nothing leaks between runs.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The migrator takes legacy files from the first folder and may move the four named dictionary
     * files into the second; that folder is also the repository's own store, so a moved file is
     * exactly what the repository then loads.
     */
    private LegacyDictionaryMigrator migrator(File legacy, File dir) {
        return new LegacyDictionaryMigrator(() -> legacy, dir,
                Arrays.asList("user.json", "spelling.json", "emoji.json", "accents.json"), () -> true,
                new ErrorLogger("test", (byte) 0));
    }

    private DictionaryViewModel viewModel(File legacy, File dir) {
        DictionaryRepository repository = new DictionaryRepository(dir, migrator(legacy, dir), new ErrorLogger("test", (byte) 0));
        DictionaryViewModel model = new DictionaryViewModel(RuntimeEnvironment.getApplication(), repository);
        // Lets the initial load finish, so callers see isLoading false and any entries already on
        // disk.
        idle();
        return model;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DictionaryUiState state(DictionaryViewModel model) {
        return model.getState().getValue();
    }

    /**
     * Flattens entries to grapheme=phoneme in state order, so one list comparison checks contents,
     * order and duplicates together; an empty phoneme shows as a trailing '='.
     */
    private static List<String> graphemes(DictionaryViewModel model) {
        List<String> out = new ArrayList<>();
        for (DictionaryEntry e : state(model).getEntries()) out.add(e.getGrapheme() + "=" + e.getPhoneme());
        return out;
    }

    /**
     * Only id, grapheme and phoneme vary; the remaining fields take the same fixed values in every
     * entry built here.
     */
    private static DictionaryEntry entry(String id, String grapheme, String phoneme) {
        return new DictionaryEntry(id, grapheme, phoneme, false, true, "", false, "");
    }

    @Test
    public void savedEntry_isReadBackByANewRepository_andAMissingFileReadsAsEmpty() throws Exception {
        File legacy = tmp.newFolder("legacy");
        File dir = tmp.newFolder("dp");
        DictionaryViewModel model = viewModel(legacy, dir);
        assertFalse(state(model).isLoading());
        assertTrue(state(model).getEntries().isEmpty());
        assertNull(state(model).getError());

        model.saveEntry(entry("a", "WHO", "ve ha o"));
        // The save has to run before the directory is reopened, since the second view model sees
        // only what reached user.json.
        idle();

        DictionaryViewModel reopened = viewModel(legacy, dir);
        assertEquals(Arrays.asList("WHO=ve ha o"), graphemes(reopened));
        assertTrue(new File(dir, "user.json").isFile());
    }

    @Test
    public void duplicate_addsCopyWithNewId_accentsKeepTheWord() throws Exception {
        DictionaryViewModel model = viewModel(tmp.newFolder("legacy"), tmp.newFolder("dp"));
        DictionaryEntry source = entry("a", "km", "kilometar");
        model.saveEntry(source);
        idle();
        model.duplicateEntry(source);
        idle();
        // The copy keeps the phoneme, appends " (copy)" to the grapheme, is listed after its
        // source and gets an id different from "a".
        assertEquals(Arrays.asList("km=kilometar", "km (copy)=kilometar"), graphemes(model));
        assertNotEquals("a", state(model).getEntries().get(1).getId());

        // After switching to the accent dictionary the list holds only accent entries, which is
        // why the user entries saved above are absent from the next assertion.
        model.updateDictionaryType(DictionaryType.ACCENTS);
        idle();
        assertSame(DictionaryType.ACCENTS, state(model).getCurrentType());
        DictionaryEntry accent = new DictionaryEntry("b", "vòda", "", false, true, "", false, "hr");
        model.saveEntry(accent);
        idle();
        model.duplicateEntry(accent);
        idle();
        // The duplicated accent entry keeps "vòda" unchanged rather than gaining the copy suffix,
        // and both show an empty phoneme.
        assertEquals(Arrays.asList("vòda=", "vòda="), graphemes(model));
    }

    @Test
    public void delete_removesTheEntry_unknownIdChangesNothing() throws Exception {
        DictionaryViewModel model = viewModel(tmp.newFolder("legacy"), tmp.newFolder("dp"));
        model.saveEntry(entry("a", "dr.", "doktor"));
        model.saveEntry(entry("b", "npr.", "na primjer"));
        idle();

        model.deleteEntry("a");
        idle();
        assertEquals(Arrays.asList("npr.=na primjer"), graphemes(model));

        // An id that is not present neither changes the list nor sets an error.
        model.deleteEntry("no-such-id");
        idle();
        assertEquals(Arrays.asList("npr.=na primjer"), graphemes(model));
        assertNull(state(model).getError());
    }

    /** Calls a suspend member that returns a Result, whose JVM name Kotlin mangles. */
    private static Object suspendCall(Object target, String name, Object argument) throws Exception {
        // Takes the first public method whose name starts with the given name plus Kotlin's hyphen
        // suffix and calls it with the argument and runBlocking's continuation, which fills the
        // trailing parameter every suspend function has on the JVM; its return value is what the
        // caller receives.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().startsWith(name + "-")) {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
                    try {
                        return method.invoke(target, argument, cont);
                    } catch (ReflectiveOperationException e) {
                        // The lambda cannot throw checked exceptions, so reflection failures
                        // surface as an AssertionError that fails the test.
                        throw new AssertionError(e);
                    }
                });
            }
        }
        throw new NoSuchMethodException(name);
    }

    @Test
    public void addedEntry_isFoundByLookup_andKeptByLaterSaves() throws Exception {
        File legacy = tmp.newFolder("legacy");
        File dir = tmp.newFolder("dp");
        DictionaryRepository repository = new DictionaryRepository(dir, migrator(legacy, dir), new ErrorLogger("test", (byte) 0));
        DictionaryViewModel model = new DictionaryViewModel(RuntimeEnvironment.getApplication(), repository);
        idle();
        // Adds straight through the repository, bypassing the view model, so the later model save
        // has to keep this entry rather than overwrite it.
        suspendCall(repository, "addEntry", entry("a", "dr.", "doktor"));
        // The lookup is given "DR." for the stored "dr.", so it must match regardless of letter
        // case; the result's string form has to show replacement=doktor.
        Object found = suspendCall(repository, "lookupWord", "DR.");
        assertTrue(String.valueOf(found), String.valueOf(found).contains("replacement=doktor"));

        model.saveEntry(entry("b", "npr.", "na primjer"));
        idle();
        // A fresh view model rereads the directory: both the repository add and the model save are
        // stored, in that order.
        assertEquals(Arrays.asList("dr.=doktor", "npr.=na primjer"), graphemes(viewModel(legacy, dir)));
    }

    private static MutableState<Object> holder(Object value) {
        // Structural equality is what mutableStateOf uses by default, so setting an equal value
        // does not count as a change.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void accentEntry_storedOnlyWhenTheEngineAccepts_blankWordRefused() throws Exception {
        DictionaryViewModel model = viewModel(tmp.newFolder("legacy"), tmp.newFolder("dp"));
        model.updateDictionaryType(DictionaryType.ACCENTS);
        idle();
        int[] closed = {0};
        MutableState<Object> word = holder("dvije riječi");
        MutableState<Object> error = holder(null);
        // Arguments in order: a null first argument, a save callback that forwards to the model, a
        // close callback that counts its calls, the word, two false flags, the comment "nota", the
        // language " hr " and the error holder.
        SaveEntryAction save = new SaveEntryAction(null, e -> { model.saveEntry((DictionaryEntry) e); return Unit.INSTANCE; },
                () -> { closed[0]++; return Unit.INSTANCE; },
                word, holder(false), holder(false), holder("nota"), holder(" hr "), error);

        save.invoke();
        idle();
        // The two-word input is refused with a message in the format nativeCheckAccentLexicon
        // returns for entry 1, and nothing is saved.
        assertEquals("Entry 1: \"dvije riječi\" is not a single word", error.getValue());
        assertTrue(state(model).getEntries().isEmpty());

        word.setValue("   ");
        error.setValue(null);
        // A blank word is refused without a message: the error stays null, nothing is saved and
        // the close callback is not called.
        save.invoke();
        idle();
        assertNull(error.getValue());
        assertTrue(state(model).getEntries().isEmpty());

        word.setValue(" rijèka ");
        save.invoke();
        idle();
        // Only this third, accepted save closes, so the count is 1; word and language come back
        // trimmed while the comment is kept.
        assertEquals(1, closed[0]);
        DictionaryEntry stored = state(model).getEntries().get(0);
        assertEquals(Arrays.asList("rijèka", "hr", "nota"), Arrays.asList(stored.getGrapheme(), stored.getLanguage(), stored.getComment()));
    }

    @Test
    public void legacyFiles_moveOnce_legacyCopyDeleted() throws Exception {
        File legacy = tmp.newFolder("legacy");
        File dir = tmp.newFolder("dp");
        String json = "{\"version\":\"1.0\",\"entries\":[{\"grapheme\":\"HR\",\"phoneme\":\"ha er\"}]}";
        Files.write(new File(legacy, "user.json").toPath(), json.getBytes(StandardCharsets.UTF_8));

        LegacyDictionaryMigrator migrator = migrator(legacy, dir);
        DictionaryRepository repository = new DictionaryRepository(dir, migrator, new ErrorLogger("test", (byte) 0));
        DictionaryViewModel model = new DictionaryViewModel(RuntimeEnvironment.getApplication(), repository);
        idle();
        assertEquals(Arrays.asList("HR=ha er"), graphemes(model));
        // The move is byte for byte: the legacy copy is gone and the new file holds exactly the
        // original JSON.
        assertFalse(new File(legacy, "user.json").exists());
        assertEquals(json, new String(Files.readAllBytes(new File(dir, "user.json").toPath()), StandardCharsets.UTF_8));

        // Done once: a legacy file that turns up later is left alone.
        Files.write(new File(legacy, "emoji.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        // A second attempt on the same migrator returns AlreadyMigrated and leaves the newly
        // written emoji.json where it is.
        Object again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> migrator.attempt(cont));
        assertSame(MigrationResult.Failure.AlreadyMigrated.INSTANCE, again);
        assertTrue(new File(legacy, "emoji.json").exists());
        assertFalse(new File(dir, "emoji.json").exists());
    }
}
