/*
 * One-argument function that casts its input to KotlinType and returns its toString. INSTANCE can
 * be shared because it holds no state.
 */
package unnamed;

public final class StringifyFunction extends FunctionBase implements Function1 {
    public static final StringifyFunction INSTANCE = new StringifyFunction();

    public StringifyFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        KotlinType kotlinType = (KotlinType) obj;
        Intrinsics.e(kotlinType, "it");
        return kotlinType.toString();
    }
}
