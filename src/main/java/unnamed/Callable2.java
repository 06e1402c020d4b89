/*
 * Wraps a reflective member and exposes its parameter types, its return type and a call that takes
 * an argument array. The nested helper lets callers reject an argument array whose length differs
 * from the member's parameter count before calling.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface Callable2<M extends Member> {
    List<Type> getParameterTypes();

    M getMember();

    Type getReturnType();

    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    public static final class CallableHelper {
        public static <M extends Member> void checkArgumentCount(Callable2<? extends M> callable, Object[] args) {
            // The expected count comes from CallableUtils.parameterCount, and the thrown message
            // is built from both counts.
            if (CallableUtils.parameterCount(callable) != args.length) {
                throw new IllegalArgumentException(MessageFormatter.format(MessageBuilder.start("Callable expects ").append(CallableUtils.parameterCount(callable)).append(" arguments, but "), args.length, " were provided."));
            }
        }
    }
}
