package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import java.util.ArrayList;
import java.util.List;

/*
 * VoiceSettingsKt's names that stand for compose-ui-text things (see VoiceSettingsSemanticsNames.kt
 * for the semantics names), and SemanticsKeys, which reads the semantics' text values as TextHolder.
 * They are Java because in Kotlin the name TextHolder is TextOffsetCache.kt's file-private alias of
 * another thing (compose-ui-text's TextLayout).
 */

/** compose-ui-text's AnnotatedString (content = its text), a CharSequence like it. */
final class TextHolder implements CharSequence {
    final AnnotatedString text;
    final String content;

    TextHolder(AnnotatedString text) {
        this.text = text;
        this.content = text.getText();
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}

/**
 * compose-ui's TransformedText of [text]; the mapping is the OffsetMapping the text field
 * validates (foundation's ValidatingOffsetMapping, which VoiceSettingsKt calls IntSize2).
 */
final class OffsetMappingResult {
    final TransformedText transformed;

    OffsetMappingResult(TextHolder text, IntSize2 mapping) {
        transformed = new TransformedText(text.text, mapping.mapping);
    }
}

/** SemanticsProperties' keys as VoiceSettingsKt reads them. */
final class SemanticsKeys {
    /** ContentDataType (isAutofillable's first test). */
    static final PropertyKey actionMarker = new PropertyKey(SemanticsProperties.INSTANCE.getContentDataType());
    static final PropertyKey contentDescription = new PropertyKey(SemanticsProperties.INSTANCE.getContentDescription());
    static final PropertyKey editableText = new PropertyKey(SemanticsProperties.INSTANCE.getEditableText(),
            value -> new TextHolder((AnnotatedString) value));
    static final PropertyKey text = new PropertyKey(SemanticsProperties.INSTANCE.getText(), value -> {
        List<TextHolder> texts = new ArrayList<>();
        for (Object text : (List<?>) value) {
            texts.add(new TextHolder((AnnotatedString) text));
        }
        return texts;
    });
    static final PropertyKey stateDescription = new PropertyKey(SemanticsProperties.INSTANCE.getStateDescription());
    static final PropertyKey toggleState = new PropertyKey(SemanticsProperties.INSTANCE.getToggleableState(),
            value -> new ProgressMode((ToggleableState) value));
    static final PropertyKey role = new PropertyKey(SemanticsProperties.INSTANCE.getRole(), RoleInfo::of);
    static final PropertyKey selected = new PropertyKey(SemanticsProperties.INSTANCE.getSelected());
    static final PropertyKey progressInfo = new PropertyKey(SemanticsProperties.INSTANCE.getProgressBarRangeInfo(),
            value -> ProgressInfo.of((ProgressBarRangeInfo) value));
    /** LinkTestMarker (isAccessibilityIgnoredLink's key). */
    static final PropertyKey hiddenFlag = new PropertyKey(SemanticsProperties.INSTANCE.getLinkTestMarker());

    private SemanticsKeys() {
    }
}
