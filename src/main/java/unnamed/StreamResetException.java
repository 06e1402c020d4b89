/*
 * IOException that carries an error code and appends that code's text form to its message.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetException extends IOException {
   public final te0 errorCode;

   public StreamResetException(te0 errorCode) {
      super("stream was reset: " + errorCode);
      this.errorCode = errorCode;
   }
}
