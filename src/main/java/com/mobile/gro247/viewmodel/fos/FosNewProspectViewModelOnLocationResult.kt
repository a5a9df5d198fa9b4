package com.mobile.gro247.viewmodel.fos

import android.location.Address
import android.location.Geocoder
import android.location.Location
import java.util.Locale

/**
 * Does nothing when either the location or the context is null.
 */
internal suspend fun FosNewProspectViewModel.onLocationResult(mLastLocation: Location?) {
    mLastLocation?.let {
        context?.let { ctx ->
            val geocoder = Geocoder(ctx, Locale.getDefault())
            // Asks for at most one address for the coordinates.
            val addresses: List<Address> = geocoder.getFromLocation(
                it.latitude,
                it.longitude,
                1
            )
            // The address list is emitted before performGeoLocation runs for the same location.
            _addressEvent.setEventValue(addresses)
            performGeoLocation(it)
        }
    }
}
