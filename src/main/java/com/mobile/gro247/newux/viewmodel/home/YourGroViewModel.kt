/*
 * Holds the home-screen logic for loyalty customer data and guest store selection; the rest of the
 * home behaviour comes from BaseHomeViewModel. getLoyalCustomer reads the stored entity id and
 * builds request parameters with LoyalUtils. It hands them to LoyaltyCustomer, which sends each
 * repository outcome to one of two event flows. The UI observes loyaltyCustomerData for a customer
 * response and loyaltyErrorData for an error string.
 */
package com.mobile.gro247.newux.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.ProductRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.ShoppingRepository
import com.mobile.gro247.repos.SmartListRepository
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
 * Most dependencies are only forwarded to the base class; loyaltyRepository and preferences50 are
 * also kept here as properties.
 */
class YourGroViewModel constructor
    (
    promotionRepository: PromotionRepository,
    productRepository: ProductRepository,
    shoppingRepository: ShoppingRepository,
    searchProductRepository: SearchProductRepository,
    orderRepository: OrderRepository,
    val preferences50: Preferences,
    cartRepository: CartRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager:FirebaseAnalyticsManager,
    smartListRepository: SmartListRepository,
    registrationRepository: RegistrationRepository,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    private val loyaltyRepository: LoyaltyRepository,
    firebasePerformanceManager: PerformanceManager,
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository
):BaseHomeViewModel(
    searchProductRepository,
    preferences50,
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
)
{

    // The private events are the ones written through setEventValue, and the public getters return
    // these same instances so observers see every emitted value.
    private var loyaltyCustomerEvent = EventFlow<LoyaltyCustomerResponse>()
    private var loyaltyErrorEvent = EventFlow<String>()
    val loyaltyCustomerData: EventFlow<LoyaltyCustomerResponse> get() = loyaltyCustomerEvent
    val loyaltyErrorData: EventFlow<String> get() = loyaltyErrorEvent

    // Runs once on construction, so the cold-state and store-config calls happen before any public
    // method can be called.
    init {
        setUserColdState()
        getStoreConfigInfo()
    }

    // Every response ends in exactly one emission: Left sends the repository's error string, and
    // Right sends either the value or an error.
    private suspend fun LoyaltyCustomer(param: HashMap<String, Any>) {
        when (val response = loyaltyRepository.getLoyalCustomer(param)) {
            is Either.Left -> {
                val errorCode: String = response.error
                setEventValue(loyaltyErrorEvent, errorCode)
            }
            is Either.Right -> {
                // A successful call with a null value is reported on the error flow as the literal
                // "no response", not as a customer.
                if(response.value == null) setEventValue(loyaltyErrorEvent, "no response")
                else setEventValue(loyaltyCustomerEvent, response.value!!)
            }
        }
    }


    /** A guest's picked store: it is stored and the cart moves to it. */
    fun applyStoreCode(storeCode: String) {
        // The code is saved before setStoreId is called, so that call runs after the new store
        // code is stored.
        preferences50.saveStoreCode(storeCode)
        setStoreId()
    }

    fun getLoyalCustomer() {

        // The coroutine runs in viewModelScope on the main dispatcher and is cancelled when the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.Main) {

            val entId = preferences50.getEntityId()

            // A missing entity id becomes an empty string rather than stopping the request.
            val customerParam = LoyalUtils.getCustomer(entId.orEmpty(), true, true)
            LoyaltyCustomer(customerParam)

        }

    }

}
