package com.mobile.gro247.view.unboxProductList

import app.ui.adapter.CategoryAdapter2
import app.ui.adapter.ShowAllAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.home.ui.BannerPagerAdapter
import callback.ItemListener
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.terms_conditions.CouponsTermConditionBottomSheetFragments
import com.mobile.gro247.utility.AppUtils2
import app.binding.ProductListPageBinding
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import listeners.NavigationListener

/**
 * Product list screen that also shows one offer coupon card, with apply/remove and terms actions
 * tied to the current cart.
 */
class UnboxProductListPageActivity : PLPBaseActivityNewUx(), BannerPagerAdapter.BannerListener,
    ShowAllAdapter.ShowAllListener, CategoryAdapter2.CategoryListener, NavigationListener,
    UnBoxPLPFilterBottomSheetDialogFragment.FilterListener, ItemListener<Any> {

    companion object {
        /**
         * Every extra in the given bundle is copied onto the intent.
         */
        fun createIntent(context: Context, bundle: Bundle): Intent {
            val intent = Intent(context, UnboxProductListPageActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }
    }

    lateinit var binding: ProductListPageBinding
    var cartDetailsResponse: CartDetailsResponse? = null
    var items: List<Items>?=null
    var couponPage: VnOfferPageCoupons? = null

    var categoryIds: ArrayList<String>? = null
    var categories: ArrayList<CategoryItem>? = null
    var appliedCouponCode: String? = null

    fun checkOfferCoupons(coupons: VnOfferPageCoupons) {
        AppUtils2.visible(binding.incCouponLayout.root)
        binding.incCouponLayout.applyButton.isEnabled = true

        // A null or empty logo loads the placeholder directly. Otherwise the placeholder covers
        // both loading and failure.
        if (coupons.promotion_logo.isNullOrEmpty()) {
            binding.incCouponLayout.imageLogo.load(R.drawable.ic_image_placeholder)
        } else {
            binding.incCouponLayout.imageLogo.load(coupons.promotion_logo) {
                error(R.drawable.ic_image_placeholder)
                placeholder(R.drawable.ic_image_placeholder)
                precision(Precision.EXACT)
                scale(Scale.FILL)
                dispatcher(Dispatchers.IO)
            }
        }

        val couponDiscount = coupons.coupon_description.orEmpty()
        binding.incCouponLayout.couponDescription.text = couponDiscount
        // INVISIBLE rather than GONE keeps the description's space in the layout.
        binding.incCouponLayout.couponDescription.visibility =
            if (couponDiscount.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.incCouponLayout.couponDescription.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.darkest_black
            )
        )

        // This is a string comparison. Only the exact text "false" takes the not-applicable
        // branch; null or any other value is treated as applicable.
        if (coupons.is_applicable == "false") {
            binding.incCouponLayout.applyButton.visibility = View.GONE
            binding.incCouponLayout.applicableMessage.text = coupons.is_applicable_message.orEmpty()
            binding.incCouponLayout.applicableMessage.visibility =
                if (coupons.is_applicable_message.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            binding.incCouponLayout.applicableMessage.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.outof_stock_text
                )
            )
            binding.incCouponLayout.couponTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.incCouponLayout.couponBackground.setBackgroundResource(R.drawable.rounded_corner_left_primary)
            binding.incCouponLayout.couponTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.cart_uom
                )
            )
            binding.incCouponLayout.couponBackground.setBackgroundResource(R.drawable.rounded_corner_left_grey)
        } else {
            // With validity "A" and criteria "B" the message is "A\nB". With null or empty
            // validity it is just "B", or empty when both are missing.
            val applicableMessage: String =
                if (coupons.promotion_validity.isNullOrEmpty()) coupons.eligibility_criteria.orEmpty() else coupons.promotion_validity + '\n' + coupons.eligibility_criteria.orEmpty()
            binding.incCouponLayout.applicableMessage.text = applicableMessage
            binding.incCouponLayout.applicableMessage.visibility =
                if (applicableMessage.isEmpty()) View.INVISIBLE else View.VISIBLE
            binding.incCouponLayout.applicableMessage.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.cart_uom
                )
            )
            binding.incCouponLayout.couponTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.incCouponLayout.couponBackground.setBackgroundResource(R.drawable.rounded_corner_left_primary)
            // The apply/remove button shows only when the place-order flag is true. Null or false
            // hides it.
            binding.incCouponLayout.applyButton.visibility =
                if (preferences.getISPlaceOrderClicked() == true) View.VISIBLE else View.GONE
            binding.incCouponLayout.applyButton.text = getString(R.string.new_apply)
            // Without an applied_coupons list the button keeps the "Apply" text and its default
            // colour. A coupon in the cart with the same code switches it to "Remove".
            cartDetailsResponse?.data?.customerCart?.applied_coupons?.let { coupon ->
                val item = coupon.find { Objects.equals(it?.code, coupons.coupon_code) }
                binding.incCouponLayout.applyButton.text = getString(
                    if (item != null) R.string.new_remove
                    else R.string.new_apply
                )
                binding.incCouponLayout.applyButton.setTextColor(
                    ContextCompat.getColor(
                        this, if (item != null) R.color.grey_text_light
                        else R.color.voice_blue
                    )
                )
                item?.apply {
                    // The matching cart discount is found by rule_id, with the coupon's rule_id
                    // compared as a string. Objects.equals gives false for values of different
                    // types.
                    cartDetailsResponse?.data?.customerCart?.prices?.discounts?.let { discounts ->
                        val discountValue =
                            discounts.find {
                                Objects.equals(
                                    it?.rule_id,
                                    item.rule_id.toString()
                                )
                            }
                        // When no discount matches, the description is hidden, and the text is
                        // still formatted from 0.0.
                        binding.incCouponLayout.couponDescription.visibility =
                            if (discountValue != null) View.VISIBLE else View.INVISIBLE
                        binding.incCouponLayout.couponDescription.text =
                            getString(
                                R.string.new_offer_applied_coupons_value,
                                MarketConstants.currency.format(discountValue?.amountInclTax?.value?.toDouble() ?: 0.0)
                                   )
                        binding.incCouponLayout.couponDescription.setTextColor(
                            ContextCompat.getColor(
                                this@UnboxProductListPageActivity, R.color.success
                            )
                        )
                    }

                }

            }

        }

        binding.incCouponLayout.couponCode.text = coupons.coupon_code.orEmpty()
        binding.incCouponLayout.couponTitle.text = coupons.coupon_title.orEmpty()

        binding.incCouponLayout.applyButton.setOnClickListener {
            viewModel.apply {
                // These flags are set before the request is sent, so other screens refresh their
                // cart info whether or not the request succeeds.
                preferences.saveToUpdateHomeCartInfo(true)
                preferences.saveToUpdateNoResultCartInfo(true)
                preferences.saveToUpdateAlternateCartInfo(true)
                preferences.saveToUpdateProductCartInfo(true)
                preferences.saveOfferPageDataUpdate(true)
                // The button label acts as state: only the exact new_apply text sends an apply
                // request, and any other label (new_remove) sends a remove. Changing those strings
                // or setting the text elsewhere changes which request goes out.
                if (binding.incCouponLayout.applyButton.text == getString(R.string.new_apply)) {
                    var cartId = cartDetailsResponse?.data?.customerCart?.id
                    var couponCode = coupons.coupon_code.orEmpty()
                    // Without a cart id no request is sent; only a toast is shown.
                    if (cartId.isNullOrEmpty()) {
                        AppUtils2.showShortToast(
                            this@UnboxProductListPageActivity,
                            getString(R.string.new_somthing_went_wrong_please_try_again_later)
                        )
                    } else viewModel.applyCouponToCart(
                        couponCode = couponCode,
                        cartID = cartId,
                        screenName = MarketConstants.GAScreens.VN_OFFERS
                    )
                } else {
                    // The applyCouponResponse observer reads this code. Once it is non-empty, that
                    // observer shows the "removed and applied" message instead of the plain
                    // applied one.
                    appliedCouponCode = coupons.coupon_code.orEmpty()
                    var cartId = cartDetailsResponse?.data?.customerCart?.id
                    if (cartId.isNullOrEmpty()) {
                        AppUtils2.showShortToast(
                            this@UnboxProductListPageActivity,
                            getString(R.string.new_somthing_went_wrong_please_try_again_later)
                        )
                    } else viewModel.removeCouponFromCart(cartId = cartId)
                }
            }

        }

        binding.incCouponLayout.tncButton.setOnClickListener {
            viewModel.apply {
                // The terms button stays disabled while the request runs. It is re-enabled when
                // the job completes and also in both terms observers.
                binding.incCouponLayout.tncButton.isEnabled = false
                getTermConditionNew(couponCode = coupons.coupon_code.orEmpty()).invokeOnCompletion {
                    binding.incCouponLayout.tncButton.isEnabled = true
                }
            }
        }

        with(viewModel) {
            observe(offerCouponsError) {
                AppUtils2.showShortToast(this@UnboxProductListPageActivity, it)
            }

            observe(offerCoupons) {
                // Only the first coupon is shown. A null or empty list leaves couponPage null and
                // the card unchanged.
                couponPage = it?.firstOrNull()

                couponPage?.let {
                    checkOfferCoupons(it)
                }
            }

            observe(termsAndConditionsError) { error ->
                binding.incCouponLayout.tncButton.isEnabled = true
                AppUtils2.showShortToast(this@UnboxProductListPageActivity, error)
            }

            observe(termsAndConditions) { terms ->
                binding.incCouponLayout.tncButton.isEnabled = true
                // An empty or null terms list shows an error toast instead of the sheet.
                if (!terms.isNullOrEmpty()) {
                    val couponApplied =
                        cartDetailsResponse?.data?.customerCart?.applied_coupons?.find {
                            Objects.equals(it?.code, coupons.coupon_code)
                        }

                    // The sheet gets the first promotion_tnc, or "" if it is missing. The last
                    // argument tells it whether this coupon is already in the cart.
                    val bottomSheetDialogFragment: CouponsTermConditionBottomSheetFragments
                            = CouponsTermConditionBottomSheetFragments.getFragment(
                        terms?.firstOrNull()?.promotion_tnc
                            ?: "",
                        coupons,
                        false,
                        couponApplied != null
                    )
                    bottomSheetDialogFragment.listener = CouponSelectionCallback(
                        this@UnboxProductListPageActivity
                    )
                    bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
                } else {
                    AppUtils2.showShortToast(
                        this@UnboxProductListPageActivity,
                        getString(
                            R.string.tnc_error_msg,
                            getString(R.string.coupons_for_you)
                        )
                    )
                }
            }

            observe(applyCouponResponse) { response ->
                preferences.saveToUpdateHomeCartInfo(true)
                preferences.saveToUpdateNoResultCartInfo(true)
                preferences.saveToUpdateAlternateCartInfo(true)
                preferences.saveToUpdateOffersCartInfo(true)
                // A null applyCouponToCart shows the first error message instead, and the cart is
                // re-fetched only on success.
                response?.data?.applyCouponToCart?.apply {
                    val message = if (appliedCouponCode.isNullOrEmpty()) {
                        getString(
                            R.string.new_coupon_applied,
                            couponPage?.coupon_code.orEmpty()
                        )
                    } else {
                        getString(
                            R.string.new_coupon_applied_removed_message,
                            appliedCouponCode.orEmpty(),
                            couponPage?.coupon_code.orEmpty()
                        )
                    }
                    AppUtils2.showShortToast(this@UnboxProductListPageActivity, message)
                    viewModel.fetchCartDetails()
                } ?: AppUtils2.showShortToast(
                    this@UnboxProductListPageActivity,
                    response?.errors?.firstOrNull()?.msg
                )

            }

            observe(applyCouponError) { error ->
                binding.incCouponLayout.applyButton.isEnabled = true
                AppUtils2.showShortToast(this@UnboxProductListPageActivity, error)
            }

            observe(removeCouponResponse) {
                preferences.saveToUpdateHomeCartInfo(true)
                preferences.saveToUpdateNoResultCartInfo(true)
                preferences.saveToUpdateAlternateCartInfo(true)
                preferences.saveToUpdateOffersCartInfo(true)
                preferences.saveToUpdateProductCartInfo(true)
                // Removal counts as done only when the response carries a cart id. Otherwise
                // nothing is shown and the cart is not re-fetched.
                it?.removeCouponFromCart?.cart?.id?.let { cartId ->
                    AppUtils2.showShortToast(
                        this@UnboxProductListPageActivity,
                        getString(
                            R.string.new_coupon_applied_removed,
                            couponPage?.coupon_code.orEmpty()
                        )
                    )
                    viewModel.fetchCartDetails()
                }
            }

            observe(removeCouponError) { error ->
                binding.incCouponLayout.applyButton.isEnabled = true
                AppUtils2.showShortToast(this@UnboxProductListPageActivity, error)
            }
        }

    }
}
