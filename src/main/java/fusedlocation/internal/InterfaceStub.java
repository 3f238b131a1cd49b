/*
 * Base binder stub that registers itself under an interface descriptor and routes incoming
 * transactions to the base Binder or to dispatchTransaction.
 */
package fusedlocation.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
	public InterfaceStub(String descriptor) {
		this.attachInterface(this, descriptor);
	}

	public final IBinder asBinder() {
		return this;
	}

	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		boolean isHandled = false;
		// Codes above this bound go to the base Binder first, and only codes it leaves unhandled
		// reach dispatchTransaction.
		if (code > 16777215) {
			isHandled = super.onTransact(code, data, reply, flags);
		}
		else {
			// enforceInterface throws when the caller's token differs from this descriptor, so no
			// mismatched call reaches dispatchTransaction.
			data.enforceInterface(getInterfaceDescriptor());
		}
		if (isHandled) {
			return true;
		}
		return dispatchTransaction(code, data);
	}

	// Concrete stubs override this to handle their transaction codes.
	public boolean dispatchTransaction(int code, Parcel data) {
		throw null;
	}
}
