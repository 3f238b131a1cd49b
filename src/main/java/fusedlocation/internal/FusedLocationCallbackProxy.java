package fusedlocation.internal;

import android.os.IBinder;

/**
 * Client-side proxy that sends callback transactions to a remote binder.
 */
public final class FusedLocationCallbackProxy extends RemoteServiceProxy implements FusedLocationCallback {
	public FusedLocationCallbackProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 0);
	}
}
