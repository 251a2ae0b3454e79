/*
 * Measures a layout modifier node on behalf of its coordinator during lookahead. Each query
 * fetches the node and the wrapped coordinator's lookahead delegate afresh and forwards to the
 * matching intrinsic-size call, passing itself as the measure scope; seek performs the actual
 * measurement and records the result.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeCoordinator;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.NodeCoordinator;

public final class DelegatingCursor extends BaseCursor {
   public final LayoutModifierNodeCoordinator outer;

   public DelegatingCursor(LayoutModifierNodeCoordinator outer) {
      super(outer);
      this.outer = outer;
   }

   @Override
   public final int getPrevStep(int type) {
      LayoutModifierNodeCoordinator outer = this.outer;
      LayoutModifierNode navigator = outer.getLayoutModifierNode();
      NodeCoordinator holder = outer.getWrappedNonNull();
      LookaheadDelegate delegate = holder.getLookaheadDelegate();
      return navigator.minIntrinsicWidth(this, delegate, type);
   }

   @Override
   public final int getNextStep(int type) {
      LayoutModifierNodeCoordinator outer = this.outer;
      LayoutModifierNode navigator = outer.getLayoutModifierNode();
      NodeCoordinator holder = outer.getWrappedNonNull();
      LookaheadDelegate delegate = holder.getLookaheadDelegate();
      return navigator.maxIntrinsicWidth(this, delegate, type);
   }

   @Override
   public final int getLastStep(int type) {
      LayoutModifierNodeCoordinator outer = this.outer;
      LayoutModifierNode navigator = outer.getLayoutModifierNode();
      NodeCoordinator holder = outer.getWrappedNonNull();
      LookaheadDelegate delegate = holder.getLookaheadDelegate();
      return navigator.minIntrinsicHeight(this, delegate, type);
   }

   @Override
   public final Placeable seek(long offset) {
      // Both setup calls take the same constraints value and run before the node measures, so they
      // see the constraints the measurement uses.
      this.checkPosition(offset);
      this.keepLookaheadConstraints(this.outer, offset);
      LayoutModifierNodeCoordinator outer = this.outer;
      LayoutModifierNode navigator = outer.getLayoutModifierNode();
      NodeCoordinator holder = outer.getWrappedNonNull();
      LookaheadDelegate delegate = holder.getLookaheadDelegate();
      // The measure result is stored on this object, which is then returned as the placeable for
      // the caller to place.
      this.setResult(this.measureWith(navigator, delegate, offset));
      return this;
   }

   @Override
   public final int getStepCount(int type) {
      LayoutModifierNodeCoordinator outer = this.outer;
      LayoutModifierNode navigator = outer.getLayoutModifierNode();
      NodeCoordinator holder = outer.getWrappedNonNull();
      LookaheadDelegate delegate = holder.getLookaheadDelegate();
      return navigator.maxIntrinsicHeight(this, delegate, type);
   }

   @Override
   public final int writeTo(AlignmentLine alignmentLine) {
      // The count from the child's alignment line is both cached and returned.
      int written = this.alignmentLineOfChild(alignmentLine);
      this.getCachedAlignmentLinesMap().set(alignmentLine, written);
      return written;
   }
}
