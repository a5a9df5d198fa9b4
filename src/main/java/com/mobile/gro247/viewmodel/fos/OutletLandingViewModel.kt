package com.mobile.gro247.viewmodel.fos

import android.location.Location

import com.mobile.gro247.Either
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.utility.flows.EventFlow

/**
 * Each private call makes one repository request and maps Either.Right to a StartLoadingState
 * event and Either.Left to a DefaultError event, so success and failure always reach observers
 * through these two event keys.
 */
class OutletLandingViewModel(
    private val fosRepository: FOSRepository,
    apiHelper: ApiHelper,
    sharedPreference: SharedPreference
) : LocationTrackViewModel(sharedPreference, apiHelper) {

    /**
     * Returning null means this view model exposes no message flow of its own.
     */
    override val messageEventFlow: EventFlow<String>?
        get() = null

    /**
     * Returning null means no geo-location flow is exposed; geo-location results go out as
     * StartLoadingState events instead.
     */
    override val geoLocationEventFlow: EventFlow<GeoLocationResponse>?
        get() = null

    /**
     * Empty until performGeoLocation has run at least once.
     */
    override var coordinates: String = ""

    private suspend fun callOutletPerformanceAPI() {
        val result = fosRepository.getOutletPerformance()
        when (result) {
            is Either.Right -> setEventValue(
                StartLoadingState,
                result.value
            )
            is Either.Left -> setEventValue(
                DefaultError,
                result.error
            )
        }
    }

    private suspend fun getCategoriesDataList() {
        when (val result = fosRepository.getCartCategories()) {
            is Either.Right -> {
                setEventValue(
                    StartLoadingState,
                    result.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    DefaultError,
                    result.error
                )
            }
        }
    }

    private suspend fun getOutletDetails() {
        val result = fosRepository.getMyOutlet()
        when (result) {
            is Either.Right -> {
                setEventValue(
                    StartLoadingState,
                    result.value
                )
            }
            is Either.Left -> setEventValue(
                DefaultError,
                result.error
            )
        }
    }

    private suspend fun getOutletDetailsFragment() {
        val result = fosRepository.getCustomerOutlet()
        when (result) {
            is Either.Right ->  setEventValue(
                    StartLoadingState, result.value
                )
            is Either.Left -> setEventValue(
                    DefaultError, result.error
                )

        }
    }

    private suspend fun getOutletTransactions() {
        val result = fosRepository.getCustomerTransactions()
        when (result) {
            is Either.Right -> {
                setEventValue(
                    StartLoadingState,
                    result.value
                )
            }
            is Either.Left -> setEventValue(
                DefaultError, result.error
            )
        }
    }

    private suspend fun initOutletList() {
        val result = fosRepository.getSalesRepresentativeCompanies()
        when (result) {
            is Either.Right -> setEventValue(
                StartLoadingState,
                result.value
            )
            is Either.Left -> setEventValue(
                DefaultError,
                result.error
            )
        }
    }

    private suspend fun performGeoLocation(location: Location) {
        // Coordinates are stored as "latitude,longitude" before the request, for example
        // "12.5,77.6", and stay set even when the call returns Left.
        coordinates = "${location.latitude},${location.longitude}"

        val result = fosRepository.getGeoLocation()
        when (result) {
            is Either.Right -> setEventValue(
                StartLoadingState,
                result.value
            )
            is Either.Left -> setEventValue(
                DefaultError,
                result.error
            )
        }
    }

    /**
     * Only the nested customer object is emitted on success, not the whole response, so observers
     * of StartLoadingState get a different payload type here than from the other calls.
     */
    private suspend fun performGetDetails() {
        val result = fosRepository.getCustomerDetails()
        when (result) {
            is Either.Right -> setEventValue(
                StartLoadingState,
                result.value.data.customer
            )
            is Either.Left -> setEventValue(
                DefaultError,
                result.error
            )
        }
    }

    private suspend fun performGetShopPrincipals() {
        val result = fosRepository.getShopByPrinciples()
        when (result) {
            is Either.Right -> {
                // An empty principal list is reported with the whole response as text
                if (result.value?.data?.getShopbyprincipal.isNullOrEmpty()) {
                    // The payload is the response's toString() text, not an error object, so
                    // DefaultError observers may receive either form.
                    setEventValue(
                        DefaultError,
                        result.value.toString()
                    )
                } else {
                    // The list goes through setEventListValue rather than setEventValue; by this
                    // branch it is known to be non-null and non-empty.
                    setEventListValue(
                        StartLoadingState,
                        result.value?.data?.getShopbyprincipal
                    )
                }
            }
            is Either.Left -> setEventValue(
                DefaultError,
                result.error
            )
        }
    }

    private suspend fun performretailerEmailLogin() {
        val result = fosRepository.getSalesRepToken()
        when (result) {
            is Either.Right -> setEventValue(
                StartLoadingState,
                result.value
            )
            is Either.Left -> setEventValue(
                DefaultError,
                result.error
            )
        }
    }

    /**
     * The same pair of event keys is used for both starting and stopping a visit, so the payload
     * has to show which one happened.
     */
    private suspend fun startStopVisit() {
        val result = fosRepository.startStopVisit()
        when (result) {
            is Either.Right -> setEventValue(
                StartLoadingState,
                result.value
            )
            is Either.Left -> setEventValue(
                DefaultError,
                result.error
            )
        }
    }

}
