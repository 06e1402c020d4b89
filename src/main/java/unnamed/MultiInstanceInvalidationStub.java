/*
 * Server side of the Binder interface named by DESCRIPTOR. onTransact reads each incoming parcel
 * by transaction code and hands the work to the concrete subclass, which it casts to
 * MultiInstanceInvalidationService$b. Code 1 registers a callback with a string and replies with
 * the int the subclass returns; code 2 unregisters a callback and drops its id; code 3 passes an
 * id and a string array to broadcastInvalidation and writes no reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

public abstract class MultiInstanceInvalidationStub extends Binder implements IInterface {
    private static final String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationService";

    public MultiInstanceInvalidationStub() {
        // Registering this object under DESCRIPTOR lets queryLocalInterface return it directly to
        // callers in the same process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The one code handled outside the chain reads no arguments and only replies with
        // DESCRIPTOR.
        if (code != 1598968902) {
            if (code == 1) {
                // Rejects the parcel unless its interface token equals DESCRIPTOR, before any
                // argument is read.
                data.enforceInterface(DESCRIPTOR);
                int clientId = ((MultiInstanceInvalidationService$b) this).registerCallback(MultiInstanceInvalidationCallback.proxyFactory.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                reply.writeInt(clientId);
                return true;
            }
            if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                MultiInstanceInvalidationCallback callback = MultiInstanceInvalidationCallback.proxyFactory.asInterface(data.readStrongBinder());
                int clientId = data.readInt();
                MultiInstanceInvalidationService$b stub = (MultiInstanceInvalidationService$b) this;
                // Holding the lock on c makes unregistering from c and removing the id from b one
                // step for other threads synchronized on c.
                synchronized (stub.this$0.c) {
                    stub.this$0.c.unregister(callback);
                    stub.this$0.b.remove(Integer.valueOf(clientId));
                }
                reply.writeNoException();
                return true;
            }
            if (code == 3) {
                data.enforceInterface(DESCRIPTOR);
                ((MultiInstanceInvalidationService$b) this).broadcastInvalidation(data.readInt(), data.createStringArray());
                // Nothing is written to reply for code 3.
                return true;
            }
            // Unknown codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
        reply.writeString(DESCRIPTOR);
        return true;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }
}
