/*
 * A zero-argument provider that builds a new PropertyImpl.Accessor over owner on each provide
 * call.
 */
package unnamed;

public final class ProxyFactory extends FunctionBase implements Provider {
  public final PropertyImpl owner;

  public ProxyFactory(PropertyImpl owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public Object provide() {
    return new PropertyImpl.Accessor<>(this.owner);
  }
}
