/*
 * Rebuilds a CloudMessage from a Parcel of numbered fields. Field 1 is read as an Intent, and
 * every other field is skipped until the end position from the header is reached.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;

public final class CloudMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Stays null when field 1 is absent, and the message is then built with null.
        Intent intent = null;
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int fieldId = parcel.readInt();
            switch ((char) fieldId) {
                case 1:
                    intent = ParcelReader.readParcelable(parcel, fieldId, Intent.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldId);
            }
        }

        ParcelReader.finishHeader(parcel, end);
        return new CloudMessage(intent);

    }

    @Override
    public final Object[] newArray(int size) {
        return new CloudMessage[size];
    }

}
