/*
 * Contract for a source element that exposes its entries, a root and an enabled flag.
 */
package unnamed;

import java.util.List;

public interface DocumentSource extends SourceElement {
    List<SourceEntry> getEntries();

    Named getRoot();

    boolean isEnabled();
}
