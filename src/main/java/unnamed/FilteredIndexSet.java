/*
 * Collects the ids of a semantics node's replaced children that appear as keys in the given map,
 * alongside the node's unmerged configuration.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntSet;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.List;

public final class FilteredIndexSet {
   public final SemanticsConfiguration owner;
   public final MutableIntSet set;

   public FilteredIndexSet(SemanticsNode source, IntObjectMap indexFilter) {
      this.owner = source.getUnmergedConfig$ui();
      List list = source.getReplacedChildren$ui();
      // Sized for the case where every child matches; duplicate ids collapse into a single entry.
      this.set = new MutableIntSet(list.size());
      int i = 0;

      for(int size = list.size(); i < size; ++i) {
         SemanticsNode item = (SemanticsNode)list.get(i);
         if (indexFilter.contains(item.getId())) {
            this.set.add(item.getId());
         }
      }

   }
}
