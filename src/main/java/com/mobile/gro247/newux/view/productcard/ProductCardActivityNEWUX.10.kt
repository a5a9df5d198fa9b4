package com.mobile.gro247.newux.view.productcard

import app.cart.ui.ProductQuantityAdapter
import app.cart.ui.VariantAdapter
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.newux.viewmodel.product_card.ProductCardViewModelNEWUX
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import listeners.RecommendationAdapter
import app.binding.MainScreenBinding2
import kotlin.math.min

class ProductCardActivityNEWUX : BaseHomeScreenNewUx(), VariantAdapter.VariantSelectListener,
    ProductQuantityAdapter.QuantityChangeListener, ItemActionCallback<Any, HomeScreenEvent>,
    RecommendationAdapter.ItemListener {

    lateinit var binding: MainScreenBinding2
    var isWishlisted: Boolean = false
    var adapter: VariantAdapter? = null
    var selectedVariantIndex: Int = 0
    var productQty: Int = 0
    var dialog: AlertDialog? = null
    var currentItem: Items? = null
    var sellerSku: String = ""
    lateinit var cartItemId: String
    val viewModelLazy: Lazy<ProductCardViewModelNEWUX> = viewModels<ProductCardViewModelNEWUX>()
    val preferences24: Preferences = Preferences(this)

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed so its window does not outlive the activity. A null dialog is
        // skipped.
        dialog.let { it?.dismiss() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The wishlist state is reset before the views are rebuilt for the new intent, so it does
        // not carry over from the previous product.
        isWishlisted = false
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // The !! throws if the flag was never stored.
        val toUpdateCartInfo = preferences24.toUpdateProductCartInfo!!
        if (toUpdateCartInfo) {
            preferences24.cartItemsCount.let {
                // The badge shows only when the stored count is non-null, non-empty and not "0".
                // Otherwise it is hidden.
                it?.takeIf { it != "0" && it.isNotEmpty() }?.let {
                    binding.header.cartBadge.visibility = View.VISIBLE
                } ?: run {
                    binding.header.cartBadge.visibility = View.GONE
                }
            }
            // The flag is cleared so the badge is recomputed only once per request, not on every
            // resume.
            preferences24.saveToUpdateProductCartInfo(false)
        }
    }

    override fun onVariantSelected(index: Int) {
        // The index is stored before binding, because both bind calls and the adapter read it.
        selectedVariantIndex = index
        currentItem?.let {
            bindConfigurableProduct(it)
            /**
             * Keep the quantity if the product is in cart, otherwise reset it
             */
            if (this.isInCart()) {
                productQty = productQty
            } else {
                productQty = 0
            }
            bindProduct(it)
        }
        // The adapter's selection is synced and only the chosen row is redrawn.
        adapter?.selectedIndex = selectedVariantIndex
        adapter?.notifyItemChanged(selectedVariantIndex)
    }

    fun onQuantityChanged(qty: Int, stockQty: Int, backOrder: Int, items: Items?) {
        /**
         * if the qty to update is less than or equal to the stock quantity
         * and if the product is not in cart yet update to cart
         */
        if (qty <= stockQty.or(0) && !isProductInCart(items)) {
            val values = mutableListOf<String>()
            val displayUnit = mutableListOf<String>()
            val optionLabel = mutableListOf<String>()
            val stores = mutableListOf<String>()
            val prices = mutableListOf<String>()
            val variantList = mutableListOf<Variants?>()
            items!!.variants?.let { variantList.addAll(it) }

            // The variant is looked up by selectedVariantIndex, so the index must lie inside the
            // variants list. A null variant or product throws here.
            val variant = variantList[selectedVariantIndex]
            val sku = variant?.product!!.sku
            val units = getString(R.string.units)
            getViewModel()
            getViewModel().updateProductQuantity(
                items,
                sellerSku,
                sku,
                units,
                qty
            )
            onAddToCartSuccess(qty)
        } else if (isProductInCart(items)) {
            // update the quantity or remove do not allow after certain limit

            if (qty < backOrder) {
                val values = mutableListOf<String>()
                val displayUnit = mutableListOf<String>()
                val optionLabel = mutableListOf<String>()
                val stores = mutableListOf<String>()
                val prices = mutableListOf<String>()
                val variantList = mutableListOf<Variants?>()
                items!!.variants?.let { variantList.addAll(it) }

                val sku = variantList[selectedVariantIndex]!!.product!!.sku
                val units = getString(R.string.units)
                getViewModel()
                getViewModel().updateProductQuantity(
                    items,
                    sellerSku,
                    sku,
                    units,
                    qty
                )
                onAddToCartSuccess(qty)
            } else {
                showOrderQuantityError(qty, backOrder, stockQty)
            }
        } else {
            showOrderQuantityError(qty, backOrder, stockQty)
        }
    }

    fun onAddCases(qty: Int, stockQty: Int, backOrder: Int, items: Items) {
        // Cases are added directly only when the item is not in cart and within getMaxQuantity.
        // Every other case goes through onCaseQuantityChanged.
        if (qty <= getMaxQuantity(stockQty, backOrder) && !isProductInCart(items)) {
            val sku = items.sku
            getString(R.string.cases)
            getViewModel().updateCaseQuantity(
                items,
                sku,
                qty
            )
            onAddToCartSuccess(qty)
        } else {
            onCaseQuantityChanged(qty, stockQty, backOrder, items)
        }
    }

    fun getMaxQuantity(stockQty: Int, backOrder: Int): Int {
        // This uses currentItem!!, so it throws if no product is bound yet.
        val sellerMaxQty =
            ProductItemUtils.helper.getSellerStockQty2(currentItem!!, selectedVariantIndex)
        return if (backOrder > 0) {
            // The cap is the smallest of stock, back-order and the seller's limit. For example,
            // stock 10, back-order 6 and seller 8 give 6. With back-order 0 or below, only stock
            // and the seller limit apply.
            min(min(stockQty, backOrder), sellerMaxQty)
        } else {
            min(stockQty, sellerMaxQty)
        }
    }

    /**
     * The view model is created on first access through the lazy delegate.
     */
    override fun getViewModel(): ProductCardViewModelNEWUX = viewModelLazy.value

}
