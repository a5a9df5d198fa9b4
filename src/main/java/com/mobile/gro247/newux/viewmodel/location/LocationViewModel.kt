package com.mobile.gro247.newux.viewmodel.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.LocationConstrainst
import com.mobile.gro247.coordinators.newux.LocationCoordinatorDestinations
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.model.newux.onboard.zipcode.ServiceableArea
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import app.location.GpsLocationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The location screen's view model: finds the device's position, looks its address up and asks
 * whether that area is served. Results and failures arrive on the flows below; the screen routes
 * the user through [destinations].
 */
class LocationViewModel(
    val preferences: Preferences,
    private val registrationRepository: RegistrationRepository
) : BaseViewModel() {

    val destinations = EventFlow<LocationCoordinatorDestinations>()
    val gpsEnabled = EventFlow<Boolean>()
    val errorMessage = EventFlow<String>()
    val serviceableAreaResult = EventFlow<ServiceableArea?>()
    val geoLocationResult = EventFlow<GeoLocationResponse>()
    val loadingState = EventFlow<LocationConstrainst>()

    /** "latitude,longitude" of the last position looked up, sent with the serviceable check. */
    var geoCoordinates: String = ""

    private suspend fun performGeoLocation(location: Location) {
        geoCoordinates = "${location.latitude},${location.longitude}"
        when (val response = registrationRepository.getGeoLocation(location)) {
            is Either.Right -> setEventValue(geoLocationResult, response.value)
            is Either.Left -> setEventValue(errorMessage, response.error)
        }
    }

    /** Asks whether the area at [geoCoordinates] (or the zip code) is served. */
    fun fetchServiceableArea(geoCoordinates: String, zipcode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = registrationRepository.checkServiceableArea(geoCoordinates, zipcode)) {
                is Either.Right -> setEventValue(serviceableAreaResult, response.value)
                is Either.Left -> setEventValue(errorMessage, response.error)
            }
        }
    }

    /** Runs the location settings check, which asks the user to turn GPS on. */
    fun enableGps(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            GpsLocationProvider(context).checkLocationSettings()
        }
    }

    private var locationClient: FusedLocationProviderClient? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation ?: return
            viewModelScope.launch(Dispatchers.IO) {
                setEventValue(loadingState, LocationConstrainst.PROGRESS_BAR)
                performGeoLocation(location)
            }
        }
    }

    /**
     * Looks the last known position up; without one, asks the provider for a single
     * high-accuracy fix. Progress is announced on [loadingState] before each lookup.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates(context: Context) {
        val client = LocationServices.getFusedLocationProviderClient(context)
        locationClient = client
        client.lastLocation.addOnSuccessListener { location: Location? ->
            viewModelScope.launch {
                if (location != null) {
                    setEventValue(loadingState, LocationConstrainst.PROGRESS_BAR)
                    performGeoLocation(location)
                } else {
                    val locationRequest = LocationRequest().apply {
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                        interval = 0
                        fastestInterval = 0
                        numUpdates = 1
                    }
                    client.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
                }
            }
        }
    }

    override fun onCleared() {
        locationClient?.removeLocationUpdates(locationCallback)
        super.onCleared()
    }
}
