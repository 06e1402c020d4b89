/*
 * Singleton one-argument function that labels an x82 descriptor as its p30.b_3 name, then " | ",
 * then fo2's text for it, giving "name | text".
 */
package unnamed;

public final class DescriptorLabelFunction extends rg1 implements rq0 {
   public static final DescriptorLabelFunction INSTANCE = new DescriptorLabelFunction();

   public DescriptorLabelFunction() {
      super(1);
   }

    @Override
    public Object invoke(Object o) {
        x82 descriptor = (x82) o;
        r61.e(descriptor, "descriptor");
        String simpleName = p30.b_3.p(descriptor);
        fo2 mapper = fo2.a;
        return simpleName + " | " + fo2.c(descriptor).a();
    }
}
