/*
 * Gets the device's location from the fused location provider, turns it into an address through
 * the registration repository, and publishes each result or error on event flows for observers. It
 * also sends device tracking data through the login repository and reports that outcome on
 * separate flows. locationUpdate stores the application context and asks for the last known
 * location. If there is none, it requests a single high-accuracy update, and the callback sends
 * that fix on to performGeoLocation. startLocationTracking only does anything once context has
 * been set, and onCleared removes the callback only after the client exists.
 */
package com.mobile.gro247.viewmodel.fos

import android.annotation.SuppressLint
import android.app.Activity
import android.location.LocationManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsRequest
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.model.device.DeviceTrackingData
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.model.login.DeviceTrackingDetailsResponse
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import java.io.OutputStreamWriter
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

open class LocationTrackViewModel(

    private val fosLoginRepository: FOSLoginRepository,
    private val registrationRepository: RegistrationRepository,
) : BaseViewModel() {

    /**
     * Assigned only inside the coroutine started by locationUpdate, so it can still be
     * uninitialized when the ViewModel is cleared.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient;

    val geoLocationFlow = EventFlow<GeoLocationResponse?>()

    var locationErrorFlow = EventFlow<String?>()

    val deviceTrackingDetailsFlow = EventFlow<DeviceTrackingDetailsResponse>()

    var deviceTrackingErrorFlow = EventFlow<String?>()

    /**
     * Set to the application context by locationUpdate; while it is null, startLocationTracking
     * does nothing and the location callback skips geocoding.
     */
    var context: Context? =null
    @SuppressLint("MissingPermission")
    fun startLocationTracking() { context?.let { locationUpdate(it) } }

    fun locationUpdate(context: Context) {
        this.context=context.applicationContext;
        viewModelScope.launch(Dispatchers.IO) {
            mFusedLocationClient = LocationServices
                .getFusedLocationProviderClient(context)

            // A null last location, for example when none is cached, leads to a one-shot update
            // request instead of geocoding.
            mFusedLocationClient.lastLocation.addOnSuccessListener { // Get last known recent location.
                // Runs on viewModelScope's main dispatcher, so Looper.myLooper() in the update
                // request returns the main looper rather than null from an IO worker thread.
                viewModelScope.launch {
                    if (it != null) {
                        performGeoLocation(it)
                    } else {
                        val request: com.google.android.gms.location.LocationRequest =
                            com.google.android.gms.location.LocationRequest.create().apply {
                                priority =
                                    com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
                                // With zero intervals and numUpdates 1, the provider delivers one
                                // fix as soon as it has one and then stops.
                                interval = 0
                                fastestInterval = 0
                                numUpdates = 1
                            }

                        // Create LocationServices API.
                        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(
                            context
                        )

                        /* Call the Location Services API
                        to request the current location. */
                        mFusedLocationClient.requestLocationUpdates(
                            request,
                            mLocationCallback,
                            Looper.myLooper()
                        )
                    }
                }

            }
        }
    }

    /**
     * Returns early on null. Otherwise it sends the Location to the repository and routes a Left
     * error to locationErrorFlow and a Right value to geoLocationFlow. For example, latitude 12.5
     * and longitude 77.25 pass "12.5,77.25" to setCoordinates.
     */
    open suspend fun performGeoLocation(location: Location?) {
        location ?: return

        setCoordinates("${location.latitude},${location.longitude}")

        val geoLocationResponse = registrationRepository.getGeoLocation(location)
        when (geoLocationResponse) {
            is Either.Left -> {
                //Failure
                setEventValue(locationErrorFlow, geoLocationResponse.error)
            }
            is Either.Right -> {
                //Success
                setEventValue(geoLocationFlow, geoLocationResponse.value)
            }
        }
    }
    fun enableGps(context: Context)
    {
        viewModelScope.launch(Dispatchers.IO) {
            // Asks the user to switch on GPS (settings resolution, request code 2426) when it is off.
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Checks only the GPS provider; when it is already on, nothing further happens.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val settingsRequest = LocationSettingsRequest.Builder()
                    .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                    .setAlwaysShow(true)
                    .build()
                // The resolution dialog can only start when the given context is an Activity; any
                // other failure, or a plain context, is ignored.
                LocationServices.getSettingsClient(context).checkLocationSettings(settingsRequest)
                    .addOnFailureListener { e ->
                        if (e is ResolvableApiException && context is Activity) {
                            e.startResolutionForResult(context, 2426)
                        }
                    }
            }
        }
    }


    private val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {

            // A result without a last location produces no geocoding call.
            val mLastLocation: Location? = locationResult.lastLocation
            viewModelScope.launch(Dispatchers.IO) {
                mLastLocation?.let { location ->
                    context?.let{ performGeoLocation(location) }
                }
            }
        }
    }

    override fun onCleared() {
        // Guards against an UninitializedPropertyAccessException when locationUpdate never ran.
        if (::mFusedLocationClient.isInitialized) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
        }
        super.onCleared()
    }

    /**
     * Returns at once; the outcome arrives later on deviceTrackingDetailsFlow or
     * deviceTrackingErrorFlow.
     */
    fun deviceTracking(deviceTrackingData: DeviceTrackingData) {
        viewModelScope.launch {
            deviceTrackingDetailsAPI(deviceTrackingData)
        }
    }

    private suspend fun deviceTrackingDetailsAPI(deviceTrackingData: DeviceTrackingData) {

        // The repository call finishes first, so the file write below happens whatever the
        // response is.
        val deviceTrackingDetailsResponse = fosLoginRepository.deviceTrackingDetails(deviceTrackingData)

        val gson = Gson()
        try {
            // MODE_PRIVATE replaces the file on each call with the latest data as JSON. If context
            // is null, building the writer throws, and the catch lets the response still be
            // published.
            val outputStreamWriter = OutputStreamWriter(context?.openFileOutput("mytextfile.txt", Context.MODE_PRIVATE))
            outputStreamWriter.write(gson.toJson(deviceTrackingData))
            outputStreamWriter.close()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        when (deviceTrackingDetailsResponse) {
            is Either.Left -> {
                //Failure
                setEventValue(deviceTrackingErrorFlow, deviceTrackingDetailsResponse.error)

            }
            is Either.Right -> {
                //Success
                deviceTrackingDetailsResponse.value?.let {
                    // A successful response with a null value is reported as null on
                    // deviceTrackingErrorFlow, so observers of that flow must accept null.
                    setEventValue(deviceTrackingDetailsFlow, it) } ?: run {
                    setEventValue(deviceTrackingErrorFlow, null) }
            }
        }
    }

    // Coordinates are currently not stored.
    fun setCoordinates(value: String) {

    }
}
