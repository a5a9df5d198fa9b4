/*
 * Loads coupon lists and loyalty customer data on the IO dispatcher and publishes the results to
 * event flows for the UI. The public methods launch coroutines in viewModelScope that call the
 * private suspend loaders. Each loader unwraps an Either from its repository, sending Right values
 * to couponEvents or customerEvents and Left errors to errorMessages.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.wallet

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.WalletLoyaltyCoordinatorDestinations
import com.mobile.gro247.model.loyalty.LoyaltyCoupons
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.loyalty.LoyalUtils
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class WalletNewViewModel(
    private val sharedPreferences: Preferences,
    private val loyaltyRepository: LoyaltyRepository,
    private val promotionRepository: PromotionRepository
) : BaseViewModel() {
    val destinations: EventFlow<WalletLoyaltyCoordinatorDestinations> = EventFlow()
    var errorMessages: EventFlow<String?> = EventFlow()
    var customerEvents: EventFlow<LoyaltyCustomerResponse?> = EventFlow()
    var loadingState: BehaviorStateFlow<Boolean?> = BehaviorStateFlow()
    var couponEvents: EventFlow<LoyaltyCoupons?> = EventFlow()

    /**
     * loadingState is changed only through this method; the loaders never call it, so showing and
     * hiding progress is left to the caller.
     */
    fun setLoading(value: Boolean) = setStateValue(loadingState, value)

    /**
     * Runs on Dispatchers.IO so the repository call stays off the main thread, and viewModelScope
     * cancels it when the view model is cleared.
     */
    fun getCouponList(store_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchCouponListData(store_id)
        }
    }

    fun getLoyalCustomer() {
        viewModelScope.launch(Dispatchers.IO) {
            val id = sharedPreferences.getEntityId()
            // A missing entity id becomes an empty string through orEmpty, so the request is still
            // sent rather than skipped.
            val customerRequest = LoyalUtils.getCustomer(id.orEmpty(), true, true)
            loadLoyaltyCustomer(customerRequest)
        }
    }

    private suspend fun fetchCouponListData(storeId: String?) {
        when (val response = promotionRepository.getCouponListData(storeId)) {
            is Either.Right -> {
                setEventValue(couponEvents, response.value)
            }
            is Either.Left -> {
                setEventValue(errorMessages, response.error)
            }
        }
    }

    private suspend fun loadLoyaltyCustomer(requestMap: HashMap<String, Any>) {
        when (val response = loyaltyRepository.getLoyalCustomer(requestMap)) {
            is Either.Right -> {
                // A successful but null payload is reported as "no response" on errorMessages, so
                // customerEvents only receives non-null values.
                if (response.value == null) {
                    setEventValue(errorMessages, "no response")
                } else setEventValue(customerEvents, response.value)
            }
            is Either.Left -> {
                setEventValue(errorMessages, response.error)
            }
        }
    }
}
