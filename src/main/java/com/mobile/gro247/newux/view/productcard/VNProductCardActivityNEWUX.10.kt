package com.mobile.gro247.newux.view.productcard

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.newux.viewmodel.product_card.ProductCardViewModelNEWUX
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.cart.ui.QuantityAdapter
import app.cart.ui.VariantAdapter
import listeners.RecommendationAdapter

class VNProductCardActivityNEWUX : BaseHomeScreenNewUx(), VariantAdapter.VariantSelectListener,

    QuantityAdapter.UomClickListener,
    RecommendationAdapter.ItemListener, HomeSectionAdapter.HomeSectionListener,
    ItemActionCallback<Any, HomeScreenEvent> {
    private val productCardViewModel: ProductCardViewModelNEWUX by viewModels()
    private var isLoading = false

    companion object {
        @JvmField
        var intentBundle: Bundle? = null
    }

    class IntentFactory {
        fun createIntent(context: Context, bundle: Bundle): Intent {
            // The bundle is kept in a static field instead of the Intent extras, so a later
            // createIntent call replaces it before an earlier launch has read it.
            intentBundle = bundle
            return Intent(
                context, VNProductCardActivityNEWUX::class.java
            )
        }
    }

    private var cartHelper: VariantAdapter? = null
    private var variantIndex = 0
    private var quantity = 0
    private var alertDialog: AlertDialog? = null
    private var currentItem: Items? = null
    lateinit var cartItemId: String

    private var categoryName = ""

    override fun getViewModel(): ProductCardViewModelNEWUX = productCardViewModel

    /**
     * Dismissing here stops a still-showing dialog from outliving the activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        alertDialog?.dismiss()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The flag is cleared before rebuilding so the new intent gets a fresh load rather than
        // the previous request's state.
        isLoading = false
        setupScreen()
    }

    override fun onVariantSelected(position: Int) {
        variantIndex = position
        // With no current item, only the adapter's selection is updated.
        currentItem?.let { item ->
            bindConfigurableProduct(item)
            // The entered quantity survives a variant switch only when the product is already in
            // the cart; otherwise it restarts at 0.
            quantity = if (isProductInCart()) {
                quantity
            } else {
                0
            }
            bindItems(item)
        }

        cartHelper?.selectedIndex = variantIndex
        // Only the newly selected row is refreshed, not the whole list.
        cartHelper?.notifyItemChanged(variantIndex)
    }

    /**
     * On the add paths items must be non-null and variantIndex a valid index into its variants,
     * since the SKU is read from that variant.
     */
    fun updateItemQuantity(
        newQuantity: Int, maxQuantity: Int, minQuantity: Int, items: Items?,
    ) {
        if (newQuantity <= maxQuantity && (!isQuantityValid(items))) {
            getViewModel().addProductsToCart(
                items!!, categoryName,
                ArrayList<Variants>().apply {
                    addAll(items.variants)
                }[variantIndex].product.sku, getString(R.string.units), newQuantity
            )
        } else if (isQuantityValid(items)) {
            // Once the quantity passes isQuantityValid, values below the minimum still go straight
            // to the cart; other values go through checkQuantityLimits.
            if (newQuantity < minQuantity) {
                getViewModel().addProductsToCart(
                    items!!, categoryName,
                    ArrayList<Variants>().apply {
                        addAll(items.variants)
                    }[variantIndex].product.sku, getString(R.string.units), newQuantity
                )
            } else {
                checkQuantityLimits(newQuantity, minQuantity, maxQuantity)
            }
        } else {
            checkQuantityLimits(newQuantity, minQuantity, maxQuantity)
        }
    }

}
