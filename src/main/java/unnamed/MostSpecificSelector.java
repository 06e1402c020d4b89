/*
 * Supplies one shared one-argument function that casts its argument to CallableMemberDescriptor,
 * checks it is non-null, and returns it.
 */
package unnamed;

// Identity selector: each candidate is returned as it is.
public final class MostSpecificSelector extends Lambda implements Function1 {
   public static final MostSpecificSelector instance = new MostSpecificSelector();

   @Override
   public Object invoke(Object value) {
      // Any other argument type throws ClassCastException.
      CallableMemberDescriptor descriptor = (CallableMemberDescriptor)value;
      Intrinsics.checkNotNullParameter(descriptor, "$this$selectMostSpecificInEachOverridableGroup");
      return descriptor;
   }

   public MostSpecificSelector() {
      // Declares an arity of one.
      super(1);
   }
}
