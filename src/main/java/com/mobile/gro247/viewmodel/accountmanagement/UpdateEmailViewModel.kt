/*
 * Requests a change of the customer's email through AccountRepository and reports progress and
 * outcome as events. updateEmailId emits true on loadingStatus and then awaits the repository
 * inside a viewModelScope coroutine. On success the response goes to updateEmailResponse, and on
 * failure the error string goes to updateEmailError. Both branches then emit false on
 * loadingStatus, so observers see the result event before the loading indicator is cleared. The
 * remaining constructor arguments are passed through to BaseHomeViewModel.
 */
package com.mobile.gro247.viewmodel.accountmanagement

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.model.account.UpdateCustomerEmailResponse
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import performance.PerformanceManager
import kotlinx.coroutines.launch

class UpdateEmailViewModel(
    private val accountRepository: AccountRepository, searchProductRepository: SearchProductRepository,
    sharedPreferences: Preferences,
    cartRepository: CartRepository,
    promotionRepository: PromotionRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
    unBoxAnalyticsRepository:UnBoxAnalyticsRepository

    ) :
    BaseHomeViewModel(
        searchProductRepository,
        sharedPreferences,
        cartRepository,
        promotionRepository,
        analyticsManager,
        firebaseAnalyticsManager,
         notificationDatabaseRepository,
        loginRepository,
        unBoxSearchRepository,
        unboxanalyticsManager, firebasePerformanceManager,
        unBoxAnalyticsRepository

    ) {

    val emailValidation = EventFlow<EmailValidation>()
    /**
     * Emits true when a request starts and false after either outcome, so each request is
     * bracketed by one true and one false.
     */
    val loadingStatus = EventFlow<Boolean>()
    var updateEmailError = EventFlow<String>()
    val updateEmailResponse = EventFlow<UpdateCustomerEmailResponse>()


    private suspend fun requestUpdateEmailId( emailId: String) {


        // Suspends until the server replies; the Either is Right with the response or Left with an
        // error message.
        val result = accountRepository.updateCustomerEmail(emailId)

        when (result) {
            is Either.Right -> {
                setEventValue(updateEmailResponse, result.value)
                // The loading flag is cleared in both branches, so a failed request does not leave
                // the loading state on.
                setEventValue(loadingStatus, false)
            }
            is Either.Left -> {
                setEventValue(updateEmailError, result.error)
                setEventValue(loadingStatus, false)
            }
        }


    }

    fun updateEmailId( email: String) {
        viewModelScope.launch {

            // This is set inside the coroutine before the suspending call, so the loading event
            // always comes before the matching result event.
            setEventValue(loadingStatus, true)

            requestUpdateEmailId(email)
        }
    }


}
