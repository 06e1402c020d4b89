/*
 * Constant whose base ValueHolder holds only Unit and whose getValue throws
 * UnsupportedOperationException. StringConstant keeps its text in a separate field and uses it for
 * toString, equality, hashing and type resolution through StringValues.createType.
 */
package unnamed;

public abstract class ValuelessConstant extends ValueHolder {
    public ValuelessConstant() {
      super(Unit.INSTANCE);
  }

    @Override 
    public Object getValue(){
      throw new UnsupportedOperationException();
    }

    final static public class StringConstant extends ValuelessConstant {
    	public final String value2;
    	public StringConstant(String value2) {
            this.value2 = value2;
          }

        @Override 
        public String toString() {
            return value2;
        }

        @Override
        public boolean equals(Object other) {
            // Two StringConstants with null text are equal, and hashCode gives 0 for them, as
            // Objects.hashCode(null) does.
            return other instanceof StringConstant && java.util.Objects.equals(value2, ((StringConstant) other).value2);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(value2);
        }

        @Override
        public KotlinType resolve(ModuleDescriptor module){
            Intrinsics.e(module, "module");
            return StringValues.createType(this.value2);
        }
    }
  }
