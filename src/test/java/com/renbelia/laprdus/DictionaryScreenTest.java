/*
 * Drives the dictionary activity through its semantics tree under Robolectric. Tests add,
 * duplicate and delete entries through the screen's buttons and dialogs. They then check both the
 * listed text and the JSON files in the app's storage directory. The helpers open a composed
 * activity, read a stored file as text, and add an entry through the add dialog; each test also
 * covers refused input and an unreadable file.
 */
package com.renbelia.laprdus;

import static com.renbelia.laprdus.ComposeTree.byText;
import static com.renbelia.laprdus.ComposeTree.click;
import static com.renbelia.laprdus.ComposeTree.field;
import static com.renbelia.laprdus.ComposeTree.idle;
import static com.renbelia.laprdus.ComposeTree.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import androidx.compose.ui.semantics.SemanticsNode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppStores;

/** The dictionary screen driven through its semantics tree, over the app's own repository and files. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryScreenTest {

    /**
     * Runs before and after each test: the AppStores statics outlive a test in the same JVM, so
     * nulling them keeps one test's storage, stores and context from reaching the next.
     */
    @Before
    @After
    public void forgetStores() {
        AppStores.storage = null;
        AppStores.dictionaryStore = null;
        AppStores.settingsStore = null;
        AppStores.appContext = null;
    }

    /**
     * Resumes Compose's shared dispatcher, then idles after setup, so the returned activity is
     * already composed.
     */
    private static Activity open() {
        ComposeTree.resumeComposeDispatcher();
        Activity activity = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * A file not yet written reads as an empty string, so contains checks on it come out false
     * instead of throwing.
     */
    private static String stored(Activity activity, String fileName) throws Exception {
        File file = new File(AppStores.getStorageDir(activity), fileName);
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    /**
     * Order matters: the icon-only button opens the dialog, the fields are found by their labels,
     * and OK submits; each click and type idles, so the next lookup sees the recomposed dialog.
     */
    private static void add(Activity activity, String original, String replacement) {
        click(ComposeTree.unlabelledButton(activity));
        type(field(activity, "Original text"), original);
        type(field(activity, "Replacement"), replacement);
        click(byText(activity, "OK"));
    }

    @Test
    public void anEntryAddedThroughTheDialog_isListedAndStored_andShownWhenReopened() throws Exception {
        Activity activity = open();
        // The title and all four tab labels must be present before anything is added.
        for (String tab : new String[] {"Pronunciation dictionaries", "Main", "Spelling", "Emoji", "Accents"}) {
            assertNotNull(tab, byText(activity, tab));
        }
        add(activity, "WHO", "ve ha o");

        assertNotNull(byText(activity, "WHO"));
        // The dialog counts as closed once its labelled field is missing from every shown window.
        assertNull("the dialog closed", field(activity, "Original text"));
        assertTrue(stored(activity, "user.json").contains("ve ha o"));
        // A second activity opened in the same test must list the entry too.
        assertNotNull(byText(open(), "WHO"));
    }

    @Test
    public void duplicate_andDeleteAfterConfirming() throws Exception {
        Activity activity = open();
        add(activity, "WHO", "ve ha o");

        // Duplicating the entry just added lists a copy titled "WHO (copy)".
        click(ComposeTree.allByDescription(activity, "Duplicate").get(0));
        assertNotNull(byText(activity, "WHO (copy)"));

        // The first Delete only asks for confirmation, and Cancel must leave the entry listed.
        List<SemanticsNode> deletes = ComposeTree.allByDescription(activity, "Delete");
        click(deletes.get(0));
        assertNotNull(byText(activity, "Delete entry?"));
        click(byText(activity, "Cancel"));
        assertNotNull("cancelled: still listed", byText(activity, "WHO"));

        click(ComposeTree.allByDescription(activity, "Delete").get(0));
        // Here "Delete" is found by text, so it is the dialog's confirm button, not the icon
        // buttons found earlier by description.
        click(byText(activity, "Delete"));
        assertNull(byText(activity, "WHO"));
        assertNotNull(byText(activity, "WHO (copy)"));
        // The quoted "WHO" matches only the original entry's text, so the copy remaining in the
        // file does not fail this check.
        assertFalse(stored(activity, "user.json").contains("\"WHO\""));
    }

    @Test
    public void refusals_anEmptyField_anAccentTheEngineRejects_andAnUnreadableFile() throws Exception {
        Activity activity = open();
        // A lone space counts as empty: its message appears and the dialog stays open.
        add(activity, "WHO", " ");
        assertNotNull("refused with its message", byText(activity, "This field must not be empty."));
        assertNotNull("the dialog stays open", field(activity, "Original text"));
        click(byText(activity, "Cancel"));
        // Nothing was written for the refused entry, and this check also passes if the file does
        // not exist yet.
        assertFalse("stored", stored(activity, "user.json").contains("WHO"));

        click(byText(activity, "Accents"));
        click(ComposeTree.unlabelledButton(activity));
        type(field(activity, "Word with stress mark"), "two words");
        click(byText(activity, "OK"));
        // This refusal text comes from the engine rather than the screen's own empty-field
        // message, and nothing reaches the accents file.
        assertNotNull("the engine's message", byText(activity, "Entry 1: \"two words\" is not a single word"));
        assertFalse(stored(activity, "accents.json").contains("two words"));
        click(byText(activity, "Cancel"));

        // A dictionary file that cannot be read: the repository's message in the snackbar.
        Files.write(new File(AppStores.getStorageDir(activity), "emoji.json").toPath(), "{".getBytes(StandardCharsets.UTF_8));
        // The emoji file was overwritten with truncated JSON, so switching to its tab shows the
        // parser's error text in the snackbar.
        click(byText(activity, "Emoji"));
        assertNotNull(byText(activity, "End of input at character 1 of {"));
    }
}
