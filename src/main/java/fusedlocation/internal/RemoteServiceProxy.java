/*
 * Base for binder proxies that keeps the remote binder, the interface descriptor that subclasses
 * write as the token, and a type value. Both transaction helpers block on the call, rethrow any
 * exception the remote side wrote into the reply, and always recycle the request parcel.
 */
package fusedlocation.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteServiceProxy implements IInterface {
	public final IBinder binder;
	public final String descriptor;
	public final int type;

	public final IBinder asBinder() {

		switch (type) {
			case 0:
				break;
			default:

		}
		return this.binder;
	}

	public RemoteServiceProxy(IBinder binder, String descriptor, int type) {
		this.type = type;
		this.binder = binder;
		this.descriptor = descriptor;
	}

	public final Parcel transactAndRead(Parcel data, int code) {
		try {
			Parcel reply;
			switch (this.type) {
				case 0:
					reply = Parcel.obtain();
					try {
						this.binder.transact(code, data, reply, 0);
						// readException throws if the remote side wrote an exception into the
						// reply. On that or any other runtime failure the reply is recycled before
						// rethrowing; otherwise the caller owns the reply and must recycle it.
						reply.readException();
						return reply;
					} catch (RuntimeException e) {
						reply.recycle();
						throw e;
					}
					finally {
						data.recycle();
					}
				default:
					reply = Parcel.obtain();
					try {
						this.binder.transact(code, data, reply, 0);
						reply.readException();
						return reply;
					} catch (RuntimeException e) {
						reply.recycle();
						throw e;
					}
					finally {
						data.recycle();
					}
			}
		} catch (Throwable undeclared) {
			// Checked exceptions such as RemoteException from transact leave here unchanged but
			// undeclared.
			throw sneakyThrow(undeclared);
		}
	}

	public final void transactOneway(Parcel data, int code) {
		try {
			switch (this.type) {
				case 0:
					Parcel reply = Parcel.obtain();
					try {
						// Flag 0 makes this a synchronous call, so the reply is still read for a
						// remote exception even though no result is returned.
						this.binder.transact(code, data, reply, 0);
						reply.readException();
					} finally {
						data.recycle();
						reply.recycle();
					}
					return;
				default:
					reply = Parcel.obtain();
					try {
						this.binder.transact(code, data, reply, 0);
						reply.readException();
					} finally {
						data.recycle();
						reply.recycle();
					}
					return;
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// Rethrows checked binder exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
