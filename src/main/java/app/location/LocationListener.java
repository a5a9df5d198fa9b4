package app.location;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface that receives locations.
 */
public interface LocationListener extends IInterface {
    /**
     * Called with a new location.
     *
     * @param location The new location.
     */
    public abstract void onLocationChanged(Location location) throws RemoteException;
}
