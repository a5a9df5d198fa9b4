/*
 * Runs three loyalty requests: fetching the customer, checking whether points can be redeemed, and
 * paying an outstanding invoice with points. Each public method starts a coroutine in
 * viewModelScope on Dispatchers.Default, builds its arguments (the first two from the stored
 * entity id), and calls a private suspend method. That method calls a repository and turns the
 * Either result into an event: a success value goes to that request's own flow, and a failure goes
 * to the shared errorEvent. Observers should collect errorEvent alongside the result flow they
 * wait on.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.invoice

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.model.loyalty.LoyaltyIsRedeemable
import com.mobile.gro247.model.loyalty.PayOutStandingInvoiceByPoint
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.loyalty.LoyalUtils
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoyaltyPaymentMethodViewModel (
    val sharedPreferences: Preferences,
    val loyaltyRepository: LoyaltyRepository,
    val promotionRepository: PromotionRepository
) : BaseViewModel() {

    /**
     * Shared by all three requests, so the message alone does not say which request failed; it
     * carries either "no response" or the repository's error.
     */
    var errorEvent = EventFlow<String>()
    /**
     * Only setLoading writes this; none of the requests change it themselves.
     */
    var loading = BehaviorStateFlow<Boolean>()
    var loyaltyCustomerEvent = EventFlow<LoyaltyCustomerResponse?>()
    var isRedeemableEvent = EventFlow<LoyaltyIsRedeemable?>()
    var payOutEvent=EventFlow<PayOutStandingInvoiceByPoint?>()


    /**
     * A Right holding null is reported as "no response" on errorEvent, so loyaltyCustomerEvent
     * only ever gets non-null values from here.
     */
    private suspend fun LoyaltyCustomer(dataMap: HashMap<String, Any>) {
        when (val response = loyaltyRepository.getLoyalCustomer(dataMap)) {
            is Either.Right -> {
                val loyaltyCustomerResponse = response.value
                if (loyaltyCustomerResponse == null) {
                    errorEvent.sendEvent("no response")
                } else {
                    loyaltyCustomerEvent.sendEvent(loyaltyCustomerResponse)
                }
            }
            is Either.Left -> errorEvent.sendEvent(response.error)
        }
    }

    /**
     * Same null handling as LoyaltyCustomer: a null success value goes to errorEvent, never to
     * isRedeemableEvent.
     */
    private suspend fun LoyaltyIsRedeemable(dataMap: HashMap<String, Any>) {
        when (val response = loyaltyRepository.getIsPointsRedeemable(dataMap)) {
            is Either.Right -> {
                val loyaltyIsRedeemable = response.value
                if (loyaltyIsRedeemable == null) {
                    errorEvent.sendEvent("no response")
                } else {
                    isRedeemableEvent.sendEvent(loyaltyIsRedeemable)
                }
            }
            is Either.Left -> errorEvent.sendEvent(response.error)
        }
    }

    private suspend fun payOutStandingInvoice(
        invoices: String,
        redeemPoints: Float,
        currencyCode: String,
        availPoints: String,
        order: String
    ){
        // Unlike the other two requests, there is no null check, so a Right holding null reaches
        // payOutEvent as null.
        val response = promotionRepository.payOutStandingInvoiceByPoint(invoices, redeemPoints, currencyCode, availPoints,order)
        when(response){
            is Either.Right -> {
                val payLoyaltyResponse=response.value
                payOutEvent.sendEvent(payLoyaltyResponse)
            }
            is Either.Left->errorEvent.sendEvent(response.error)
        }
    }


    fun getLoyalCustomer() {
        // Each call starts a new coroutine, so repeated calls run in parallel and their events can
        // arrive in any order.
        viewModelScope.launch(Dispatchers.Default) {
            // A null entityId is sent as an empty string here, as in isRedeemable().
            val customer = LoyalUtils.getCustomer(sharedPreferences.getEntityId() ?: "", true, true)
            LoyaltyCustomer(customer)
        }
    }


    fun isRedeemable() {
        viewModelScope.launch(Dispatchers.Default) {
            // A null entityId is sent as an empty string, as in getLoyalCustomer().
            val dataMap = LoyalUtils.IsRedeemable(sharedPreferences.getEntityId() ?: "", true, 1)
            LoyaltyIsRedeemable(dataMap)
        }
    }

    /**
     * documentNumber is passed as invoices and balance as availPoints, in that position order.
     */
    fun loyaltyPayOutStandingInvoiceByPoint(documentNumber: String, points: Float, balance: String, orderId: String){
        viewModelScope.launch(Dispatchers.Default) {
            // Country code is always sent as "VND"
            payOutStandingInvoice(documentNumber, points, "VND", balance,orderId)
        }
    }

    fun setLoading(it: Boolean) {
        loading.value = it
    }

}
