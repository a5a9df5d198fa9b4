package com.mobile.gro247.newux.viewmodel.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.CartViewCoordinator
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.loyalty.LoyaltyIsRedeemable
import com.mobile.gro247.model.order.CustomerAddressData
import com.mobile.gro247.model.order.CustomerAddressResponse
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.model.paylater.GetOverDueBalance
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.ProductRepository
import com.mobile.gro247.repos.unbox.UnBoxitemRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// The cart view model. It holds the cart's state flows and the code that opens cart
// screens, loads cart, recommendation and unboxed data, and fetches the selected address.
class CartViewModelNEWUX(
    val cartRepository2: CartRepository,
    val productRepository: ProductRepository,
    val preferences48: Preferences,
    val unBoxItemRepository: UnBoxitemRepository
) : BaseHomeNewViewModel() {

    var generalMessage = EventFlow<String>()
    var errorMessage = EventFlow<String>()
    val customerAddressData = EventFlow<CustomerAddressData>()
    val navigationEvents2 = EventFlow<CartViewCoordinator.CartViewCoordinatorDestinations>()
    var cartRefreshing = false
    var loyaltyRedeemableFlow = EventFlow<LoyaltyIsRedeemable>()
    var promoCodeMessage = EventFlow<String>()
    var newArrivalFilters: ArrayList<String> = arrayListOf()
    ///unboxed variability init

    val fallbackSearchResponse = EventFlow<SearchWithFallbackResponce>()
    var billingAddressErrorFlow = EventFlow<String?>()


    private suspend fun getSelectAddress() {
        // A successful lookup emits the customer part of the address response. A failure emits the
        // error on errorMessage instead, so only one of the two flows fires per call.
        when (val response = cartRepository2.getCustomerAddress()) {
            is Either.Right -> {
                val customerResponse: CustomerAddressResponse = response.value
                val customerAddressData = customerResponse.data.customer
                setEventValue(this.customerAddressData, customerAddressData)
            }
            is Either.Left -> {
                val failure = response.error
                setEventValue(errorMessage, failure )
            }
        }
    }

    override fun openSmartListPlp(event: HomeScreenEvent, cartItemList:ArrayList<Int>) {
        val bundle = Bundle()
        bundle.putSerializable("home_event",event)
        bundle.putIntegerArrayList("arraylist",cartItemList)
       // The bundle is stored in a shared static slot before the navigation event is emitted, so
       // the collector can read it when it handles SMART_LIST_PLP.
       HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents2, CartViewCoordinator.CartViewCoordinatorDestinations.SMART_LIST_PLP)
    }


    /**
     * Clears the refresh flag before any load starts. The loads below run as concurrent children
     * of one IO coroutine, so their order of completion is not fixed.
     */
    fun initCartDetails() {
        cartRefreshing = false
        viewModelScope.launch(Dispatchers.IO) {
            async {
                loadCartDetails(this@CartViewModelNEWUX)
            }
            // Region-specific details are only loaded for the th and ph regions
            if (("viup".equals("th", ignoreCase = true)) || ("viup".equals("ph", ignoreCase = true))) {
                async {
                    loadViupRegionDetails(this@CartViewModelNEWUX)
                }
            }
            // A null or empty stored cart id means there is no cart yet. In that case a new cart
            // is loaded instead of the existing one.
            val cartId = preferences48.cartId
            if (cartId.isNullOrEmpty()) {
                async {
                    loadNewCart(this@CartViewModelNEWUX)
                }
            } else {
                async {
                    loadExistingCart(this@CartViewModelNEWUX)
                }
            }
        }
    }


    fun initRecommendedAPI() {
        // A signed-in customer group is used when present; otherwise the guest offer group is used
        // for recommendations.
        val userGroupID = if (!preferences48.customerGroupUId.isNullOrEmpty()) {
            preferences48.customerGroupUId!!
        } else {
            UnBoxUtils.getUserGroupForOfferGuest()
        }
        val fields_rec = UnBoxUtils.Recsfileds(userGroupID, preferences48.sellerID)
        viewModelScope.launch(Dispatchers.IO) {
            async {
                loadRecommendedItems(this@CartViewModelNEWUX, fields_rec)
            }
        }
    }

    fun initUnboxedHorizontalAPIs(list: ArrayList<Int>){

        println("CALLING APIs")
        // Here an absent or empty customer group falls back to "0", not to the guest offer group
        // used by initRecommendedAPI.
        val userGroupID = if(!preferences48.customerGroupUId.isNullOrEmpty()){
            preferences48.customerGroupUId!!
        }else{
            "0"
        }
        val fields = UnBoxUtils.PLPfileds(userGroupID, preferences48.sellerID)


        // This gives the same "0" fallback as userGroupID above, but it is built separately for
        // the recommendation fields.
        val cgUid_for_recs = if(preferences48.customerGroupUId.isNullOrEmpty()){
            "0"
        }else{
            preferences48.customerGroupUId!!
        }
        val fields_rec = UnBoxUtils.Recsfileds(cgUid_for_recs, preferences48.sellerID)
        val usergroup = UnBoxUtils.userGroupFilterValue(preferences48)
        // Every load below runs concurrently on IO inside this scope, so none of them may depend
        // on another having finished.
        viewModelScope.async(Dispatchers.IO) {
            async {
                loadUnboxedItems(this@CartViewModelNEWUX, list, fields_rec)
            }

            // The first and user group lists are only loaded for the tr region
            if ("viup".equals("tr", ignoreCase = true)) {
                async {
                    loadUnboxedFirst(this@CartViewModelNEWUX, fields)
                }
                async {
                    loadUnboxedUserGroup(this@CartViewModelNEWUX, fields, usergroup)
                }
            }
            // The horizontal list loads in every region, unlike the two tr-only loads above.
            async {
                loadUnboxedHorizontal(this@CartViewModelNEWUX, fields, usergroup)
            }
        }
    }


    fun payWithGroPoints() {
        setEventValue(navigationEvents2, CartViewCoordinator.CartViewCoordinatorDestinations.PAY_WITH_GRO_POINTS)
    }

    fun openRegistration(bundle: Bundle) {
        // The bundle must be assigned before the event is emitted, because the destination reads
        // it from this shared static field.
        CartViewCoordinator.CartViewCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents2, CartViewCoordinator.CartViewCoordinatorDestinations.REGISTATION_SCREEN)
    }

    /**
     * The cart details go in under "cart_details" and the caller's modified flag under
     * "is_modified".
     */
    fun openSelectAddress(cartProductsResponse: CartDetailsResponse,IS_MODIFIED:Int) {
        val bundle = Bundle()
        bundle.putParcelable("cart_details",cartProductsResponse)
        bundle.putInt("is_modified",IS_MODIFIED)
        CartViewCoordinator.CartViewCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents2, CartViewCoordinator.CartViewCoordinatorDestinations.SELECT_ADDRESS)
    }

    fun openSelectAddressWithHotSkus(cartProductsResponse: CartDetailsResponse, hotSkus : ArrayList<Parcelable>) {
        val bundle = Bundle()
        bundle.putParcelable("cart_details",cartProductsResponse)
        bundle.putParcelableArrayList("hot_skus",hotSkus)
        // This path always passes 0 for "is_modified", whatever the cart state.
        bundle.putInt("is_modified",0)
        CartViewCoordinator.CartViewCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents2, CartViewCoordinator.CartViewCoordinatorDestinations.SELECT_ADDRESS)
    }

    /**
     * This adds credit limit, overdue balance and OTP to the cart details, all under fixed keys
     * that the address screen reads.
     */
    fun openSelectAddressWithCredit(cartProductsResponse: CartDetailsResponse,
                                    otp:String,
                                    IS_MODIFIED:Int,
                                    creditLimitResponse: CreditLimitResponse,
                                    overDueBalance: GetOverDueBalance) {

        val bundle = Bundle()
        bundle.putParcelable("cart_details",cartProductsResponse)
        bundle.putParcelable("credit_check",creditLimitResponse)
        bundle.putParcelable("over_due_balance",overDueBalance)
        bundle.putString("OTP",otp)
        bundle.putInt("is_modified",IS_MODIFIED)
        // Each open call replaces the shared bundle, so only the most recent call's arguments
        // reach SELECT_ADDRESS.
        CartViewCoordinator.CartViewCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents2, CartViewCoordinator.CartViewCoordinatorDestinations.SELECT_ADDRESS)
    }

    /**
     * This is the same as openSelectAddressWithCredit plus hot SKUs, but "is_modified" is fixed at
     * 0 here.
     */
    fun openSelectAddressWithCreditAndHotSkus(cartProductsResponse: CartDetailsResponse,
                                    otp:String,
                                    creditLimitResponse: CreditLimitResponse,
                                    overDueBalance: GetOverDueBalance, hotSkus:ArrayList<Parcelable>) {

        val bundle = Bundle()
        bundle.putParcelable("cart_details",cartProductsResponse)
        bundle.putParcelable("credit_check",creditLimitResponse)
        bundle.putParcelable("over_due_balance",overDueBalance)
        bundle.putParcelableArrayList("hot_skus",hotSkus)
        bundle.putString("OTP",otp)
        bundle.putInt("is_modified",0)
        CartViewCoordinator.CartViewCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents2, CartViewCoordinator.CartViewCoordinatorDestinations.SELECT_ADDRESS)
    }

    fun openRegistrationStatus(bundle: Bundle) {
        // The bundle is written before the event, so REGISTRATION_STATUS sees the bundle passed to
        // this call.
        CartViewCoordinator.CartViewCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents2, CartViewCoordinator.CartViewCoordinatorDestinations.REGISTRATION_STATUS)
    }

}
