package com.mobile.gro247.newux.view.productcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.cart.ui.QuantityAdapter.UomClickListener
import app.cart.ui.VariantAdapter.VariantSelectListener
import com.mobile.gro247.AppSettings
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter.HomeSectionListener
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import listeners.RecommendationAdapter
import listeners.RecommendationAdapter.ItemListener

class VNProductCardActivityNEWUX() : BaseHomeScreenNewUx(),
    VariantSelectListener, UomClickListener, ItemListener, HomeSectionListener,
    ItemActionCallback<Any, HomeScreenEvent> {

    class IntentFactory {

        // Stores the bundle for the activity to read and builds the launch intent
        fun createIntent(context: Context, bundle: Bundle): Intent {
            // intentBundle is assigned here, not put into the Intent as extras, so the activity
            // only sees the bundle from the most recent createIntent call.
            intentBundle = bundle
            return Intent(context, VNProductCardActivityNEWUX::class.java)
        }
    }

    var cartDetails: CartDetailsResponse? = null

    var itemsCache = ArrayList<Items>()

    var cartItems = ArrayList<AddTOCartItems>()

    var adapter: RecommendationAdapter? = null

    /**
     * Refresh Products adapter based on changed item positions, entire list data changes
     */
    fun refreshAdapter(fullReset: Boolean) {
        // Nothing is refreshed while cartDetails is null, even on a full reset. The single-element
        // array means a null adapter is skipped rather than dereferenced.
        if (cartDetails != null) arrayOf(adapter).forEach { adapter ->
            if (adapter != null) {
                val localAdapter = adapter
                localAdapter.updateCartLists(cartDetails, itemsCache, cartItems)
                // A full reset redraws every row. Otherwise the adapter gets per-row change
                // notifications for rows tied to cart items.
                if (fullReset) localAdapter.notifyDataSetChanged() else {
                    val cartDetailsList = cartDetails?.data?.customerCart?.items
                    if (cartDetailsList != null) {
                        // The forEach below runs only for a non-empty cart, and each cart item
                        // walks every recommendation, so onUomSelected and notifyItemChanged can
                        // run many times per row. For example, 3 cart items and 10 recommendations
                        // give 30 calls.
                        if (cartDetails?.data?.customerCart?.items!!.size > 0) {
                            (cartDetails?.data?.customerCart?.items ?: return).forEach { cartItems ->
                                localAdapter.recommendations.forEachIndexed { index, produ ->
                                    if (produ.sku.equals(cartItems.product?.sku, true)) {
                                        localAdapter.onUomSelected(
                                            AppSettings.selectedUom, AppSettings.selectedSku
                                        )
                                        localAdapter.notifyItemChanged(index)
                                    } else if (AppSettings.selectedSku != null) {
                                        localAdapter.onUomSelected(
                                            AppSettings.selectedUom, AppSettings.selectedSku
                                        )
                                        localAdapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }

                    // This loop covers locally added items, which may not be in cartDetails yet. A
                    // row is updated only when both SKUs are non-null and match, ignoring case.
                    this.cartItems?.forEach {
                        localAdapter.recommendations.forEachIndexed { index, product ->
                            if ((it.product.sku != null && product.sku != null) && product.sku.equals(
                                    it.product.sku, true
                                )
                            )
                            {
                                localAdapter.onUomSelected(
                                    AppSettings.selectedUom, AppSettings.selectedSku
                                )
                                localAdapter.notifyItemChanged(index)
                            }
                        }
                    }

                    // A missing or empty cart items list falls back to a full
                    // notifyDataSetChanged, so the rows still pick up the selected UOM.
                    if (cartDetails?.data?.customerCart?.items == null) {
                        localAdapter.onUomSelected(
                            (AppSettings.selectedUom), AppSettings.selectedSku
                        )
                        localAdapter.notifyDataSetChanged()

                    } else if (cartDetails?.data?.customerCart?.items != null) {
                        if (cartDetails?.data?.customerCart?.items!!.size <= 0) {

                            localAdapter.onUomSelected(
                                (AppSettings.selectedUom), AppSettings.selectedSku
                            )
                            localAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

}
