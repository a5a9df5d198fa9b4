/*
 * Fills the review-order screen from a cart details response. It marks the third progress step as
 * current, restores the shipping and payment choices from the activity's shared bundle, and binds
 * the cart items list. It then sums the price entries into subtotal, savings, discount, tax and
 * net figures, which set both the text and the visibility of the summary rows. Some results are
 * also kept on the activity as strings, and the view model is notified only once every binding is
 * done.
 */
package com.mobile.gro247.newux.view.revieworder

import app.cart.CartItemsAdapter
import android.graphics.Paint
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.utility.CartUtils

internal suspend fun ReviewOrderActivityNewUxPH.observeCartDetails(response: CartDetailsResponse) {

    // Stored first because every later read goes through cartDetails rather than the parameter.
    cartDetails = response

     binding.progressHeader.headerTitle.text = resources.getString(R.string.review_ur_order)
        binding.progressHeader.headerTitle.contentDescription = resources.getString(R.string.review_ur_order)
        binding.viewAllItems.paintFlags = binding.viewAllItems.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The first two steps are greyed with neutral60 and the third is black, which shows the
        // review step as current.
        binding.progressHeader.stepOneText.setTextColor(resources.getColor(R.color.neutral60))
        binding.progressHeader.stepTwoText.setTextColor(resources.getColor(R.color.neutral60))
        binding.progressHeader.stepThreeText.setTextColor(resources.getColor(R.color.black))

    // A null bundle skips this block and leaves the shipping and payment fields as they were.
    ReviewOrderActivityNewUxPH.sharedBundle?.apply {
        // Each key must be present: getString with !! throws on a missing string, and the casts
        // below fail if a parcelable is absent or of another type.
        shippingAddress = getString("shippingaddress")!!
        deliveryDates = getParcelable<Parcelable>("delivery_dates") as AvailableDeliveryDates
        paymentMethod = getParcelable<Parcelable>("payment") as AvailablePaymentMethods
        shippingName = getString("shippingname")!!
        // getInt yields 0 when the key is absent.
        isModified = getInt("is_modified")
    }

    // These flags are only ever set to true here, never reset. A null code becomes the string
    // "null", which matches neither value.
    if (paymentMethod?.code.toString() == "cashondelivery") {
        isCashOnDelivery = true
    }
    if (paymentMethod?.code.toString() == "companycredit") {
        isCompanyCredit = true
    }

    cartDetails?.data?.customerCart?.items?.let { items ->
        binding.totalItemsText.text = getString(R.string.total_items, items.size)
        // The span covers index 0 to 1, so only the first character of the formatted text is
        // coloured; if a count of 12 leads the text, only the "1" is coloured.
        val spannable = SpannableString(binding.totalItemsText.text)
        val color = resources.getColor(R.color.ux_product_card_view_all)
        spannable.setSpan(ForegroundColorSpan(color), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.totalItemsText.setText(spannable, TextView.BufferType.SPANNABLE)
        // The view-all link appears only for three or more items.
        binding.viewAllItems.visibility = if (items.size > 2) View.VISIBLE else View.GONE
        cartAdapter = CartItemsAdapter(this, items)
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.cartItemsList.layoutManager = manager
        binding.cartItemsList.adapter = cartAdapter
    }

    // Missing prices give an empty array, so every sum stays 0f. Null fields count as 0, so gross
    // amounts of 100 and 50.5 sum to 150.5.
    val cartTotalPrices = cartDetails?.data?.customerCart?.prices?.cart_total_prices ?: emptyArray()
    var grossAmount = 0f
    var grossAmountAfterDiscount = 0f
    var schemeSaving = 0f
    var totalMsrp = 0f
    for (price in cartTotalPrices) {
        grossAmount += price.gross_amount?.toFloat() ?: 0f
        grossAmountAfterDiscount += price.gross_amt_after_discount?.toFloat() ?: 0f
        price.total_discount?.toDouble()
        schemeSaving += price.scheme_saving?.toFloat() ?: 0f
        totalMsrp += price.total_msrp?.toFloat() ?: 0f
    }

    // The same price entries are read again to sum cart_savings, and again below to sum
    // total_discount.
    val savingsPrices = cartDetails?.data?.customerCart?.prices?.cart_total_prices ?: emptyArray()
    var cartSavings = 0f
    for (price in savingsPrices) {
        cartSavings += price.cart_savings?.toFloat() ?: 0f
    }

    val discountPrices = cartDetails?.data?.customerCart?.prices?.cart_total_prices ?: emptyArray()
    var totalDiscount = 0f
    for (price in discountPrices) {
        totalDiscount += price.total_discount?.toFloat() ?: 0f
    }

    // Tax is the sum of amount.value over all applied taxes, with null values counted as 0.
    val appliedTaxes = cartDetails?.data?.customerCart?.prices?.applied_taxes ?: emptyArray()
    var totalTax = 0f
    for (tax in appliedTaxes) {
        totalTax += tax.amount?.value?.toFloat() ?: 0f
    }

    binding.subtotalValue.text = MarketConstants.formatCurrency(grossAmount.toDouble())
    if (!schemeSaving.equals("0.0") && schemeSaving != 0f) {
        binding.schemeSavingValue.text = "-" + MarketConstants.formatCurrency(schemeSaving.toDouble())
        binding.schemeSavingValue.visibility = View.VISIBLE
        binding.schemeSavingLabel.visibility = View.VISIBLE
    } else {
        binding.schemeSavingValue.visibility = View.GONE
        binding.schemeSavingLabel.visibility = View.GONE
    }

    // Zero savings hides both the label and the value; otherwise the value is shown with a leading
    // minus.
    if (cartSavings == 0f) {
        binding.cartSavingsLabel.visibility = View.GONE
        binding.cartSavingsValue.visibility = View.GONE
    } else {
        binding.cartSavingsValue.text = "-" + MarketConstants.formatCurrency(cartSavings.toDouble())
        binding.cartSavingsLabel.visibility = View.VISIBLE
        binding.cartSavingsValue.visibility = View.VISIBLE
    }

    // Net is the summed gross_amt_after_discount, not gross minus savings.
    val netAmount = grossAmountAfterDiscount.toDouble()
    binding.netAmountValue.text = MarketConstants.formatCurrency(netAmount)

    // The grand total is set only when applied_taxes is non-null, and falls back to 0.0 if
    // grand_total is missing.
    cartDetails?.data?.customerCart?.prices?.applied_taxes?.let { taxes ->
        for (tax in taxes) {
            tax.amount?.value?.toDouble()
        }
        binding.grandTotalValue.text = MarketConstants.formatCurrency(
            cartDetails!!.data?.customerCart?.prices?.grand_total?.value ?: 0.0
        )
    }

    val discountSum = cartDetails?.let {
        var sum = 0f
        if (it.data?.customerCart?.prices?.discounts != null) {
            for (discount in it.data!!.customerCart!!.prices!!.discounts!!) {
                sum += discount.amount?.value?.toFloat() ?: 0f
            }
        }
        sum
    }
    if (discountSum != null) {
        MarketConstants.formatCurrency(discountSum.toDouble() + schemeSaving)
    }

    val taxAmount = totalTax.toDouble()
    // Order total is net plus tax, e.g. 150.5 + 18.06 = 168.56, kept as a string together with the
    // MSRP and savings totals.
    orderTotal = (netAmount + taxAmount).toString()
    totalMsrpAmount = totalMsrp.toString()
    cartSavingsAmount = cartSavings.toString()

    // The discount row is always written with a minus sign, even when the total is 0.
    binding.totalDiscountValue.text = "-" + MarketConstants.formatCurrency(totalDiscount.toDouble())
    binding.vatText.text = "(${getString(R.string.market_ph_VAT)}=${MarketConstants.formatCurrency(taxAmount)})"

    val shippingDiscount = cartDetails?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_discount_amount_incl_tax
    // A null shipping discount counts as 0.0 and hides its rows.
    if ((shippingDiscount ?: 0.0) != 0.0) {
        val discount = cartDetails?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_discount_amount_incl_tax
        binding.shippingDiscountValue.text = "-" + MarketConstants.formatCurrency(discount!!)
        binding.shippingDiscountValue.visibility = View.VISIBLE
        binding.shippingDiscountLabel.visibility = View.VISIBLE
    } else {
        binding.shippingDiscountValue.visibility = View.GONE
        binding.shippingDiscountLabel.visibility = View.GONE
    }

    // The additional-amount rows show only for a non-zero amount, formatted with formatAmount
    // rather than formatCurrency.
    if (CartUtils.getAdditionalAmount(cartDetails!!) != 0.0) {
        binding.additionalAmountValue.text = MarketConstants.formatAmount(CartUtils.getAdditionalAmount(cartDetails!!))
        binding.additionalAmountValue.visibility = View.VISIBLE
        binding.additionalAmountLabel.visibility = View.VISIBLE
    } else {
        binding.additionalAmountValue.visibility = View.GONE
        binding.additionalAmountLabel.visibility = View.GONE
    }

    // Called last, after every view and activity field has been set from this response.
    viewModel.onCartDetailsReceived()
}
