/*
 * Appends a pattern's prefix, the given string and its suffix to the builder, then returns
 * everything the builder now holds.
 */
package unnamed;

public final class AffixUtils {
    public static String appendWithAffixes(AffixPattern affixPattern, StringBuilder sb, String str) {
        sb.append(affixPattern.getPrefix());
        sb.append(str);
        sb.append(affixPattern.getSuffix());
        return sb.toString();
    }
}
