package com.mobile.gro247.newux.view.productcard

import app.cart.ui.QuantityAdapter
import app.cart.ui.VariantAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.NumberFormatUtils
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.HomeBinding
import listeners.RecommendationAdapter

class VNProductCardActivityNEWUX: BaseHomeScreenNewUx(),
    VariantAdapter.VariantSelectListener,
    QuantityAdapter.UomClickListener,
    RecommendationAdapter.ItemListener,
    HomeSectionAdapter.HomeSectionListener,
    ItemActionCallback<Any, HomeScreenEvent> {



    lateinit var binding: HomeBinding
    var variantIndex = 0


    var quantity = 0


    var currentItem: Items? = null

    var cartDetails: CartDetailsResponse? = null

    var productName = ""
    var selectedSku = ""
    val preferences: Preferences




    class IntentFactory {
        fun createIntent(context: Context, bundle: Bundle): Intent {
            // IntentFactory stores the bundle in intentBundle, which is shared outside the Intent,
            // so the last bundle passed here is the one the activity sees. The returned Intent
            // carries no extras of its own.
            intentBundle = bundle
            return Intent(context, VNProductCardActivityNEWUX::class.java)
        }
    }











    /**
     * Updates the add-to-cart button and the price, saving and unit texts
     * for the current user and cart state.
     */
    fun updateAddToCartButton() {
        if (userState!== UserColdState.GUESTUSER &&  isProductInCart()) {
            binding.apply {
                actionButton.isEnabled = true
                constraintUxAddToCartBtn.isEnabled = true
                constraintUxAddToCartBtn.isFocusable = true
                constraintUxAddToCartBtn.setBackgroundResource(R.drawable.layout_update_cart)

                actionButton.isEnabled = true
                actionButton.text = getString(R.string.update)
                actionButton.setTextColor(getColor(R.color.white))
                actionButton.setCompoundDrawablesWithIntrinsicBounds(
                    resources?.let { ResourcesCompat.getDrawable(
                        it,
                        R.drawable.ic_ux_shopping_cart_white,
                        null
                    ) }, null, null, null
                )
                footerTitle.visibility = View.VISIBLE

                // Only reached for a signed-in user whose product is in the cart, so cartDetails
                // is expected to be non-null here. The cart line is matched by selectedSku, not by
                // currentItem.
                val cartItem = cartDetails!!.data?.customerCart?.items?.find {
                    it.product?.sku == selectedSku
                }

                if (cartItem != null) {
                    // The regular unit price comes from the first seller when seller pricing is
                    // on, and from the catalogue price range otherwise. Any exception in the
                    // seller path falls back to the catalogue regular price.
                    val p = try {
                        if (AppUtils2.isSellerPriceEnabled()) {
                            cartItem.product?.sellers?.firstOrNull()?.sellerRegularPriceInclTax
                        } else {
                            cartItem.product?.price_range?.minimum_price?.regular_price?.value
                        }
                    } catch (e: Exception) {
                        cartItem.product?.price_range?.minimum_price?.regular_price?.value
                    }
                    // The final price follows the same source rule and fallback as the regular
                    // price above.
                    val sp = try {
                        if (AppUtils2.isSellerPriceEnabled()) {
                            cartItem.product?.sellers?.firstOrNull()?.sellerFinalPriceInclTax
                        } else {
                            cartItem.product?.price_range?.minimum_price?.final_price?.value
                        }
                    } catch (e: Exception) {
                        cartItem.product?.price_range?.minimum_price?.final_price?.value
                    }
                    val priceUtils = NumberFormatUtils
                    // Both totals are floored to cents before they are compared, so sub-cent
                    // rounding cannot create a strikethrough. For example, a regular price of
                    // 10.005 times 3 gives 30.015, which floors to 30.01.
                    val productTotal = priceUtils.floorToCents(
                        cartItem.prices?.row_total_including_tax?.value!!)
                    val regularTotal = p?.times(cartItem.quantity!!)
                    var sp_total = priceUtils.floorToCents(regularTotal!!)
                    // If the cart row total is not below the regular total, there is no direct
                    // discount. A struck-through regular total is then shown only when
                    // quantity-based tiers apply.
                    if (productTotal >= sp_total) {
                        val tiers = cartItem.product!!.price_tiers
                        if (!tiers.isNullOrEmpty()) {
                            // Only tiers above quantity 1 count as bulk pricing. Without them the
                            // subtitle is hidden.
                            val tiersMoreThan1 = cartItem.product!!.price_tiers!!.filter { it.quantity > 1 }
                            if (!tiersMoreThan1.isNullOrEmpty()) {
                                val qty = cartItem.quantity!!.toDouble()
                                // The threshold is the smallest quantity among all tiers,
                                // including quantity-1 tiers. The strikethrough appears once the
                                // cart quantity reaches it.
                                val minQuantity = cartItem.product!!.price_tiers!!.minOf { it.quantity }
                                if (qty < minQuantity) {
                                    binding.titleLabel.setTextColor(getColor(R.color.darkest_black))
                                    binding.subtitleLabel.visibility = View.GONE
                                } else {
                                    binding.titleLabel.setTextColor(getColor(R.color.darkest_black))
                                    binding.subtitleLabel.visibility = View.VISIBLE
                                    binding.subtitleLabel.paintFlags = binding.subtitleLabel.paintFlags.or(
                                        Paint.STRIKE_THRU_TEXT_FLAG)
                                    // The struck-through figure is the regular unit price times
                                    // the cart quantity, unfloored.
                                    binding.subtitleLabel.text = "${MarketConstants.formatPriceWithSymbol(p?.times(cartItem.quantity!!)!!)} "
                                }
                            } else {
                                binding.titleLabel.setTextColor(getColor(R.color.darkest_black))
                                binding.subtitleLabel.visibility = View.GONE
                            }
                        } else {
                            binding.titleLabel.setTextColor(getColor(R.color.darkest_black))
                            binding.subtitleLabel.visibility = View.GONE
                        }
                    } else {
                        // The row total is below the regular total, so the regular total is shown
                        // struck through.
                        binding.titleLabel.setTextColor(getColor(R.color.darkest_black))
                        binding.subtitleLabel.visibility = View.VISIBLE
                        binding.subtitleLabel.paintFlags = binding.subtitleLabel.paintFlags.or(
                            Paint.STRIKE_THRU_TEXT_FLAG)
                        binding.subtitleLabel.text = "${MarketConstants.formatPriceWithSymbol(p?.times(cartItem.quantity!!)!!)} "
                    }
                    // A positive MSRP is preferred over the regular price for the saving
                    val msrpToUse = if (currentItem?.msrp != null && currentItem?.msrp!! > 0.0) {
                        currentItem?.msrp!!
                    } else {
                        p!!
                    }
                    // The saving compares the MSRP, or the regular price, times quantity against
                    // the actual row total. For example, an MSRP of 12.0, quantity 3 and a row
                    // total of 30.0 give a saving of 6.0.
                    val msrpTotal = msrpToUse.toFloat() * cartItem.quantity!!
                    val saving = msrpTotal - cartItem.prices?.row_total_including_tax?.value!!
                    val hasStrikethrough =
                        when (currentItem?.__typename) {
                            "ConfigurableProduct" -> {
                                // For a configurable product, the strikethrough rule uses the
                                // sellers of the variant at variantIndex. variantIndex must
                                // therefore be a valid position in this list.
                                val children = ArrayList<Any>().apply {
                                    androidx.compose.ui.platform.a.b(currentItem!!, this)
                                }
                                AppUtils2.hasStrikethroughForSellers(
                                    (children[variantIndex] as Variants?)?.product?.sellers
                                )
                            }

                            else -> AppUtils2.hasStrikethroughForSellers(currentItem?.sellers)
                        }

                    // Savings under 1.00 are not shown, even when the sellers allow a
                    // strikethrough.
                    if (hasStrikethrough && saving >= 1.00) {
                        binding.subtitleLabel.visibility = View.VISIBLE
                        binding.subtitleText.visibility = View.VISIBLE
                        binding.subtitleText.text = "${getString(R.string.pdp_saving_text)} ${MarketConstants.formatPriceWithSymbol(saving)}"
                    } else {
                        binding.subtitleLabel.visibility = View.GONE
                        binding.subtitleText.visibility = View.GONE
                    }
                    if ("viup".equals("ph", ignoreCase = true)) {
                        binding.subtitleText.visibility = View.GONE
                    }
                }
                titleLabel.visibility = View.VISIBLE
                footerSubtitle.visibility = View.VISIBLE
                // Price and unit-count texts are filled in on a best-effort basis. A failure only
                // prints the trace and leaves the previous texts in place.
                try {
                    val cartItemDetails = findCartItem()
                    // If cartDetails or currentItem is null, toString() of the null result sets
                    // the text to "null".
                    titleLabel.text =
                        cartDetails?.let { currentItem?.let { it1 ->
                            MarketConstants.formatPriceWithSymbol(
                                ProductItemUtils.getProductPrice(it, it1, variantIndex))
                        }.toString() }
                    // The footer unit count is set only when findCartItem finds a line. Otherwise
                    // it keeps its earlier text.
                    if (cartItemDetails != null) {
                        footerSubtitle.text =
                            getString(
                                R.string.total_units_added,
                                cartItemDetails.quantity?.toInt()
                            )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // A FOS login that has placed an order skips the hidden-button branch and falls
            // through to the quantity-based states below.
            if (preferences.isFOSLogin && preferences.iSPlaceOrderClicked ==true) {
                // An FOS user who placed an order gets the regular button handling below
            } else if (preferences.isFOSLogin){
                // Any other FOS login gets the button disabled and hidden. The scroll view's
                // margins are zeroed to reclaim the space, and the method returns.
                binding.run {
                    actionButton.isEnabled = false
                    constraintUxAddToCartBtn.isEnabled = false
                    constraintUxAddToCartBtn.isFocusable = false
                    constraintUxAddToCartBtn.setBackgroundResource(R.drawable.layout_add_to_cart_greyed_out)
                    actionButton.setTextColor(getColor(R.color.ux_add_to_cart_grey_text))
                    actionButton.text = getString(R.string.text_addToCart)
                    AppUtils2.setGone(constraintUxAddToCartBtn)
                    AppUtils2.setGone(viewseparatorNew)
                    val lp = (scrollView.layoutParams as ConstraintLayout.LayoutParams)
                    lp.setMargins(0, 0, 0, 0)
                }
                return
            }

            // With zero quantity the button is greyed out and every price line is hidden. Guests
            // see the sign-in text instead of add-to-cart.
            if (quantity == 0) {
                binding.apply {
                    actionButton.isEnabled = false
                    constraintUxAddToCartBtn.isEnabled = false
                    constraintUxAddToCartBtn.isFocusable = false
                    constraintUxAddToCartBtn.setBackgroundResource(R.drawable.layout_add_to_cart_greyed_out)
                    actionButton.setTextColor(getColor(R.color.ux_add_to_cart_grey_text))
                    if (userState != UserColdState.GUESTUSER){
                        actionButton.text = getString(R.string.text_addToCart)
                    } else {
                        actionButton.text = getString(R.string.sign_in_to_buy)
                    }
                    titleLabel.visibility = View.GONE
                    footerSubtitle.visibility = View.GONE
                    subtitleText.visibility = View.GONE
                    subtitleLabel.visibility = View.GONE
                    footerTitle.visibility = View.GONE
                }
            } else if (quantity > 0 && !isProductInCart()) {
                binding.apply {
                    actionButton.isEnabled = true
                    constraintUxAddToCartBtn.isEnabled = true
                    constraintUxAddToCartBtn.isFocusable = true
                    constraintUxAddToCartBtn.setBackgroundResource(R.drawable.layout_update_cart)
                    if (userState != UserColdState.GUESTUSER) {
                        actionButton.text = getString(R.string.text_addToCart)
                    } else{
                        actionButton.text = getString(R.string.sign_in_to_buy)
                    }
                    actionButton.setTextColor(getColor(R.color.white))
                    actionButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_ux_shopping_cart_white,
                        0,
                        0,
                        0
                    )
                }
            } else {
                binding.apply {
                    actionButton.isEnabled = true
                    constraintUxAddToCartBtn.isEnabled = true
                    constraintUxAddToCartBtn.isFocusable = true
                    constraintUxAddToCartBtn.setBackgroundResource(R.drawable.layout_update_cart)
                    if (userState != UserColdState.GUESTUSER) {
                        actionButton.text = getString(R.string.text_addToCart)
                    } else {
                        actionButton.text = getString(R.string.sign_in_to_buy)
                    }
                    actionButton.setTextColor(getColor(R.color.white))
                    actionButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_ux_shopping_cart_white,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }

}
