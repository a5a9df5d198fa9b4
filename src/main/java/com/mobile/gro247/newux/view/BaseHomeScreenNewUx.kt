package com.mobile.gro247.newux.view

import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.binding.BaseHomeScreenBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.showShortToast
import android.os.Looper
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState

/**
 * Base of the new-UX screens that carry the home chrome (the dashboards and the product cards).
 * Each screen holds its own view model (a [BaseHomeNewViewModel]) and preferences and hands them
 * to the base through [viewModel] and [preferences]; the base's handlers, written as extension
 * functions in this package, work through these two.
 */
abstract class BaseHomeScreenNewUx : BaseActivity() {

    /** The screen's view model; the base's handlers open screens and send events through it. */
    abstract val viewModel: BaseHomeNewViewModel

    /** The app's stored settings and session, as the screen reads them. */
    abstract val preferences: Preferences

    /**
     * The signed-in state of the user (guest, partly registered, logged in, ...), set from the
     * view model's user-state events; the screens show prices, cart actions and banners by it.
     * Until the first event it is the view model's state for no stored login (a guest), since the
     * screens bind what they hold before they observe the events.
     */
    var userState: UserColdState = UserColdState.GUESTUSER

    /** Runs the base's delayed work (hiding messages and dialogs) on the main thread. */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Wires the base's part of the screen: the home destinations the view model emits (the cart,
     * the product list with the query it put in the bundle, search, offers, orders, categories,
     * login, registration, the loyalty and smart list screens) open their screens.
     */
    open fun init() {
        val homeNavigator = Navigator()
        homeNavigator.registerActivityObserver(this)
        observe(viewModel.navigationEvents) { destination ->
            when (destination) {
                BaseHomeScreenCoordinatorDestinations.CART_SCREEN -> homeNavigator.openCart()
                BaseHomeScreenCoordinatorDestinations.PLP -> homeNavigator.openUnboxProductList(HomeScreenCoordinatorDestinations.bundle)
                BaseHomeScreenCoordinatorDestinations.SEARCH_SCREEN -> homeNavigator.openSearch()
                BaseHomeScreenCoordinatorDestinations.OFFERS -> homeNavigator.openOffers()
                BaseHomeScreenCoordinatorDestinations.ORDER_SCREEN -> homeNavigator.openOrderHistory()
                BaseHomeScreenCoordinatorDestinations.SHOP_BY_CATEGORY -> homeNavigator.openShopByCategory()
                BaseHomeScreenCoordinatorDestinations.LOGIN -> homeNavigator.openLogin()
                BaseHomeScreenCoordinatorDestinations.MOBILE_REGISTRATION_SCREEN ->
                    homeNavigator.openRegistrationWithBundle(BaseHomeScreenCoordinatorDestinations.bundle)
                BaseHomeScreenCoordinatorDestinations.MOBILE_REGISTRATION_STATUS_SCREEN -> homeNavigator.openRegistrationStatus()
                BaseHomeScreenCoordinatorDestinations.LOYALTY_VOUCHER_SCREEN -> homeNavigator.openVoucherPointsWithWallet(false)
                BaseHomeScreenCoordinatorDestinations.GRO_REWARDS -> homeNavigator.openGroRewards()
                BaseHomeScreenCoordinatorDestinations.SMART_LIST_PLP,
                BaseHomeScreenCoordinatorDestinations.SMARTLIST_NEW -> homeNavigator.openUnboxSmartList()
                BaseHomeScreenCoordinatorDestinations.SMARTLIST_ONBOARDING -> homeNavigator.openSmartlistOnboarding()
                else -> {}
            }
        }
    }

    // generic dashboard
    /** The home frame (app bar, loader, greeting, bottom navigation) around the screen's own content. */
    lateinit var baseBinding: BaseHomeScreenBinding

    /** Shows the home frame with the screen's own content [view] over its whole area. */
    fun addView(view: View) {
        baseBinding = BaseHomeScreenBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)
        baseBinding.root.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Logs the consent flags as they stand after the step [source]. */
    fun logConsentState(isConsentAccepted: Boolean?, isLoyaltyConsentAccepted: Boolean?, isLoyaltyIntroAccepted: Boolean?, source: Int) =
        Log.d("BaseHomeScreenNewUx", "consent $source: policy=$isConsentAccepted loyalty=$isLoyaltyConsentAccepted intro=$isLoyaltyIntroAccepted")

    /** Once the smart list has put products into the cart, tells how it went, once. */
    fun showSmartListMessage() {
        if (preferences.getSmartlistAddedToCart() != true) return
        if (preferences.getSmartlistAddedToCartErrorCount() == -1) {
            showShortToast(preferences.getSmartListAddToCartError() ?: getString(R.string.added_items_cart_error_str))
        } else if ((preferences.getSmartlistAddedToCartCount() ?: 0) > 0) {
            showShortToast(getString(R.string.added_items_cart_str))
        }
        preferences.setSmartlistAddedToCart(false)
        preferences.setSmartlistAddedToCartErrorCount(0)
    }

    companion object {
        /** The notification icon's action view hands its tap on as the menu item's selection. */
        @JvmStatic
        fun handleNotificationClick(screen: BaseHomeScreenNewUx, item: MenuItem) {
            screen.onOptionsItemSelected(item)
        }
    }
}
