package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;
import java.lang.reflect.Method;

/**
 * R8 merged these library calls into one holder. Each member calls the real function; the
 * resource ones keep R8's shape (no $changed), which only Java can name, so the holder is Java.
 */
public final class IteratorUtils {
    private IteratorUtils() {
    }

    public static String getString(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static void set(Function2 block, Composer composer, Object value) {
        ComposeNodeUpdates.setNodeValue(composer, value, block);
    }

    public static void setNodeProperty(Function2 block, Composer composer, Object value) {
        ComposeNodeUpdates.setNodeValue(composer, value, block);
    }

    public static void finish(Composer composer) {
        ComposeNodeUpdates.reconcileNode(composer, (Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    }

    public static void applyKeyHash(Composer composer) {
        ComposeNodeUpdates.reconcileNode(composer, (Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    }

    /** The sequence builder's iterator(block) (SequenceBuilderIterator). */
    @SuppressWarnings("unchecked")
    public static Iterator iteratorOf(Function2 block) {
        return SequencesKt.iterator(block);
    }

    private static final class AppendPlus {
        static final Method METHOD = HiddenMembers.method("androidx.compose.foundation.layout.WindowInsetsSides",
                "valueToString_impl$lambda$0$appendPlus", StringBuilder.class, String.class);
    }

    /**
     * WindowInsetsSides' StringBuilder.appendPlus (a '+' before every name but the first), which
     * the library keeps private.
     */
    public static void appendWithSeparator(StringBuilder builder, String text) {
        HiddenMembers.call(AppendPlus.METHOD, null, builder, text);
    }
}
