/*
 * Forwards each delivered location fix to the view model. onLocationResult reads the latest
 * location and, on the main dispatcher, calls performGeoLocation only when both that location and
 * model.context are non-null.
 */
package com.mobile.gro247.newux.viewmodel.otp

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtpLocationCallback(private val model: OtpViewModel): LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        var mLastLocation: Location? = locationResult.lastLocation
        model.viewModelScope.launch(Dispatchers.Main) {
            if (mLastLocation != null && model.context != null)
                model.performGeoLocation(mLastLocation)
        }

    }
}
