/*
 * Result converter that ignores every service response and always returns null.
 */
package unnamed;

public final class NullResultConverter implements ResultConverterHolder.ResultConverter {

    @Override
    public final Object convertResult(ServiceResponse serviceResponse) {
        return null;
    }
}
