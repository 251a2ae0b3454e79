/*
 * Binds the arguments of one of two composable draw calls so they can be re-run later as a
 * two-argument callback that receives a Composer and a changed value. Each constructor fixes kind
 * and fills the shared Object fields with either panel or list arguments. invoke switches on kind,
 * casts the fields back to the matching types and calls PanelContent.draw or ListContent.draw with
 * the stored scope and the stored flags with bit 0 set.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ArgBoundAction implements Callback2 {

   // 0 draws the panel content, 1 the list content
   public final byte kind;

   /**
    * Model argument: a PanelModel when kind is 0, a ListModel otherwise.
    */
   public final Object owner;

   /**
    * State argument: a PanelState or a ListState, matching kind.
    */
   public final Object source;

   /**
    * Style argument: a PanelStyle or a ListStyle, matching kind.
    */
   public final Object target;

   /**
    * Holds PanelColors for the panel, or the inner content lambda for the list, while scope holds
    * the list's other lambda.
    */
   public final Object callback;

   public final ComposableLambda scope;

   /**
    * Passed on to the draw call after invoke ORs in bit 0 and runs the result through
    * ActivityUtils.updateFlags.
    */
   public final int flags;


   public ArgBoundAction(PanelModel model, PanelState state, PanelStyle style, PanelColors colors, ComposableLambda scope, int flags) {
      this.kind = 0;
      this.owner = model;
      this.source = state;
      this.target = style;
      this.callback = colors;
      this.scope = scope;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      int flags = this.flags;
      Object callback = this.callback;
      Object target = this.target;
      Object source = this.source;
      Object owner = this.owner;
      Composer composer;
      switch(kind) {
      case 0:
         PanelModel panelModel = (PanelModel)owner;
         PanelState panelState = (PanelState)source;
         PanelStyle panelStyle = (PanelStyle)target;
         PanelColors panelColors = (PanelColors)callback;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int panelFlags = ActivityUtils.updateFlags(flags | 1);
         PanelContent.draw(panelModel, panelState, panelStyle, panelColors, this.scope, composer, panelFlags);
         break;
      // Every non-zero kind takes this branch, and only the list constructor sets one, so the
      // fields must match these casts or a ClassCastException follows.
      default:
         ListModel listModel = (ListModel)owner;
         ListState listState = (ListState)source;
         ListStyle listStyle = (ListStyle)target;
         ComposableLambda content = (ComposableLambda)callback;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int listFlags = ActivityUtils.updateFlags(flags | 1);
         ListContent.draw(listModel, listState, listStyle, this.scope, content, composer, listFlags);
      }

      return result;
   }

   public ArgBoundAction(ListModel model, ListState state, ListStyle style, ComposableLambda scope, ComposableLambda content, int flags) {
      this.kind = 1;
      this.owner = model;
      this.source = state;
      this.target = style;
      this.scope = scope;
      this.callback = content;
      this.flags = flags;
   }
}
