/*
 * Wraps an androidx MutableScatterMap whose values are either single objects or MutableObjectLists
 * of objects. resolve pops one value stored under the null key, and collect flattens every stored
 * value, list or not, into one list. equals, hashCode and toString delegate to the wrapped map.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;

public final class MultiValueMap {

   public final MutableScatterMap map;


   public MultiValueMap(MutableScatterMap map) {
      this.map = map;
   }

   // removes and returns the first value stored under the null key
   public static final Object resolve(MutableScatterMap map) {
      Object stored = map.get((Object)null);
      if(stored == null) {
         return null;
      } else {
         Object value;
         // For a list, the first element is taken. An emptied list drops the key, and a list left
         // with one element is replaced by that element, shrinking back to the plain form.
         if(stored instanceof MutableObjectList) {
            MutableObjectList list = (MutableObjectList)stored;
            value = ListOps.removeFirst(list);
            if(list.isEmpty()) {
               map.remove((Object)null);
            }

            // a single remaining value is stored without its list
            if(list.getSize() == 1) {
               map.put((Object)null, list.first());
            }
         } else {
            // A plain value is the only one, so taking it removes the key.
            map.remove((Object)null);
            value = stored;
         }

         return value;
      }
   }

   // gathers every stored value into one list
   public static final MutableObjectList collect(MutableScatterMap map) {
      if(map.isEmpty()) {
         // An empty map returns the shared EmptyLists.EMPTY rather than a new list.
         return EmptyLists.EMPTY;
      } else {
         MutableObjectList all = new MutableObjectList();
         Object[] values = map.values;
         long[] metadata = map.metadata;
         // metadata holds one control byte per slot, eight per long, and the walk covers groups 0
         // to metadata.length - 2.
         int lastGroup = metadata.length - 2;
         if(lastGroup >= 0) {
            int group = 0;

            label48:
            while(true) {
               long slots = metadata[group];
               // groups whose slots are all empty or deleted are skipped
               if((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                  // Eight slots for every group before lastGroup and seven for lastGroup itself;
                  // e.g. with lastGroup 2, groups 0 and 1 scan 8 slots and group 2 scans 7. A
                  // group scanned with fewer than 8 slots ends the walk at line break below.
                  int slotCount = 8 - (~(group - lastGroup) >>> 31);
                  int slot = 0;

                  while(true) {
                     if(slot >= slotCount) {
                        if(slotCount != 8) {
                           break label48;
                        }
                        break;
                     }

                     // The low byte is this slot's control byte; a value below 128 marks a full
                     // slot, whose value sits at index group * 8 + slot.
                     long control = (long)(255 & (int)slots);
                     if(control < 128L) {
                        Object item = values[(group << 3) + slot];
                        // Values stored as lists are flattened, so each element appears in the
                        // result on its own.
                        if(item instanceof MutableObjectList) {
                           all.addAll((MutableObjectList)item);
                        } else {
                           all.add(item);
                        }
                     }

                     slots >>= 8;
                     ++slot;
                  }
               }

               if(group == lastGroup) {
                  break;
               }

               ++group;
            }
         }

         return all;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof MultiValueMap) {
         MutableScatterMap ownMap = this.map;
         MutableScatterMap otherMap = ((MultiValueMap)other).map;
         if(ownMap.equals(otherMap)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public final String toString() {
      return "MultiValueMap(map=" + this.map + ")";
   }
}
