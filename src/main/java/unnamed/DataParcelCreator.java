/*
 * Rebuilds a zzaz from a parcel of tagged fields. After the header check it reads each field's
 * header and uses its low 16 bits as the field id. It keeps field 2 as a string and field 3 as
 * bytes, reads and drops field 1, and skips unknown ids. Fields that never appear stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzaz;

public final class DataParcelCreator implements Parcelable.Creator<zzaz> {
    @Override
    public final zzaz[] newArray(int i) {
        // The array has the requested size, and every element starts null.
        return new zzaz[i];
    }

    @Override
    public final zzaz createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.validateHeader(parcel);
        String str = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        bytes = ParcelFieldReader.readByteArray(parcel, header);
                    }
                } else {
                    str = ParcelFieldReader.readString(parcel, header);
                }
            } else {
                // field 1 is read and discarded
                ParcelFieldReader.readInt(parcel, header);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new zzaz(str, bytes);
    }
}
