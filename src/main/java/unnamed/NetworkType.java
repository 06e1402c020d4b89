/*
 * Lists network-type choices, each given an integer code in its constructor, with -1 for
 * UNRECOGNIZED; the constructor discards the code, so nothing here maps a constant back to its
 * number.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkType {
  DEFAULT(0),
  UNMETERED_ONLY(1),
  UNMETERED_OR_DAILY(2),
  FAST_IF_RADIO_AWAKE(3),
  NEVER(4),
  UNRECOGNIZED(-1),
  ;

  // Lookup table by number; it is built here but not kept
  static {
    SparseArray sparseArray = new SparseArray();
    sparseArray.put(Integer.valueOf(0), DEFAULT);
    sparseArray.put(Integer.valueOf(1), UNMETERED_ONLY);
    sparseArray.put(Integer.valueOf(2), UNMETERED_OR_DAILY);
    sparseArray.put(Integer.valueOf(3), FAST_IF_RADIO_AWAKE);
    sparseArray.put(Integer.valueOf(4), NEVER);
    sparseArray.put(Integer.valueOf(-1), UNRECOGNIZED);
  }

  NetworkType(int value) {
  }
}
