package com.mobile.gro247.newux.view.productcard

import app.cart.ui.ProductQuantityAdapter
import app.cart.ui.VariantAdapter
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.utility.NumberFormatUtils
import com.mobile.gro247.utility.PLPUtility
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.setAppGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.ProductCardBinding
import listeners.RecommendationAdapter

/**
 * Product card screen that handles variant and quantity selection, item actions and recommendation
 * clicks.
 */
class ProductCardActivityNEWUX : BaseHomeScreenNewUx(), VariantAdapter.VariantSelectListener,
    ProductQuantityAdapter.QuantityChangeListener, ItemActionCallback<Any, HomeScreenEvent>,
    RecommendationAdapter.ItemListener {

    lateinit var binding: ProductCardBinding
    var cartDetails: CartDetailsResponse? = null
    var currentItem: Items? = null
    /**
     * Quantity chosen on the card; it can differ from the quantity already stored in the cart.
     */
    var quantity: Int = 0
    /**
     * When false, the update button for an item already in the cart is greyed out and disabled.
     */
    var isUpdateEnabled = false
    /**
     * Index into the variants list of a configurable product; it must stay within that list's
     * bounds.
     */
    var selectedConfigPosition = 0

    /**
     * Updates the add-to-cart button and the price, unit and savings labels for the current cart state.
     */
    fun updateAddToCartSection() {
        // Guests always take the add or sign-in path, even if isInCart() reports true.
        if (userState != UserColdState.GUESTUSER && isInCart()) {
            if (isUpdateEnabled) {
                with(binding) {
                    checkoutButton.isEnabled = true
                    emptyStateLayout.isEnabled = true
                    emptyStateLayout.isFocusable = true
                    emptyStateLayout.setBackgroundResource(R.drawable.layout_update_cart)
                    checkoutButton.isEnabled = true
                    // Compares two fixed literals that differ, so the else branch with plain white
                    // text is the one taken.
                    if ("viup".equals("tr", ignoreCase = true)) {
                        checkoutButton.setTextAppearance(R.style.review_order_dark_blue_btn)
                        checkoutButton.setTextColor(getColor(R.color.new_white))
                    } else {
                        checkoutButton.setTextColor(getColor(R.color.white))
                    }
                    checkoutButton.setCompoundDrawablesWithIntrinsicBounds(
                        resources?.let {
                            ResourcesCompat.getDrawable(
                                it, R.drawable.ic_ux_shopping_cart_white, null
                            )
                        }, null, null, null
                    )
                }
            } else {
                with(binding) {
                    checkoutButton.isEnabled = false
                    emptyStateLayout.isEnabled = false
                    emptyStateLayout.isFocusable = false
                    emptyStateLayout.setBackgroundResource(R.drawable.layout_add_to_cart_greyed_out)
                    checkoutButton.setTextColor(getColor(R.color.ux_add_to_cart_grey_text))
                    checkoutButton.setCompoundDrawablesWithIntrinsicBounds(
                        resources?.let {
                            ResourcesCompat.getDrawable(
                                it, R.drawable.ic_ux_shopping_cart_grey, null
                            )
                        }, null, null, null
                    )
                }
            }
            // An item already in the cart always shows "update", whether the button is enabled or
            // not.
            binding.checkoutButton.text = getString(R.string.update)
            binding.emptyStateLayout.contentDescription = getString(R.string.accessibility_update_button)
            binding.productTotalTitle.visibility = View.VISIBLE
            // The non-null assertion throws when cartDetails is null, even though the lambda
            // ignores it; isInCart() being true is expected to imply cart details are loaded.
            val cartItem: CartItems? = cartDetails!!.let {
                findCartItem()
            }
            cartItem?.let { cartItem ->
                val calculatedProductTotal =
                    NumberFormatUtils.instance.floorToCents(cartItem.prices!!.row_total_including_tax!!.value!!)
                // Regular unit price times cart quantity, floored the same way. Example: 2.50 x 4
                // gives 10.00; if the row total is also 10.00 no cart-level discount applies.
                val regularPriceTotal =
                    NumberFormatUtils.instance.floorToCents(cartItem.product?.price_range?.minimum_price?.regular_price?.value?.times(
                        (cartItem.quantity!!)
                    )!!
                    )
                // A row total at or above the regular total means no direct price discount; only
                // tier pricing can still justify a strike-through label.
                if (calculatedProductTotal >= regularPriceTotal) {
                    if (!cartItem.product!!.price_tiers.isNullOrEmpty()) {
                        /**
                         * The discounted label shown only for quantity criteria > 1
                         * */
                        val validPriceTiers = cartItem.product!!.price_tiers?.filter { tierPrice ->
                            tierPrice.quantity > 1
                        }
                        if (!validPriceTiers.isNullOrEmpty()) {
                            // The minimum is taken over all tiers, including those with quantity 1
                            // that the filter above dropped, so a quantity-1 tier makes this check
                            // always false and the discounted layout is shown.
                            if (cartItem.quantity!! < cartItem.product!!.price_tiers!!.minOf { it.quantity }) {
                                binding.productTotal.setTextColor(getColor(R.color.darkest_black))
                                binding.productTotalStriked.visibility = View.GONE
                                binding.productTotal.contentDescription = getString(R.string.product_price_is) + binding.productTotal.text
                            } else{
                                binding.productTotal.setTextColor(getColor(R.color.darkest_black))
                                binding.productTotal.contentDescription = getString(R.string.discounted_price_is) + binding.productTotal.text
                                binding.productTotalStriked.visibility = View.VISIBLE
                                binding.productTotalStriked.paintFlags =
                                    binding.productTotalStriked.paintFlags or STRIKE_THRU_TEXT_FLAG
                                binding.productTotalStriked.text =
                                    MarketConstants.formatPriceWithSymbol(
                                        cartItem.product?.price_range?.minimum_price?.regular_price?.value?.times(
                                            (cartItem.quantity!!)
                                        )!!
                                    ) + " "
                                binding.productTotalStriked.contentDescription = getString(R.string.original_price_is) + binding.productTotalStriked.text
                            }
                        } else {
                            binding.productTotal.setTextColor(getColor(R.color.darkest_black))
                            binding.productTotalStriked.visibility = View.GONE
                            binding.productTotal.contentDescription = getString(R.string.product_price_is) + binding.productTotal.text
                        }

                    } else {
                        binding.productTotal.setTextColor(getColor(R.color.darkest_black))
                        binding.productTotalStriked.visibility = View.GONE
                        binding.productTotal.contentDescription = getString(R.string.product_price_is) + binding.productTotal.text
                    }
                } else{
                    binding.productTotal.setTextColor(getColor(R.color.darkest_black))
                    binding.productTotal.contentDescription = getString(R.string.discounted_price_is) + binding.productTotal.text
                    if (cartItem.product?.price_range?.minimum_price?.regular_price?.value ==
                        cartItem.product?.price_range?.minimum_price?.final_price?.value
                    ) {
                        binding.productTotalStriked.setAppGone()
                    } else {
                        binding.productTotalStriked.visibility = View.VISIBLE
                        binding.productTotalStriked.paintFlags =
                            binding.productTotalStriked.paintFlags or STRIKE_THRU_TEXT_FLAG
                        binding.productTotalStriked.text =
                            MarketConstants.formatPriceWithSymbol(
                                cartItem.product?.price_range?.minimum_price?.regular_price?.value?.times(
                                    (cartItem.quantity!!)
                                )!!
                            ) + " "
                        binding.productTotalStriked.contentDescription =
                            getString(R.string.original_price_is) + binding.productTotalStriked.text
                    }
                }

                // Reference unit price for the savings label: the first seller's regular price
                // including tax when it is present and non-zero, otherwise the catalogue regular
                // price. Converting through Float drops precision beyond single precision.
                val finalPrice =
                    currentItem?.sellers.isNullOrEmpty().let {
                        if (it) {
                            currentItem?.price_range?.minimum_price?.regular_price!!.value
                        } else {
                            if (currentItem?.sellers?.get(0)?.sellerRegularPriceInclTax != null && currentItem?.sellers?.get(
                                    0
                                )?.sellerRegularPriceInclTax != 0.0
                            )
                                currentItem?.sellers?.get(0)?.sellerRegularPriceInclTax!!
                            else
                                currentItem?.price_range?.minimum_price?.regular_price!!.value
                        }
                    }
                        .toFloat().toDouble()
                val totalProductPrice = cartItem.quantity!!.times(finalPrice)
                val lineProductPrice = cartItem.prices!!.row_total_including_tax!!.value!!
                // Savings equal reference price times quantity minus the cart row total. Example:
                // 3 x 5.00 minus 13.50 gives 1.50 shown as saved; zero or negative hides the
                // label.
                val totalProductSaved = totalProductPrice - lineProductPrice

                // The literal comparison is fixed, so only the sign of totalProductSaved decides
                // whether the savings label shows.
                if (totalProductSaved > 0 && !"viup".equals(
                        "ph",
                        ignoreCase = true
                    )
                ) {
                    binding.earningMargin.visibility = View.VISIBLE
                    binding.earningMargin.text =
                        getString(R.string.pdp_saving_text) + " " + MarketConstants.formatPriceWithSymbol(
                            totalProductSaved
                        )
                } else {
                    binding.earningMargin.visibility = View.GONE
                }
            }
            binding.productTotal.isVisible = true
            binding.productTotalUnits.isVisible = true
            // Looked up again because the earlier lookup is scoped to its let block; units are
            // only written when the item is found, so a missing item keeps the previous units
            // text.
            val cartItemForLabel = findCartItem()
            // When currentItem is null, toString() turns the null into the text "null"; when
            // cartDetails is null the label text is cleared.
            binding.productTotal.text = cartDetails?.let { details ->
                currentItem?.let {
                    MarketConstants.formatPriceWithSymbol(
                        ProductItemUtils.helper.getCartRowTotal(
                            cartDetails = details,
                            productItems = it,
                            positionOfSelectedVariant = selectedConfigPosition
                        )
                    )
                }.toString()
            }
            if (cartItemForLabel != null) {
                binding.productTotalUnits.text =
                    getString(R.string.total_units_added, cartItemForLabel.quantity?.toInt())
            }
            // Configurable products use the selected variant's regular price; the index relies on
            // selectedConfigPosition being within the sorted variants list, otherwise this throws.
            val basePrice =
                if (currentItem?.__typename.equals("ConfigurableProduct", ignoreCase = true)) {
                    PDPNavigatorUtils.getRegularPriceWithVariant(
                        PLPUtility.variantsSorting(currentItem!!)[selectedConfigPosition]
                    )
                } else
                    PDPNavigatorUtils.getRegularPrice(currentItem!!)
            val rowPrice = currentItem?.let {
                ProductItemUtils.helper.getCartRowTotal(
                    cartDetails = cartDetails!!,
                    productItems = it,
                    positionOfSelectedVariant = selectedConfigPosition
                )
            }
            // Unit regular price compared against the cart row total, not against a unit price, so
            // with a quantity above 1 the two rarely match and the strike-through branch usually
            // runs. This overrides the strike-through state set above.
            if (basePrice == rowPrice) {//either no discount is applied
                binding.productTotalStriked.setAppGone()
            } else {
                binding.productTotalStriked.paintFlags =
                    binding.productTotalStriked.paintFlags or STRIKE_THRU_TEXT_FLAG
                binding.productTotalStriked.text =
                    MarketConstants.formatPriceWithSymbol(basePrice * (quantity)) + " "
                binding.productTotalStriked.contentDescription =
                    getString(R.string.original_price_is) + binding.productTotalStriked.text
            }
        } else {
            // Guest users and items not in the cart reach here; a zero quantity disables the
            // button and hides every total and savings view.
            if (quantity == 0) {
                with(binding) {
                    checkoutButton.isEnabled = false
                    emptyStateLayout.isEnabled = false
                    emptyStateLayout.isFocusable = false
                    emptyStateLayout.setBackgroundResource(R.drawable.layout_add_to_cart_greyed_out)
                    checkoutButton.setTextColor(getColor(R.color.ux_add_to_cart_grey_text))
                    if (userState != UserColdState.GUESTUSER) {
                        checkoutButton.text = getString(R.string.text_addToCart)
                        emptyStateLayout.contentDescription =
                            getString(R.string.accessibility_add_to_cart_button)
                    } else {
                        checkoutButton.text = getString(R.string.sign_in_to_buy)
                        emptyStateLayout.contentDescription =
                            getString(R.string.accessibility_sign_in_to_buy_button)
                    }
                    productTotal.visibility = View.GONE
                    productTotalUnits.visibility = View.GONE
                    earningMargin.visibility = View.GONE
                    productTotalStriked.visibility = View.GONE
                    productTotalTitle.visibility = View.GONE
                }
            } else if (quantity > 0 && !isInCart()) {
                with(binding) {
                    checkoutButton.isEnabled = true
                    emptyStateLayout.isEnabled = true
                    emptyStateLayout.isFocusable = true
                    emptyStateLayout.setBackgroundResource(R.drawable.layout_update_cart)
                    if (userState != UserColdState.GUESTUSER) {
                        checkoutButton.text = getString(R.string.text_addToCart)
                        emptyStateLayout.contentDescription =
                            getString(R.string.accessibility_add_to_cart_button)
                    } else {
                        checkoutButton.text = getString(R.string.sign_in_to_buy)
                        emptyStateLayout.contentDescription =
                            getString(R.string.accessibility_sign_in_to_buy_button)
                    }
                    if ("viup".equals("tr", ignoreCase = true)) {
                        checkoutButton.setTextAppearance(R.style.review_order_dark_blue_btn)
                        checkoutButton.setTextColor(getColor(R.color.new_white))
                    } else {
                        checkoutButton.setTextColor(getColor(R.color.white))
                    }
                    checkoutButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_ux_shopping_cart_white, 0, 0, 0
                    )
                }
            }
            else {
                with(binding) {
                    checkoutButton.isEnabled = true
                    emptyStateLayout.isEnabled = true
                    emptyStateLayout.isFocusable = true
                    emptyStateLayout.setBackgroundResource(R.drawable.layout_update_cart)
                    if (userState != UserColdState.GUESTUSER) {
                        checkoutButton.text = getString(R.string.text_addToCart)
                        emptyStateLayout.contentDescription =
                            getString(R.string.accessibility_add_to_cart_button)
                    } else {
                        checkoutButton.text = getString(R.string.sign_in_to_buy)
                        emptyStateLayout.contentDescription =
                            getString(R.string.accessibility_sign_in_to_buy_button)
                    }
                    if ("viup".equals("tr", ignoreCase = true)) {
                        checkoutButton.setTextColor(getColor(R.color.new_white))
                    } else {
                        checkoutButton.setTextColor(getColor(R.color.white))
                    }
                    checkoutButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_ux_shopping_cart_white, 0, 0, 0
                    )
                }
            }
        }
        // Both operands are string literals, so this block runs only when the literal on the left
        // matches one of the codes on the right; as written it matches neither and the block is
        // skipped. The same holds for every "viup" comparison in this method.
        if("viup".equals("tr", ignoreCase = true) ||
            "viup".equals("th", ignoreCase = true)) {
           // Totals here come from the selected quantity and final price rather than from the
           // cart, so they show before the item is added.
           if(userState != UserColdState.GUESTUSER && quantity > 0){
               binding.productTotalView.setVisible()
               binding.productTotalTitle.setVisible();
               binding.productTotal.setVisible();
               binding.productTotalUnits.setVisible();
               binding.productTotal.text = currentItem?.let {
                   val finalPrice =
                       if (it.__typename.equals("ConfigurableProduct")) {
                           (it.variants[selectedConfigPosition].product.price_range.minimum_price.final_price.value)
                       } else {
                           (it.price_range.minimum_price.final_price.value)
                       }
                   val totalPrice = finalPrice.times((quantity))
                   MarketConstants.formatPriceWithSymbol(totalPrice)
               }
               binding.productTotalUnits.text = getString(R.string.total_units_added, quantity)
               val finalPrice =
                   currentItem?.sellers.isNullOrEmpty().let {
                       if (it) {
                           currentItem?.price_range?.minimum_price?.regular_price!!.value
                       } else {
                           if (currentItem?.sellers?.get(0)?.sellerRegularPriceInclTax != null && currentItem?.sellers?.get(
                                   0
                               )?.sellerRegularPriceInclTax != 0.0
                           )
                               currentItem?.sellers?.get(0)?.sellerRegularPriceInclTax!!
                           else
                               currentItem?.price_range?.minimum_price?.regular_price!!.value
                       }
                   }
                       .toFloat()
               val actualPrice =
                   currentItem!!.let {
                       if (it.__typename.equals("ConfigurableProduct")) {
                           (it.variants[selectedConfigPosition].product.price_range.minimum_price.final_price.value)
                       }
                       else (it.price_range.minimum_price.final_price.value)
                   }
               // Savings equal (reference price minus final price) times quantity; the reference
               // price is a Float, so the subtraction is done in the precision of the wider
               // operand type.
               val difference = (finalPrice.times((quantity)) - actualPrice.times((quantity)))
               if (difference > 0) {
                   binding.earningMargin.setVisible();
                   binding.earningMargin.text =
                       getString(R.string.pdp_saving_text) + " " + MarketConstants.formatPriceWithSymbol(difference)
               }
               else {
                   binding.earningMargin.setAppGone();
               }
           }
           else{
               // Guests and a zero quantity hide the whole total section.
               binding.productTotalView.setAppGone()
           }
        }
    }
}
