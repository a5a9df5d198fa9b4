/*
 * Backs a profile screen by fetching profile details, the current mobile number and store
 * configuration from repositories, and by sending customer name updates. Each public method
 * launches a coroutine in viewModelScope that calls a private suspend helper, and the helper
 * branches on the Either result. A Right value is published to a flow, and a Left error is
 * published to an error flow. Profile details and the contact number are set through setStateValue
 * on BehaviorStateFlow fields, while store config, name-update results and errors are sent as
 * EventFlow events. Construction starts the profile and contact loads at once, and most
 * constructor dependencies are only passed on to BaseHomeViewModel.
 */
package com.mobile.gro247.viewmodel.accountmanagement

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.MyProfileCoordinatorDestinations
import com.mobile.gro247.model.account.CurrentMobileNumberResponse
import com.mobile.gro247.model.account.ProfileDetailsResponse
import com.mobile.gro247.model.account.UpdateCustomerNameResponse
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import performance.PerformanceManager

@HiltViewModel
class MyProfileViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    searchProductRepository: SearchProductRepository,
    sharedPreferences: Preferences,
    cartRepository: CartRepository,
    private val promotionRepository: PromotionRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository
): BaseHomeViewModel(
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
    firebasePerformanceManager, unBoxAnalyticsRepository
) {

    val destinations = EventFlow<MyProfileCoordinatorDestinations>()
    val contactNumber: BehaviorStateFlow<CurrentMobileNumberResponse> = BehaviorStateFlow()
    val profileDetails: BehaviorStateFlow<ProfileDetailsResponse> = BehaviorStateFlow()
    /**
     * Emitted only from getStoreConfig on success; it is requested on demand through
     * getStoreConfigData, not at construction.
     */
    var storeConfig =
        EventFlow<StoreConfigItems>()
    /**
     * Shared error channel for the profile-details, contact-number and store-config fetches;
     * name-update failures go to nameUpdateError instead.
     */
    var errorMessage = EventFlow<String>()

    /**
     * Both loads run in one coroutine, so the contact-number request starts only after the profile
     * request has finished, whether it succeeded or not. Property initializers run in declaration
     * order, so anything this block reaches must be declared above it.
     */
    init {
        viewModelScope.launch {
            requestProfileDetails()
            requestContactNumber()
        }
    }

    private suspend fun getStoreConfig() {
        when (val response = promotionRepository.getStoreConfig()) {
            is Either.Right -> {
                // The Right value is cast to StoreConfigItems; a value of another type would throw
                // ClassCastException inside the launched coroutine.
                setEventValue(storeConfig, response.value as StoreConfigItems)
            }
            is Either.Left -> {
                setEventValue(errorMessage, response.error)
            }
        }
    }

    private suspend fun requestContactNumber() {
        when (val response = accountRepository.currentMobileNumber()) {
            is Either.Right -> {
                setStateValue(contactNumber, response.value)
            }
            is Either.Left -> {
                setEventValue(errorMessage, response.error)
            }
        }
    }

    private suspend fun requestProfileDetails() {
        when (val response = accountRepository.getProfileDetails()) {
            is Either.Right -> {
                setStateValue(profileDetails, response.value)
            }
            is Either.Left -> {
                setEventValue(errorMessage, response.error)
            }
        }
    }

    /**
     * Sends the new name and routes the outcome to the two name-update flows declared below,
     * keeping its errors apart from errorMessage.
     */
    private suspend fun requestToUpdateName(name: String) {
        when (val response = accountRepository.updateCustomerName(name)) {
            is Either.Right -> {
                setEventValue(nameUpdateResult, response.value)
            }
            is Either.Left -> {
                setEventValue(nameUpdateError, response.error)
            }
        }
    }

    /**
     * Reloads only the profile details; in this class the contact number is fetched once, at
     * construction.
     */
    fun getProfileDetails() {
        viewModelScope.launch {
            requestProfileDetails()
        }
    }

    fun getStoreConfigData() {
        viewModelScope.launch {
            getStoreConfig()
        }
    }

    var nameUpdateError: EventFlow<String> = EventFlow()
    val nameUpdateResult: EventFlow<UpdateCustomerNameResponse> = EventFlow()

    /**
     * Fire-and-forget: callers observe nameUpdateResult or nameUpdateError for the outcome, and
     * firstName is passed on without any check here.
     */
    fun updateCustomerName(firstName: String) {
        viewModelScope.launch {
            requestToUpdateName(firstName)
        }
    }

}
