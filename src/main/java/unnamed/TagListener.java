package unnamed;

/**
 * Buttons of a two-button dialog or of a snackbar action, each told the tag the dialog was built
 * with: onDismiss for the first (dismissing) button, onCommit for the second.
 */
public interface TagListener {
    void onDismiss(String tag);

    void onCommit(String tag);
}
