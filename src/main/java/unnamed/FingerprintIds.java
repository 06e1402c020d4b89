/*
 * Holds four fixed int identifiers named for fingerprint description, error, icon and subtitle.
 */
package unnamed;

public final class FingerprintIds {
  public static final int fingerprint_description = 2131362081;
  public static final int fingerprint_error = 2131362082;
  public static final int fingerprint_icon = 2131362083;
  public static final int fingerprint_subtitle = 2131362085;
}
