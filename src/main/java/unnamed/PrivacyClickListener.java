package unnamed;

/**
 * Taps on the terms and privacy links of the settings list.
 */
public interface PrivacyClickListener {
    void onTermsClick();

    void onPrivacyClick();
}
