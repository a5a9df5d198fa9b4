/*
 * Fetches store configuration from the promotion repository and republishes it, or its error
 * message, through event flows; sends a user profile and a "zipcode geo" event to the WebEngage
 * analytics manager; and emits a navigation event to the zipcode destination.
 * getStoreConfigForRegistration wraps the suspending fetch in viewModelScope. navigateToZipcode
 * writes a shared bundle on DonotDeliverCoordinatorDestinations before emitting, so the observer
 * can read it when the event arrives.
 */
package com.mobile.gro247.newux.viewmodel.donotdeliver

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.coordinators.newux.DonotDeliverCoordinatorDestinations
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.fos.LocationTrackViewModel
import com.webengage.sdk.android.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DonotDeliverViewModel(
    val preferences: Preferences,
    val promotionRepository: PromotionRepository,
    val analyticsManager: WebEngageUserManager,
    fosLoginRepository: FOSLoginRepository,
    registrationRepository: RegistrationRepository
) : LocationTrackViewModel(fosLoginRepository, registrationRepository) {

    val navigationEvents = EventFlow<DonotDeliverCoordinatorDestinations>()
    /**
     * Returns the same EventFlow instance as navigationEvents, so observers of either name see the
     * same events.
     */
    val coordinatorDestinations get() = navigationEvents
    var errorEvents = EventFlow<String>()
    val storeConfigEvents = EventFlow<StoreConfigItems>()

    suspend fun getStoreConfig() {
        when (val storeConfigResponse = promotionRepository.getStoreConfig()) {
            is Either.Right -> {
                // A Right whose value is null emits nothing on either flow.
                storeConfigResponse.value?.let { setEventValue(storeConfigEvents, it) }
            }
            is Either.Left -> setEventValue(errorEvents, storeConfigResponse.error)
        }
    }

    fun getStoreConfigForRegistration() {
        viewModelScope.launch {
            getStoreConfig()
        }
    }

    fun callingwebEngage(mobienumber: String, zipcode: String) {
        // The profile and event calls run on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val userProfile: UserProfile
            val builder = UserProfile.Builder()
            try {
                // The +66 prefix is added here and again for the we_phone attribute below, so both
                // carry the same number.
                builder.setPhoneNumber("+66$mobienumber")
                // A missing latitude or longitude becomes 0.0. If anything in this block throws,
                // the exception is caught and the profile is still built with whatever was already
                // set.
                builder.setLocation(preferences.getLatitude()?.toDouble() ?: 0.0, preferences.getLongitude()?.toDouble() ?: 0.0)
            } catch (e: Exception){
                "Exception::" + e.message
            }
            userProfile = builder.build()
            analyticsManager.setUserProfile(userProfile)

            val eventAttributes: MutableMap<String, Any> = HashMap()
            try {
                eventAttributes["we_phone"] =
                    "+66$mobienumber"
                eventAttributes["POSTAL CODE"] = zipcode
                eventAttributes["geo_cordinates"] =
                    "${preferences.getLatitude()},${preferences.getLongitude()}"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            analyticsManager.trackEvent(
                "zipcode geo", eventAttributes
            )
        }
    }

    fun navigateToZipcode() {
        val bundle = Bundle()
        bundle.putBoolean("boolean", false)
        bundle.putString("search", "checking")

        // The bundle lives on the shared destination object rather than in the event, so it must
        // be set before the event is emitted.
        DonotDeliverCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents, DonotDeliverCoordinatorDestinations.ZIPCODE)
    }

    fun getErrorFlow(): EventFlow<String> {
        return errorEvents
    }

    companion object {
        const val FOS_REDIRECTION = "fos_redirection"
    }
}
