/*
 * A stub type that holds a constructor, a nullability flag and a member scope built from the
 * constructor. Its argument list is the shared hd0.a value and its annotations are the fixed
 * u6.a.b_3 value. The two nullability overrides, Y0 and b1_2, return this instance when the
 * requested flag already matches. Otherwise they defer to the subclass's withNullability, so
 * subclasses only supply that one factory.
 */
package unnamed;

import java.util.List;

/**
 * Type whose refinement and annotation replacement return the type itself; a change of
 * nullability goes through {@link #withNullability(boolean)}.
 */
public abstract class AbstractStubType extends xu2 {
    public final m83 constructor;
    public final boolean nullable;
    public final zo1 memberScope;

    public AbstractStubType(m83 constructor, boolean nullable) {
        this.constructor = constructor;
        this.nullable = nullable;
        // The scope is created once per instance, and its message text embeds the constructor's
        // string form.
        this.memberScope = ze0.b("Scope for stub type: " + constructor);
    }

    @Override
    public zo1 A() {
        return memberScope;
    }

    @Override
    public List<j93> T0() {
        return hd0.a;
    }

    @Override
    public boolean V0() {
        return nullable;
    }

    @Override
    public jg1 W0(og1 kotlinTypeRefiner) {
        return this;
    }

    @Override
    public hc3 Y0(boolean newNullability) {
        // Comparing first means an unchanged flag never creates a new object; for example,
        // Y0(false) on a non-nullable stub returns this.
        return newNullability == nullable ? this : withNullability(newNullability);
    }

    @Override
    public hc3 Z0(og1 kotlinTypeRefiner) {
        return this;
    }

    @Override
    public hc3 a1(u6 newAnnotations) {
        return this;
    }

    @Override
    public xu2 b1_2(boolean newNullability) {
        return newNullability == nullable ? this : withNullability(newNullability);
    }

    @Override
    public u6 l() {
        int v = u6.v;
        return u6.a.b_3;
    }

    @Override
    public xu2 c1_2(u6 newAnnotations) {
        return this;
    }


    /**
     * Only reached when the requested flag differs from the current one, so implementations always
     * build a stub with the opposite nullability.
     */
    public abstract AbstractStubType withNullability(boolean nullability);
}
