/*
 * Layout node that limits a child's size using four optional dp bounds, each NaN when unset: s is
 * the minimum width, t the minimum height, u the maximum width and v the maximum height. K0 rounds
 * them to pixels and packs them into constraints. e measures the child with those constraints
 * joined to the incoming ones, then lays it out at the child's size. The four intrinsic methods
 * use the same K0 result, answering directly when cr reports a fixed value and otherwise asking
 * the child, and w picks how the node's bounds meet the incoming constraints.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import kotlin.collections.MapsKt;

public final class wt1 extends qy0 implements no0 {

  public float s;
  public float t;
  public float u;
  public float v;
  /**
   * When true, e hands the incoming and own constraints to dr.e, and intrinsic queries forward
   * size unchanged; when false, each bound is merged separately.
   */
  public boolean w;

  @Override
  public final int D(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
    long constraints = this.K0(scope);
    // If cr.e holds for the node's constraints, cr.g of them is returned and the child is never
    // queried.
    if (cr.e(constraints)) {
      return cr.g(constraints);
    }
    // Otherwise, with w false, the queried size first goes through dr.g with the node's
    // constraints, and the child's answer then goes through dr.f.
    return dr.f(constraints, measurable.minIntrinsicHeight(!this.w ? dr.g(constraints, size) : size));
  }

  // Resolves the min/max sizes into constraints, clamping negatives to 0 and min values to the max ones.
  public final long K0(Density scope) {
    int minHeight = 0;
    int maxWidth;
    // Example: u = 100 at density 2 gives maxWidth 200, while NaN leaves the width unbounded at
    // Integer.MAX_VALUE.
    if (!Float.isNaN(this.u)) {
      maxWidth = LayoutCalls.roundToPx(scope, this.u);
      if (maxWidth < 0) {
        maxWidth = 0;
      }
    } else {
      maxWidth = Integer.MAX_VALUE;
    }

    int maxHeight;
    if (!Float.isNaN(this.v)) {
      maxHeight = LayoutCalls.roundToPx(scope, this.v);
      if (maxHeight < 0) {
        maxHeight = 0;
      }
    } else {
      maxHeight = Integer.MAX_VALUE;
    }

    int minWidth;
    if (!Float.isNaN(this.s)) {
      minWidth = LayoutCalls.roundToPx(scope, this.s);
      if (minWidth < 0) {
        minWidth = 0;
      }
      // Example: s = 150 and u = 100 at density 2 give 300 and 200, so minWidth drops to 200.
      if (minWidth > maxWidth) {
        minWidth = maxWidth;
      }
      if (minWidth == Integer.MAX_VALUE) {
        minWidth = 0;
      }
    } else {
      minWidth = 0;
    }

    if (!Float.isNaN(this.t)) {
      int height = LayoutCalls.roundToPx(scope, this.t);
      if (height < 0) {
        height = 0;
      }
      if (height > maxHeight) {
        height = maxHeight;
      }
      // A minimum height equal to Integer.MAX_VALUE leaves minHeight at its initial 0, matching
      // the width rule.
      if (height != Integer.MAX_VALUE) {
        minHeight = height;
      }
    }

    return dr.a(minWidth, maxWidth, minHeight, maxHeight);
  }

  @Override
  public final int S(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
    long constraints = this.K0(scope);
    if (cr.f(constraints)) {
      return cr.h(constraints);
    }
    return dr.g(constraints, measurable.minIntrinsicWidth(!this.w ? dr.f(constraints, size) : size));
  }

  @Override
  public final MeasureResult e(MeasureScope scope, Measurable measurable, long constraints) {
    long target = this.K0(scope);
    long wrapped;
    // With w set, dr.e combines the incoming constraints with the target.
    if (this.w) {
      wrapped = dr.e(constraints, target);
    } else {
      int minWidth;
      // A bound set on the node wins; an unset one comes from the incoming constraints but is
      // clamped against the node's opposite bound, so min never exceeds max. Example: s unset, an
      // incoming minimum width of 300 and u = 100 at density 2 (targetMaxWidth 200) give minWidth
      // 200.
      if (!Float.isNaN(this.s)) {
        minWidth = cr.j(target);
      } else {
        minWidth = cr.j(constraints);
        int targetMaxWidth = cr.h(target);
        if (minWidth > targetMaxWidth) {
          minWidth = targetMaxWidth;
        }
      }

      int maxWidth;
      if (!Float.isNaN(this.u)) {
        maxWidth = cr.h(target);
      } else {
        maxWidth = cr.h(constraints);
        int targetMinWidth = cr.j(target);
        if (maxWidth < targetMinWidth) {
          maxWidth = targetMinWidth;
        }
      }

      int minHeight;
      if (!Float.isNaN(this.t)) {
        minHeight = cr.i(target);
      } else {
        minHeight = cr.i(constraints);
        int targetMaxHeight = cr.g(target);
        if (minHeight > targetMaxHeight) {
          minHeight = targetMaxHeight;
        }
      }

      int maxHeight;
      if (!Float.isNaN(this.v)) {
        maxHeight = cr.g(target);
      } else {
        maxHeight = cr.g(constraints);
        int targetMinHeight = cr.i(target);
        if (maxHeight < targetMinHeight) {
          maxHeight = targetMinHeight;
        }
      }
      wrapped = dr.a(minWidth, maxWidth, minHeight, maxHeight);
    }

    // The layout takes exactly the child's measured width and height, with no alignment lines.
    Placeable placeable = LayoutCalls.measure(measurable, wrapped);
    int width = placeable.getWidth();
    int height = placeable.getHeight();
    d5 placement = new d5(placeable, (byte) 6);
    return scope.layout(width, height, MapsKt.emptyMap(), placement);
  }

  @Override
  public final int f(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
    long constraints = this.K0(scope);
    if (cr.f(constraints)) {
      return cr.h(constraints);
    }
    return dr.g(constraints, measurable.maxIntrinsicWidth(!this.w ? dr.f(constraints, size) : size));
  }

  @Override
  public final int p(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
    long constraints = this.K0(scope);
    if (cr.e(constraints)) {
      return cr.g(constraints);
    }
    return dr.f(constraints, measurable.maxIntrinsicHeight(!this.w ? dr.g(constraints, size) : size));
  }
}
