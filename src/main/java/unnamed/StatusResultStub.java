/*
 * Binder endpoint that handles a single transaction code, 1, carrying an optional Status parcel.
 * It completes a task source with success, or fails it with the Status wrapped in w6. Codes up to
 * 0xFFFFFF are first checked against the interface descriptor given to the constructor. Higher
 * codes are offered to Binder's own handling, which can end the call.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class StatusResultStub extends Binder implements IInterface {
    public StatusResultStub(String s) {
        attachInterface(this, s);
    }

    @Override
    public final boolean onTransact(int i, Parcel data, Parcel replay, int flags) throws RemoteException {
        // codes above 0xFFFFFF are Binder's own and go to the base class first
        if (i <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, data, replay, flags)) {
            return true;
        }
        // The cast assumes this object is also an ft3 and, below, an ir3. Otherwise it throws
        // ClassCastException.
        ft3 callback = (ft3) this;
        if (i == 1) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            int k = ls3.a;
            // A leading int of 0 marks an absent Status. Any other value means a Status parcel
            // follows and is read with Status.CREATOR.
            Status status = data.readInt() == 0 ? null : creator.createFromParcel(data);
            v23 taskSource = ((ir3) callback).a;
            // When d() is true the task completes via q(null). Otherwise p receives the Status
            // wrapped in w6.
            if (status.d()) {
                taskSource.a.q(null);
            } else {
                w6 exception = new w6(status);
                taskSource.a.p(exception);
            }
            return true;
        }
        // Any code other than 1 that reaches here returns false, so the caller treats it as
        // unhandled.
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
