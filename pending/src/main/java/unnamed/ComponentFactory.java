package unnamed;

public final class ComponentFactory implements FactoryInterface {
   /**
    * Ignores the context and saved state, and every call builds a new ComponentImpl.
    */
   @Override
   public final Component create(ComponentContext componentContext, CopyingLinkedMap savedState) {
      return new ComponentImpl();
   }
}
