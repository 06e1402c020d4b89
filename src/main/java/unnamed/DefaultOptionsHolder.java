/*
 * Exposes the shared formatter from DefaultDescriptors as one static constant.
 */
package unnamed;

public final class DefaultOptionsHolder {
    public static final DescriptorFormatter defaultOptions = DefaultDescriptors.formatter;
}
