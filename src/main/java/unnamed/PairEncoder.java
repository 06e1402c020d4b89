/*
 * Builds an alternating key/value byte array from tu0 pairs. Values whose key matches z63.b are
 * re-encoded through jf.a. The first such value holding a comma causes the array from that pair
 * onward to be rebuilt into a list, with earlier entries kept as they are.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class PairEncoder {
    static {
        Logger.getLogger(PairEncoder.class.getName());
    }

    // Flattens the pairs into key/value byte arrays; values of keys matching z63.b are decoded,
    // and comma-separated ones are split into one entry per part.
    public static byte[][] encodePairs(List<tu0> pairs) {
        // Two slots per pair: even indexes hold keys and odd indexes hold their values.
        byte[][] data = new byte[pairs.size() * 2][];
        int index = 0;
        for (tu0 pair : pairs) {
            data[index++] = pair.a.u();
            data[index++] = pair.b.u();
        }

        Logger logger = z63.a;
        for (int i = 0; i < data.length; i += 2) {
            byte[] key = data[i];
            byte[] val = data[i + 1];
            if (!z63.a(key, z63.b)) {
                continue;
            }

            for (int j = 0; j < val.length; j++) {
                if (val[j] != 0x2c) {
                    continue;
                }

                // Once a comma is found, the rest of the array is rebuilt and the method returns
                // from inside this loop.
                List<byte[]> list = new ArrayList<>(data.length + 10);
                for (int k = 0; k < i; k++) {
                    list.add(data[k]);
                }

                for (int k = i; k < data.length; k += 2) {
                    key = data[k];
                    val = data[k + 1];

                    if (!z63.a(key, z63.b)) {
                        list.add(key);
                        list.add(val);
                        continue;
                    }

                    int valStart = 0;
                    // j runs one past the end so the last part is also emitted. For example, "a,b"
                    // yields parts a and b, and "a," yields a and an empty part.
                    for (j = 0; j <= val.length; j++) {
                        if (j == val.length || val[j] == 0x2c) {
                            byte[] headerValue = jf.a.a(new String(val,
                                    valStart, j - valStart, io_2.a));
                            list.add(key);
                            list.add(headerValue);
                            valStart = j + 1;
                        }
                    }
                }
                byte[][] ret = new byte[list.size()][];
                return list.toArray(ret);
            }

            // With no comma, the value is re-encoded in place. Matching entries before a split are
            // therefore already converted when they are copied into the list.
            data[i + 1] = jf.a.a(new String(val, io_2.a));
        }
        return data;
    }
}
