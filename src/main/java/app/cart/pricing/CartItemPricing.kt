/*
 * Turns a cart line into display price strings, each formatted through
 * MarketConstants.formatPriceWithSymbol. getItemPrice chooses a unit price by item type and
 * multiplies it by quantity, where a missing quantity counts as 0.0. getRowTotal instead formats
 * the server's row total as it stands. The fallback strings "0.0" and "0" are returned
 * unformatted.
 */
package app.cart.pricing

import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartItems

class CartItemPricing(productItems: CartItems) {

    val cartItem: CartItems = productItems

    fun getItemPrice(): String? {
        // Configurable items use the first variant whose sku equals variant_sku and whose first
        // seller has a regular price, returning that price times quantity; for example 12.5 × 2
        // formats 25.0.
        if (cartItem.__typename == "ConfigurableCartItem") {
            cartItem.product?.variants!!.forEach {
                if (it.product.sku == cartItem.variant_sku) {
                    it.product?.sellers?.get(0)?.sellerRegularPriceInclTax?.let { sellPrice ->
                        return MarketConstants.formatPriceWithSymbol(sellPrice * (cartItem.quantity ?: 0.0))
                    }
                }
            }
        } else {
            // A missing product, or a sellers list that is null or empty, skips straight to
            // the price-range fallback.
            if (cartItem.product?.sellers?.isNotEmpty() == true) {
                val sellrPriceInclTax =
                    cartItem.product?.sellers?.get(0)?.sellerRegularPriceInclTax
                // A seller price that is missing or zero falls back to the regular price below
                if (sellrPriceInclTax != null && cartItem.product?.sellers?.get(
                        0
                    )?.sellerRegularPriceInclTax?.equals(0.0) != true
                ) {
                    // The final price is only checked for presence; the figure returned is still
                    // the regular price.
                    val sellerFinalPriceInclTax =
                        cartItem.product?.sellers?.get(0)?.sellerFinalPriceInclTax
                    if (sellerFinalPriceInclTax != null) {
                        return cartItem.product?.sellers?.get(0)?.sellerRegularPriceInclTax?.let {
                            MarketConstants.formatPriceWithSymbol(
                                it * (cartItem.quantity ?: 0.0)
                            )
                        } ?: "0.0"
                    }
                }
            }
            // Fallback for simple items, used when the seller price is missing or zero, or the
            // final price is absent.
            val regularValue = cartItem.product?.price_range?.minimum_price?.regular_price?.value

            if (regularValue != null) {
                return MarketConstants.formatPriceWithSymbol(regularValue * (cartItem.quantity ?: 0.0))
                    ?: "0.0"
            }
            return "0.0"
        }
        // Reached only by configurable items with no matching priced variant, which yields "0"
        // rather than "0.0".
        return "0"
    }

    fun getRowTotal(): String {

        // Unlike getItemPrice, this does no quantity math, because the row total already covers
        // all units.
        return cartItem.prices?.row_total_including_tax?.value?.let {
            MarketConstants.formatPriceWithSymbol(
                it.toDouble()
            )
        } ?: "0.0"
    }
}
