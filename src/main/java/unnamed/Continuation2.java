/*
 * Maps a finished TaskResult to a continuation result; may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Continuation2<TResult, TContinuationResult> {
    TContinuationResult then(TaskResult<TResult> taskResult) throws IOException;
}
