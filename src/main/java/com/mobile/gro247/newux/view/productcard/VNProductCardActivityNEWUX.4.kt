package com.mobile.gro247.newux.view.productcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.cart.ui.QuantityAdapter
import app.cart.ui.VariantAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import listeners.RecommendationAdapter
import productitem.ProductItemAction

@Suppress("IMPLICIT_CAST_TO_ANY")
class VNProductCardActivityNEWUX : BaseHomeScreenNewUx(),
    VariantAdapter.VariantSelectListener,
    QuantityAdapter.UomClickListener,
    RecommendationAdapter.ItemListener,
    HomeSectionAdapter.HomeSectionListener, ItemActionCallback<Any, HomeScreenEvent> {

    var currentItem: Items? = null
    var variantIndex: Int = 0
    var selectedIndex: Int = 0
    var quantity = 0
    var cartDetails: CartDetailsResponse? = null
    var selectedSku = ""

    val preferences25 = Preferences(this)

    class IntentFactory {
        fun createIntent(context: Context, bundle: Bundle): Intent {
            intentBundle = bundle
            return Intent(context, VNProductCardActivityNEWUX::class.java)
        }
    }

    fun checkQuantityLimits(quantity: Int, minLimit: Int, maxLimit: Int) {
        // The addable amount shown in every message is worked out once from both limits, with
        // maxLimit passed first and minLimit second.
        val maxAddableQuantity = getMaxAddableQuantity(maxLimit, minLimit)
        when {
            // The first three branches test quantity against the seller limit (minLimit) before
            // the sale maximum, so the first that matches picks between the limited-order and
            // max-order messages. Example: quantity 12, minLimit 5, maxLimit 10 matches the second
            // branch.
            quantity > minLimit && quantity < maxLimit && minLimit > 0 -> {
                showError(String.format(getString(R.string.limited_order_error), maxAddableQuantity))
            }

            quantity > minLimit && quantity > maxLimit && minLimit > 0 -> {
                showError(String.format(getString(R.string.limited_order_error), maxAddableQuantity))
            }

            quantity > maxLimit -> {
                showError(String.format(getString(R.string.pdp_max_order_error), maxAddableQuantity))
            }

            else -> {
                // Any case not matched above, including minLimit of zero or less with quantity
                // within maxLimit, still shows the max-order message with the addable amount.
                showError(String.format(getString(R.string.pdp_max_order_error), maxAddableQuantity))
            }
        }
    }

    fun findCartItem(): CartItems? {
        // The match is by selectedSku alone, so when several cart lines share a sku only the first
        // is returned; a null cart, data or item list gives null.
        return cartDetails?.data?.customerCart?.items?.find { it.product?.sku == selectedSku }
    }

    fun createItemAction(items: Items): ProductItemAction {
        // Both string literals are constants and never equal, so the else branch always runs; both
        // branches build the same action that returns items.
        return if ("viup" == "th") {
            ProductItemAction { items }
        } else {
            ProductItemAction { items }
        }
    }

    fun getConfigurableIndex(): Int {
        // Throws if currentItem is null; for configurable products the chosen variant decides the
        // index, and other types always use 0.
        return if ("ConfigurableProduct" == currentItem!!.__typename) {
            variantIndex
        } else {
            0
        }
    }

    fun getProductId(): Int? {
        return if ("ConfigurableProduct" == currentItem!!.__typename) {
            // variantIndex must be within the variants list, because get throws on an index out of
            // range; a null variant, product or id gives null, and the caller then skips the
            // availability check.
            currentItem?.variants?.get(variantIndex)?.product?.id
        } else {
            currentItem?.id
        }
    }

    fun updateCartQuantity() {
        // Guest and partly registered users never reach the cart update; they are sent through
        // their own view-model flows.
        if (userState == UserColdState.GUESTUSER) getViewModel().handleGuestUser()
        else if (userState == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION) {
            // The registration observer is set up before the incomplete-registration call, so a
            // status it reports is not missed.
            observeRegistrationStatus()
            getViewModel().handleIncompleteRegistration()
        }
        else {
            // When the helper reports the item as in stock, only an availability check by product
            // id runs and no cart change happens here; the cart-updating branch below runs only
            // when isInStock returns false.
            if (ProductItemUtils.helper.isInStock(
                    currentItem!!,
                    selectedIndex,
                    variantIndex
                )
            ) {
                getProductId()?.let {
                    getViewModel().checkProductAvailability(it)
                }
            } else {
                // All six screens are flagged to refresh their cart info before any change or
                // validation runs, so they refresh even when the request is then turned down by an
                // error.
                preferences25.saveToUpdateCartInfo(true)
                preferences25.saveToUpdateHomeCartInfo(true)
                preferences25.saveToUpdateProductCartInfo(true)
                preferences25.saveToUpdateNoResultCartInfo(true)
                preferences25.saveToUpdateAlternateCartInfo(true)
                preferences25.saveToUpdateOffersCartInfo(true)

                // A quantity of zero or less means removal, and only when the product is already
                // in the cart; with nothing to remove the method just returns.
                if (quantity <= 0) {
                    if (isProductInCart()) {
                        getViewModel().removeCartItem(getCartItemId())
                    }
                    return
                } else {
                    // This test is a case-sensitive substring match on the type name, unlike the
                    // exact match used by getConfigurableIndex and getProductId.
                    if (currentItem?.__typename != null && (currentItem?.__typename?.contains(
                            "ConfigurableProduct",
                            false
                        ) == true)
                    ) {
                        // The minimum, maximum, seller stock and multiple are all read for the
                        // chosen variant, so variantIndex must already point at the variant on
                        // screen.
                        val newMinQty =
                            ProductItemUtils.helper.getMinimumOrderQty(currentItem, variantIndex)
                        val configMaxQty =
                            ProductItemUtils.helper.getMaxSaleQty(currentItem!!, variantIndex)
                        val sellerXLeft =
                            ProductItemUtils.helper.getSellerOnlyXLeft(currentItem!!, variantIndex)
                        val configPieceOrder =
                            ProductItemUtils.helper.getMultipleOrderQty(currentItem, variantIndex)
                        if (userState != UserColdState.GUESTUSER && isProductInCart()) {
                            // This branch never runs, because quantities of zero or less returned
                            // earlier.
                            if (quantity == 0) {
                                getViewModel().removeCartItem(getCartItemId())
                                return
                            } else if (quantity >= newMinQty && quantity == ProductItemUtils.helper.getAdjustedQuantity(
                                    currentItem,
                                    quantity
                                ).toInt()
                            ) {
                                // This repeats the minimum check already done above, so the
                                // min-order error below is never shown.
                                if (quantity >= newMinQty) {
                                    // An in-range quantity is only written straight to the cart
                                    // when isQuantityValid is false; when it is true the seller
                                    // stock decides instead.
                                    if (quantity <= configMaxQty && !isQuantityValid(
                                            currentItem!!
                                        )
                                    ) {
                                        getViewModel().updateCartItemQuantity(getCartItemId(), quantity)
                                        getViewModel().onCartItemUpdated(
                                            currentItem ?: return,
                                            configurableIndex = getConfigurableIndex()
                                        )
                                    } else {
                                        if (isQuantityValid(currentItem!!)) {
                                            // The strict less-than means ordering exactly the
                                            // seller's remaining stock falls through to the limit
                                            // messages, while the non-configurable path below
                                            // allows it with <=.
                                            if (quantity < sellerXLeft) {
                                                getViewModel().updateCartItemQuantity(getCartItemId(), quantity)
                                                getViewModel().onCartItemUpdated(
                                                    currentItem ?: return,
                                                    configurableIndex = getConfigurableIndex()
                                                )
                                            } else {
                                                checkQuantityLimits(
                                                    quantity, sellerXLeft, configMaxQty
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    showError(
                                        String.format(
                                            getString(R.string.pdp_min_order_error),
                                            newMinQty
                                        )
                                    )
                                }
                            } else {
                                showError(
                                    String.format(
                                        getString(R.string.pdp_Mul_qty_alert_message),
                                        configPieceOrder
                                    )
                                )
                            }
                        } else {
                            when (quantity) {
                                // A quantity equal to the minimum is taken as already valid and
                                // skips the multiple check; larger quantities must fit the
                                // multiple.
                                newMinQty -> {
                                    updateItemQuantity(
                                        quantity, configMaxQty, sellerXLeft, currentItem!!
                                    )
                                }

                                else -> {
                                    if (quantity > newMinQty) {
                                        if (quantity > newMinQty && quantity == ProductItemUtils.helper.getAdjustedQuantity(
                                                currentItem, quantity
                                            ).toInt()
                                        ) {
                                            updateItemQuantity(
                                                quantity, configMaxQty, sellerXLeft, currentItem!!
                                            )
                                        } else {
                                            // A quantity that does not fit the multiple is
                                            // rejected only when it is within the addable limit
                                            // and isQuantityValid is false; otherwise
                                            // handleOrderQuantity deals with it.
                                            if (quantity <= getMaxAddableQuantity(
                                                    configMaxQty, sellerXLeft
                                                )
                                            ) {
                                                if (!isQuantityValid(currentItem!!)) {
                                                    showError(
                                                        String.format(
                                                            getString(R.string.pdp_Mul_qty_alert_message),
                                                            configPieceOrder
                                                        )
                                                    )
                                                    return
                                                }
                                            }
                                            handleOrderQuantity(
                                                quantity, configMaxQty, sellerXLeft, currentItem!!
                                            )
                                        }
                                    } else {
                                        showError(
                                            String.format(
                                                getString(R.string.pdp_min_qty_alert_message),
                                                newMinQty
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        //for non configurable items
                        val minQty =
                            currentItem?.attributesItem!![0].min_piece_per_order
                        // For a hot product with a frequency and a non-negative available limit,
                        // that limit replaces max_sale_qty. Example: availableLimit "3" with
                        // max_sale_qty 20 gives a cap of 3. A non-numeric limit string throws in
                        // toInt.
                        val maxLimit = if (currentItem?.isHotProduct == true
                            && !currentItem?.frequency.isNullOrEmpty()
                            && !currentItem?.availableLimit.isNullOrEmpty()
                            && currentItem?.availableLimit?.toInt()!! >= 0
                        ) {
                            currentItem?.availableLimit?.toInt()
                        } else currentItem?.max_sale_qty
                        val sellerXLeft =
                            ProductItemUtils.helper.getSellerOnlyXLeft(currentItem!!, variantIndex)
                        //get multiple order qty from the attributes item list
                        val multiQty =
                            currentItem?.attributesItem!![0].multiple_piece_per_order
                        if (userState != UserColdState.GUESTUSER && isProductInCart()) {
                            if (quantity == 0) {
                                getViewModel().removeCartItem(getCartItemId())
                                return
                            } else if (quantity >= minQty && quantity == ProductItemUtils.helper.getAdjustedQuantity(
                                    currentItem, quantity
                                ).toInt()
                            ) {
                                // maxLimit is force-unwrapped here, so a null max_sale_qty throws
                                // once the quantity passes the minimum and multiple checks.
                                if (quantity <= getMaxAddableQuantity(
                                        maxLimit!!, sellerXLeft
                                    ) && !isQuantityValid(
                                        currentItem!!
                                    )
                                ) {
                                    getViewModel().updateCartItemQuantity(getCartItemId(), quantity)
                                    getViewModel().onCartItemUpdated(
                                        currentItem ?: return,
                                        configurableIndex = getConfigurableIndex()
                                    )
                                } else {
                                    if (isQuantityValid(currentItem!!)) {
                                        // Here ordering exactly the seller's remaining stock is
                                        // accepted.
                                        if (quantity <= sellerXLeft) {
                                            getViewModel().updateCartItemQuantity(
                                                getCartItemId(), quantity
                                            )
                                            currentItem?.let {
                                                getViewModel().onCartItemUpdated(
                                                    it, configurableIndex = getConfigurableIndex()
                                                )
                                            }
                                        } else {
                                            checkQuantityLimits(
                                                quantity, sellerXLeft, maxLimit
                                            )
                                        }
                                    } else {
                                        checkQuantityLimits(
                                            quantity, sellerXLeft, maxLimit
                                        )
                                    }
                                }
                            } else {
                                // A quantity over the cap reports limits first, ahead of the
                                // minimum or multiple error.
                                if (quantity > maxLimit!!) {
                                    checkQuantityLimits(
                                        quantity, sellerXLeft, maxLimit
                                    )
                                } else {
                                    if (minQty > quantity) showErrorMessage(
                                        String.format(
                                            getString(R.string.pdp_min_qty_alert_message),
                                            minQty
                                        )
                                    )
                                    else showError(
                                        String.format(
                                            getString(R.string.pdp_Mul_qty_alert_message),
                                            multiQty
                                        )
                                    )
                                }
                            }
                        } else {
                            when (quantity) {
                                minQty -> {
                                    // At exactly the minimum, a cap below it means the product
                                    // cannot be ordered, so the max-order error shows; a cap at or
                                    // above the minimum but below the quantity cannot happen here,
                                    // so the minimum message is a fallback.
                                    if (quantity > maxLimit!!) {
                                        if (maxLimit < minQty && maxLimit < quantity) {
                                            showError(
                                                String.format(
                                                    getString(R.string.pdp_max_order_error),
                                                    maxLimit
                                                )
                                            )
                                        } else {
                                            showError(
                                                String.format(
                                                    getString(R.string.pdp_min_qty_alert_message),
                                                    minQty
                                                )
                                            )
                                        }
                                    } else {
                                        addToCart(quantity, maxLimit, sellerXLeft, currentItem!!)
                                    }
                                }

                                else -> {
                                    if (quantity > minQty) {
                                        if (quantity > minQty && quantity == ProductItemUtils.helper.getAdjustedQuantity(
                                                currentItem, quantity
                                            ).toInt()
                                        ) {
                                            addToCart(
                                                quantity, maxLimit!!, sellerXLeft, currentItem!!
                                            )
                                        } else {
                                            if (quantity <= getMaxAddableQuantity(
                                                    maxLimit!!, sellerXLeft
                                                )
                                            ) {
                                                if (!isQuantityValid(currentItem!!)) {
                                                    showError(
                                                        String.format(
                                                            getString(R.string.pdp_Mul_qty_alert_message),
                                                            multiQty
                                                        )
                                                    )
                                                    return
                                                }
                                            }
                                            handleOrderQuantity(
                                                quantity, maxLimit, sellerXLeft, currentItem!!
                                            )
                                        }
                                    } else {
                                        // With no cap, a quantity below the minimum shows nothing.
                                        if (maxLimit != null) {
                                            if (maxLimit < minQty && maxLimit < quantity) {
                                                showError(
                                                    String.format(
                                                        getString(R.string.pdp_max_order_error),
                                                        maxLimit
                                                    )
                                                )
                                            } else {
                                                showError(
                                                    String.format(
                                                        getString(R.string.pdp_min_qty_alert_message),
                                                        minQty
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
