/*
 * Builds SettingsActivity, moves its controls through semantics actions and clicks, and polls the
 * repository until the expected values are stored. The restore test also polls the tree, because a
 * stored value reaches the screen through a flow on another thread. The slider helper finds a row
 * by its content-description prefix, and the described helper finds a node by its state
 * description.
 */
package com.renbelia.laprdus;

import static androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull;
import static com.renbelia.laprdus.ComposeTree.byText;
import static com.renbelia.laprdus.ComposeTree.click;
import static com.renbelia.laprdus.ComposeTree.idle;
import static com.renbelia.laprdus.ComposeTree.nodes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.SettingsViewModelTest;
import unnamed.VoiceParams;
import unnamed.VoiceSettingsRepository;
import unnamed.VoiceSettingsRepositoryTest;

/** The settings screen, driven through its semantics tree; each change is read back from the repository. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private Activity activity;
    private VoiceSettingsRepository repository;

    @Before
    public void open() {
        ComposeTree.resumeComposeDispatcher();
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        // Fetched through the companion factory with the activity as context. Every assertion
        // reads stored values through this instance.
        repository = VoiceSettingsRepository.Companion.getFactory().get(activity);
    }

    @After
    public void endRun() {
        VoiceSettingsRepositoryTest.endProcess();
    }

    @Test
    public void switchSliderAndLanguageAreStored() throws Exception {
        click(byText(activity, "Read emoji"));
        // SetProgress is invoked with 500f, which must be stored as a 500 ms pause. A true result
        // means the slider accepted the value, and idle lets the change settle before the language
        // menu opens.
        assertTrue(getOrNull(slider("Sentence pause").getConfig(), SemanticsActions.INSTANCE.getSetProgress()).getAction().invoke(500f));
        idle();
        click(byText(activity, "Language"));
        click(byText(activity, "Slovenian"));

        // One predicate covers all three changes, since they may be stored in separate writes.
        VoiceParams stored = SettingsViewModelTest.storedWhen(repository,
                p -> p.emojiEnabled && p.sentencePauseMs == 500 && p.language.equals("sl"));
        assertTrue(stored.emojiEnabled);
        assertEquals(500, stored.sentencePauseMs);
        assertEquals("sl", stored.language);
        // Picking a language also turns forceLanguage on, although the test never touches that
        // switch.
        assertTrue(stored.forceLanguage);
    }

    @Test
    public void restoreDefaultPutsBackTheDefaultAndMoreOptionsShowFormattedValues() throws Exception {
        assertTrue(getOrNull(slider("Comma pause").getConfig(), SemanticsActions.INSTANCE.getSetProgress()).getAction().invoke(700f));
        // The new value must be stored before the row can offer its restore action.
        SettingsViewModelTest.storedWhen(repository, p -> p.commaPauseMs == 700);
        // Away from its default the row offers "restore default", labelled with the default's text.
        // The stored value reaches the screen through the repository's flow on another thread.
        CustomAccessibilityAction restore = null;
        // Runs up to 50 rounds of idle. In each round the walk goes from the slider up through its
        // ancestors and takes the first custom action it meets.
        for (int tries = 0; tries < 50 && restore == null; tries++) {
            idle();
            for (SemanticsNode n = slider("Comma pause"); n != null && restore == null; n = n.getParent()) {
                List<CustomAccessibilityAction> actions = getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getCustomActions());
                if (actions != null) restore = actions.get(0);
            }
        }
        assertNotNull("restore action", restore);
        // The label carries the default value, 100 ms, which restoring must store back.
        assertEquals("Restore default (100 ms)", restore.getLabel());
        assertTrue(restore.getAction().invoke());
        assertEquals(100, SettingsViewModelTest.storedWhen(repository, p -> p.commaPauseMs == 100).commaPauseMs);

        click(byText(activity, "More voice options"));
        // The acceleration slider reads its value through acceleration_value, the inflection one as a percent.
        assertNotNull(described("1.0\u00d7"));
        assertNotNull(described("50%"));
    }

    /** The slider in the row labelled [label]. */
    private SemanticsNode slider(String label) {
        for (SemanticsNode node : nodes(activity)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) {
                // The walk starts at the slider itself, and each first content description is
                // matched by prefix, so longer descriptions beginning with the label also match.
                // The slider node is returned, not the labelled ancestor.
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    List<String> descriptions = getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
                    if (descriptions != null && descriptions.get(0).startsWith(label)) return node;
                }
            }
        }
        // Reached only when no slider sits under such a label, and the failure message names the
        // label.
        throw new AssertionError("no slider " + label);
    }

    private SemanticsNode described(String state) {
        for (SemanticsNode node : nodes(activity)) {
            // Returns the first node whose state description equals the text. A null result lets
            // the caller's assertNotNull report the miss.
            if (state.equals(getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getStateDescription()))) return node;
        }
        return null;
    }
}
