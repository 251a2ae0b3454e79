/*
 * Re-exports rounded corner shapes and a corner size from ys1 under single-letter names, assigned
 * in an order that differs from ys1's own letters.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class ws1 {

  public static final RoundedCornerShape a = ys1.d;
  public static final RoundedCornerShape b = ys1.h;
  public static final RoundedCornerShape c = ys1.g;
  public static final RoundedCornerShape d = ys1.e;
  public static final RoundedCornerShape e = ys1.f;
  public static final RoundedCornerShape f = ys1.b;
  public static final RoundedCornerShape g = ys1.c;
  public static final RoundedCornerShape h = ys1.a;
  public static final CornerSize i = ys1.i;

  static {
    // Range check on a percent of 100; since 100 lies within [0, 100], nj0.a is not called.
    if (100.0f < 0.0f || 100.0f > 100.0f) {
      nj0.a("The percent should be in the range of [0, 100]");
    }
  }
}
