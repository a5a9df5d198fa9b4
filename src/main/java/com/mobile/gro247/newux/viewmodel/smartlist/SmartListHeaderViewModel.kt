/*
 * Backs a smart-list header screen: it fetches recommended smart-list products, loads the current
 * cart, adds chosen recommendations to the cart and sends Firebase analytics events. Each public
 * method launches a coroutine on the IO dispatcher that calls a private suspend helper. Repository
 * results come back as Either: Right is pushed to a success EventFlow and Left to the matching
 * error EventFlow, so the screen only observes flows and never gets a return value. The
 * analyticsLogged flag is shared by every addProductToCart call, so the add_to_cart event is sent
 * at most once for each view model.
 */
package com.mobile.gro247.newux.viewmodel.smartlist

import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.smartlist.AddSmartListDataToCartResponse
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.model.smartlist.SmartListProductDetailResponse
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.SmartListRepository
import com.mobile.gro247.repos.smartlist.SmartListMuleRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.smartlist.SmartListUtils
import com.mobile.gro247.utility.unbox.UnBoxUtils
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.ErrorLogger

class SmartListHeaderViewModel constructor(
    val cartRepository: CartRepository,
    val sharedPreferences: Preferences,
    searchProductRepository: SearchProductRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    promotionRepository: PromotionRepository,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    private val smartListMuleRepository: SmartListMuleRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    private val smartListRepository: SmartListRepository,
    registrationRepository: RegistrationRepository
) : BaseHomeNewViewModel(searchProductRepository, sharedPreferences, cartRepository,
    promotionRepository,analyticsManager,firebaseAnalyticsManager,notificationDatabaseRepository,loginRepository,registrationRepository){

    /**
     * Receives the Left error from the cart-details fetch; cartDetailsFlow gets the Right value,
     * even when that value is null.
     */
    var cartErrorFlow: EventFlow<String?> = EventFlow()
    val cartDetailsFlow = EventFlow<CartDetailsResponse?>()

    /**
     * Has no backing field of its own: reading or assigning locationEvents reads or replaces
     * addToCartErrorFlow, so events the base class posts here reach add-to-cart error observers.
     */
    override var locationEvents: EventFlow<String?>
        get() = addToCartErrorFlow
        set(value) { addToCartErrorFlow = value }

    var addToCartErrorFlow: EventFlow<String?> = EventFlow()

    /**
     * Success and failure channels for the smart-list product request; a Right with a null body is
     * also reported on the error flow.
     */
    val smartListProductsFlow = EventFlow<SmartListProductDetailResponse?>()
    val smartListErrorFlow = EventFlow<String?>()

    val analyticsManager = firebaseAnalyticsManager
    /**
     * Set to true when the first add_to_cart log is scheduled and never reset in this class.
     */
    var analyticsLogged = false

    val addToCartResponseFlow = EventFlow<AddSmartListDataToCartResponse?>()

    /**
     * Posts the Right payload to addToCartResponseFlow and the Left error to addToCartErrorFlow.
     */
    private suspend fun performAddCartInformation(cartId : String, productList: ArrayList<HashMap<String, Any>>) {
        when (val response = smartListRepository.addSmartListProductsToCart(cartId, productList)) {
            is Either.Right -> setEventValue(addToCartResponseFlow, response.value)
            is Either.Left -> setEventValue(addToCartErrorFlow, response.error)
        }
    }

    private suspend fun performGetCartInformation() {
        var result: Either<String, CartDetailsResponse>? = null

        // A non-empty modify-cart id takes precedence over the regular cart id. For example, with
        // modify id "" and cart id "abc", the cart "abc" is fetched. If the chosen id is null,
        // result stays null and no flow is updated.
        if (sharedPreferences.getModifyCartId().isNullOrEmpty()) {
            val cartResult = sharedPreferences.getCartId()?.let {
                cartRepository.performGetCartInformation(it)
            }
            result = cartResult
        } else {
            val cartResult = sharedPreferences.getModifyCartId()?.let {
                cartRepository.performGetCartInformation(it)
            }
            result = cartResult
        }

        result?.let {
            when (it) {
                is Either.Right -> {
                    it.value?.let {
                        // If Gson serialisation throws, the error is logged and cartDetailsJson is
                        // set to an empty string instead.
                        val cartData: String =
                            try {
                                Gson().toJson(it)
                            } catch (e: Exception) {
                                ErrorLogger.logError("object conversion issue")
                                ""
                            }
                        cartDetailsJson = cartData
                    }
                    // Emitted whether or not the value was serialised, including when it is null.
                    setEventValue(cartDetailsFlow, it.value)
                }
                is Either.Left -> setEventValue(cartErrorFlow, it.error)
            }
        }
    }

    /**
     * The page argument goes unchanged to SmartListUtils.getSmartListData; initRecommendedAPICalls
     * passes 100.
     */
    private suspend fun requestSmartListProducts(page: Int) {
        // Uses the guest offer group when no customer group id is stored, either null or empty.
        val customerGroupId: String? =
             if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) UnBoxUtils.getUserGroupForOfferGuest() else sharedPreferences.getCustomerGroupUId()

        // The entity id is converted with toString(), so a null id becomes the text "null" before
        // it is wrapped with the region.
        val entityId: JsonObject = SmartListUtils.subObject(sharedPreferences.getEntityId().toString(), BuildConfigConstants.getRegion())
        val plpFields =  UnBoxUtils.PLPfileds(customerGroupId!!, sharedPreferences.getSellerID())

        val smartListBodyData = SmartListUtils.getSmartListData(page,  UnBoxUtils.getUserProductAssortmentGroupValue(sharedPreferences), plpFields)

        when (val response = smartListMuleRepository.getProducts(customerGroupId, smartListBodyData, entityId)) {
            is Either.Right -> {
                response.value?.let { setEventValue(smartListProductsFlow, it) } ?: setEventValue(smartListErrorFlow, "no response")
            }
            is Either.Left -> setEventValue(smartListErrorFlow,response.error)
        }
    }

    // PUBLIC
    fun addProductToCart(cartItems: ArrayList<HashMap<String, Any>>,listRecomme:ArrayList<Recommendations?>,widget: String) {
        // With no stored cart id the add request is skipped, but the analytics block below still
        // runs.
        viewModelScope.launch(Dispatchers.IO) {
            sharedPreferences.getCartId()?.let {
                performAddCartInformation(it, cartItems)
            }

            // The add_to_cart event is only logged once per view model
            synchronized(this@SmartListHeaderViewModel) {
                // The check and set happen inside one synchronized block, so concurrent calls
                // cannot both see false. The inner launch only schedules the logging, so the flag
                // is already true before the event is built.
                if(!analyticsLogged){
                    launch {
                        logAddToCartList(analyticsManager,listRecomme,widget)
                    }
                    analyticsLogged=true
                }
            }
        }
    }

    /**
     * Builds one item bundle per non-null recommendation and sums the selected quantities into the
     * event-level QUANTITY. For example, items with qtySelected 2 and 3 give QUANTITY 5 and two
     * ITEMS entries.
     */
    private fun logAddToCartList(analyticsManager: FirebaseAnalyticsManager,listRecomme: ArrayList<Recommendations?>,listName: String){
        var productCount=0
        val analyticsbundle = Bundle()
        val bundle2 = ArrayList<Bundle>()
        try {
            listRecomme.forEach { product: Recommendations?
                ->
                if(product!=null) {
                    val sku = product.belvarenResponse.sku ?: ""
                    val prodname = product.belvarenResponse.articleName ?: ""

                    val categorypath = product.belvarenResponse.categoryPath
                    // An empty categoryPath throws here. The catch below swallows it, so the items
                    // gathered so far are dropped from the event along with the total and
                    // currency.
                    val categoryfinal = categorypath[0]
                    val brandName = product.belvarenResponse.brandName
                    val price = product.belvarenResponse.finalPrice
                    val pack = product.belvarenResponse.netContentMl ?: "NA"
                    val principleName = product.belvarenResponse.principleName ?: " "
                    val qty = product.qtySelected
                    productCount+=qty
                    val bundle1 = Bundle()
                    bundle1.putString(FirebaseAnalytics.Param.ITEM_ID, sku)
                    bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, prodname)
                    bundle1.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryfinal)
                    bundle1.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                    bundle1.putString(FirebaseAnalytics.Param.ITEM_VARIANT, pack)
                    bundle1.putDouble(FirebaseAnalytics.Param.PRICE, price)
                    bundle1.putInt(FirebaseAnalytics.Param.QUANTITY, qty)
                    bundle1.putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName)
                    bundle1.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, principleName)
                    bundle2.add(bundle1)
                }}
            analyticsbundle.putInt(FirebaseAnalytics.Param.QUANTITY,productCount)
            analyticsbundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS,bundle2)
            analyticsbundle.putString(FirebaseAnalytics.Param.CURRENCY,
                AnalyticsBundles.getCurrencyCode()
            )
        }catch (e:Exception){}
        // Logged even after an exception, so the event may carry an empty or partial bundle.
        analyticsManager.logEvent(FirebaseAnalytics.Event.ADD_TO_CART,analyticsbundle)
    }

    /**
     * Results arrive only through cartDetailsFlow or cartErrorFlow.
     */
    fun getCartInformation() {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                performGetCartInformation()
            }
        }
    }

    fun initRecommendedAPICalls() {
        // Passed as the page argument of requestSmartListProducts.
        val rowCount = 100
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                requestSmartListProducts(rowCount)
            }
        }
    }
    // Smart list analytics
    fun productOutOfStockSmartList(model: List<Recommendations>, widget: String){
        // Unlike add_to_cart, this event is not guarded by a flag, so it is logged on every call.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                analyticsManager.logEvent(
                    eventType = FirebaseAnalytics.Event.VIEW_ITEM_LIST,
                    bundleData = AnalyticsBundles.buildBelvarenListBundle(model , widget))
            }
        }
    }
}
