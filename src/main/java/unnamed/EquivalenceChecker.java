/*
 * Decides whether two declarations count as equivalent by dispatching on their kinds: property
 * references by signature, classifiers by owner and kind flags, callables by name, parameter
 * index, owner and mutual overridability, type aliases by underlying type, and anything else by
 * plain equality. Owner checks go through areEquivalentContainers, which calls back into
 * areEquivalent on the owners, so a comparison climbs the owner chains. findNonFakeOverrideBase
 * lets two callables with the same owner still match when allowSameOwner is set and both trace
 * back to the same type constructor.
 */
package unnamed;

import java.util.Collection;

public final class EquivalenceChecker {
    /**
     * The class has no fields, so this one instance serves every caller.
     */
    public static final EquivalenceChecker instance = new EquivalenceChecker();

    /**
     * allowSameOwner lets callables declared in the same owner match if their fake-override chains
     * end at the same type constructor; compareIndexes makes two value parameters match only at
     * equal indexes.
     */
    public final boolean areEquivalent(Declaration first, Declaration second, boolean allowSameOwner, boolean compareIndexes) {
        if ((first instanceof PropertyRef) && (second instanceof PropertyRef)) {
            return Intrinsics.areEqual(((PropertyRef) first).getSignature(), ((PropertyRef) second).getSignature());
        }
        if ((first instanceof ClassifierDescriptor) && (second instanceof ClassifierDescriptor)) {
            return areEquivalentClassifiers((ClassifierDescriptor) first, (ClassifierDescriptor) second, allowSameOwner, EquivalenceOptions.defaultComparator);
        }
        if ((first instanceof CallableDescriptor) && (second instanceof CallableDescriptor)) {
            CallableDescriptor firstCallable = (CallableDescriptor) first;
            CallableDescriptor secondCallable = (CallableDescriptor) second;
            CheckerSettings.Mode mode = CheckerSettings.Mode.DEFAULT;
            Intrinsics.checkNotNullParameter(firstCallable, "a");
            Intrinsics.checkNotNullParameter(secondCallable, "b");
            // Equal descriptors return at once; the costly override checks run only for distinct
            // callables that pass the cheaper tests below.
            boolean equivalent = Intrinsics.areEqual(firstCallable, secondCallable);
            if (!equivalent) {
                // All must hold: same name; for two value parameters with compareIndexes set, same
                // index (parameters named x at 0 and 1 fail); owners differ, or share an owner
                // with allowSameOwner and equal fake-override bases (two null bases compare
                // equal); neither is local; and the owners are equivalent.
                if (Intrinsics.areEqual(firstCallable.getName(), secondCallable.getName()) && (!compareIndexes || !(firstCallable instanceof ValueParameterDescriptor) || !(secondCallable instanceof ValueParameterDescriptor) || ((ValueParameterDescriptor) firstCallable).getIndex() == ((ValueParameterDescriptor) secondCallable).getIndex()) && (!Intrinsics.areEqual(firstCallable.getContainingDeclaration(), secondCallable.getContainingDeclaration()) || (allowSameOwner && Intrinsics.areEqual(findNonFakeOverrideBase(firstCallable), findNonFakeOverrideBase(secondCallable)))) && !DescriptorUtils.isLocal(firstCallable) && !DescriptorUtils.isLocal(secondCallable) && areEquivalentContainers(firstCallable, secondCallable, CallableComparators.defaultComparator, allowSameOwner)) {
                    // Equivalent only when each one is overridable by the other
                    CallableEquivalenceAxiom axiom = new CallableEquivalenceAxiom(allowSameOwner, firstCallable, secondCallable);
                    OverrideChecker checker = new OverrideChecker(axiom, mode);
                    // The reverse check runs only when the first direction reports OVERRIDABLE.
                    OverrideChecker.CheckResult.Outcome outcome = checker.checkOverride(firstCallable, secondCallable, null, true).getOutcome();
                    OverrideChecker.CheckResult.Outcome overridable = OverrideChecker.CheckResult.Outcome.OVERRIDABLE;
                    equivalent = outcome == overridable && checker.checkOverride(secondCallable, firstCallable, null, true).getOutcome() == overridable;
                }
            }
            return equivalent;
        }
        // Mixed kinds, or kinds not handled above, fall back to plain equality.
        return (first instanceof TypeAliasDescriptor) && (second instanceof TypeAliasDescriptor) ? Intrinsics.areEqual(((TypeAliasDescriptor) first).getUnderlyingType(), ((TypeAliasDescriptor) second).getUnderlyingType()) : Intrinsics.areEqual(first, second);
    }

    /**
     * equivalentCallables is consulted only when an owner is a FakeOverrideDescriptor; otherwise
     * owners are compared through areEquivalent.
     */
    public final boolean areEquivalentClassifiers(ClassifierDescriptor first, ClassifierDescriptor second, boolean allowSameOwner, Function2<? super Declaration, ? super Declaration, Boolean> equivalentCallables) {
        Intrinsics.checkNotNullParameter(first, "a");
        Intrinsics.checkNotNullParameter(second, "b");
        Intrinsics.checkNotNullParameter(equivalentCallables, "equivalentCallables");
        // Distinct classifiers declared in the same owner are never equivalent
        return Intrinsics.areEqual(first, second) || (!Intrinsics.areEqual(first.getContainingDeclaration(), second.getContainingDeclaration()) && areEquivalentContainers(first, second, equivalentCallables, allowSameOwner) && first.getKindFlags() == second.getKindFlags());
    }

    /**
     * Owners are compared by the supplied function when either one is a FakeOverrideDescriptor,
     * otherwise by areEquivalent with compareIndexes forced to true and allowSameOwner passed
     * through.
     */
    public final boolean areEquivalentContainers(Declaration first, Declaration second, Function2<? super Declaration, ? super Declaration, Boolean> equivalentCallables, boolean allowSameOwner) {
        Declaration firstOwner = first.getContainingDeclaration();
        Declaration secondOwner = second.getContainingDeclaration();
        return ((firstOwner instanceof FakeOverrideDescriptor) || (secondOwner instanceof FakeOverrideDescriptor)) ? equivalentCallables.invoke(firstOwner, secondOwner).booleanValue() : areEquivalent(firstOwner, secondOwner, allowSameOwner, true);
    }

    /**
     * Follows the first overridden descriptor while the current one is of kind FAKE_OVERRIDE and
     * returns the type constructor of the first descriptor that is not; a fake override with no
     * overridden descriptors yields null.
     */
    public final TypeConstructor findNonFakeOverrideBase(CallableDescriptor callableDescriptor) {
        while ((callableDescriptor instanceof FakeOverrideDescriptor) && ((FakeOverrideDescriptor) callableDescriptor).getKind() == FakeOverrideDescriptor.Kind.FAKE_OVERRIDE) {
            Collection<FakeOverrideDescriptor> overriddenDescriptors = ((FakeOverrideDescriptor) callableDescriptor).getOverriddenDescriptors();
            Intrinsics.checkNotNullExpressionValue(overriddenDescriptors, "overriddenDescriptors");
            callableDescriptor = (FakeOverrideDescriptor) CollectionUtils2.firstOrNull(overriddenDescriptors);
            if (callableDescriptor == null) {
                return null;
            }
        }
        return callableDescriptor.getTypeConstructor();
    }
}
