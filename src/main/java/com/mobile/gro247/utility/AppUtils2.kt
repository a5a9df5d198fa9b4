/*
 * Top-level helpers shared across screens. They cover toasts and view visibility, input length
 * filters, window size and font scale, and device details written out as JSON. A group of
 * strikethrough checks decides whether a product shows a struck-out price; each consults
 * isL3Enabled, which reads cached remote config through Preferences, and answers true when that
 * feature is off or seller data is missing. Other feature flags read BuildConfigConstants.config,
 * market config or cached config, and return fixed values when a read throws. List extensions
 * filter catalogue items and recommendations by stock, seller, assortment group and the user's
 * login and age status held in Preferences.
 */
package com.mobile.gro247.utility

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.cart.SellerID
import com.mobile.gro247.model.device.DeviceDetails
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.MainSellerID
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.model.smartlist.UnBoxResponse
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.utility.preferences.Preferences
import android.provider.Settings
import com.jaredrummler.android.device.DeviceName as DeviceInfoHelper
import java.util.Locale

/**
 * Uses the host activity as the Toast context, so it is meant to be called while the fragment is
 * attached.
 */
fun Fragment.showFragmentToast(message: String) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
}

fun showToast(context: Context, message: String) = context.showShortToast(message)

@JvmName("showToastOn")
fun Context.showToast(message: String) = showShortToast(message)

@JvmName("showShortToastIn")
fun showShortToast(context: Context, message: String) = context.showShortToast(message)

/**
 * Raises the toast through the application context, so any Context can call it, including an
 * Activity that is about to finish.
 */
fun Context.showShortToast(message: String) {
    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
}

fun Context.showLongToast(message: String) {
    Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
}


/**
 * Assigning filters replaces the whole array, so any filter set earlier on this field is dropped
 * and only the length cap remains.
 */
fun EditText.setInputMaxLength(maxLength: Int) {
    InputFilter.LengthFilter(maxLength).let {
        filters = arrayOf<InputFilter>(it)
    }
}

/**
 * Accepts any number of views; a call with no arguments does nothing.
 */
fun <T: View> setGone(vararg view: T) {
    view.forEach {
        it.visibility = View.GONE
    }
}

/**
 * Pins text scaling to 1 so the system font size setting does not enlarge text; it does nothing
 * when the scale is already 1. The passed Configuration is changed in place, so the caller sees
 * fontScale 1 afterwards.
 */
fun resetFontScale(context: Context, configuration: Configuration) {
    if (configuration.fontScale != 1f) {
        @Suppress("DEPRECATION")
        configuration.fontScale = 1f
        @Suppress("DEPRECATION")
        val metrics = context.resources.displayMetrics
        @Suppress("DEPRECATION")
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // With fontScale now 1, scaledDensity equals density, e.g. density 2.75 gives
        // scaledDensity 2.75, so sp and dp resolve to the same pixels.
        @Suppress("DEPRECATION")
        metrics.scaledDensity = configuration.fontScale * metrics.density
        // Copies the adjusted metrics into the resources of a context built from the changed
        // configuration.
        val ctx = context.createConfigurationContext(configuration)
        ctx.resources.displayMetrics.setTo(metrics)
    }

}

/**
 * ProgressBar.min exists only from API 26; below that nothing is set.
 */
fun resetProgressMin(progressBar: ProgressBar) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        progressBar.min = 0
}

fun <T: View> setVisible(vararg view: T) {
    view.forEach {
        it.visibility = View.VISIBLE
    }
}

/**
 * visible and show are interchangeable, as are hide and gone; GONE frees the view's layout space
 * while INVISIBLE keeps it.
 */
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * getDimensionPixelOffset truncates the scaled value, e.g. 10.7px becomes 10.
 */
fun Context.getDimensionOffset(@DimenRes dimen: Int) : Int {
    return resources.getDimensionPixelOffset(dimen)
}

/**
 * Serializes the identifier, a fixed platform name and the Secure ANDROID_ID through Gson, so the
 * JSON keys follow the field names of DeviceDetails.
 */
fun getDeviceDetailsJson(context: Context): String {
    val gson = Gson()
    return gson.toJson(
        DeviceDetails(
            getDeviceIdentifier(context),
            "Android",
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        )
    )
}

/**
 * From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
 * there; older versions get 0, meaning no extra flags.
 */
@JvmField
val pendingIntentFlagNew =

    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        PendingIntent.FLAG_IMMUTABLE
    } else {
        0
    }

/**
 * Below S, FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent; from S
 * on, only FLAG_IMMUTABLE is set, so a matching PendingIntent is reused as it is.
 */
@JvmField
val pendingIntentFlagOld =
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }

/**
 * Only the first seller's flag counts, and only when L3 is on: with sellers [A(false), B(true)]
 * the result is false. A null or empty array, or L3 off, gives true.
 */
fun hasStrikethroughForSellers(sellers: Array<MainSellerID>?): Boolean {
    val isL3Enabled = isL3Enabled()

    if (sellers != null && sellers.isNotEmpty() && isL3Enabled) {
        val sellerInfo = sellers.first()
        val displayStrikeThrough = sellerInfo.display_strikethrough

        return displayStrikeThrough
    }

    return true
}


/**
 * Builds a new Preferences on each call and reads the cached remote config. A missing value at any
 * level, or any exception, gives false.
 */
fun isL3Enabled(): Boolean {
    return try {
        val cache = Preferences(UniLeverApp.context).firebaseConfigData
        (cache?.responseData?.androidApp?.isL3Enabled
            ?: false)
    } catch (_: Exception) {
        false

    }
}

/**
 * The flag is a numeric string truncated to an int: "1" and "1.5" give true, while "0" and "2"
 * give false. A null or empty flag, or L3 off, gives true.
 */
fun isStrikeThroughFlagSet(displayStrikeThrough: String?): Boolean {
    val isL3Enabled = isL3Enabled()
    return if(isL3Enabled){
        return when {
            displayStrikeThrough.isNullOrEmpty() -> true
            else -> displayStrikeThrough.toDouble().toInt() == 1
        }
    } else true
}

fun hasStrikethroughSmartList(productDetails: com.mobile.gro247.model.smartlist.Recommendations): Boolean {
    return isStrikeThroughFlagSet(productDetails.belvarenResponse?.displayStrikeThrough)
}

fun hasStrikethroughSellerForCart(cartItems: CartItems): Boolean {
    // The type name is compared ignoring case. A configurable item takes its sellers from the
    // product of its first variant.
    return if (cartItems.__typename?.equals("ConfigurableCartItem", true) == true) {
        hasStrikethroughForSellers(cartItems.product?.variants?.firstOrNull()?.product?.sellers)
    } else {
        // Simple items apply the same first-seller rule as hasStrikethroughForSellers, but to the
        // cart's SellerID list.
        val sellerInfo: ArrayList<SellerID>? = cartItems.product?.sellers
        val isSellerInfoFilled = sellerInfo != null && sellerInfo.isNotEmpty()
        val isL3Enabled = isL3Enabled()

        if (isSellerInfoFilled && isL3Enabled) {
            val sellerInfoFirst = sellerInfo!!.first()
            val displayStrikeThrough = sellerInfoFirst.display_strikethrough
            return displayStrikeThrough
        }

        true
    }
}

fun hasStrikethroughSellerForItems(productDetails: Items): Boolean {
    // Case-insensitive type check. For a configurable product with no variants, firstOrNull yields
    // null and the result is true.
    return if (productDetails.__typename.equals("ConfigurableProduct", true)) {
        val items = ArrayList<Variants>()
        items.addAll(productDetails.variants)
        hasStrikethroughForSellers(items.firstOrNull()?.product?.sellers)
    } else {
        hasStrikethroughForSellers(productDetails.sellers)
    }
}

fun hasStrikethroughForUnboxProducts(productDetails: Products): Boolean {
    // A product with more than one variant reads the first variant's flag; a variantCount of 0 or
    // 1 reads the product's own flag.
    return if (productDetails.variantCount > 1) {
        isStrikeThroughFlagSet(productDetails.variants?.firstOrNull()?.displayStrikeThrough)

    } else {
        isStrikeThroughFlagSet(productDetails.displayStrikeThrough)

    }
}

fun hasStrikethroughUnBoxResponse(productDetails: UnBoxResponse): Boolean {
    return isStrikeThroughFlagSet(productDetails.displayStrikeThrough)
}



fun hasStrikethroughRecommendation(productDetails: Recommendations): Boolean {
    return isStrikeThroughFlagSet(productDetails.displayStrikeThrough)
}

/**
 * Sent only within the app's process. Receivers must register with LocalBroadcastManager for
 * exactly this action string to get the cart update extra.
 */
fun Context.sendCartUpdateBroadcast() {
    val intent = Intent("oncartupdate").apply {
        putExtra("KEY_CART_UPDATE", true)
    }

    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

/**
 * Receivers must match this action string exactly as written; the extra tells them whether to show
 * the success dialog.
 */
fun Context.sendTaskBroadcast(showSuccessDialog: Boolean) {
    val intent = Intent("task_broadcasr").apply {
        putExtra("show_success_dialog", showSuccessDialog)
    }
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

/**
 * "12.50" gives 12.5; any string that fails to parse, including an empty one, gives 0.0.
 */
fun parsePriceOrZero(sellerPrice: String): Double {
    return try {
        sellerPrice.toDouble()
    } catch (e: Exception) {
        0.0
    }
}

/**
 * Splits on single spaces and capitalizes each word using the default locale, e.g. "hello world"
 * gives "Hello World". Repeated spaces leave empty words, so "a  b" gives "A  B"; trim drops the
 * space added after the last word.
 */
fun capitalizeWords(text: String): String {
    var result=""
    return if (text.isEmpty()) {
        ""
    } else {
        val words = text.split(" ")
        for (word in words) {
            result += (word.capitalize(Locale.getDefault()))
            result += " "
        }
        result.trim()
    }
}

/**
 * Joins manufacturer, model, a fixed platform word and the device name with no separators, e.g.
 * "Maker", "X1" and "Phone X" give "MakerX1AndroidPhone X". A failed manufacturer lookup leaves it
 * empty, and a failed model lookup falls back to the market name.
 */
fun getDeviceIdentifier(context: Context): String {
    val manufacturer: String = try {
        DeviceInfoHelper.getDeviceInfo(context).manufacturer ?: ""
    } catch (_: Exception) {
        ""
    }
    val model: String = try {
        DeviceInfoHelper.getDeviceInfo(context).model.toString()
    } catch (_: Exception) {
        DeviceInfoHelper.getDeviceInfo(context).marketName.toString()
    }

    return buildString {
        append(manufacturer)
        append(model)
        append("Android")
        append(DeviceInfoHelper.getDeviceInfo(context).name)
    }

}

/**
 * Longer text is cut so the result, "..." included, is exactly maxLength characters: "abcdefghij"
 * with 8 gives "abcde...". Shorter or equal text, and null, pass through unchanged.
 */
fun truncateWithEllipsis(text: String?, maxLength: Int): String? {
    return if (text != null && text.length > maxLength) {
        text.substring(0, maxLength - 3) + "..."
    } else {
        text
    }
}

/**
 * The comparison is case-sensitive, so only "true" enables the flag; "True", an empty value or a
 * missing key give false. An exception makes the catch block's final true the result.
 */
fun isPayLaterEnabled(): Boolean {
    return try {
        if (BuildConfigConstants.config["isPayLaterEnabled"].isNullOrEmpty()) false
        else BuildConfigConstants.config["isPayLaterEnabled"].equals("true", false)
    } catch (_: Exception) {
        // market checks are evaluated, the fallback stays enabled
        "viup".equals("ph", true) || "viup".equals("th", true)
        true
    }
}

/**
 * Same case-sensitive check as the pay-later flag, but an exception gives false.
 */
fun isShowAllLoyaltyCoupons(): Boolean {
    return try {
        BuildConfigConstants.config["showAllLoyaltyCoupons"].isNullOrEmpty().not() &&
                BuildConfigConstants.config["showAllLoyaltyCoupons"].equals("true", false)
    } catch (_: Exception) {
        false
    }
}

/**
 * Locale "en" picks the loyaltyLanguage key and any other locale picks localLoyaltyLanguage. A
 * null locale or a missing key throws through !!.
 */
fun getLoyaltyLanguage(preferences: Preferences) : String {
    return if(preferences.locale!!.equals("en"))
        BuildConfigConstants.config["loyaltyLanguage"]!!.toString()
    else
        BuildConfigConstants.config["localLoyaltyLanguage"]!!.toString()
}


/**
 * Three outcomes: a missing or empty value gives false, any value other than exactly "true" gives
 * false, and "true" gives true.
 */
fun isManageInvoiceEnabled(): Boolean {
    return try {
        if(
            BuildConfigConstants.config["isManageInvoiceEnabled"].isNullOrEmpty()
        ) false
        else if(
            !BuildConfigConstants.config["isManageInvoiceEnabled"]
                .equals("true", ignoreCase = false))
            false
        else true
    } catch (e: Exception) {
        // market checks are evaluated, the fallback stays enabled
        "viup".equals("ph", true) || "viup".equals("th", true)
        true
    }
}


/**
 * Enabled only by the exact, case-sensitive value "true"; a missing key or an exception gives
 * false.
 */
fun isSmartListEnabled(): Boolean {
    return try {
        !BuildConfigConstants.config["isSmartListEnabled"].isNullOrEmpty() &&
                BuildConfigConstants.config["isSmartListEnabled"]
                    .equals("true", ignoreCase = false)

    } catch (_: Exception) {

        false
    }
}

fun isDeliveryChargesEnabled(): Boolean {
    return try {
        // Any null along the market config chain makes the flag false.
        MarketConfigUtils.getMarketConfigWithErrorHandling(
            UniLeverApp.context,
            "viup"
        )?.config?.deliveryCharges?.deliveryChargesEnabled?:false
    } catch (_: Exception) {
        // market check is evaluated, the fallback stays disabled
        "viup".equals("th", true)
        false
    }
}


/**
 * A missing flag at any level throws on !! and lands in the catch block, whose comparison of fixed
 * strings then decides the result.
 */
fun isImageOptimizationEnabled(): Boolean {
    return try {
        val sharedPreferences = Preferences(UniLeverApp.context)
        sharedPreferences.firebaseConfigData?.responseData?.androidApp?.imageOptimizationEnabled!!
    } catch (e: Exception) {
        "viup".equals("ph", true) || "viup".equals("th", true)
    }
}

/**
 * Appends the webp query to the URL, e.g. "x/a.jpg" becomes "x/a.jpg?auto=webp&format=webp"; with
 * optimization off the URL is returned unchanged.
 */
fun getWebpImageUrl(imageUrl: String): String {
    return if (isImageOptimizationEnabled()) {
        "$imageUrl?auto=webp&format=webp"
    } else {
        imageUrl
    }
}

/**
 * True only when store config exists and its tracking flag is exactly true; a null flag or an
 * exception gives false.
 */
fun isDeviceTrackingEnabled(preferences: Preferences): Boolean {
    return try {
        val storeConfig = preferences.storeConfigData
        storeConfig != null && preferences.storeConfigData?.run {
            isDeviceTrackingEnabled
        } == true
    } catch (_: Exception) {
        false
    }
}

/**
 * "2" when an FOS user or agent acts on behalf of a retailer, otherwise "1", including when the
 * status is null.
 */
fun getUserLoginTypeCode(preferences: Preferences): String {
    val loggedAsStatus = preferences.userLoggedAsStatus
    return if (loggedAsStatus == "fos_behalf_of_retailer" || loggedAsStatus == "agent_behalf_of_retailer") "2" else "1"
}

/**
 * Decided by isFOSLogin rather than the logged-as status, so it can differ from
 * getUserLoginTypeCode for the same user.
 */
fun getUserLoginTypeNumber(preferences: Preferences): String {
    return if (preferences.isFOSLogin) "2" else "1"
}

/**
 * Label form of getUserLoginTypeCode, using the same two status strings.
 */
fun getUserLoginTypeLabel(preferences: Preferences): String {
    val loggedAsStatus = preferences.userLoggedAsStatus
    return if (loggedAsStatus == "fos_behalf_of_retailer" || loggedAsStatus == "agent_behalf_of_retailer") "FOS" else "RETAILER"
}

fun getLoginActionLabel(preferences: Preferences, isLoggedIn: Boolean): String {
    // The order of checks matters: a logged-in user always gets "Logout", and "Location" is only
    // for an FOS login that is not yet logged in.
    return when {
        isLoggedIn -> "Logout"
        preferences.isFOSLogin && !preferences.userLoggedInStatus -> "Location"
        else -> "Login"
    }
}

/**
 * Same effect as setInputMaxLength: it replaces every filter already on the field.
 */
fun EditText.setInputMaxLengthCompat(maxLength: Int) {
    filters = arrayOf<InputFilter>(
        InputFilter.LengthFilter(maxLength)
    )
}

/**
 * Returns a new array on each call, ready to assign to an EditText's filters.
 */
fun createLengthFilter255(): Array<InputFilter> {
    return arrayOf<InputFilter>(
        InputFilter.LengthFilter(255)
    )
}

fun TextView.enableLinkMovement() {
    // LinkMovementMethod makes clickable spans in the text respond to taps; without it, links show
    // but do nothing.
    isClickable = true
    movementMethod = LinkMovementMethod.getInstance()
}


fun TextView.makeAccessibilityHeading() {
    // The heading flag exists only from API 28; older versions skip it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        isAccessibilityHeading = true
    }
}

fun getWindowWidth(activity: Activity): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = activity.windowManager.currentWindowMetrics
        // Insets are taken ignoring visibility, so system bars are subtracted even while hidden.
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )

        // E.g. bounds 1080 wide with left and right insets of 0 give 1080.
        windowMetrics.bounds.width() - insets.left - insets.right

    } else {
        // Before API 30 the width comes from the default display's metrics.
        @Suppress("DEPRECATION") val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

fun getWindowHeight(activity: Activity): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = activity.windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )
        // E.g. bounds 2400 high with a top inset of 80 and a bottom inset of 120 give 2200.
        windowMetrics.bounds.height() - insets.bottom - insets.top
    } else {
        @Suppress("DEPRECATION") val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }

}

/**
 * Any failure to start the view intent is swallowed, e.g. when no installed app handles the URI,
 * so the caller gets no signal.
 */
fun Context.openUrl(uri: Uri) {
    try {
        val webpage: Uri = uri
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        startActivity(intent)
    } catch (e: Exception) { }
}


fun createLengthFilter200(): Array<InputFilter> {
    return arrayOf<InputFilter>(
        InputFilter.LengthFilter(200),
    )
}


/**
 * Pane titles exist only from API 28; older versions skip the call.
 */
fun TextView.setAccessibilityPaneTitleCompat(title: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        accessibilityPaneTitle = title
    }
}


/**
 * Only the first seller's stock counts; a null seller list or quantity excludes the item.
 */
fun List<Items>.filterInStock(): List<Items> {
    return filter {
        val stockStatus = it.sellers?.firstOrNull()?.sellerStockQty
        stockStatus != null && stockStatus > 0
    }
}

/**
 * Keeps items whose first seller has a quantity above 0 and a stock status of exactly 1, then
 * returns at most the first five in their original order.
 */
fun List<Items>.filterAvailableTopFive(): List<Items> {
    val filtered =   filter {
        val isSellerAvailable = it.sellers?.isEmpty() == false

        val hasStock = it.sellers?.firstOrNull()?.sellerStockQty.let { qty -> qty != null && qty > 0 }
        val isInStock = it.sellers?.firstOrNull().let { qty -> qty != null && qty.sellerStockStatus == 1 }

        isSellerAvailable && hasStock && isInStock

    }
    return if (filtered.size > 5) {
        // subList returns a view backed by the filtered list, not a copy.
        filtered.subList(0, 5)
    } else {
        filtered
    }
}

/**
 * Uses quantity alone, without the stock status check, and caps the result at five.
 */
fun List<Items>.limitToFiveInStock(): List<Items> {
    return filterInStock().let {
        if (it.size > 5) it.subList(0, 5) else it
    }
}

/**
 * Built on the application context, with reverseLayout false so items run from the start edge.
 */
fun Context.createHorizontalLayoutManager(): LinearLayoutManager {
    return LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
}
fun Context.createVerticalLayoutManager(): LinearLayoutManager {
    return LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
}

/**
 * Unlike isL3Enabled, a missing value or an exception leaves this flag on.
 */
fun isOfferPersonalizationEnabled(): Boolean {
    return try {
        val cache = Preferences(UniLeverApp.context).firebaseConfigData
        (cache?.responseData?.androidApp?.isOfferPersonalizationEnabled
            ?: true)
    } catch (_: Exception) {
        true
    }
}

/**
 * Defaults to true when the cached value is missing or the read fails.
 */
fun isSellerPriceEnabled(): Boolean {
    val preferences = Preferences(UniLeverApp.context)
    return try {
        val cache = preferences.firebaseConfigData
        (cache?.responseData?.androidApp?.isSellerPriceEnabled
            ?: true)
    } catch (_: Exception) {
        true

    }
}

/**
 * Each recommendation is kept or dropped by passesControlledProductRules against the user's login
 * and age status.
 */
fun List<Recommendations>.filterByControlledProductAccess(preferences: Preferences): List<Recommendations> {
    return filter { product ->
        passesControlledProductRules(product, preferences)
    }
}

fun List<Recommendations>.filterByAvailableAssortment(preferences: Preferences): List<Recommendations> {
    // Kept only when saleableQty is above 0, availability is exactly "1", and both the user's
    // assortment group and seller appear in the product's lists. Missing preferences become empty
    // strings, so they match only an empty entry in the product.
    return filter { product ->
        val userAssortment = preferences.userProductAssortmentGroup ?: ""
        val userSeller = preferences.sellerID ?: ""

        val userAssortments = product.userAssortmentGroups ?: emptyList()
        val sellers = product.sellers ?: emptyList()

        val matchedAssortmentId = userAssortments.firstOrNull { it == userAssortment }
        val matchedSellerId = sellers.firstOrNull { it == userSeller }

        val stockQty = product.saleableQty

        val hasStock = stockQty > 0
        val isAvailable = product.availability == "1"

        val matchesUserRules = matchedAssortmentId != null && matchedSellerId != null

        hasStock && isAvailable && matchesUserRules
    }
}

fun List<Recommendations>.filterByAssortmentAndSeller(preferences: Preferences): List<Recommendations> {
    // Same assortment and seller match as filterByAvailableAssortment, without the stock and
    // availability checks.
    return filter { product ->
        val userAssortment = preferences.userProductAssortmentGroup ?: ""
        val userSeller = preferences.sellerID ?: ""

        val userAssortments = product.userAssortmentGroups ?: emptyList()
        val sellers = product.sellers ?: emptyList()

        val matchedAssortmentId = userAssortments.firstOrNull { it == userAssortment }
        val matchedSellerId = sellers.firstOrNull { it == userSeller }

        val matchesUserRules = matchedAssortmentId != null && matchedSellerId != null

        matchesUserRules
    }
}

/**
 * The first matching branch wins, in the order written. Flags are compared with the exact strings
 * "True" and "False", so null or other casing never matches. When the user is not FOS, userStatus
 * must be non-null or the !! throws.
 */
private fun passesControlledProductRules(
    recommendations: Recommendations?,
    preferences: Preferences
): Boolean {
    return when {
        // Case 1: FOS Login
        preferences.isFOSLogin -> {
            // && binds tighter than ||: kept when both controlled flags are "False", or when
            // isControlledProduct is "True".
            recommendations?.isControlledProduct == "False" && recommendations.isRetailerControlledProduct == "False" ||
                    recommendations?.isControlledProduct == "True"
        }

        // Case 2: Not FOS and user is minor
        preferences.userStatus!!.equals("0", ignoreCase = true) && preferences.minor -> {
            (recommendations?.isVisibleOnly18Plus != "True"
                    && recommendations?.isRetailerControlledProduct == "True"
                    ) || (
                    recommendations?.isVisibleOnly18Plus != "True"
                            && recommendations?.isControlledProduct == "False"
                            && recommendations.isRetailerControlledProduct == "False"
                    )
        }

        // Case 3: Not FOS, not minor, "0" status
        !preferences.minor && preferences.userStatus.equals("0", ignoreCase = true) -> {
            // Kept when both flags are "False" or the product is retailer-controlled; a null
            // recommendation fails both sides.
            recommendations?.isControlledProduct == "False" && recommendations.isRetailerControlledProduct == "False" ||
                    recommendations?.isRetailerControlledProduct == "True"
        }

        // Case 4: User status 1 or 2
        preferences.userStatus.equals("1", ignoreCase = true) -> {
            recommendations?.isControlledProduct == "False" && recommendations.isRetailerControlledProduct == "False" ||
                    recommendations?.isRetailerControlledProduct == "True"
        }

        preferences.userStatus.equals("2", ignoreCase = true) -> {
            recommendations?.isControlledProduct == "False" && recommendations.isRetailerControlledProduct == "False" ||
                    recommendations?.isRetailerControlledProduct == "True"
        }

        // Case 5: All other users
        else -> {
            recommendations?.isControlledProduct == "False" && recommendations.isRetailerControlledProduct == "False" ||
                    recommendations?.isRetailerControlledProduct == "True"
        }
    }
}
