/*
 * Wraps one LoginRemoteSource reference, set once at construction and never reassigned.
 */
package unnamed;

public final class SourceHolder {

        public final LoginRemoteSource source;
  
        public SourceHolder(LoginRemoteSource source){
            this.source = source;
        }

  }
