/*
 * Extends ql so that its semantics step publishes the enabled field as the Compose Selected
 * property, and the constructor passes every argument to ql unchanged.
 */
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class FlagProperty extends ql {
    /**
     * Read at each N0 call rather than captured at construction; as a Java boolean field it starts
     * false.
     */
    public boolean enabled;

    @Override
    public final void N0(wo1 receiver) {
        boolean value = this.enabled;
        SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getSelected();
        Boolean boxed = value;
        key.getClass();
        receiver.a(key, boxed);
    }

    public FlagProperty(MutableInteractionSource source, IndicationNodeFactory factory, boolean flag1, boolean flag2, String label, Role role, dd0 callback) {
        super(source, factory, flag1, flag2, label, role, callback);
    }
}
