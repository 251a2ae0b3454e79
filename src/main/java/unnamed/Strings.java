package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * R8 outline of a string resource read inside its own replace group (a when/if branch of a
 * composable): startReplaceGroup(key), stringResource(id), endReplaceGroup(). Every caller passes
 * the same composer twice and false last; what the flag selected is not known, so it is unused.
 * Java, because stringResource is called in its compiled shape.
 */
public final class Strings {
    private Strings() {
    }

    public static String groupedStringResource(Composer composer, int key, int id, Composer sameComposer, boolean flag) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, composer, 0);
        composer.endReplaceGroup();
        return text;
    }
}
