/*
 * A shared, stateless function that casts its argument to Annotations and returns it as a
 * sequence, for use in flat-mapping.
 */
package unnamed;

public final class AnnotationSequenceMapper extends FunctionBase implements Function1 {
  public static final AnnotationSequenceMapper INSTANCE = new AnnotationSequenceMapper();

  public AnnotationSequenceMapper() { super(1); }
  
  @Override
  public Object invoke(Object o) {
    Annotations it = (Annotations) o;
    return CollectionUtils2.asSequence(it);
  }
}
