/*
 * Gathers market-wide settings and helpers in one companion object: price and number formatting,
 * label lookups for cart and order screens, intents for the order details screen, and checkout
 * state. Every formatter except formatWholeNumber first copies marketCurrencyCode into the shared
 * currencyCode field, then picks a branch by that code. Several branches call Locale.setDefault,
 * so the locale they set stays in force for every later NumberFormat, DecimalFormat or
 * String.format call made without an explicit locale, here or anywhere in the process. The label
 * lambdas take a Context and a market code and resolve a string resource. readProductLabels builds
 * its ProductLabels on an IO coroutine and waits for it.
 */
package com.mobile.gro247

import android.content.Context
import android.content.Intent
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.utility.MarketConfigUtils
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Has no instance members of its own; callers reach everything through the nested types and the
 * companion object.
 */
class MarketConstants {

  /** A payment method's code, as the checkout stores it. */
  enum class PaymentMethod(val method: String) { COMPANY_CREDIT("companycredit") }

  /** The payment method chosen at checkout. */
  data class PaymentPayload(val paymentCode: String)

  /** Screen names the analytics events carry. */
  object GAScreens {
    const val VN_OFFERS = "vn_offers"
  }

  companion object {
    private const val ORDER_DETAILS_ACTIVITY = "com.mobile.gro247.view.deliverycart.OrderDetailsActivity"
    /**
     * Keys are lowercase market codes mapped to 8 or 2; get on a code that is not listed returns
     * null.
     */
    val marketHashMap: HashMap<String, Int> = object : HashMap<String, Int>() {
      init {
        put("ph", 8)
        put("vi", 8)
        put("viup", 8)
        put("en", 2)
        put("th", 2)
        put("pk", 8)
        put("tr", 8)
      }
    }
    // The order details screen is looked up by its class name.
    val getOrderDetailsActivity: (Context) -> Intent = { context ->
    Intent(context, Class.forName(ORDER_DETAILS_ACTIVITY))
  }
    /**
     * Builds the same intent as getOrderDetailsActivity, but accepts a nullable Context and passes
     * it straight to the Intent constructor.
     */
    val getOrderDetailsActivityFromHomeWidget = { context: Context? ->
    Intent(
      context,
      Class.forName(ORDER_DETAILS_ACTIVITY)
    )
  }
    /**
     * Returns the build flavor name, so the result is fixed for each build variant.
     */
    fun getMarket(): String = com.gro247.mobileapp.vn.BuildConfig.FLAVOR

    /**
     * The currency instance comes from the default locale in force at the call, which an earlier
     * formatter may have changed.
     */
    fun formatCurrency(value: Double): String {
    var nf = NumberFormat.getCurrencyInstance()
    // Each formatter that reads currencyCode rewrites it here first, so a value assigned elsewhere
    // does not survive a format call.
    currencyCode = marketCurrencyCode
    if ("VND".equals("tr", ignoreCase = true)) {
      Locale.setDefault(Locale("tr", "TR"))
      nf = NumberFormat.getCurrencyInstance()
      nf.maximumFractionDigits = 2
    } else {
      nf.currency = Currency.getInstance(currencyCode)
    }
    return nf.format(value)
  }
    fun formatPriceWithSymbol(value: Double): String {
    var nf = NumberFormat.getCurrencyInstance()
    currencyCode = marketCurrencyCode

    // Only the final else branch keeps this nf and its limit: the THB, PK and tr branches build a
    // new instance, and the PH and VND branches return their own strings.
    if(currencyCode == "PH")  nf.maximumFractionDigits=0
    else  nf.maximumFractionDigits=2 //"Global(default) 2"

    if (currencyCode.equals("THB", true) || currencyCode.equals("THB", true)) {
      Locale.setDefault(Locale("th", "TH"))
      nf = NumberFormat.getCurrencyInstance()
      nf.maximumFractionDigits = 2
      val formatter =
        DecimalFormat("##,##,###,##0.00")
      // The pattern's last group has three digits, so grouping is by thousands: 1234567.456 rounds
      // to 1234567.46 and gives "฿ 1,234,567.46 " with a trailing space.
      val pricedecimalFormat = "฿ " + formatter.format(String.format("%.2f", value).toDouble()) + " "
      return pricedecimalFormat
    } else if(currencyCode.equals("PH", true)){
      Locale.setDefault(Locale("en_PH", "PH"))
      val nf = NumberFormat.getCurrencyInstance()
      nf.maximumFractionDigits = 2
      val formatter =
        DecimalFormat("##,##,###,##0.00")
      // Unlike THB there is no trailing space, so 2500.0 gives "₱ 2,500.00".
      return "₱ " + formatter.format(String.format("%.2f", value).toDouble())
    } else if (currencyCode.equals("VND", true)) {
      Locale.setDefault(Locale("vi_VN", "VND"))
      nf.currency = Currency.getInstance(currencyCode)
      nf.maximumFractionDigits = 2
      val formatter = DecimalFormat("###,###,##0")
      // Example: 1234567.891 becomes "1234567.89", the pattern has no fraction so it rounds to
      // 1,234,568, the commas become dots, and the result is "1.234.568" plus a space and the
      // symbol Currency reports for the new default locale.
      val pricedecimalFormat =
        ("" + formatter.format(String.format("%.2f", value).toDouble()).replace(",", ".")
                + " " + nf.currency.symbol)
      return pricedecimalFormat
    }
    else if (currencyCode.equals("PK", true)) {
      // PK and tr don't return early; they reach the final nf.format with a currency instance for
      // the locale just set and at most two decimals.
      Locale.setDefault(Locale("ur_PK", "PK"))
      nf = NumberFormat.getCurrencyInstance()
      nf.maximumFractionDigits = 2
    }else if(currencyCode.equals("tr", true)){
      Locale.setDefault(Locale("tr", "TR"))
      nf = NumberFormat.getCurrencyInstance()
      nf.maximumFractionDigits = 2
    }
    else{
      // Any other code is treated as an ISO 4217 code; Currency.getInstance throws
      // IllegalArgumentException for one it doesn't know.
      nf.currency = Currency.getInstance(currencyCode)
    }
    return nf.format(value)
  }
    /**
     * Every formatter that branches on currencyCode overwrites this initial value before using it.
     */
    var currencyCode: String = "THB"

    /** The checkout's total while an order is under way; cleared once it is placed. */
    var totalAmount: Double? = null

    /** The payment method the customer chose at checkout, from the stored payment code. */
    val paymentPayload: PaymentPayload?
      get() = com.mobile.gro247.utility.preferences.Preferences(com.mobile.gro247.UniLeverApp.getContext())
        .getPaymentMethodCode()?.let { PaymentPayload(it) }
    /**
     * The rules match formatPriceWithSymbol, except that the THB branch keeps one decimal and the
     * VND branch rounds to a whole number first.
     */
    // The price formatters under the names most callers use.
    fun formatPrice(value: Double): String = formatPriceWithSymbol(value)
    /**
     * Delegates to formatAmount, whose VND output matches the VND branch of formatPriceWithSymbol.
     */
    fun formatPriceText(value: Double): String = formatAmount(value)

    fun formatPriceOneDecimal(value: Double): String {
    var nf = NumberFormat.getCurrencyInstance()
    currencyCode = marketCurrencyCode
    if(currencyCode == "PH")  nf.maximumFractionDigits=0
    else  nf.maximumFractionDigits=1 //"Global default "

    if (currencyCode.equals("THB", true) || currencyCode.equals("THB", true)) {
      Locale.setDefault(Locale("th", "TH"))
      nf = NumberFormat.getCurrencyInstance()
      nf.maximumFractionDigits = 2
      val formatter =
        DecimalFormat("##,##,##,##0.0")
      // Example: 1234567.46 becomes "1234567.5" and gives "฿ 1,234,567.5 ".
      val pricedecimalFormat = "฿ " + formatter.format(String.format("%.1f", value).toDouble()) + " "
      return pricedecimalFormat
    } else if(currencyCode.equals("PH", true)){
      // PH falls through to the final nf.format with one decimal and the currency of the locale
      // just set, rather than returning a "₱" string as formatPriceWithSymbol does.
      Locale.setDefault(Locale("en_PH", "PH"))
      nf = NumberFormat.getCurrencyInstance()
      nf.maximumFractionDigits=1 //Philipine default roundoff 1

    }
    else if (currencyCode.equals("VND", true)) {
      Locale.setDefault(Locale("vi_VN", "VND"))
      nf.currency = Currency.getInstance(currencyCode)
      nf.maximumFractionDigits = 2
      val formatter = DecimalFormat("###,###,##0")
      // "%.0f" rounds before grouping: 1234.6 becomes "1235", then "1.235" followed by a space and
      // the symbol.
      val pricedecimalFormat =
        (""
                + formatter.format(String.format("%.0f", value).toDouble()).replace(",", ".")
                + " "
                + nf.currency.symbol)
      return pricedecimalFormat
    }
    else if(currencyCode.equals("tr", true)){
      Locale.setDefault(Locale("tr", "TR"))
      nf = NumberFormat.getCurrencyInstance()
      nf.maximumFractionDigits = 2
    }
    else {
      nf.currency = Currency.getInstance(currencyCode)
    }
    return nf.format(value)
  }
    fun formatWholeNumber(value: Float): String {
    val formatter = DecimalFormat("#,###,###")
    // The value is rounded to an Int before formatting, so 1234.6f gives "1,235" in a locale that
    // groups with commas; values beyond the Int range clamp to its limits.
    return formatter.format(value.roundToInt())
  }
    /**
     * context!! throws NullPointerException for a null Context here and in every label lambda
     * below. The codes ph, ac, vi and viup get ExclusiveVAT; any other code, or null, gets ExVAT.
     */
    val getCartTotalLabel = { context: Context?, label: String? ->
    when (label) {
      "ph" -> context!!.getString(R.string.ExclusiveVAT)
      "ac", "vi", "viup" -> context!!.getString(R.string.ExclusiveVAT)
      else -> context!!.getString(R.string.ExVAT)
    }
  }
    /**
     * Both branches resolve the same resource, so the market code does not change the result. The
     * same holds for every lambda below whose two branches name one resource.
     */
    val getCartGrossValue = { context: Context?, label: String? ->
    when (label) {
      "ph" -> context!!.getString(R.string.cartGrossValue)
      else -> context!!.getString(R.string.cartGrossValue)
    }
  }
    /**
     * Only ph differs here: it gets including_margin, and every other code gets LandedVAT.
     */
    val getCartTotalRequired =
    { context: Context?, label: String? ->
      when (label) {
        "ph" -> context!!.getString(R.string.including_margin)
        else -> context!!.getString(R.string.LandedVAT)
      }
    }
    /**
     * The codes ph, ac, vi and viup show the ExclusiveVAT text in place of total_savings.
     */
    val getCartSavingLabel = { context: Context?, label: String? ->
    when (label) {
      "ph" -> context!!.getString(R.string.ExclusiveVAT)
      "ac", "vi", "viup" -> context!!.getString(R.string.ExclusiveVAT)
      else -> context!!.getString(R.string.total_savings)
    }
  }
    val getProductPromoDiscountLabel = { context: Context?, label: String? ->
    when (label) {
      "ph" -> context!!.getString(R.string.promo_disc)
      else -> context!!.getString(R.string.promo_disc)
    }
  }
    val getbasketCouponDiscountLabel = { context: Context?, label: String? ->
    when (label) {
      "ph" -> context!!.getString(R.string.coupon_disc)
      else -> context!!.getString(R.string.coupon_disc)
    }
  }
    val getgrossValueAfterDiscountLabel = { context: Context?, label: String? ->
    when (label) {
      "ph" -> context!!.getString(R.string.total_after_disc)
      else -> context!!.getString(R.string.total_after_disc)
    }
  }
    val getVATLabel = { context: Context?, label: String? ->
    when (label) {
      "ph" -> context!!.getString(R.string.lbl_vat)
      else -> context!!.getString(R.string.lbl_vat)
    }
  }
    val getDeliveryFeesLabel = { context: Context?, label: String? ->
    when (label) {
      "ph" -> context!!.getString(R.string.lbl_delivery_fees)
      else -> context!!.getString(R.string.lbl_delivery_fees)
    }
  }
    val gettotalAmountDueLabel = { context: Context?, label: String? ->
    when (label) {
      "ph" -> context!!.getString(R.string.lbl_total_amount_due)
      else -> context!!.getString(R.string.lbl_total_amount_due)
    }
  }
    val getfreeDeliveryLabel =
    { context: Context?, label: String? ->
      when (label) {
        "ph" -> context!!.getString(R.string.free_delivery)
        else -> context!!.getString(R.string.free_delivery)
      }
    }
    val getTotalAmountPayableLabel = { context: Context?, label: String? ->
    when (label) {
      "ph" -> context!!.getString(R.string.lbl_total_amount_payable)
      else -> context!!.getString(R.string.lbl_total_amount_payable)
    }
  }
    val getOrderSummaryFirstLabel =
    { context: Context?, label: String? ->
      when (label) {
        "ph" -> context!!.getString(R.string.order_sum_marketA_first)
        else -> context!!.getString(R.string.order_sum_marketA_first)
      }
    }
    val getCartMRPLabel: (Context?, String?) -> String? = { context, label ->
      when (label) {
        "ph" -> context!!.getString(R.string.mrp)
        else -> context!!.getString(R.string.mrp)
      }
    }
    val getCartMarginLabel = { context: Context?, label: String? ->
      when (label) {
        "ph" -> context!!.getString(R.string.cart_margin)
        else -> context!!.getString(R.string.cart_margin)
      }
    }
    val getCartGridTotalLabel = { context: Context?, label: String? ->
      when (label) {
        "ph" -> context!!.getString(R.string.grid_total)
        else -> context!!.getString(R.string.grid_total)
      }
    }
    val getCartGridTotalMarginPercentageLabel =
      { context: Context?, label: String? ->
      when (label) {
        "ph" -> context!!.getString(R.string.grid_total_margin_percentage)
        else -> context!!.getString(R.string.grid_total_margin_percentage)
      }
    }
    val getTotalVATLabel = { context: Context?, label: String? ->
    when (label) {
      "ph" -> context!!.getString(R.string.lbl_total_vat)
      else -> context!!.getString(R.string.lbl_total_vat)
    }
  }
    val getOrderSummarySecondLabel =
      { context: Context?, label: String? ->
        when (label) {
          "ph" -> context!!.getString(R.string.order_sum_marketA_second)
          else -> context!!.getString(R.string.order_sum_marketA_second)
        }
      }
    val getHomeScreenCovidMessage: (Context?, String?) -> String? = { context, label ->
      when (label) {
        "ph" -> context!!.getString(R.string.home_screen_covid_message)
        else -> context!!.getString(R.string.home_screen_covid_message)
      }
    }
    /**
     * Passes the flag through getFlavourFlag, so callers get whatever that function decides.
     */
    val getShowAllCoupons = { showAll: Boolean -> getFlavourFlag(showAll) }
    suspend fun readProductLabels(context: Context): ProductLabels? {
      var marketCode = MarketConfigUtils.getMarketCode(context, "viup")
      "Market Constants::" + marketCode
      // Default labels, built first so that a result exists before the coroutine runs.
      var productLabels = ProductLabels(
        context.getString(R.string.mrp),
        true,
        context.getString(R.string.landed_rate),
        true,
        context.getString(R.string.margin),
        true,
        false,
        true,
        true,
        true,
        false
      )
      // The block runs on the IO dispatcher in a new scope that is not tied to the caller. await
      // suspends until the block finishes, so its reassignment is visible before the return, and
      // any exception thrown inside the block is rethrown here. Both builds pass the same
      // arguments, so the result is the same whether or not marketCode is null.
      val waitFor = CoroutineScope(Dispatchers.IO).async {
        if (marketCode != null) {
          productLabels = ProductLabels(
            context.getString(R.string.mrp),
            true,
            context.getString(R.string.landed_rate),
            true,
            context.getString(R.string.margin),
            true,
            false,
            true,
            true,
            true,
            false
          )
        }
      }
      waitFor.await()
      return productLabels
    }

    fun formatPlainNumber(value: Double): String {
    currencyCode = marketCurrencyCode
    // The locale is fixed to US, so the output ignores any Locale.setDefault made by the other
    // formatters.
    val nf = NumberFormat.getInstance(Locale.US) as DecimalFormat
    nf.maximumFractionDigits = 0
    // PH groups by thousands and the other codes print digits only: 1234567.6 gives "1,234,568"
    // for PH and "1234568" otherwise.
    if (currencyCode.equals("PH", ignoreCase = true)) nf.applyPattern("#,###,###,###") else nf.applyPattern(
              "###########"
          )
    return nf.format(value)
  }
    fun getFlavourFlag(flavour: Boolean): Boolean {
      return if ("viup".equals("th", ignoreCase = true)) {
        flavour
      } else {
          true
      }
    }

    fun formatAmount(value: Double): String {
      var nf1 = NumberFormat.getCurrencyInstance()
      currencyCode = marketCurrencyCode
      if ("VND".equals("VND", ignoreCase = true)) {
        Locale.setDefault(Locale("vi_VN", "VND"))
        // With marketCurrencyCode as VND, 98765.4 becomes "98765.40", rounds to 98,765 under the
        // fraction-free pattern and is returned as "98.765" plus a space and the symbol.
        nf1.currency = Currency.getInstance(currencyCode)
        nf1.maximumFractionDigits = 2
        val formatter = DecimalFormat("###,###,##0")
        return "" + formatter.format(
                String.format(
                    "%.2f", value
                ).toDouble()
            ).replace(",", ".") + " " + nf1.currency.symbol
      } else if (currencyCode.equals("tr", ignoreCase = true)) {
        Locale.setDefault(Locale("tr", "TR"))
        nf1 = NumberFormat.getCurrencyInstance()
        nf1.maximumFractionDigits = 2
      } else if (currencyCode.equals("THB", ignoreCase = true) || currencyCode.equals(
            "THB",
            ignoreCase = true
          )
      ) {
        Locale.setDefault(Locale("th", "TH"))
        nf1 = NumberFormat.getCurrencyInstance()
        nf1.maximumFractionDigits = 2
        val formatter =
          DecimalFormat("##,##,###,##0.00")
        return "฿ " + formatter.format(String.format("%.2f", value).toDouble()) + " "
      }
      return nf1.format(value)
    }


    // Resolved for the viup flavour
    val countryCode: String
      get() = "VN"
    /**
     * All the currency formatters except formatWholeNumber copy this value into currencyCode, so
     * it decides the branch each one takes.
     */
    val marketCurrencyCode: String
      get() = "VND"
  }
}
