/*
 * Snapshot state record holding one float. assign copies the value from another record of this
 * type, and both create overloads make a new record carrying the current value; the no-argument
 * one uses the current snapshot's id.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class FloatKeyframe extends StateRecord {

   public float value;


   public FloatKeyframe(long id, float value) {
      super(id);
      this.value = value;
   }

   @Override
   public final void assign(StateRecord other) {
      this.value = ((FloatKeyframe)other).value;
   }

   @Override
   public final StateRecord create(long id) {
      return new FloatKeyframe(id, this.value);
   }

   @Override
   public final StateRecord create() {
      return create(SnapshotKt.currentSnapshot().getSnapshotId());
   }
}
