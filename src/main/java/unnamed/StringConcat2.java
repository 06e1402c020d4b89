package unnamed;

public final class StringConcat2 {
    /**
     * Appends str, the decimal form of i, then str2; ("a", 5, "b") gives "a5b".
     */
    public static StringBuilder concat(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }
}
