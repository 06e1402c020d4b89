package unnamed;

/**
 * Holds one source that is fixed at construction and cannot be replaced.
 */
public final class SourceHolder {

        public final Source2 source;
  
        public SourceHolder(Source2 source){
            this.source = source;
        }

  }
