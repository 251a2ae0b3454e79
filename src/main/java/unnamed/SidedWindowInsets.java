/*
 * Limits a WindowInsets to selected sides: each getter returns the wrapped inset only when that
 * side's bit is set in sides, and 0 otherwise. Top and bottom use the fixed bits 16 and 32. Left
 * and right pick their bit from the layout direction, so start and end selections follow the
 * direction.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class SidedWindowInsets implements InsetsProvider {
   public final WindowInsets insets;
   public final int sides;

   public SidedWindowInsets(WindowInsets insets, int sides) {
      this.insets = insets;
      this.sides = sides;
   }

   @Override
   public final int getBottom(Density density) {
      return (this.sides & 32) != 0 ? this.insets.getBottom(density) : 0;
   }

   @Override
   public final int getTop(Density density) {
      return (this.sides & 16) != 0 ? this.insets.getTop(density) : 0;
   }

   @Override
   public final int getRight(Density density, LayoutDirection layoutDirection) {
      // The right edge tests bit 4 in left-to-right layouts and bit 1 in right-to-left ones. For
      // sides 9 (8 plus 1), Ltr tests 4 and returns 0, while Rtl tests 1 and returns the inset, so
      // 9 selects the start side.
      int flag = (layoutDirection == LayoutDirection.Ltr) ? 4 : 1;
      
      return (this.sides & flag) != 0 ? this.insets.getRight(density, layoutDirection) : 0;
   }

   @Override
   public final int getLeft(Density density, LayoutDirection layoutDirection) {
      // The left edge tests bit 8 in Ltr and bit 2 in Rtl. sides 10 (8 plus 2) passes both tests,
      // so it selects the left edge in either direction.
      int flag = (layoutDirection == LayoutDirection.Ltr) ? 8 : 2;
      
      return (this.sides & flag) != 0 ? this.insets.getLeft(density, layoutDirection) : 0;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result = false;

      if (this != obj) {
         if (obj instanceof SidedWindowInsets) { 
            WindowInsets insets = this.insets;
            WindowInsets value = ((SidedWindowInsets) obj).insets;

            if (insets.equals(value) && this.sides == ((SidedWindowInsets) obj).sides) {
               result = true;
            }
         }
      }
      else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the insets hash plus sides, which matches equals comparing both
      // fields.
      return Integer.hashCode(this.sides) + (this.insets.hashCode() * 31);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      int sides = this.sides;
      // Each name needs both of its bits: Start 9, Left 10, End 6, Right 5. For example, sides 9
      // prints only Start, because it lacks bit 2 for Left and bit 4 for End and Right.
      if ((sides & 9) == 9) {
         IteratorUtils.appendWithSeparator(sb, "Start");
      }

      if ((sides & 10) == 10) {
         IteratorUtils.appendWithSeparator(sb, "Left");
      }

      if ((sides & 16) == 16) {
         IteratorUtils.appendWithSeparator(sb, "Top");
      }

      if ((sides & 6) == 6) {
         IteratorUtils.appendWithSeparator(sb, "End");
      }

      if ((sides & 5) == 5) {
         IteratorUtils.appendWithSeparator(sb, "Right");
      }

      if ((sides & 32) == 32) {
         IteratorUtils.appendWithSeparator(sb, "Bottom");
      }

      return "(" + this.insets + " only " + InlineHelpers.concat("WindowInsetsSides(", sb.toString(), ")") + ")";
   }
}
