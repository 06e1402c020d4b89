package unnamed;

/**
 * Receives a settings switch row's new state with the row's key.
 */
public interface ToggleListener {
    void onToggle(boolean checked, String id);
}
