package unnamed;

/**
 * Receives a settings number row's new value with the row's key.
 */
public interface NumericChangeListener {
    void onValueChanged(int value, String id);
}
