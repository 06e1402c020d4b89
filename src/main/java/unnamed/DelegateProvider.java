/*
 * Supplies a Delegate; the type parameter T appears in no method.
 */
package unnamed;

public interface DelegateProvider<T> {

    Delegate getDelegate();

}
