package unnamed;

/**
 * Read once at class initialisation, so later changes in processor count are not reflected.
 */
public final class ProcessorInfo {
    public static final int availableCores = Runtime.getRuntime().availableProcessors();
}
