/*
 * Decides whether a version is compatible with the REFERENCE version. In strict mode it must be at
 * least REFERENCE. Otherwise it must share REFERENCE's major number and have a minor no more than
 * one above REFERENCE's. The constructor copies the given array, so later changes by the caller do
 * not affect the version.
 */
package unnamed;

import java.util.Arrays;

public final class VersionCheck extends VersionNumber {

    public final boolean strict;

    public static final VersionCheck REFERENCE = new VersionCheck(1, 6, 0);

    static {
        new VersionCheck();
    }

    public VersionCheck(int[] versionArray, boolean strict) {
        super(Arrays.copyOf(versionArray, versionArray.length));
        this.strict = strict;
    }

    // Version 1.0 never passes; otherwise compare against the reference version.
    public boolean isCompatible() {
        if (this.major == 1 && this.minor == 0) {
            return false;
        }
        if (this.strict) {
            if (!isAtLeast(REFERENCE)) {
                return false;
            }
        } else {
            VersionNumber reference = REFERENCE;
            int referenceMajor = reference.major;
            int currentMajor = this.major;
            // If the reference minor is m, any minor up to m+1 passes with the same major, lower
            // ones included. For example, with m = 6, minor 7 passes and minor 8 fails.
            if (currentMajor != referenceMajor || this.minor > reference.minor + 1) {
                return false;
            }
        }
        return true;
    }

    public VersionCheck(int... versions) {
        this(versions, false);
    }
}
