/*
 * Callback contract for header lists, data packets and error events, each with an int first
 * argument; DEFAULT gives a shared fallback instance.
 */
package unnamed;

import java.util.List;

public interface ItemListener {
      ItemListener DEFAULT = new DefaultItemListener();

      boolean handleItems(int i, List<HeaderField> list);

      boolean handleItemsWithFlag(int i, List<HeaderField> list, boolean z);

      boolean handleStream(int i, DataPacket dataPacket, int i2, boolean z);

      void onEvent(int i, ErrorCode em);
  }
