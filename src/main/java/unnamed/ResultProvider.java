/*
 * A zero-argument provider that calls owner.computeResult on every provide and returns its result
 * directly.
 */
package unnamed;

public final class ResultProvider extends FunctionBase implements Provider {
  public final PropertyImpl owner;

  public ResultProvider(PropertyImpl owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public Object provide() {
    return this.owner.computeResult();
  }
}
