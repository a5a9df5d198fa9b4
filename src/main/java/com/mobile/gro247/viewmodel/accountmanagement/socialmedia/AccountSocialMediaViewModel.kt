/*
 * Backs an account screen that loads the signed-in customer's details and saves four social media
 * contact handles. Each public call starts a coroutine in viewModelScope and calls a repository.
 * It then emits the success payload or the error string into an EventFlow for the screen to
 * collect. Errors from both requests go to the same errorMessages flow, so a collector cannot tell
 * which request failed. Neither request changes loadingEvents; the screen has to call setLoading
 * itself.
 */
package com.mobile.gro247.viewmodel.accountmanagement.socialmedia

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.AccountSocialMediaCoordinatorDestinations
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.registration.social.SocialMediaModel
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import performance.PerformanceManager

/**
 * Most dependencies are only handed on to BaseHomeViewModel. loginRepository and
 * registrationRepository are kept as properties because this class calls them directly.
 */
class AccountSocialMediaViewModel constructor(
    accountRepository: AccountRepository,
    searchProductRepository: SearchProductRepository,
    sharedPreferences: Preferences,
    cartRepository: CartRepository,
    promotionRepository: PromotionRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository : NotificationDatabaseRepository,
    private val loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    private val registrationRepository: RegistrationRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository
) : BaseHomeViewModel(searchProductRepository, sharedPreferences, cartRepository, promotionRepository, analyticsManager = analyticsManager,
    firebaseAnalyticsManager,notificationDatabaseRepository,loginRepository, unBoxSearchRepository, unboxanalyticsManager, firebasePerformanceManager,unBoxAnalyticsRepository
) {

    val destinationEvents = EventFlow<AccountSocialMediaCoordinatorDestinations>()
    val loadingEvents = EventFlow<Boolean>()
    var errorMessages = EventFlow<String>()
    var socialMediaResult = EventFlow<SocialMediaModel>()
    val customerDetails = EventFlow<CustomerDetails>()


    //Fetch User Details
    private suspend fun performGetDetails() {
        // A Right result holds a response whose data.customer is emitted; a Left result holds an
        // error string.
        when (val usevalue = loginRepository.getCustomerDetails()) {
            is Either.Right -> {
                setEventValue(customerDetails, usevalue.value.data.customer)
            }
            is Either.Left -> {
                setEventValue(errorMessages, usevalue.error)
            }
        }
    }

    //Fetch User Details
    fun initUserDetails() {
        viewModelScope.launch {
            performGetDetails()
        }
    }

    /**
     * The four handles are passed to the repository unchanged and in this order: zalo, whatsapp,
     * facebook, line.
     */
    private suspend fun performGetupdateSocialMedia(zalo:String,whatsapp:String,facebook:String,line:String) {
        when (val Value = registrationRepository.updateSocialMedia(zalo,whatsapp,facebook,line)) {
            is Either.Right -> {
                // The Right value is cast to SocialMediaModel before it is emitted.
                setEventValue(socialMediaResult, Value.value as SocialMediaModel)

            }
            is Either.Left -> {
                setEventValue(errorMessages, Value.error)
            }
        }
    }

    fun updateSocialMedia(zalo:String,whatsapp:String,facebook:String,line:String) {
        // This runs on Dispatchers.IO, so setEventValue is called from an IO thread.
        // initUserDetails instead uses viewModelScope's default main dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            performGetupdateSocialMedia(zalo,whatsapp,facebook,line)
        }

    }

    /**
     * This is the only place in this class that emits loading state.
     */
    fun setLoading(visibility: Boolean) {
        setEventValue(loadingEvents, visibility)
    }
}
