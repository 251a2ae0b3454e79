package com.renbelia.laprdus;

import static androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import java.lang.reflect.Field;
import kotlin.coroutines.ContinuationInterceptor;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: finds and drives a screen's nodes through the Compose semantics tree. */
final class ComposeTree {
    private ComposeTree() {
    }

    /** Lets the Recomposer (driven by Choreographer frames on the main looper) and the view models' coroutines run. */
    static void idle() {
        // As Compose's own test rule does: state written outside a composition reaches the recomposer now.
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Robolectric drops the main looper's pending messages when a test ends; Compose's main dispatcher, shared by every
     * test in the JVM, then still believes its dispatch is posted and never posts again, so no later screen recomposes.
     * Posting its dispatch once more lets it drain its queue and post again as it needs.
     */
    static void resumeComposeDispatcher() {
        try {
            AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            Field callback = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
            callback.setAccessible(true);
            new Handler(Looper.getMainLooper()).post((Runnable) callback.get(dispatcher));
            Choreographer.getInstance().postFrameCallback((Choreographer.FrameCallback) callback.get(dispatcher));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static List<SemanticsNode> nodes(Activity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        for (RootForTest root : roots(activity)) {
            root.measureAndLayoutForTest();
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    /** The activity's content and any dialog windows it opened. */
    private static List<RootForTest> roots(Activity activity) {
        List<RootForTest> out = new ArrayList<>();
        find(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) find(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** The first button that shows neither text nor a description (an icon-only button such as a back arrow or add button). */
    static SemanticsNode unlabelledButton(Activity activity) {
        for (SemanticsNode n : nodes(activity)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !labelled(n)) return n;
        }
        return null;
    }

    private static boolean labelled(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                || node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            return true;
        }
        for (SemanticsNode c : node.getChildren()) if (labelled(c)) return true;
        return false;
    }

    private static void find(View v, List<RootForTest> out) {
        if (v instanceof RootForTest) {
            out.add((RootForTest) v);
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), out);
        }
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode c : node.getChildren()) collect(c, out);
    }

    static SemanticsNode byText(Activity activity, String text) {
        for (SemanticsNode n : nodes(activity)) {
            List<AnnotatedString> texts = getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (texts != null) for (AnnotatedString s : texts) if (s.getText().equals(text)) return n;
        }
        return null;
    }

    static List<SemanticsNode> allByDescription(Activity activity, String description) {
        List<SemanticsNode> out = new ArrayList<>();
        for (SemanticsNode n : nodes(activity)) {
            List<String> d = getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            if (d != null && d.contains(description)) out.add(n);
        }
        return out;
    }

    /** The text field whose label reads [label]. */
    static SemanticsNode field(Activity activity, String label) {
        for (SemanticsNode n : nodes(activity)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && hasText(n, label)) return n;
        }
        return null;
    }

    private static boolean hasText(SemanticsNode node, String text) {
        List<AnnotatedString> texts = getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) for (AnnotatedString s : texts) if (s.getText().equals(text)) return true;
        for (SemanticsNode c : node.getChildren()) if (hasText(c, text)) return true;
        return false;
    }

    /** Clicks [node] or the nearest clickable node above it. */
    static void click(SemanticsNode node) {
        assertNotNull("node to click", node);
        SemanticsNode n = node;
        while (n != null && !n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
        assertNotNull("clickable node", n);
        AccessibilityAction<Function0<Boolean>> onClick = n.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        assertTrue(onClick.getAction().invoke());
        idle();
    }

    static void type(SemanticsNode field, String text) {
        assertNotNull("text field", field);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        assertTrue(setText.getAction().invoke(new AnnotatedString(text, Collections.emptyList())));
        idle();
    }
}
