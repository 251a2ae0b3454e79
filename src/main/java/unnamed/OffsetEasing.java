/*
 * Scroll-distance spec that reads an offset from offsetSource on every call, truncated to an int,
 * and subtracts it from both the item offset and the container size before delegating; the item
 * size passes through unchanged.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class OffsetEasing implements ScrollDistanceSpec {

   public final Callback0 offsetSource;

   public final ScrollDistanceSpec delegate;


   public OffsetEasing(Callback0 offsetSource, Orientation axis, ScrollDistanceSpec delegate) {
      this.offsetSource = offsetSource;
      this.delegate = delegate;
   }

   @Override
   public final float calculateScrollDistance(float offset, float size, float containerSize) {
      // shifts the offset and the container size by the current offset before delegating
      int shift = ((Number)this.offsetSource.invoke()).intValue();
      float shiftValue = (float)shift;
      ScrollDistanceSpec spec = this.delegate;
      // E.g. offset 100, container 800 and a source value of 30 give the delegate offset 70 and
      // container 770.
      float shiftedOffset = offset - shiftValue;
      float shiftedContainer = containerSize - shiftValue;
      return spec.calculateScrollDistance(shiftedOffset, size, shiftedContainer);
   }
}
