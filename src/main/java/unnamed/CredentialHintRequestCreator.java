/*
 * Rebuilds a HintRequest from a Parcel of numbered fields. It reads the header to learn where the
 * object ends, reads each known field by its number up to that point and skips unknown numbers. It
 * then finishes at the end position and builds the request.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;

public final class CredentialHintRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        String accountTypes[] = null;
        CredentialPickerConfig pickerConfig = null;
        String account = null;
        String idToken = null;
        boolean idTokenRequested = false;
        boolean emailEnabled = false;
        boolean phoneNumberEnabled = false;
        // Fields missing from the parcel keep these defaults: null, false or 0.
        int version = 0;
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int fieldId = parcel.readInt();
            // The cast keeps the low 16 bits of the field header, and the cases below match those
            // bits as field numbers.
            switch ((char) fieldId) {
                case 1:
                    pickerConfig = ParcelReader.readParcelable(parcel, fieldId, CredentialPickerConfig.CREATOR);
                    break;
                case 2:
                    idTokenRequested = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 3:
                    emailEnabled = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 4:
                    accountTypes = ParcelReader.createStringArray(parcel, fieldId);
                    break;
                case 5:
                    phoneNumberEnabled = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 6:
                    account = ParcelReader.readString(parcel, fieldId);
                    break;
                case 7:
                    idToken = ParcelReader.readString(parcel, fieldId);
                    break;
                // Field 1000 carries the version, kept apart from the data fields 1 to 7.
                case 1000:
                    version = ParcelReader.readInt(parcel, fieldId);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldId);
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // Arguments follow the constructor order, not the field order: the version comes first,
        // then the picker config and the token flag.
        return new HintRequest(version, pickerConfig, idTokenRequested, emailEnabled, accountTypes, phoneNumberEnabled, account, idToken);

    }

    @Override
    public final Object[] newArray(int size) {
        return new HintRequest[size];
    }

}
