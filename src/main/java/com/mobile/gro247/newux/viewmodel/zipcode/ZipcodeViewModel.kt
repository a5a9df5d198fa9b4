/*
 * Turns the device location, typed addresses and search queries into repository calls, and
 * publishes each outcome as an event on a flow. For location, locationUpdate first reads the last
 * known fix. If there is none, it asks for one high-accuracy update, and mLocationCallback handles
 * the reply. Either way the path ends in performGeoLocation, which stores "lat,long" in
 * geoCoordinates before the reverse lookup. Every repository call here sends Either.Right to its
 * own result flow and Either.Left to the shared errorMessageFlow, so observers must watch both.
 * onCleared unregisters the location callback, but only if a location client was created.
 */
package com.mobile.gro247.newux.viewmodel.zipcode

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.ZipCodeConstrainst
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.model.newux.onboard.zipcode.ServiceableArea
import com.mobile.gro247.model.registration.AutoSuggestCountryResponse
import com.mobile.gro247.model.registration.AutoSuggestMunicipalityResponse
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.location.GpsLocationProvider

class ZipcodeViewModel(
    preferences: Preferences,
    private val registrationRepository: RegistrationRepository
): BaseViewModel() {

    /**
     * Assigned only inside locationUpdate, so it may never be set; onCleared checks isInitialized
     * before using it.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Set by locationUpdate to the application context; mLocationCallback skips its work while
     * this is null.
     */
    var context: Context? = null

    val coordinatorDestinations = EventFlow<ZipcodeCoordinatorDestinations>()
    var errorMessageFlow = EventFlow<String>()
    /**
     * Written only through setErrorMessage; nothing in this class emits it on errorMessageFlow.
     */
    var currentErrorMessage = ""
    fun setErrorMessage(message: String) { currentErrorMessage = message }
    val constraintFlow = EventFlow<ZipCodeConstrainst>()
    val serviceableAreaFlow = EventFlow<ServiceableArea>()
    val municipalityFlow = EventFlow<AutoSuggestMunicipalityResponse>()
    /**
     * Holds "latitude,longitude", for example 14.5995 and 120.9842 give "14.5995,120.9842". The
     * setter is private, but the public setGeoCoordinates can still overwrite it.
     */
    var geoCoordinates: String = ""
        private set
    /**
     * geoLocationFlow carries the reverse lookup of a device location, while geoCoordinatesFlow
     * carries the forward lookup of a typed address.
     */
    val geoLocationFlow = EventFlow<GeoLocationResponse>()
    val geoCoordinatesFlow = EventFlow<GeoLocationResponse>()
    var gpsEnabledFlow = EventFlow<Boolean>()
    val countryFlow = EventFlow<AutoSuggestCountryResponse>()

    // Get GeoLocation Api
    private suspend fun performGeoLocation(location: Location?) {

        // A null location returns without emitting anything, including no error.
        location ?: return

        // The coordinates are stored before the network call, so they stay available even when the
        // lookup fails.
        setGeoCoordinates(
            StringBuilder().append(location.latitude).append(",")
                .append(location.longitude).toString()
        )

        when (val response = registrationRepository.getGeoLocation(location)) {
            is Either.Right -> {
                setEventValue(geoLocationFlow, response.value)
            }
            is Either.Left -> {
                setEventValue(errorMessageFlow, response.error)
            }
        }
    }

    fun getGeoCoordinates(enteredAddress: String){
        // Runs on viewModelScope's default dispatcher, unlike the other repository calls here,
        // which switch to Dispatchers.IO.
        viewModelScope.launch {
            when (val response = registrationRepository.getGeoCoordinates(enteredAddress)) {
                is Either.Right -> {
                    setEventValue(geoCoordinatesFlow, response.value)
                }
                is Either.Left -> {
                    setEventValue(errorMessageFlow, response.error)
                }
            }
        }
    }

    private fun servibleAreaPH(geo_coordinates : String, zipcode: String){
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the same Right/Left routing as servibleArea, against the PH variant of the
            // repository check.
            when (val response = registrationRepository.checkServiceableAreaPH(geo_coordinates,zipcode)) {
                is Either.Right -> {
                    setEventValue(serviceableAreaFlow, response.value)
                }
                is Either.Left -> {
                    setEventValue(errorMessageFlow, response.error)
                }
            }
        }
    }

    private fun servibleAreaTK(geo_coordinates : String, zipcode: String){
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the same routing as servibleArea, against the TK variant of the repository
            // check.
            when (val response = registrationRepository.checkServiceableAreaTK(geo_coordinates,zipcode)) {
                is Either.Right -> {
                    setEventValue(serviceableAreaFlow, response.value)
                }
                is Either.Left -> {
                    setEventValue(errorMessageFlow, response.error)
                }
            }
        }
    }


    /**
     * Registered only by locationUpdate, when no cached location exists; the request limits it to
     * a single update.
     */
    private val mLocationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            // lastLocation can be null, and then nothing is emitted.
            var mLastLocation: Location? = locationResult.lastLocation

            viewModelScope.launch(Dispatchers.IO) {
                if (mLastLocation != null) {
                    if (context != null) {
                        setEventValue(constraintFlow, ZipCodeConstrainst.PROGRESS_BAR)
                        performGeoLocation(mLastLocation)
                    }

                }
            }
        }
    }

    /**
     * Each call starts its own coroutine, so for quick successive queries the results can reach
     * countryFlow in any order.
     */
    fun autoSuggestCountry(query: String){

        viewModelScope.launch(Dispatchers.IO) {
            when (val response = registrationRepository.getAutoSuggestCountryList(query)) {
                is Either.Right -> {
                    setEventValue(countryFlow, response.value)
                }
                is Either.Left -> {

                    setEventValue(errorMessageFlow, response.error)
                }
            }
        }


    }

    /**
     * Works like autoSuggestCountry, but results go to municipalityFlow.
     */
    fun autoSuggestMunicipality(query: String){

        viewModelScope.launch(Dispatchers.IO) {
            when (val response = registrationRepository.getAutoSuggestMunicipalityList(query)) {
                is Either.Right -> {
                    setEventValue(municipalityFlow, response.value)
                }
                is Either.Left -> {

                    setEventValue(errorMessageFlow, response.error)
                }
            }
        }


    }


    /**
     * Runs the location settings check off the main thread.
     */
    fun enableGps(
        context: Context
    ){
        // Only starts the settings check; this view model emits no flow event for its outcome.
        viewModelScope.launch(Dispatchers.IO) {
            val gpsProvider = GpsLocationProvider(context)
            gpsProvider.checkLocationSettings()
        }

    }


    /**
     * The lint check is suppressed, so the caller must already hold location permission before
     * calling this.
     */
    @SuppressLint("MissingPermission")
    fun locationUpdate(context: Context) {
        // Keeps the application context rather than the given one, so an Activity is not held by
        // the view model.
        this.context = context.applicationContext


        viewModelScope.launch(Dispatchers.IO) {


                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

                // lastLocation succeeds with null when no fix is cached, which leads to the
                // one-shot request below.
                mFusedLocationClient.lastLocation
                    .addOnSuccessListener { location: android.location.Location? ->
                        viewModelScope.launch {
                            if (location != null) {

                                setEventValue(constraintFlow, ZipCodeConstrainst.PROGRESS_BAR)
                                performGeoLocation(location)

                            } else {


                                // With interval 0 and numUpdates 1, the request delivers one fix
                                // as soon as possible and then stops.
                                val locationRequest = LocationRequest().apply {

                                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                                    interval = 0
                                    fastestInterval = 0
                                    numUpdates = 1

                                }

                                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
                                // The listener body runs on viewModelScope's main dispatcher, so
                                // myLooper() is the main looper and callbacks arrive there.
                                mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper())



                            }
                        }

                    }
            }
    }


    fun setGeoCoordinates(geoCoordinates: String){
        this.geoCoordinates = geoCoordinates
    }

    override fun onCleared() {
        // Without this guard, reading an unassigned lateinit client would throw
        // UninitializedPropertyAccessException.
        if (::mFusedLocationClient.isInitialized) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
        }
        // Removing the callback first stops location results from arriving after the scope is
        // cancelled.
        super.onCleared()
    }


    fun navigateToApply(boolean: String) {

        // The Bundle lives on ZipcodeCoordinatorDestinations and is replaced on every navigation.
        // Observers must read it after receiving the event, before the next navigation call
        // overwrites it.
        ZipcodeCoordinatorDestinations.bundle = Bundle()
        // The String parameter is stored under the key "search".
        ZipcodeCoordinatorDestinations.bundle?.putString("search", boolean)
        setEventValue(coordinatorDestinations, ZipcodeCoordinatorDestinations.APPLY)
    }

    fun navigateToApplyError(boolean: String) {
        ZipcodeCoordinatorDestinations.bundle = Bundle()
        ZipcodeCoordinatorDestinations.bundle?.putString("search", boolean)
        // Same bundle handling as navigateToApply, but it emits APPLY_ERROR.
        setEventValue(coordinatorDestinations, ZipcodeCoordinatorDestinations.APPLY_ERROR)
    }

    fun servibleArea(geo_coordinates : String, zipcode : String){
        viewModelScope.launch(Dispatchers.IO) {
            // Successful checks go to serviceableAreaFlow, the same flow the PH and TK variants
            // use, so observers cannot tell which check produced a value.
            when (val response = registrationRepository.checkServiceableArea(geo_coordinates,zipcode)) {
                is Either.Right -> {
                    setEventValue(serviceableAreaFlow, response.value)
                }
                is Either.Left -> {
                    setEventValue(errorMessageFlow, response.error)
                }
            }
        }
    }

}
