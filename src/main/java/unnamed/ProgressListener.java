/*
 * Callback that reports progress for an object of type S, with a flag marking completion.
 */
package unnamed;

public interface ProgressListener<S> {

    void onUpdate(S obj, float progress, boolean completed);
}
