/*
 * Submits a new email and password for the customer through AccountRepository and publishes the
 * outcome as one-off events. A caller invokes addCustomerEmailId, which starts a coroutine in
 * viewModelScope. The private suspend function awaits the repository's Either result and sends a
 * Left error string to addEmailError or a Right response to addEmailResponse. The status flows and
 * submitted flags hold input-validation state for callers, and every constructor argument except
 * the account repository is forwarded unchanged to BaseHomeViewModel.
 */
package com.mobile.gro247.viewmodel.accountmanagement

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.model.account.AddCustomerEmailResponse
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

class SetEmailViewModel(
    private val accountRepository: AccountRepository,
    searchProductRepository: SearchProductRepository,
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
     * Public mutable flags that callers read and set to record whether the email and the password
     * have been submitted.
     */
    var emailSubmitted = false
    var passwordSubmitted = false

    /**
     * The email, password and confirm-email fields each get their own flow, so each can report an
     * InputStatus independently.
     */
    val emailStatus = EventFlow<InputStatus>()
    val passwordStatus = EventFlow<InputStatus>()
    val confirmEmailStatus = EventFlow<InputStatus>()

    val passwordCriteria = EventFlow<PasswordCriteria>()

    val addEmailResponse = EventFlow<AddCustomerEmailResponse>()

    var addEmailError = EventFlow<String>()

    private suspend fun addCustomerEmail(
        emailId: String,
        password: String
    ) {
        // Suspends until the repository answers; Left carries an error message and Right carries
        // the parsed response.
        val result = accountRepository.addCustomerEmail(emailId, password)

        when (result) {
            is Either.Left -> {
                // A failure emits only the error event, so observers of addEmailResponse receive
                // nothing for that request.
                setEventValue(addEmailError, result.error)
            }
            is Either.Right -> {
                setEventValue(addEmailResponse, result.value)
               }
        }

    }

    fun addCustomerEmailId(email:String, password: String) {
        // Running in viewModelScope ties the request to the ViewModel's lifetime, so it is
        // cancelled if the ViewModel is cleared before the call returns.
        viewModelScope.launch {

            addCustomerEmail(email, password)

        }
    }

}
