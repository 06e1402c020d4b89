/*
 * Rebuilds a ConnectionTelemetryConfiguration from a Parcel written as tagged fields. Fields are
 * read until the end position taken from the header, in whatever order they arrive. A field that
 * is absent keeps its default of null, 0 or false when the constructor is called.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // i is the position where this object's data ends; it bounds the loop and is passed back to
    // finishHeader.
    int i = ParcelReader.readHeader(parcel);
    RootTelemetryConfiguration rootTelemetryConfiguration = null;
    int[] someInt1 = null;
    int[] someInt2 = null;
    int j = 0;
    boolean firstFlag = false;
    boolean secondFlag = false;
    while (parcel.dataPosition() < i) {
      int k = parcel.readInt();
      // Casting to char keeps only the low 16 bits of k as the field id, so k = 0x00080003 selects
      // case 3. Each reader still gets the full k.
      switch ((char)k) {
        default:
          // Any other id goes to skipUnknownField so the loop can reach the next field.
          ParcelReader.skipUnknownField(parcel, k);
          break;
        case 6:
          someInt2 = ParcelReader.createIntArray(parcel, k);
          break;
        case 5:
          j = ParcelReader.readInt(parcel, k);
          break;
        case 4:
          someInt1 = ParcelReader.createIntArray(parcel, k);
          break;
        case 3:
          secondFlag = ParcelReader.readBoolean(parcel, k);
          break;
        case 2:
          firstFlag = ParcelReader.readBoolean(parcel, k);
          break;
        case 1:
          rootTelemetryConfiguration = ParcelReader.<RootTelemetryConfiguration>readParcelable(parcel, k, RootTelemetryConfiguration.CREATOR);
          break;
      } 
    } 
    ParcelReader.finishHeader(parcel, i);
    // The values go to the constructor in tag order, from 1 to 6.
    return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, firstFlag, secondFlag, someInt1, j, someInt2);
  }
  
  @Override
  public final Object[] newArray(int size) {
    // Returns a typed array, so callers get ConnectionTelemetryConfiguration[] even though the
    // signature says Object[].
    return new ConnectionTelemetryConfiguration[size];
  }
}
