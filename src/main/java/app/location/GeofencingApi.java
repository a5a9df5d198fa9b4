package app.location;

import android.app.PendingIntent;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.api.PendingResult;

import com.google.android.gms.common.api.Status;

import java.util.List;

/**
 * Adds and removes geofences through a client.
 */
@Deprecated
public interface GeofencingApi {

    /**
     * Adds the geofences of the given request.
     *
     * @param client Client to run the request on.
     * @param request Geofences and triggers to be added.
     * @param pendingIntent Intent handed over together with the request.
     * @return Result of the add operation.
     */
    @RecentlyNonNull
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    PendingResult<Status> addGeofences(@RecentlyNonNull com.google.android.gms.common.api.c client,
            @RecentlyNonNull GeofencingRequest request,
            @RecentlyNonNull PendingIntent pendingIntent);

    /**
     * Removes the geofences with the given request ids.
     *
     * @param client Client to run the request on.
     * @param geofenceRequestIds Request ids of the geofences to remove.
     * @return Result of the remove operation.
     */
    @RecentlyNonNull
    PendingResult<Status> removeGeofences(@RecentlyNonNull com.google.android.gms.common.api.c client,
            @RecentlyNonNull List<String> geofenceRequestIds);
}
