/*
 * Loads cart details for a cart promotion screen and sends requests to open a product list.
 * getCartInformation runs performGetCartInformation on the IO dispatcher, which sends a success to
 * cartDetailsEvents and a failure to errorEvents. The two open methods put their arguments in a
 * Bundle, store it in the shared HomeScreenCoordinatorDestinations.bundle and only then emit
 * PRODUCTLISTPAGE.
 */
package com.mobile.gro247.newux.viewmodel.cart

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.CartViewCoordinator
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class CartPromotionViewModel(
    sharePreferences: Preferences,
    promotionRepository: PromotionRepository,
    cartRepository: CartRepository
): BaseViewModel() {

    private val preferences: Preferences = sharePreferences
    private val cartRepository = cartRepository

    val navigationEvents = EventFlow<CartViewCoordinator.CartViewCoordinatorDestinations>()
    val cartDetailsEvents = EventFlow<CartDetailsResponse>()
    val errorEvents = EventFlow<String>()



    private suspend fun performGetCartInformation() {
        // A cart being modified takes precedence over the regular cart
        val result = if(preferences.getModifyCartId().isNullOrEmpty().not()){
            preferences.getModifyCartId()?.let { cartRepository.performGetCartInformation(it) }
        }else{
            preferences.getCartId()?.let { cartRepository.performGetCartInformation(it) }
        }
        // A null result means the chosen id was null, since a blank modify-cart id falls through
        // to getCartId; in that case neither event fires, so observers get no error either.
        if (result != null) {
            when (result) {
                is Either.Right -> setEventValue(cartDetailsEvents, result.value)
                is Either.Left -> setEventValue(errorEvents, result.error)
            }
        }
    }

    fun getCartInformation() {
        // Running on Dispatchers.IO keeps the repository call off the main thread, and
        // viewModelScope cancels it when this ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            performGetCartInformation()
        }
    }

    fun openProductListWithFilter(
        productQueryType: ProductQueryType,
        from: Boolean,
        isVoice: Boolean
    ) {
        val bundle = Bundle()
        bundle.putSerializable("product_filter_key", productQueryType)
        bundle.putSerializable("brand_id", productQueryType)
        bundle.putSerializable("is_from", from)
        bundle.putBoolean("is_voice", isVoice)
        // The bundle is a single shared slot that each call overwrites, so it is set before the
        // event is emitted.
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents, CartViewCoordinator.CartViewCoordinatorDestinations.PRODUCTLISTPAGE)
    }

    fun openProductListByCategory(
        productQueryType: ProductQueryType,
        category: Int
    ) {
        val bundle = Bundle()
        bundle.putSerializable("product_filter_key", productQueryType)
        bundle.putSerializable("brand_id", productQueryType)
        // Category listings always send is_from as false, and they pass category instead of
        // is_voice.
        bundle.putSerializable("is_from", false)
        bundle.putInt("category", category)
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(navigationEvents, CartViewCoordinator.CartViewCoordinatorDestinations.PRODUCTLISTPAGE)
    }
}
