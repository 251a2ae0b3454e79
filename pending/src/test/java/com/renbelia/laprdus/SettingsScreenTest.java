package com.renbelia.laprdus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.SettingsViewModelTest;
import unnamed.VoiceParams;
import unnamed.VoiceSettingsRepository;
import unnamed.VoiceSettingsRepositoryTest;

/** The settings screen, driven through its semantics tree; each change is read back from the repository. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @After
    public void endRun() {
        VoiceSettingsRepositoryTest.endProcess();
    }

    @Test
    public void switchSliderAndLanguageAreStored() throws Exception {
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        VoiceSettingsRepository repository = VoiceSettingsRepository.Companion.getFactory().get(activity);

        assertTrue(click(clickableAround(root(activity), "Read emoji")));
        AccessibilityAction<Function1<Float, Boolean>> setProgress =
                get(sliderOf(root(activity), "Sentence pause").getConfig(), SemanticsActions.INSTANCE.getSetProgress());
        assertTrue(setProgress.getAction().invoke(500f));
        idle();
        assertTrue(click(clickableAround(root(activity), "Language")));
        assertTrue(click(clickableAround(root(ShadowDialog.getLatestDialog()), "Slovenian")));

        VoiceParams stored = SettingsViewModelTest.storedWhen(repository,
                p -> p.emojiEnabled && p.sentencePauseMs == 500 && p.language.equals("sl"));
        assertTrue(stored.emojiEnabled);
        assertEquals(500, stored.sentencePauseMs);
        assertEquals("sl", stored.language);
        assertTrue(stored.forceLanguage);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static boolean click(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> onClick = get(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        boolean done = onClick.getAction().invoke();
        idle();
        return done;
    }

    /** The nearest node at or above the text {@code text} that can be clicked. */
    static SemanticsNode clickableAround(SemanticsNode root, String text) {
        for (SemanticsNode node : all(root)) {
            List<AnnotatedString> texts = get(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (texts != null && !texts.isEmpty() && texts.get(0).getText().equals(text)) {
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    if (get(n.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) return n;
                }
            }
        }
        throw new AssertionError("no clickable " + text);
    }

    static SemanticsNode sliderOf(SemanticsNode root, String label) {
        for (SemanticsNode node : all(root)) {
            if (get(node.getConfig(), SemanticsActions.INSTANCE.getSetProgress()) != null) {
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    List<String> descriptions = get(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
                    if (descriptions != null && descriptions.get(0).startsWith(label)) return node;
                }
            }
        }
        throw new AssertionError("no slider " + label);
    }

    static SemanticsNode root(Activity activity) {
        return root(activity.getWindow().getDecorView());
    }

    static SemanticsNode root(Dialog dialog) {
        assertNotNull("dialog", dialog);
        return root(dialog.getWindow().getDecorView());
    }

    static SemanticsNode root(View view) {
        RootForTest owner = findRoot(view);
        assertNotNull("compose root", owner);
        owner.measureAndLayoutForTest();
        return owner.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    static RootForTest findRoot(View v) {
        if (v instanceof RootForTest) return (RootForTest) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RootForTest r = findRoot(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    static List<SemanticsNode> all(SemanticsNode root) {
        List<SemanticsNode> out = new ArrayList<>();
        out.add(root);
        for (SemanticsNode c : root.getChildren()) out.addAll(all(c));
        return out;
    }

    static <T> T get(SemanticsConfiguration config, SemanticsPropertyKey<T> key) {
        return config.contains(key) ? config.get(key) : null;
    }
}
