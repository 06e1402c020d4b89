/*
 * Combines child matchers: AnyOfMatcher succeeds when at least one child's a(v, r) returns true,
 * and AllOfMatcher succeeds only when every child's call does. Both keep their children in the
 * shared list and read only its first count entries. count mirrors the list size only after
 * updateCount runs, so each change to children must be followed by that call. toString joins the
 * children with dz2.f, using ", " for AnyOf and " " for AllOf.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class CompositeMatcher extends bf0 {
    public final ArrayList<bf0> children;
    public int count;

    public CompositeMatcher() {
        this.count = 0;
        this.children = new ArrayList<>();
    }

    public static final class AnyOfMatcher extends CompositeMatcher {
        public AnyOfMatcher(bf0... matchers) {
            List<bf0> args = Arrays.asList(matchers);
            // count is still 0 here, so the matchers are added directly
            if (count > 1) {
                this.children.add(new CompositeMatcher.AllOfMatcher(args));
            } else {
                this.children.addAll(args);
            }
            updateCount();
        }

        /**
         * Leaves children empty and count at 0, so a() returns false until add is called.
         */
        public AnyOfMatcher() {
        }

        @Override
        public boolean a(fc0 v, fc0 r) {
            // Stops at the first child that returns true. With no counted children the loop never
            // runs and the result is false.
            for (int i = 0; i < count; i++) {
                if (children.get(i).a(v, r))
                    return true;
            }
            return false;
        }

        public void add(bf0 matcher) {
            this.children.add(matcher);
            updateCount();
        }

        @Override
        public String toString() {
            return dz2.f(children, ", ");
        }
    }

    public static final class AllOfMatcher extends CompositeMatcher {
        public AllOfMatcher(Collection<bf0> _list) {
            this.children.addAll(_list);
            updateCount();
        }

        public AllOfMatcher(bf0... matcherArr) {
            this(Arrays.asList(matcherArr));
        }

        @Override
        public boolean a(fc0 v, fc0 r) {
            // Stops at the first child that returns false, so an empty list gives true.
            for (int i = 0; i < count; i++) {
                if (!children.get(i).a(v, r))
                    return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return dz2.f(children, " ");
        }
    }

    /**
     * A child appended straight to children without this call is skipped by a(), because both
     * loops stop at count.
     */
    public void updateCount() {
        this.count = children.size();
    }
}
