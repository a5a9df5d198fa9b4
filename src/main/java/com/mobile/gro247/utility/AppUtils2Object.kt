/*
 * Gathers static helpers in a Kotlin object whose members are @JvmStatic, so both Java and Kotlin
 * reach them as AppUtils2.name(...). Most members are one-liners: view visibility toggles, toasts
 * and a snackbar, layout managers, intent helpers and parsers. A large group forwards to
 * same-named top-level functions of the package. Two values live in the object and are therefore
 * shared across the process: geoLocationHeader, written by addGeoLocationHeader, and the time of
 * the last accepted tap, used by isClickAllowed. Both are plain vars with no locking.
 */
package com.mobile.gro247.utility

import android.app.Activity
import com.mobile.gro247.model.smartlist.UnBoxResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.model.products.product.MainSellerID
import com.mobile.gro247.utility.preferences.Preferences
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar

/**
 * Static entry to the view, toast and intent helpers, for callers that name them as
 * `AppUtils2.x(...)` (the same helpers stand as top-level functions in AppUtils2.kt).
 */
object AppUtils2 {

    /**
     * A const val in an object compiles to a static field, so Java reads it as
     * AppUtils2.TRACK_ORDER_CAME_FROM_PLACE_ORDER.
     */
    const val TRACK_ORDER_CAME_FROM_PLACE_ORDER = "place_order"
    /** Intent opening a placed order's details screen for the order id. */
    @JvmStatic fun navigateTrackOrderNewUX(context: Context, fromNotification: Boolean, cameFrom: String, orderId: String, fromReorder: Boolean): Intent? =
        Intent().setClassName(context, "com.mobile.gro247.view.deliverycart.PHOrderDetailsActivity").putExtra("orderID", orderId)
    /** Coordinates ("lat, lng") of the last reverse-geocoded address, sent along with requests that need them. */
    var geoLocationHeader: String? = null
    /**
     * Overwrites the shared value on every call: a null response, or one with no result, sets it
     * to null rather than keeping the previous coordinates.
     */
    @JvmStatic fun addGeoLocationHeader(response: com.mobile.gro247.model.geoLocation.GeoLocationResponse?) {
        // Only the first result counts; with lat 14.5 and long 121.0 the stored text is "14.5,
        // 121.0".
        geoLocationHeader = response?.locatonAddress?.result?.firstOrNull()?.geometry?.location?.let { "${it.lat}, ${it.long}" }
    }
    /**
     * GONE takes the views out of layout so neighbours move into the freed space, while
     * setInvisible keeps the space.
     */
    @JvmStatic fun <T : View> setGone(vararg view: T) = view.forEach { it.visibility = View.GONE }
    /**
     * The spread operator passes the vararg array on unchanged, so this behaves exactly as
     * setGone.
     */
    @JvmStatic fun <T : View> setGoneAll(vararg view: T) = setGone(*view)
    @JvmStatic fun <T : View> setVisible(vararg view: T) = view.forEach { it.visibility = View.VISIBLE }
    @JvmStatic fun <T : View> setVisibleAll(vararg view: T) = setVisible(*view)
    @JvmStatic fun <T : View> setInvisible(vararg view: T) = view.forEach { it.visibility = View.INVISIBLE }
    /**
     * Keeps each view's current typeface and asks for the ITALIC style on top of it.
     */
    @JvmStatic fun styleTextViews(vararg view: TextView) =
        view.forEach { it.setTypeface(it.typeface, Typeface.ITALIC) }
    /**
     * hide and gone do the same thing, as do show and visible; none of these four sets INVISIBLE.
     */
    @JvmStatic fun hide(view: View) { view.visibility = View.GONE }
    @JvmStatic fun gone(view: View) { view.visibility = View.GONE }
    @JvmStatic fun show(view: View) { view.visibility = View.VISIBLE }
    @JvmStatic fun visible(view: View) { view.visibility = View.VISIBLE }

    /**
     * Milliseconds of elapsedRealtime at the last accepted tap. It is shared by every caller, so a
     * tap on one button blocks a tap on any other for a second. Starting at 0 lets the first tap
     * pass, since elapsedRealtime counts from boot.
     */
    private var lastClickAt = 0L

    /** One tap a second passes; a quicker repeat (a double tap) is refused. */
    @JvmStatic fun isClickAllowed(): Boolean {
        // elapsedRealtime is monotonic and keeps counting through deep sleep, so changing the wall
        // clock neither unlocks nor blocks taps.
        val now = SystemClock.elapsedRealtime()
        // Example: accepted at 5000, a tap at 5800 gives 800, which is below 1000, so it is
        // refused; a tap at 6000 gives 1000 and passes.
        if (now - lastClickAt < 1000) return false
        // Only accepted taps move the window, so refused repeats do not extend the wait.
        lastClickAt = now
        return true
    }

    /**
     * The application context means the toast holds no reference to the caller's Activity.
     */
    @JvmStatic fun showShortToast(context: Context, message: String) =
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    @JvmStatic fun showLongToast(context: Context, message: String) =
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
    /**
     * Uses the fragment's host Activity as the context with the short duration.
     */
    @JvmStatic fun showFragmentToast(fragment: Fragment, message: String?) =
        Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show()
    /**
     * Overloads resolve by argument type: a Context goes to showShortToast and a Fragment to
     * showFragmentToast.
     */
    @JvmStatic fun showToast(context: Context, message: String) = showShortToast(context, message)
    @JvmStatic fun showToast(fragment: Fragment, message: String) = showFragmentToast(fragment, message)
    /**
     * Unlike showShortToast, uses the given context as it is instead of its application context.
     */
    @JvmStatic fun showToastMessage(context: Context, message: String?) =
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    /**
     * Same as showToastMessage but with the long duration.
     */
    @JvmStatic fun showMessage(context: Context, message: String?) =
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()

    /**
     * android.R.id.content is the window's root content frame, so the snackbar attaches to the
     * whole screen, not to one view.
     */
    @JvmStatic fun showSnackbar(activity: Activity, message: String) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }

    @JvmStatic fun hideKeyboard(view: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token picks which window's keyboard to close; a view not attached to a window
        // has a null token and nothing is hidden.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The application context keeps the manager free of an Activity reference; reverseLayout false
     * lays items from start to end.
     */
    @JvmStatic fun createHorizontalLayoutManager(context: Context): LinearLayoutManager =
        LinearLayoutManager(context.applicationContext, RecyclerView.HORIZONTAL, false)
    @JvmStatic fun createVerticalLayoutManager(context: Context): LinearLayoutManager =
        LinearLayoutManager(context.applicationContext, RecyclerView.VERTICAL, false)
    /**
     * The default orientation is vertical.
     */
    @JvmStatic fun createLayoutManager(context: Context): LinearLayoutManager = createVerticalLayoutManager(context)
    /**
     * getDimensionPixelOffset truncates the scaled value, so 10.5 px becomes 10
     * (getDimensionPixelSize would round instead).
     */
    @JvmStatic fun getDimensionOffset(context: Context, @DimenRes dimen: Int): Int =
        context.resources.getDimensionPixelOffset(dimen)

    /** Tells the "oncartupdate" receivers (LocalBroadcastManager, in this process) that the cart changed. */
    /** The bracketed id list a banner link carries, "[3,7]" of "...ids=[3,7]"; empty without one. */
    @JvmStatic fun getSkuListAndBannerIds(url: String?): String = Regex("\\[[^\\]]*]").find(url.orEmpty())?.value.orEmpty()
    /**
     * Receivers must register for exactly this action string; the KEY_CART_UPDATE extra is always
     * true.
     */
    @JvmStatic fun sendCartUpdateBroadcast(context: Context) {
        val intent = Intent("oncartupdate").apply { putExtra("KEY_CART_UPDATE", true) }
        // sendBroadcast returns before receivers run, and delivery follows later on the main
        // thread.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
    /**
     * Same as sendCartUpdateBroadcast.
     */
    @JvmStatic fun notifyCartUpdated(context: Context) = sendCartUpdateBroadcast(context)
    /**
     * Called by the cart row's delete before it reports the removal; found nowhere else and given
     * nothing, so there is nothing for it to act on: the removal and its analytics go through the
     * row's listener.
     */
    @JvmStatic fun generateRemoveCartItem() {}

    @JvmStatic fun openUrl(context: Context, uri: Uri) {
        // Any failure to start the activity is caught and dropped, so the call does nothing when
        // no app handles the URI (ActivityNotFoundException).
        try {
            // Starting from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws as well,
            // and that case is swallowed too.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) { }
    }

    /** Dials the customer care number of the saved store config. */
    @JvmStatic fun contactCustomerCare(context: Context) {
        // Returns without dialing when no store config is saved or it holds no customer care
        // number.
        val number = Preferences(context).getStoreConfigData()?.customerCareNumber ?: return
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no CALL_PHONE permission is needed.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    @JvmStatic fun setInputMaxLength(editText: EditText, maxLength: Int) {
        // Replaces every filter already on the field with this single length filter, so any
        // earlier filter is dropped.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }
    /**
     * Same as setInputMaxLength.
     */
    @JvmStatic fun setInputMaxLengthCompat(editText: EditText, maxLength: Int) = setInputMaxLength(editText, maxLength)

    /** Flags for a PendingIntent: immutable where the platform requires it to be declared. */
    @JvmStatic val getPendingIntentFlag: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0

    /**
     * Treats null as false.
     */
    @JvmStatic fun isTrue(value: Boolean?): Boolean = value == true

    /** Unparsable text gives 0.0. */
    @JvmStatic fun parsePriceOrZero(value: String): Double = value.toDoubleOrNull() ?: 0.0
    @JvmStatic fun parseToDouble(value: String): Double = parsePriceOrZero(value)

    /** Longer text is cut so that it ends in "..." and is [maxLength] long. */
    @JvmStatic fun truncateWithEllipsis(text: String?, maxLength: Int): String? =
        if (text != null && text.length > maxLength) text.substring(0, maxLength - 3) + "..." else text

    @JvmStatic fun throwNotImplemented(): Nothing = TODO("Not yet implemented")

    /**
     * The package name is written out because an unqualified name inside the object would resolve
     * to this member itself and call it again.
     */
    @JvmStatic fun isSellerPriceEnabled(): Boolean = com.mobile.gro247.utility.isSellerPriceEnabled()
    @JvmStatic fun isDeliveryChargesEnabled(): Boolean = com.mobile.gro247.utility.isDeliveryChargesEnabled()

    // The market and login helpers of AppUtils2.kt, under the same names.
    @JvmStatic fun createLengthFilter255(): Array<InputFilter> = com.mobile.gro247.utility.createLengthFilter255()
    @JvmStatic fun getDeviceDetailsJson(context: Context): String = com.mobile.gro247.utility.getDeviceDetailsJson(context)
    @JvmStatic fun getDeviceIdentifier(context: Context): String = com.mobile.gro247.utility.getDeviceIdentifier(context)
    @JvmStatic fun getLoginActionLabel(preferences: Preferences, isLoggedIn: Boolean): String = com.mobile.gro247.utility.getLoginActionLabel(preferences, isLoggedIn)
    @JvmStatic fun getLoyaltyLanguage(preferences: Preferences): String = com.mobile.gro247.utility.getLoyaltyLanguage(preferences)
    @JvmStatic fun getUserLoginTypeCode(preferences: Preferences): String = com.mobile.gro247.utility.getUserLoginTypeCode(preferences)
    @JvmStatic fun getUserLoginTypeLabel(preferences: Preferences): String = com.mobile.gro247.utility.getUserLoginTypeLabel(preferences)
    @JvmStatic fun getUserLoginTypeNumber(preferences: Preferences): String = com.mobile.gro247.utility.getUserLoginTypeNumber(preferences)
    @JvmStatic fun getWebpImageUrl(imageUrl: String): String = com.mobile.gro247.utility.getWebpImageUrl(imageUrl)
    @JvmStatic fun hasStrikethroughForSellers(sellers: Array<MainSellerID>?): Boolean = com.mobile.gro247.utility.hasStrikethroughForSellers(sellers)
    @JvmStatic fun hasStrikethroughForUnboxProducts(productDetails: Products): Boolean = com.mobile.gro247.utility.hasStrikethroughForUnboxProducts(productDetails)
    @JvmStatic fun hasStrikethroughSellerForCart(cartItems: CartItems): Boolean = com.mobile.gro247.utility.hasStrikethroughSellerForCart(cartItems)
    @JvmStatic fun hasStrikethroughSellerForItems(productDetails: Items): Boolean = com.mobile.gro247.utility.hasStrikethroughSellerForItems(productDetails)
    @JvmStatic fun hasStrikethroughSmartList(productDetails: com.mobile.gro247.model.smartlist.Recommendations): Boolean = com.mobile.gro247.utility.hasStrikethroughSmartList(productDetails)
    @JvmStatic fun hasStrikethroughUnBoxResponse(productDetails: UnBoxResponse): Boolean = com.mobile.gro247.utility.hasStrikethroughUnBoxResponse(productDetails)
    @JvmStatic fun isDeviceTrackingEnabled(preferences: Preferences): Boolean = com.mobile.gro247.utility.isDeviceTrackingEnabled(preferences)

    /** Whether the store config asks for the retailer's OTP on an order. */
    @JvmStatic fun isOtpEnabled(preferences: Preferences) = preferences.storeConfigData?.oobh_config?.order_otp_enable == true

    /** Whether the store config asks for the policy consent at checkout. */
    @JvmStatic fun isLegalConsentEnabled(preferences: Preferences) = preferences.storeConfigData?.isPolicyConsetEnabled == true

    /** The header's back: leaves the screen as the system back does. */
    @JvmStatic fun handleBackPress(preferences: Preferences, activity: Activity) = activity.onBackPressed()
    /**
     * Unlike isOtpEnabled and isLegalConsentEnabled, these flags take no Preferences argument and
     * read nothing passed in here.
     */
    @JvmStatic fun isImageOptimizationEnabled(): Boolean = com.mobile.gro247.utility.isImageOptimizationEnabled()
    @JvmStatic fun isL3Enabled(): Boolean = com.mobile.gro247.utility.isL3Enabled()
    @JvmStatic fun isManageInvoiceEnabled(): Boolean = com.mobile.gro247.utility.isManageInvoiceEnabled()
    @JvmStatic fun isOfferPersonalizationEnabled(): Boolean = com.mobile.gro247.utility.isOfferPersonalizationEnabled()
    @JvmStatic fun isPayLaterEnabled(): Boolean = com.mobile.gro247.utility.isPayLaterEnabled()
    @JvmStatic fun isShowAllLoyaltyCoupons(): Boolean = com.mobile.gro247.utility.isShowAllLoyaltyCoupons()
}
