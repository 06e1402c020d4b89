/*
 * Property reference with no bound receiver; get reads the value by calling its getter on the
 * given object.
 */
package unnamed;

public class FieldGetter extends PropertyReferenceBase {
    public FieldGetter(Class cls, String name, String signature, int flags) {
        super(CallableRef.NoReceiver.INSTANCE, cls, name, signature, flags);
    }

    public FieldGetter(DeclarationContainer owner, String name, String signature) {
        // The flags value is 1 unless the owner is a ProgressState, in which case it is 0.
        super(CallableRef.NoReceiver.INSTANCE, ((ClassBasedContainer) owner).getJavaClass(), name, signature, !(owner instanceof ProgressState) ? 1 : 0);
    }


    @Override
    public Object get(Object obj) {

        return getGetter().call(obj);
    }
}
