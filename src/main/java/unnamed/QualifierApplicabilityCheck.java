/*
 * Two-argument predicate: does an enum entry's name appear among the element-type names that
 * QualifierTargetMap lists for an annotation's fully qualified name? The stored applicability is
 * only checked for null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Objects;

public final class QualifierApplicabilityCheck extends FunctionBase implements Function2 {
    public final QualifierApplicability applicability;

    public QualifierApplicabilityCheck(QualifierApplicability qualifierApplicability) {
        super(2);
        this.applicability = qualifierApplicability;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        EnumEntryValue enumEntryValue = (EnumEntryValue) obj;
        ConstantAnnotation constantAnnotation = (ConstantAnnotation) obj2;
        Intrinsics.e(enumEntryValue, "$this$mapConstantToQualifierApplicabilityTypes");
        Intrinsics.e(constantAnnotation, "it");
        QualifierApplicability qualifierApplicability = this.applicability;
        String fqName = constantAnnotation.fqName;
        Objects.requireNonNull(qualifierApplicability);
        QualifierTargetMap qualifierTargetMap = QualifierTargetMap.INSTANCE;
        // An fqName with no entry gives no targets, so the result is false.
        Iterable<ElementType2> iterable = (EnumSet) QualifierTargetMap.targetsByName.get(fqName);
        if (iterable == null) {
            iterable = EmptyList2.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(iterable, 10));
        for (ElementType2 elementType2 : iterable) {
            arrayList.add(elementType2.name());
        }
        // Matching is by name. Targets {METHOD, FIELD} give ["METHOD", "FIELD"], so an entry named
        // FIELD returns true and one named TYPE returns false.
        return Boolean.valueOf(arrayList.contains(enumEntryValue.enumEntryName.asString()));
    }
}
