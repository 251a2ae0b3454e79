package com.renbelia.laprdus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.shadows.ShadowDialog;

/** Drives a Compose window (texts and content descriptions) through its merged semantics tree (ui-test-junit4 is not served). */
final class ScreenTree {
    private ScreenTree() {
    }

    /** Runs the main looper until {@code done} holds; work on other threads gets real time meanwhile. */
    static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("waited 10 s", done.getAsBoolean());
    }

    static SemanticsNode root(View view) {
        RootForTest owner = findRoot(view);
        assertNotNull("a Compose view", owner);
        owner.measureAndLayoutForTest();
        return owner.getSemanticsOwner().getRootSemanticsNode();
    }

    /** The open Compose dialog's tree, or null when no dialog is showing. */
    static SemanticsNode dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : root(dialog.getWindow().getDecorView());
    }

    static SemanticsNode find(SemanticsNode root, String text) {
        if (root == null) return null;
        List<AnnotatedString> texts = get(root.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString s : texts) if (s.getText().equals(text)) return root;
        }
        List<String> descriptions = get(root.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null && descriptions.contains(text)) return root;
        for (SemanticsNode child : root.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    static void click(SemanticsNode root, String text) {
        SemanticsNode node = find(root, text);
        assertNotNull(text, node);
        AccessibilityAction<Function0<Boolean>> onClick = get(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        assertNotNull(text + " is clickable", onClick);
        assertTrue(onClick.getAction().invoke());
    }

    /** Types {@code text} into the first text field. */
    static void enterText(SemanticsNode root, String text) {
        for (SemanticsNode node : all(root)) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                    get(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (setText != null) {
                assertTrue(setText.getAction().invoke(new AnnotatedString(text, Collections.emptyList())));
                return;
            }
        }
        throw new AssertionError("no text field");
    }

    private static List<SemanticsNode> all(SemanticsNode root) {
        List<SemanticsNode> out = new ArrayList<>();
        out.add(root);
        for (SemanticsNode child : root.getChildren()) out.addAll(all(child));
        return out;
    }

    private static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = findRoot(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T> T get(SemanticsConfiguration config, androidx.compose.ui.semantics.SemanticsPropertyKey<T> key) {
        return config.contains(key) ? config.get(key) : null;
    }
}
