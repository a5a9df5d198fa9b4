package app.location;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzb;
import com.google.android.gms.internal.location.zzc;

/**
 * Binder stub that turns incoming transactions into onLocationChanged calls; subclasses implement
 * only the listener method.
 */
public abstract class LocationListenerStub
        extends zzb
        implements LocationListener {

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Transaction code 1 carries a Location parcel; any other code returns false so the
            // caller can treat it as unhandled.
            case 1: {
                this.onLocationChanged(zzc.zzb(
                        data, Location.CREATOR));
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Casts an {@link android.os.IBinder} to a {@link LocationListener}, wrapping it in a proxy
     * when it is not a local implementation.
     *
     * @param binder The {@link android.os.IBinder} to cast.
     * @return the {@link LocationListener} interface.
     */
    public static LocationListener asInterface(IBinder binder) {
        // This descriptor string must match the one passed to super in the constructor, or local
        // lookups fail and a proxy is built instead.
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (iface instanceof LocationListener) {
            return (LocationListener) iface;
        } else {
            return new LocationListenerProxy(binder);
        }
    }

    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }
}
