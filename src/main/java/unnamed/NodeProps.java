package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** R8-merged constant holder: the layout node setters (ComposeUiNode.Companion). */
public final class NodeProps {
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    /** A row's vertical alignment (CenterVertically) and a column's horizontal one (Start). */
    public static final Alignment startAlignment = SettingsAlignments.centerVertically;
    public static final HorizontalAlignment centerAlignment = SettingsAlignments.start;

    private NodeProps() {
    }
}
