package unnamed;

import java.util.List;

public final class FilteredIndexSet {
   public final KeyboardSource owner;
   public final IntSet set;

   public FilteredIndexSet(Item source, IndexFilter indexFilter) {
      this.owner = source.source;
      // Only the children from Item.children(4, source) are filtered.
      List list = Item.children(4, source);
      // Sized for every child, though only matching values are added.
      this.set = new IntSet(list.size());
      int i = 0;

      for(int size = list.size(); i < size; ++i) {
         Item item = (Item)list.get(i);
         if (indexFilter.matches(item.value)) {
            this.set.add(item.value);
         }
      }

   }
}
