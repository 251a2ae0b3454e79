/*
 * Composable body that paints the stored content at the stored offset through FlowBuilders.paint,
 * or skips its whole group when the composer allows it.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentPainter implements sd0 {

    public final long offset;
    public final ComposableLambda content;

    public ContentPainter(long offset, ComposableLambda content) {
        this.offset = offset;
        this.content = content;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer scope = (Composer)param1;
        int flags = ((Number)param2).intValue();
        int condition = flags & 1;
        // Skipping is allowed only when the low two flag bits equal 2. For example, flags 2 gives
        // false and lets the composer skip, while flags 0, 1 or 3 gives true and forces painting.
        boolean matchesTarget = (flags & 3) != 2;
        if(scope.shouldExecute(matchesTarget, condition)) {
            FlowBuilders.paint(this.offset, this.content, scope, 0);
        } else {
            scope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
