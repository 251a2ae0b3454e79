package unnamed;

public final class FloatKeyframe extends ValueRecord {

   public float value;


   public FloatKeyframe(long id, float value) {
      super(id);
      this.value = value;
   }

   @Override
   public final void assign(ValueRecord other) {
      // Other must be a FloatKeyframe; any other record type throws ClassCastException
      this.value = ((FloatKeyframe)other).value;
   }

   @Override
   public final ValueRecord copyAt(long id) {
      return (ValueRecord)(new FloatKeyframe(id, this.value));
   }
}
