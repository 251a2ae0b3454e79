/*
 * Holds one shared DataHolder built with 0, while createDefault returns a new instance on each
 * call.
 */
package unnamed;

public abstract class DefaultHolder {
   public static final DataHolder defaultValue = new DataHolder(0);

   public static final DataHolder createDefault() {
      return new DataHolder();
   }
}
