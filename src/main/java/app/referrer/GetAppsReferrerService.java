/*
 * Binder IPC client for a remote service that takes a Bundle and returns a Bundle.
 * Stub.asInterface turns an IBinder into a GetAppsReferrerService: it returns the local object
 * when the binder lives in this process, and a Proxy otherwise. Proxy.requestReferrer writes the
 * argument into a Parcel behind the interface token, sends transaction 1 and reads the reply back
 * into a Bundle. The static sDefaultImpl is used only when the remote side does not handle the
 * transaction.
 */
package app.referrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GetAppsReferrerService extends IInterface {
    Bundle requestReferrer(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements GetAppsReferrerService {
        /**
         * A null binder yields null, and a local object of another type also gets wrapped in a
         * Proxy.
         */
        public static GetAppsReferrerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("com.miui.referrer.IGetAppsReferrerService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof GetAppsReferrerService)) {
                return new Proxy(obj);
            }
            return (GetAppsReferrerService) queryLocalInterface;
        }

        public static GetAppsReferrerService getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        private static class Proxy implements GetAppsReferrerService {
            public static GetAppsReferrerService sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public Bundle requestReferrer(Bundle data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Bundle _result;
                try {
                    _data.writeInterfaceToken("com.miui.referrer.IGetAppsReferrerService");
                    // A leading int flag of 1 or 0 tells the receiver whether a Bundle follows, so
                    // a null argument can cross the call.
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // When transact reports the code as unhandled, the call goes to the default
                    // implementation if one has been set.
                    if (!remote.transact(1, _data, _reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().requestReferrer(data);
                        }
                    }
                    // Rethrows any exception the remote side wrote before its result, and the
                    // result uses the same 1 or 0 null flag as the request.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // This runs on every exit, including the delegated return, so both Parcels
                    // obtained above are always recycled.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
