/*
 * Wraps a call to findAnnotation, with a fixed name, as a one-argument function that casts its
 * input to Annotations.
 */
package unnamed;

public final class AnnotationFinder extends FunctionBase implements Function1 {
  public final FqName fqName;

  public AnnotationFinder(FqName fqName) {
    super(1);
    this.fqName = fqName;
  }
  
  @Override
  public Object invoke(Object o) {
    Annotations it = (Annotations) o;
    return it.findAnnotation(this.fqName);
  }
}
