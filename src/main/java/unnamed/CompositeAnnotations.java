/*
 * Presents several Annotations objects as one, in list order. findAnnotation returns the first
 * part's non-null match, hasAnnotation stops at the first part that has the name, and iteration
 * flattens every part's entries into one stream.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CompositeAnnotations implements Annotations {
  public final List<Annotations> annotations;
  
  public CompositeAnnotations(List<? extends Annotations> annotations) {
    // The given list is stored by reference; the constructor makes no copy.
    this.annotations = (List<Annotations>)annotations;
  }
  
  public CompositeAnnotations(Annotations... varArg) {
    this(CollectionsUtils.asList(varArg));
  }
  
  @Override
  public boolean isEmpty() {
    List<Annotations> list;
    boolean bool;
    list = this.annotations;
    // An empty list counts as empty. Otherwise the result is empty only when every part is, so
    // parts [empty, non-empty] give false.
    if (list instanceof Collection && 
      list.isEmpty()) {
      bool = true;
    } else {
      bool = true;
      for (Annotations it : list) {
        if (!it.isEmpty()) {
          bool = false;
          break;
        } 
      } 
    } 
    return bool;
  }
  
  @Override
  public Iterator<TypeDescriptor> iterator() {
    // Each part is mapped to its own sequence and the sequences are chained, so entries come part
    // by part, in list order.
    FlattenedSequence sequence = (FlattenedSequence) ListUtils.flatMap(CollectionUtils2.asSequence(this.annotations), AnnotationSequenceMapper.INSTANCE);
    return new FlattenedSequenceIterator(sequence);
  }
  
  @Override
  public TypeDescriptor findAnnotation(FqName fqName) {
    // mapNotNull drops parts that lack the name, so firstOrNull yields the earliest part's match,
    // or null when no part has it.
    return (TypeDescriptor)ListUtils.firstOrNull(ListUtils.mapNotNull(CollectionUtils2.asSequence(this.annotations), new AnnotationFinder(fqName)));
  }
  
  @Override
  public boolean hasAnnotation(FqName fqName) {
    boolean bool = false;
    for (Iterator iterator = ((IterableSequence) CollectionUtils2.asSequence(this.annotations)).iterator(); iterator.hasNext(); ) {
      Annotations it = (Annotations) iterator.next();
      if (it.hasAnnotation(fqName)) {
        bool = true;
        break;
      } 
    } 
    return bool;
  }
}
