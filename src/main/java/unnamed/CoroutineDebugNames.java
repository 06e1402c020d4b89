/*
 * Computes two class names once, when the class loads, for coroutine stack-trace handling. Any
 * Throwable from a lookup is caught and turned into a failure value, which is then replaced by a
 * fixed fully qualified name.
 */
package unnamed;

public final class CoroutineDebugNames {
    public static final String BASE_CONTINUATION_NAME;
    public static final String RECOVERY_CLASS_NAME;

    // Falls back to the known class names when the lookup fails.
    static {
        Object obj;
        Object obj2;
        try {
            obj = Class.forName("ee").getCanonicalName();
        } catch (Throwable th) {
            obj = ResultHelper.createFailure(th);
        }
        // exceptionOrNull is non-null only for the failure object built in the catch, so a lookup
        // that succeeds keeps its own name.
        if (Result.exceptionOrNull(obj) != null) {
            obj = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        BASE_CONTINUATION_NAME = (String) obj;
        try {
            obj2 = CoroutineDebugNames.class.getCanonicalName();
        } catch (Throwable th2) {
            obj2 = ResultHelper.createFailure(th2);
        }
        // This check follows the same pattern for the second name.
        if (Result.exceptionOrNull(obj2) != null) {
            obj2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        RECOVERY_CLASS_NAME = (String) obj2;
    }
}
