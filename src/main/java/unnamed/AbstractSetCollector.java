/*
 * Abstract SetCollector whose collectInto adds nothing; selectedIndex starts at -1.
 */
package unnamed;

import java.util.HashSet;

public abstract class AbstractSetCollector extends SetCollector {

  public int selectedIndex = -1;

  @Override
  public void collectInto(HashSet<String> hashSet) {
    // Contributes no entries.
  }
}
