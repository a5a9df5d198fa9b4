/*
 * Runs the account-management calls of the home screens: checking whether the user is a company
 * admin, deactivating the customer and deactivating the team. Each public method launches a
 * coroutine in viewModelScope that calls AccountRepository and then routes the Either result. A
 * success goes into that call's BehaviorStateFlow, and a failure goes to the inherited
 * errorEvents. Observers read the outcome from these flows, not from return values, and
 * companyAdminState is filled only after initApis is called.
 */
package com.mobile.gro247.viewmodel.accountmanagement

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.AccountCoordinatorDestinations
import com.mobile.gro247.model.account.DeactivateCustomerResponse
import com.mobile.gro247.model.account.DeactivateTeamResponse
import com.mobile.gro247.model.account.IsCompanyAdminResponse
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
import performance.PerformanceManager
import kotlinx.coroutines.launch

/**
 * Only accountRepository is kept as a property here; every other dependency is forwarded
 * unchanged, in order, to BaseHomeViewModel.
 */
class AccountViewModel(private val accountRepository: AccountRepository,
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
                       unBoxAnalyticsRepository: UnBoxAnalyticsRepository
):
    BaseHomeViewModel(searchProductRepository, sharedPreferences,
        cartRepository, promotionRepository, analyticsManager, firebaseAnalyticsManager, notificationDatabaseRepository, loginRepository, unBoxSearchRepository,unboxanalyticsManager,firebasePerformanceManager,unBoxAnalyticsRepository) {
    val accountNavigationEvents = EventFlow<AccountCoordinatorDestinations>()
    /**
     * Holds the latest successful admin-check response and stays unset until initApis runs and the
     * call succeeds; a failure leaves the previous value in place.
     */
    val companyAdminState= BehaviorStateFlow<IsCompanyAdminResponse>()
    val deactivateCustomerState= BehaviorStateFlow<DeactivateCustomerResponse>()
    val deactivateTeamState= BehaviorStateFlow<DeactivateTeamResponse>()

    /**
     * The flag is passed to the repository unchanged; Either.Right carries the response and
     * Either.Left the error.
     */
    private suspend fun deactivateCustomerApi(subscribeForPromotion:Boolean){
        when(val result=accountRepository.deactivateCustomer(subscribeForPromotion)){
            is Either.Right->{
                setStateValue(deactivateCustomerState,result.value)

            }
            is Either.Left->{
                // All three calls report failures on the same inherited errorEvents stream, so an
                // observer cannot tell from the event alone which request failed.
                setEventValue(errorEvents,result.error)
            }
        }
    }
    /**
     * Follows the same Right-to-state, Left-to-error routing as deactivateCustomerApi, with no
     * parameters.
     */
    private suspend fun deactivateTeamApi(){
        when(val result=accountRepository.deactivateTeam()){
            is Either.Right->{
                setStateValue(deactivateTeamState,result.value)
            }
            is Either.Left->{
                setEventValue(errorEvents,result.error)
            }
        }
    }

    private suspend fun isCompanyAdmin(){
        when(val result=accountRepository.isCompanyAdmin()){
            is Either.Right->{
                setStateValue(companyAdminState,result.value)
            }
            is Either.Left->{
                setEventValue(errorEvents,result.error)
            }
        }
    }

    /**
     * Returns at once without waiting for the result. Calling it twice launches two independent
     * requests, and each success overwrites deactivateCustomerState.
     */
    fun deactivateCustomer(subscribeForPromotion:Boolean){
        viewModelScope.launch {
            deactivateCustomerApi(subscribeForPromotion)
        }
    }
    fun deactivateTeam(){
        viewModelScope.launch {
            deactivateTeamApi()
        }
    }

    /**
     * Starts only the company-admin check; the coroutine is cancelled with viewModelScope, and
     * each call sends a fresh request.
     */
    fun initApis() {
        viewModelScope.launch {
            isCompanyAdmin()
        }

    }


}
