package unnamed;

/**
 * Stats that also carry a version and a timestamp.
 */
public interface StatsSnapshot extends StatsBase {
    int getVersion();

    long getTimestamp();
}
