/*
 * Checks function descriptors; the helper returns the checker's description when it does not apply
 * to a descriptor, and null when it does.
 */
package unnamed;

public interface FunctionInvalidityChecker {
    String getDescription();
    boolean isApplicable(FunctionDescriptor functionDescriptor);
    String getInvalidityReason(FunctionDescriptor functionDescriptor);

    final class FunctionInvalidityHelper {
        public static String describeIfNotApplicable(FunctionInvalidityChecker checker, FunctionDescriptor functionDescriptor) {
            return !checker.isApplicable(functionDescriptor) ? checker.getDescription() : null;
        }
    }
}
