package unnamed;

import androidx.compose.ui.geometry.Rect;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

/**
 * Kind 4 of R8's merged lambda class (no other kind is known): BringIntoViewRequesterImpl's bounds
 * provider `{ rect }`, run through the library's own lambda body.
 */
public final class c implements Function0<Rect> {
    private static final Method BOUNDS = HiddenMembers.method(
            "androidx.compose.foundation.relocation.BringIntoViewRequesterImpl", "bringIntoView$lambda$0$0", Rect.class);

    private final Rect rect;

    public c(Rect rect, byte kind) {
        this.rect = rect;
    }

    @Override
    public Rect invoke() {
        return (Rect) HiddenMembers.call(BOUNDS, null, rect);
    }
}
