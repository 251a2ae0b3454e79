/*
 * Span that adds its skew to the paint's current horizontal skew rather than replacing it. It does
 * so for both drawing and measuring, so measured widths match the drawn text. A paint already at
 * -0.25 with a span skew of -0.25 ends at -0.5.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextSkewSpan extends MetricAffectingSpan {
   public final float skew;

   public TextSkewSpan(float skew) {
      this.skew = skew;
   }

   @Override
   public final void updateDrawState(TextPaint textPaint) {
      textPaint.setTextSkewX(this.skew + textPaint.getTextSkewX());
   }

   @Override
   public final void updateMeasureState(TextPaint textPaint) {
      textPaint.setTextSkewX(this.skew + textPaint.getTextSkewX());
   }
}
