/*
 * Immutable argument record made of a type, a nullable flag, a value and a required flag. It is
 * validated once in the constructor and compared on all four fields.
 */
package unnamed;

public final class NullableArgument {
    public final tt1<Object> type;
    public final boolean nullable;
    public final Object value;
    public final boolean required;

    public NullableArgument(tt1<Object> _type, boolean nullable, Object value, boolean required) {
        // A nullable argument is accepted only if the type's a flag is set. For example,
        // nullable=true with _type.a false throws IllegalArgumentException.
        boolean nullabilityAllowed = _type.a || !nullable;
        if (!nullabilityAllowed) {
            String message = r61.j(_type.b(), " does not allow nullable values");
            throw new IllegalArgumentException(message.toString());
        }
        // A null value is rejected only when the argument is both required and not nullable. For
        // example, required=true, nullable=false and value=null throws, while either flag flipped
        // passes.
        boolean valueAllowed = nullable || !required || value != null;
        if (!valueAllowed) {
            StringBuilder builder = MessageBuilder.a("Argument with type ");
            builder.append(_type.b());
            builder.append(" has null value but is not nullable.");
            String message = builder.toString();
            throw new IllegalArgumentException(message.toString());
        }
        this.type = _type;
        this.nullable = nullable;
        this.value = value;
        this.required = required;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && r61.a(NullableArgument.class, obj.getClass())) {
            NullableArgument argument = (NullableArgument) obj;
            if (this.nullable != argument.nullable) {
                return false;
            }
            if (this.required != argument.required) {
                return false;
            }
            if (!r61.a(this.type, argument.type)) {
                return false;
            }
            // A null value matches only another null value. A non-null value leaves the result to
            // r61.a.
            Object value = this.value;
            if (value != null) {
                return r61.a(value, argument.value);
            }
            if (argument.value == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // 31-multiplier hash over type, nullable and required, with value added last and a null
        // value counting as 0. For example, type hash 1, nullable true and required false gives
        // ((1*31+1)*31+0)*31 = 30752.
        int result = ((this.type.hashCode() * 31 + (this.nullable ? 1 : 0)) * 31 + (this.required ? 1 : 0)) * 31;
        Object value = this.value;
        if (value != null) {
            hashCode = value.hashCode();
        } else {
            hashCode = 0;
        }
        return result + hashCode;
    }
}
