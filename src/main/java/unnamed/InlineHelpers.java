package unnamed;

import androidx.compose.runtime.Composer;

/** R8 holder; groupedString is the outline VoiceSettingsKt calls Strings.groupedStringResource. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static String groupedString(Composer composer, int key, int id, Composer sameComposer, boolean flag) {
        return Strings.groupedStringResource(composer, key, id, sameComposer, flag);
    }

    /** R8's outline of a three-part string concatenation. */
    public static String concat(String a, String b, String c) {
        return StringConcat.concat(a, b, c);
    }
}
