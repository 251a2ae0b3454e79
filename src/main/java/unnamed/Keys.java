package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** R8-merged constant holder: the layout node setters (ComposeUiNode.Companion) and an alignment. */
public final class Keys {
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    /** Job.Key. */
    public static final kotlinx.coroutines.Job.Key jobKey = kotlinx.coroutines.Job.Key;
    /** ContentDataType.None (VoiceSettingsKt.hasClickAction, which is compose-ui's isAutofillable). */
    static final Object noValue = androidx.compose.ui.autofill.ContentDataType.Companion.getNone();
    /** Shape for VoiceSettingsKt's library members (see VoiceSettingsShapes): the state policy. */
    static final Keys structuralPolicy = null;

    private Keys() {
    }
}
