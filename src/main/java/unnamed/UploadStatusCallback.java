/*
 * Receives an upload's error, its result with a message, or changed width and height.
 */
package unnamed;

public interface UploadStatusCallback {
    void onError(Throwable error);

    void onResult(boolean result, String message);

    void onSizeChanged(Float width, Float height);
}
