/*
 * Immutable value pairing a text offset with a resolved text direction, compared and hashed on
 * both fields; its string form always reports selectableId=1 whatever the fields hold.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {
   public final ResolvedTextDirection direction;
   public final int offset;

   public AnchorInfo(int offset, ResolvedTextDirection direction) {
      this.direction = direction;
      this.offset = offset;
   }

   public final int getOffset() {
      return this.offset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AnchorInfo) {
            AnchorInfo ai = (AnchorInfo)other;
            if (this.direction == ai.direction && this.offset == ai.offset) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int directionHash = this.direction.hashCode();
      // Example: offset 5 and a direction hash of d give (5 + 31d) * 31 + 1, so the trailing 1 is
      // a constant term added to every hash.
      return (Integer.hashCode(this.offset) + directionHash * 31) * 31 + 1;
   }

   @Override
   public final String toString() {
      return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=1)";
   }
}
