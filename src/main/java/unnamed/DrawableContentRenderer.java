/*
 * Composable body of three arguments. The first argument is read, through BoxedColor.value, only
 * by the text-item branch. Kinds 0 and 1 run identical code. Every branch either draws or skips
 * its group, based on the changed flags in the third argument.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;

import android.graphics.drawable.Drawable;

/**
 * Renders payload according to kind. Kinds 0 and 1 draw it as a Drawable, and any other kind
 * treats it as a text context menu item and draws its leading icon.
 */
public final class DrawableContentRenderer implements ScrollHandler {

    public final byte kind;
    public final Object payload;

    public DrawableContentRenderer(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object param2, Object param3, Object param4) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Composer scope = (Composer) param3;
                int flags = ((Number) param4).intValue();
                // The low flag bit forces execution. Skipping is allowed only when bits 0 and 4
                // read 0b10000. For example, flags 16 may skip, while 0 or 17 must draw.
                if (scope.shouldExecute((flags & 0b10001) != 0b10000, flags & 0b01)) {
                    me.p.drawDrawable((Drawable) payload, scope, 48);
                } else {
                    scope.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                Composer scope = (Composer) param3;
                int flags = ((Number) param4).intValue();
                if (scope.shouldExecute((flags & 0b10001) != 0b10000, flags & 0b01)) {
                    me.p.drawDrawable((Drawable) payload, scope, 48);
                } else {
                    scope.skipToGroupEnd();
                }
                return result;
            }
            default: {
                long geometry = BoxedColor.value(param2);
                Composer scope = (Composer) param3;
                int flags = ((Number) param4).intValue();
                // When bits 1 and 2 are both clear, the caller has not said whether geometry
                // changed, so the composer is asked. It sets 0b100 if geometry changed and 0b10 if
                // it did not.
                if ((flags & 0b110) == 0) {
                    flags |= (scope.changed(geometry) ? 0b100 : 0b10);
                }
                // Skipping needs bits 0, 1 and 4 to read 0b10010, meaning geometry is unchanged
                // and bit 4 is set.
                if (scope.shouldExecute((flags & 0b10011) != 0b10010, flags & 0b01)) {
                    // The geometry bits move up three places into the callee's slot. For example,
                    // flags 0b100 becomes 0b100000, and the mask drops all other bits.
                    ContentRenderers.render(((TextContextMenuItem) payload).getLeadingIcon(), geometry, scope, (flags << 3) & 0b1110000);
                } else {
                    scope.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
