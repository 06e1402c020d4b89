/*
 * Describes a named type parameter through its name, upper bounds and variance.
 */
package unnamed;

import java.util.List;

public interface TypeParameter extends Named {
   String getName();

   List<TypeBound> getUpperBounds();

   Variance getVariance();
}
