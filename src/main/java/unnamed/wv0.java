/*
 * Layout node that drives a platform magnifier: it combines an offset computed by s with the value
 * of a lazily derived state read through K0 to get the position G, and creates, moves or dismisses
 * the PlatformMagnifier built by the gc1 factory. On attach it runs M and starts a coroutine on
 * its scope, and each draw sends a signal through I. Changes in the magnifier's size are converted
 * to dp and reported once per change through the callback t. Positions are packed longs, with
 * 9205357640488583168L marking unspecified.
 */
package unnamed;
import kotlin.Unit;

import android.view.View;
import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.foundation.PlatformMagnifier;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

public final class wv0 extends qy0 implements cf0, f40, ko1, h51 {

   /**
    * Holds the latest layout coordinates; neverEqualPolicy makes each setValue notify readers even
    * when the same object is set again.
    */
   public final v91 E;
   public Density C;
   public x s;
   public o32 t;
   public gc1 A;
   public View B;
   public State<Offset> F;
   public PlatformMagnifier D;
   public hi I;
   public long w;
   public float x;
   public float y;
   public float u;
   public boolean v;
   public boolean z;
   public IntSize H;
   public long G;

   public wv0(x s, o32 t, gc1 gc) {
      this.s = s;
      this.t = t;
      this.u = Float.NaN;
      this.v = true;
      // Position fields start unspecified and the float options start as NaN until they are
      // assigned from outside.
      this.w = 9205357640488583168L;
      this.x = Float.NaN;
      this.y = Float.NaN;
      this.z = true;
      this.A = gc;
      SnapshotMutationPolicy state = SnapshotStateKt.neverEqualPolicy();
      this.E = new v91(null, state);
      this.G = 9205357640488583168L;
   }

   /**
    * The derived state is created on first use and reused afterwards; its Offset is returned in
    * packed form.
    */
   public final long K0() {
      State<Offset> lazy = this.F;
      if (lazy == null) {
         lazy = ew1.b(new uv0(this, (byte) 2));
         this.F = lazy;
      }

      return MagnifierNodeNames.packedValue(lazy.getValue());
   }

   /**
    * Rebuilds the magnifier: any existing one is dismissed first, the view and density are
    * resolved once and cached, and the new magnifier's size is reported through N0.
    */
   public final void L0() {
      PlatformMagnifier current = this.D;
      if (current != null) {
         current.dismiss();
      }

      View view = this.B;
      if (view == null) {
         view = rk.X(this);
      }

      this.B = view;
      Density density = this.C;
      if (density == null) {
         density = DelegatableNodeKt.requireLayoutNode(this).getDensity();
      }

      this.C = density;
      this.D = this.A.b(view, this.v, this.w, this.x, this.y, this.z, density, this.u);
      this.N0();
   }

   @Override
   public final void C0() {
      this.M();
      this.I = vw0.a(0, 7, null);
      kw.k(this.y0(), null, new vv0(this, null, (byte) 0), 1);
   }

   /**
    * The magnifier is dismissed and dropped, so a later M0 builds a new one through L0.
    */
   @Override
   public final void D0() {
      PlatformMagnifier current = this.D;
      if (current != null) {
         current.dismiss();
      }

      this.D = null;
   }

   @Override
   public final void M() {
      yj.K(this, new uv0(this, (byte) 0));
   }

   @Override
   public final void draw(ContentDrawScope scope) {
      scope.drawContent();
      fp1 signal = this.I;
      if (signal != null) {
         signal.r(Unit.INSTANCE);
      }

   }

   @Override
   public final void applySemantics(SemanticsPropertyReceiver receiver) {
      receiver.set((SemanticsPropertyKey) Magnifier_androidKt.getMagnifierPositionInRoot(), new uv0(this, (byte) 1));
   }

   public final void M0() {
      Density density = this.C;
      if (density == null) {
         density = DelegatableNodeKt.requireLayoutNode(this).getDensity();
         this.C = density;
      }

      // Masking with 0x7fffffff7fffffffL clears the sign bit of both packed floats, so a negative
      // NaN also counts as unspecified. When both values are specified, G becomes their sum, the
      // magnifier is created if absent, moved to G and its size reported; when either is
      // unspecified, G is reset and the magnifier is dismissed but kept for reuse.
      long offset = MagnifierNodeNames.packedValue((Offset) this.s.g(density));
      // 0x7fc000007fc00000 is the NaN bit pattern of an unspecified offset.
      if ((offset & 0x7fffffff7fffffffL) != 9205357640488583168L && (this.K0() & 0x7fffffff7fffffffL) != 9205357640488583168L) {
         this.G = MagnifierNodeNames.plus(this.K0(), offset);
         if (this.D == null) {
            this.L0();
         }

         PlatformMagnifier current = this.D;
         if (current != null) {
            MagnifierNodeNames.update(current, this.G, 9205357640488583168L, this.u);
         }

         this.N0();
         return;
      }
      this.G = 9205357640488583168L;
      PlatformMagnifier current = this.D;
      if (current != null) {
         current.dismiss();
      }
   }

   @Override
   public final void onGloballyPositioned(LayoutCoordinates value) {
      this.E.setValue(value);
   }

   /**
    * Reports the size only when a magnifier and a cached density both exist and the size differs
    * from the last reported H, or none has been reported yet; H is then updated so the same size
    * is not sent twice.
    */
   public final void N0() {
      PlatformMagnifier current = this.D;
      if (current != null) {
         Density density = this.C;
         if (density != null) {
            long size = MagnifierNodeNames.size(current);
            IntSize last = this.H;
            if (last == null || size != MagnifierNodeNames.packedValue(last)) {
               o32 callback = this.t;
               if (callback != null) {
                  long converted = MagnifierNodeNames.toDpSize(density, MagnifierNodeNames.toSize(MagnifierNodeNames.size(current)));
                  callback.g(MagnifierNodeNames.dpSize(converted));
               }

               this.H = MagnifierNodeNames.intSize(MagnifierNodeNames.size(current));
            }
         }
      }
   }
}
