/*
 * Fetches a customer's pay-later credit limit, open invoice items and loyalty data from
 * repositories, and publishes each outcome as a one-shot event on its own EventFlow. Each public
 * entry point launches a coroutine on the IO dispatcher in viewModelScope and calls a private
 * suspend helper. The helper turns the repository's Either into an event: Left goes to an error
 * flow and Right goes to the matching result flow. Credit and invoice errors share errorFlow, and
 * both loyalty calls share loyaltyErrorFlow, so the flow alone does not tell a subscriber which
 * request failed. The entry points need no particular call order.
 */
package com.mobile.gro247.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.MyInvoiceCoordinatorDestinations
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.model.loyalty.LoyaltyIsRedeemable
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.model.paylater.InvoiceItems
import com.mobile.gro247.model.paylater.MyInvoiceModel
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.loyalty.LoyalUtils
import com.mobile.gro247.utility.preferences.Preferences
import performance.PerformanceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every constructor dependency is passed to BaseHomeViewModel except loyaltyRepository, which is
 * kept only here. sharedPreferences and cartRepository are also stored as properties for this
 * class's own calls.
 */
class MyInvoiceViewModel(
    searchProductRepository: SearchProductRepository,
    private val sharedPreferences: Preferences,
    private val cartRepository: CartRepository,
    promotionRepository: PromotionRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
    private val loyaltyRepository: LoyaltyRepository,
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
    val coordinatorDestinationsFlow =
        EventFlow<MyInvoiceCoordinatorDestinations>()


    val invoiceFlow = EventFlow<MyInvoiceModel>()
    /**
     * Receives error strings from both performCreditCheck and performInvoiceItems.
     */
    var errorFlow = EventFlow<String>()
    val creditLimitFlow = EventFlow<CreditLimitResponse>()

    val invoiceItemsFlow = EventFlow<InvoiceItems>()

    var loyaltyIsRedeemableFlow = EventFlow<LoyaltyIsRedeemable>()
    var loyaltyErrorFlow = EventFlow<String>()
    var loyaltyCustomerFlow = EventFlow<LoyaltyCustomerResponse>()

    /**
     * The credit check and the open-items fetch run as two child coroutines, so neither waits for
     * the other and either may emit first. An Either.Left in one does not stop the other from
     * emitting.
     */
    fun getMyInvoice() {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                performCreditCheck()
            }
            launch {
                performInvoiceItems()
            }

        }
    }

    /**
     * A Left's error goes to loyaltyErrorFlow. A Right holding null is reported as "no response"
     * on that same flow instead of being emitted, so loyaltyCustomerFlow only ever carries
     * non-null values.
     */
    private suspend fun LoyaltyCustomer(map: HashMap<String, Any>) {

        when (val res = loyaltyRepository.getLoyalCustomer(map)) {
            is Either.Left -> {
                setEventValue(this.loyaltyErrorFlow, res.error)
            }
            is Either.Right -> {
                if (res.value != null) {
                    setEventValue(loyaltyCustomerFlow, res.value)
                } else {
                    setEventValue(loyaltyErrorFlow, "no response")
                }
            }
        }
    }

    /**
     * Follows the same pattern as LoyaltyCustomer. A non-null value goes to
     * loyaltyIsRedeemableFlow, while a Left or a null value goes to loyaltyErrorFlow.
     */
    private suspend fun LoyaltyIsRedeemable(map: HashMap<String, Any>) {

        when (val res = loyaltyRepository.getIsPointsRedeemable(map)) {
            is Either.Left -> {
                setEventValue(loyaltyErrorFlow, res.error)

            }
            is Either.Right -> {
                if (res.value != null) {
                    setEventValue(loyaltyIsRedeemableFlow, res.value)
                } else {
                    setEventValue(this.loyaltyErrorFlow, "no response")
                }
            }
        }
    }

    /**
     * Unlike the loyalty helpers, this forwards Right's value to creditLimitFlow without a null
     * check.
     */
    private suspend fun performCreditCheck() {

        when (val res = cartRepository.performCreditLimit()) {
            is Either.Left -> {
                setEventValue(this.errorFlow, res.error)
            }
            is Either.Right -> {
                setEventValue(creditLimitFlow, res.value)
            }
        }
    }

    /**
     * The open-items result goes to invoiceItemsFlow, and its errors share errorFlow with the
     * credit check.
     */
    private suspend fun performInvoiceItems() {
        when (val res = cartRepository.performCustomerOpenItems()) {
            is Either.Left -> {
                setEventValue(this.errorFlow, res.error)
            }
            is Either.Right -> {
                setEventValue(this.invoiceItemsFlow, res.value)
            }
        }
    }

    /**
     * Builds the request map with LoyalUtils.getCustomer from the stored entity id and two true
     * flags, then runs the fetch. The result arrives on loyaltyCustomerFlow or loyaltyErrorFlow.
     */
    fun getLoyalCustomer() {
        viewModelScope.launch(Dispatchers.IO) {
            val customer =
                LoyalUtils.getCustomer(this@MyInvoiceViewModel.sharedPreferences.getEntityId() ?: "", true, true)
            LoyaltyCustomer(customer)
        }
    }

    /**
     * Checks whether points are redeemable for the stored customer. The result arrives on
     * loyaltyIsRedeemableFlow or loyaltyErrorFlow.
     */
    fun isRedeemable() {
        viewModelScope.launch(Dispatchers.IO) {
            // This reads entityId with the same empty-string fallback as getLoyalCustomer, so the
            // two loyalty calls build the id the same way.
            val customerId = sharedPreferences.getEntityId() ?: ""
            val map = LoyalUtils.IsRedeemable(customerId, true, 1)
            LoyaltyIsRedeemable(map)
        }
    }
}
