/*
 * Nearly every open helper goes through the private open, which takes the registered activity,
 * builds an explicit intent from the package prefix and a class name, adds any extras and flags,
 * and starts it. With no activity registered, the request is dropped without error. The one
 * activity reference lives in the companion, so every Navigator instance sees the same screen, and
 * a screen must register before it can navigate. Several screens take their extras from other
 * classes' static bundles, read at the moment of the call. openVoucherPointsWithWallet and
 * openAddress build their intents themselves.
 */
package com.mobile.gro247.coordinators

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.mobile.gro247.coordinators.newux.MobileNumberLoginCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.view.home.CustomerServiceActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Opens the app's screens from the activity in front. Each screen registers itself through
 * [registerActivityObserver] (or [attachActivity]); the reference is weak and is cleared when that
 * activity is destroyed. Screens are started by their class name, as declared in the manifest.
 */
class Navigator {

    /**
     * PKG and the activity reference are held statically, so they outlive any one Navigator and
     * are shared by all of them.
     */
    companion object {
        private const val PKG = "com.mobile.gro247"
        /**
         * Weak, so this reference alone does not keep a closed activity from being collected.
         */
        private var activityRef: WeakReference<AppCompatActivity>? = null

        /** The activity in front, or null when none is registered or it has been destroyed. */
        fun getCurrentActivity(): AppCompatActivity? = activityRef?.get()
    }

    /**
     * The JvmName is needed because this getter would otherwise have the same JVM signature as the
     * getCurrentActivity() function below.
     */
    val currentActivity: AppCompatActivity?
        @JvmName("currentActivityValue") get() = getCurrentActivity()

    /**
     * The same activity typed as a Context; null under the same conditions.
     */
    val context: Context?
        get() = getCurrentActivity()

    fun getCurrentActivity(): AppCompatActivity? = Navigator.getCurrentActivity()

    /**
     * Each call adds its own lifecycle observer. onResume makes the activity current again when
     * the user comes back to it, and onDestroy clears the reference only if it still points at
     * this activity. For example, with A and then B registered, finishing B resumes A (reference
     * set to A) before B is destroyed, so A stays current.
     */
    fun registerActivityObserver(activity: AppCompatActivity) {
        activityRef = WeakReference(activity)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                activityRef = WeakReference(activity)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                if (activityRef?.get() === activity) activityRef = null
            }
        })
    }

    /**
     * These three are aliases of registerActivityObserver and behave the same.
     */
    fun attachActivity(activity: AppCompatActivity) = registerActivityObserver(activity)
    fun attach(activity: AppCompatActivity) = registerActivityObserver(activity)
    fun setActivity(activity: AppCompatActivity) = registerActivityObserver(activity)

    /**
     * Intent.setClassName takes the package from the activity, so className must be the full name,
     * as built from PKG. Flags of 0 add nothing. For example, openDashboard starts
     * PKG.newux.view.VNDashboardActivityNewUx with FLAG_ACTIVITY_CLEAR_TOP and no extras.
     */
    private fun open(className: String, extras: Bundle? = null, flags: Int = 0) {
        val activity = getCurrentActivity() ?: return
        val intent = Intent().setClassName(activity, className)
        if (extras != null) intent.putExtras(extras)
        if (flags != 0) intent.addFlags(flags)
        activity.startActivity(intent)
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the current task, so the screen opened with it is the only
     * one left and back leaves the app.
     */
    private val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    /** Closes the screen in front. */
    fun pop() {
        // Does nothing when no activity is registered.
        getCurrentActivity()?.finish()
    }

    fun navigateUp() = pop()

    fun hideKeyboard() {
        val activity = getCurrentActivity() ?: return
        // The focused view supplies the window token; with nothing focused, it returns without
        // hiding anything.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Opens a web address outside the app. */
    fun navigate(context: Context, url: String) {
        // Starts whatever app handles the address; if none does, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openSocialUrl(url: String) {
        // Uses the registered activity as the context; the request is dropped when there is none.
        getCurrentActivity()?.let { navigate(it, url) }
    }

    // Home (the Vietnam dashboard)
    fun openDashboard() = open("$PKG.newux.view.VNDashboardActivityNewUx", flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    /**
     * Same screen as openDashboard, whose CLEAR_TOP finishes only the screens above an existing
     * dashboard; this one resets the whole task instead.
     */
    fun openDashboardNewTask() = open("$PKG.newux.view.VNDashboardActivityNewUx", flags = newTask)
    fun openHomeScreen() = openDashboard()
    /**
     * As openDashboard, but with extras for the dashboard to read.
     */
    fun goToDashboardScreen(extras: Bundle? = null) = open("$PKG.newux.view.VNDashboardActivityNewUx", extras, Intent.FLAG_ACTIVITY_CLEAR_TOP)
    /**
     * popToHome and clearBackStack only reopen the dashboard with CLEAR_TOP: screens below an
     * existing dashboard are kept, and with no dashboard in the task it is simply added on top.
     */
    fun popToHome() = openDashboard()
    fun clearBackStack() = popToHome()

    // Login and registration
    fun openLogin() = open("$PKG.newux.view.login.NewUX_MobileLoginActivity", flags = newTask)
    /**
     * Like openLogin, this and the next function open the same login screen and reset the task, so
     * nothing behind login stays reachable with back.
     */
    fun openLoginFromLauncher() = open("$PKG.newux.view.login.NewUX_MobileLoginActivity", flags = newTask)
    fun openLoginForLocale() = open("$PKG.newux.view.login.NewUX_MobileLoginActivity", flags = newTask)
    /**
     * MobileNumberLoginCoordinatorDestinations.bundle is read when this is called, so the screen
     * gets whatever that bundle holds at that moment.
     */
    fun openLoginPassword() = open("$PKG.newux.view.loginpassword.NewUXLoginPasswordActivity", MobileNumberLoginCoordinatorDestinations.bundle)
    fun openOtp() = open("$PKG.newux.view.otp.NewUXOtpActivity", MobileNumberLoginCoordinatorDestinations.bundle)
    fun openResetPassword() = open("$PKG.view.resetpassword.ResetPasswordActivity")
    fun openRegistration() = open("$PKG.newux.view.registration.MobileRegistrationActivityNewUx")
    /**
     * Unlike openRegistration, this clears the task and passes an optional bundle; null adds no
     * extras.
     */
    fun openRegistrationWithBundle(bundle: Bundle? = null) =
        open("$PKG.newux.view.registration.MobileRegistrationActivityNewUx", bundle, newTask)
    fun openRegistrationStatus(bundle: Bundle? = null) = open("$PKG.newux.view.registration.MobileRegistrationStatusActivityNewUx", bundle)
    fun openRegistrationStatusWithBase() = openRegistrationStatus(BaseHomeScreenCoordinatorDestinations.bundle)
    fun openMobileRegistrationWithBase() = open("$PKG.newux.view.registration.MobileRegistrationActivityNewUx", BaseHomeScreenCoordinatorDestinations.bundle)
    fun handleOnSignUpActivity(activity: Activity) = openRegistration()
    fun openLocation() = open("$PKG.newux.view.location.NewUXLocationActivity")
    fun openZipCode() = open("$PKG.newux.view.zipcode.ZipCodeActivity")
    /**
     * Extras come from ZipcodeCoordinatorDestinations.bundle as it stands at call time.
     */
    fun openDonotDeliver() = open("$PKG.newux.view.donotdeliver.NewUXDonotDeliverActivity", ZipcodeCoordinatorDestinations.bundle)

    // Field-sales agents
    fun openFosLogin() = open("$PKG.view.fos.FOSLoginActivity")
    fun openFosLoginNewTask() = open("$PKG.view.fos.FOSLoginActivity", flags = newTask)
    fun openRetailer() = open("$PKG.view.fos.onboarding.RetailerActivity", flags = newTask)
    fun openAgentLanding() = open("$PKG.view.fos.onboarding.AgentLandingPageActivity", flags = newTask)
    /**
     * These agent screens all take SelectRetailerCoordinatorDestinations.bundle as their extras.
     */
    fun openConfirmDetails() = open("$PKG.view.fos.onboarding.FOSConfirmDetailsActivity", SelectRetailerCoordinatorDestinations.bundle)
    fun navigateToSelectRetailer() = open("$PKG.view.fos.SelectRetailersActivity", SelectRetailerCoordinatorDestinations.bundle)
    fun openFosAccount() = open("$PKG.view.fos.FOSAccountActivity")
    fun openMapsDirection() = open("$PKG.view.fos.onboarding.FOSMapsDirectionActivity", SelectRetailerCoordinatorDestinations.bundle)
    fun openPrincipalsCategory() = open("$PKG.view.fos.onboarding.FOSPrincipalsCategoryPageActivity", SelectRetailerCoordinatorDestinations.bundle)

    // Shopping
    // The list reads what its callers put in HomeScreenCoordinatorDestinations.bundle from its extras.
    fun openUnboxProductList(bundle: Bundle? = runCatching { HomeScreenCoordinatorDestinations.bundle }.getOrNull()) =
        open("$PKG.view.unboxProductList.UnboxProductListPageActivity", bundle)
    /** A home rail's "view more": the product list page under the rail's title [name]. */
    fun goToMaxListProductActivity(name: String, fromViewAll: Boolean) =
        openUnboxProductList(Bundle().apply { putString("offer_title", name); putSerializable("is_from", fromViewAll) })
    /** The "view more" of the recently purchased products: the retailer's orders. */
    fun showAllRecentlyOrderedProducts(activity: Activity) = openOrderHistory()
    /**
     * The bundle is required here; openProductDetails and navigateToPdp are aliases.
     */
    fun openVNProductCard(bundle: Bundle) = open("$PKG.newux.view.productcard.VNProductCardActivityNEWUX", bundle)
    fun openProductDetails(bundle: Bundle) = openVNProductCard(bundle)
    fun navigateToPdp(bundle: Bundle) = openProductDetails(bundle)
    fun openSearch() = open("$PKG.view.search.SearchScreenActivity")
    fun openShopByCategory() = open("$PKG.view.shopbycategory.ShopByCategoryActivity")
    fun openShopBySeller() = open("$PKG.view.ShopBySeller.ShopBySellerActivity")
    /** The back-in-stock products, on the product list page. */
    fun navigateProductDetailsBackISActivity() = openUnboxProductList()
    fun openShopByBrand() = open("$PKG.view.shopbybrand.ShopByBrandActivity")
    /**
     * openCartView, openCartActivity and navigateToCart all lead here.
     */
    fun openCart() = open("$PKG.newux.view.cart.CartViewActivityNEWUX")
    fun openCartView() = openCart()
    fun openCartActivity() = openCart()
    fun openCartViewAnimated() {
        // overridePendingTransition must follow startActivity to apply the fade to that
        // transition; when no activity is registered, neither step has any effect.
        openCart()
        getCurrentActivity()?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
    fun openOrderHistory() = open("$PKG.view.order.OrderVersion2Activity")
    fun openInvoice() = open("$PKG.view.home.MyInvoiceActivity")
    /** Help and FAQ live on the customer service screen, with the contact-us page its callers keep. */
    fun showFaq() = open("$PKG.view.home.CustomerServiceActivity", CustomerServiceActivity.savedBundle)
    fun navigateToCart() = openCart()
    fun openOffers() = open("$PKG.newux.view.offers.newoffers.VietnamOfferActivity")
    fun openVietnamOffer() = openOffers()
    /** The smart list page (SMART_LIST_PLP) of the home section its callers put in HomeScreenCoordinatorDestinations.bundle. */
    fun openUnboxSmartList() = open("$PKG.view.unboxProductList.UnboxSmartListPageActivity",
        runCatching { HomeScreenCoordinatorDestinations.bundle }.getOrNull())
    fun navigateToTopBand() = open("$PKG.view.topbrand.TopBrandActivity")
    fun openSmartlistOnboarding() = open("$PKG.newux.view.smartlist.view.SmartlistOnboardingActivity")

    // Loyalty
    fun openVoucherPointsLoyalty() = openVoucherPointsWithWallet(false)
    /**
     * The loyalty home on its wallet tab or not: the screen reads show_wallet from the static bundle its createIntent
     * keeps, which each opening sets (a later one would otherwise keep the tab of the one before).
     */
    fun openVoucherPointsWithWallet(showWallet: Boolean) {
        // Builds its intent through VoucherPointsLoyaltyActivity.createIntent rather than open,
        // with a fresh bundle each time; it returns silently without an activity.
        val activity = getCurrentActivity() ?: return
        activity.startActivity(VoucherPointsLoyaltyActivity.createIntent(activity, Bundle().apply { putBoolean("show_wallet", showWallet) }))
    }
    fun navigateToLoyaltyHome() = openVoucherPointsLoyalty()
    fun openShoppingVoucherLoyalty() = open("$PKG.newux.view.loyalty.shoppingVoucher.ShoppingVoucherLoyaltyActivity")
    fun openLoyaltyAgreements() = open("$PKG.newux.view.loyalty.LoyaltyScreenAgreementsActivity")
    fun openGroRewards() = open("$PKG.newux.view.loyalty.LoyaltyRewardLevelActivity")
    fun navigateToGroRewards() = openGroRewards()

    // Account
    fun openMyProfile() = open("$PKG.view.accountmanagement.MyProfileActivity")
    /**
     * Starts from the activity passed in, not the registered one, so it works even when none is
     * registered.
     */
    fun openAddress(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, "$PKG.view.accountmanagement.DeliveryAddressesActivity"))
    }
}
