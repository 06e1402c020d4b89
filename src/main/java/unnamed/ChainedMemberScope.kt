/*
 * Narrows member lookups over a combined scope so that each overridable group of callables yields
 * only its most specific member. ScopeFactory.create turns a collection of types into member
 * scopes. It returns an empty or single scope directly and wraps a ChainedScope here only when
 * there are two or more. innerScope hands back that chained scope, and each lookup override runs
 * the inherited result through OverridingUtil with an identity selector.
 */
package unnamed

class ChainedMemberScope private constructor(
    debugName: String,
    private val scope: ClassKind
) : MemberScope() {
    override fun getVariables(name: TypeParameterName, location: LookupLocation): Collection<PropertyDescriptor2> {
        // Properties found under the same name through several types are grouped and cut down to
        // one per group.
        return OverridingUtil.selectMostSpecificInEachOverridableGroup(
            super.getVariables(name, location),
            VariableNamesScope
        )
    }

    override fun getFunctions(name: TypeParameterName, location: LookupLocation): Collection<CallableMemberDescriptor> {
        return OverridingUtil.selectMostSpecificInEachOverridableGroup(
            super.getFunctions(name, location),
            MostSpecificFunctionSelector
        )
    }

    override fun getDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (TypeParameterName) -> Boolean): Collection<Declaration> {
        val result = super.getDescriptors(kindFilter, nameFilter)

        // Only callables are reduced to the most specific member of each overridable group;
        // all other declarations are passed through unchanged
        val callableDescriptors = arrayListOf<CallableDescriptor>()
        val otherDescriptors = arrayListOf<Declaration>()

        for (descriptor in result) {
            if (descriptor is CallableDescriptor) {
                callableDescriptors.add(descriptor)
            } else {
                otherDescriptors.add(descriptor)
            }
        }
        // Callables are narrowed before the merge with the untouched list, so classes and other
        // non-callables are never dropped by the grouping.
        return CollectionUtils2.mergeLists(
            OverridingUtil.selectMostSpecificInEachOverridableGroup(
                callableDescriptors,
                MostSpecificClassSelector
            ),
            otherDescriptors
        )
    }

    override fun innerScope(): ClassKind {
        return scope
    }

    object ScopeFactory {
        fun create(message: String, types: Collection<KotlinType>): ClassKind {
            val targetScopes = types.map(KotlinType::memberScope)
            val singleScopes = CoroutineScopeFactory.createScopes(targetScopes)
            // For example, two types whose scopes come back from createScopes give size 2 and a
            // wrapped chain, while one gives that scope with no narrowing.
            when (singleScopes.size) {
                0 -> return ClassKind.Empty
                1 -> return singleScopes[0]
                else -> {
                    val result = ChainedScope(message, singleScopes.toTypedArray())

                    // With more than one scope, overloads reachable through several types
                    // are narrowed down to the most specific one
                    return ChainedMemberScope(message, result)
                }
            }
        }
    }

    /**
     * Identity selectors: each descriptor stands for itself when OverridingUtil groups and
     * compares members.
     */
    object MostSpecificFunctionSelector : (CallableMemberDescriptor) -> CallableMemberDescriptor {
        override fun invoke(p1: CallableMemberDescriptor): CallableMemberDescriptor {
            return p1
        }
    }

    object MostSpecificClassSelector : (CallableDescriptor) -> CallableDescriptor {
        override fun invoke(p1: CallableDescriptor): CallableDescriptor {
            return p1
        }
    }

    object VariableNamesScope : (PropertyDescriptor2) -> PropertyDescriptor2 {
        override fun invoke(p1: PropertyDescriptor2): PropertyDescriptor2 {
            return p1
        }
    }
}
