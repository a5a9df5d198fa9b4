/*
 * Fetches the customer's details for the guest-user login screen and hands the outcome to
 * observers through event flows. checkPartialUserDetails starts the fetch in the ViewModel's
 * scope. getCustomerDetails turns the repository's Either result into one event per call: the
 * customer on success, or the error text on failure.
 */
package com.mobile.gro247.viewmodel

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.GuestUserLoginDestinations
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.launch
import performance.PerformanceManager

/**
 * Dependencies are passed to BaseHomeViewModel by position, in a different order from this
 * constructor (promotionRepository goes fourth there), so a change to either signature must keep
 * the two lists aligned.
 */
class GuestUserLoginRequestViewModel(
    promotionRepository: PromotionRepository,
    searchProductRepository: SearchProductRepository,
    sharedPreferences: Preferences,
    cartRepository: CartRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository
) : BaseHomeViewModel(
    searchProductRepository,
    sharedPreferences,
    cartRepository,
    promotionRepository,
    analyticsManager,
    firebaseAnalyticsManager,
    notificationDatabaseRepository,
    loginRepository,
    unBoxSearchRepository,
    unboxanalyticsManager,
    firebasePerformanceManager,
    unBoxAnalyticsRepository
) {

    /**
     * Kept as a property because a plain constructor parameter is not visible inside the body of
     * getCustomerDetails.
     */
    private val loginRepository = loginRepository

    val destinationEvents = EventFlow<GuestUserLoginDestinations>()
    /** What the guest screen observes: the customer it routes on, and the message of a failed fetch. */
    val customerDetails = EventFlow<CustomerDetails?>()
    val toastMessage = EventFlow<String>()

    fun checkPartialUserDetails() {
        // The launch returns at once. It is cancelled if the ViewModel is cleared before the fetch
        // ends, and in that case no event is sent.
        viewModelScope.launch {
            getCustomerDetails()
        }
    }

    suspend fun getCustomerDetails() {
        when (val response = loginRepository.getCustomerDetails()) {
            is Either.Right -> {
                // The value sent can be null, since the flow's type is CustomerDetails?, so
                // observers must handle a missing customer.
                setEventValue(customerDetails, response.value.data.customer)
            }
            is Either.Left -> setEventValue(toastMessage, response.error)
        }
    }
}
