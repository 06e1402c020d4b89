/*
 * Read-only state of an item: its value, enabled, ready and empty flags, title and subtitle.
 */
package unnamed;

public interface ProgressState<T> extends Identifiable, Displayable, Named {
    T getValue();

    boolean isEnabled();

    boolean isReady();

    boolean isEmpty();

    String getTitle();

    String getSubtitle();
}
