/*
 * Fills the cart's offers strip from a search response. It keeps only products with a positive
 * saleable quantity, builds a ProductAdapter over them with the fragment's user and cart state,
 * and attaches it to a horizontal RecyclerView. The adapter is then synced with the loaded cart
 * and the pending add-to-cart items: the AppSettings unit selection is reapplied and the affected
 * rows are redrawn. All state comes from the fragment, and each call replaces its offersAdapter.
 */
package com.mobile.gro247.newux.view.cart

import android.annotation.SuppressLint
import com.mobile.gro247.AppSettings
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.utility.createHorizontalLayoutManager
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.ProductAdapter

class OffersResponseHandler(
    private val fragment: BaseCartViewFragmentNEWUXPH
) {
    @SuppressLint("NotifyDataSetChanged", "UseRequireInsteadOfGet")
    suspend operator fun invoke(responce: SearchWithFallbackResponce?) {
        // The spinner is hidden first so that it also goes away on the empty and early-return
        // paths.
        fragment.binding.incOfferLayout.progressBar.hide()
        // A null response or null product list hides the strip like an empty one.
        if (!responce?.response?.products.isNullOrEmpty()) {
            // Products with a saleable_qty of zero or less are dropped; for example, quantities 3,
            // 0 and -1 leave only the first product.
            val filterActiveProducts = responce?.response?.products!!.filter {
                    obj -> obj.saleable_qty> 0 }

            // When every product is filtered out, the strip is hidden and no adapter is built.
            if (filterActiveProducts.isNullOrEmpty()) {
                fragment.binding.incOfferLayout.root.setGone()
                return
            }

            // The fragment fills two of the constructor's parameters, and the cart state it passes
            // here is refreshed again by updateCartData below.
            fragment.offersAdapter = ProductAdapter(
                fragment.requireContext(),
                filterActiveProducts,
                HomeScreenEvent.CART_OFFERS,
                fragment,
                fragment.userState,
                fragment.cartDetailsResponse,
                fragment,
                fragment.productLabels,
                fragment.items,
                fragment.addToCartItems
            )
            // The layout manager is set before the adapter, so the rows lay out horizontally from
            // the first pass.
            fragment.binding.incOfferLayout.recyclerView.setLayoutManager(
                fragment.requireContext().createHorizontalLayoutManager()
            )
            fragment.binding.incOfferLayout.recyclerView.setAdapter(fragment.offersAdapter)

            // The list holds the new adapter and a null entry; the safe call in the loop skips the
            // null, so only the offers adapter gets synced.
            val adapterBestForList: MutableList<ProductAdapter?> = mutableListOf(
                fragment.offersAdapter, null
            )
            for (h in adapterBestForList) {
                h?.run {
                    // Syncing runs only once cart details have loaded; otherwise the adapter stays
                    // as it was constructed.
                    if (fragment.cartDetailsResponse != null) {
                        this.updateCartData(
                            fragment.cartDetailsResponse!!,
                            fragment.items,
                            fragment.addToCartItems
                        )
                        val adapterProducts: List<Products> = this.products
                        if (fragment.cartDetailsResponse?.data?.customerCart?.items != null) {
                            if (fragment.cartDetailsResponse?.data?.customerCart?.items!!.size > 0) {
                                val items: Array<out CartItems?> =
                                    fragment.cartDetailsResponse?.data?.customerCart?.items
                                        ?: return@run
                                // For each cart item, every product row is checked. A
                                // case-insensitive SKU match refreshes that row. When
                                // AppSettings.selectedSku is set, rows that don't match are
                                // refreshed too, so the work grows as cart items times products.
                                for (j in items.indices) {
                                    val cartProductSku: String? = items[j]?.product?.sku
                                    adapterProducts.forEachIndexed { index, products ->
                                        if (products.sku.equals(
                                                cartProductSku,
                                                ignoreCase = true
                                            )
                                        ) {
                                            onUnitSelected(
                                                AppSettings.selectedUom,
                                                AppSettings.selectedSku
                                            )
                                            notifyItemChanged(index)
                                        } else if (AppSettings.selectedSku != null) {
                                            onUnitSelected(
                                                AppSettings.selectedUom,
                                                AppSettings.selectedSku
                                            )
                                            notifyItemChanged(index)
                                        }
                                    }
                                }
                            }
                        }
                        // Pending add-to-cart items get the same case-insensitive SKU match. A
                        // pair where either SKU is null is skipped.
                        fragment.addToCartItems?.forEach {
                            adapterProducts.forEachIndexed { index, products ->
                            if (!(products.sku == null ||  it?.product?.sku == null)) {
                                if (products.sku.equals(
                                        it?.product?.sku,
                                        ignoreCase = true
                                    )
                                ) {
                                    onUnitSelected(
                                        AppSettings.selectedUom,
                                        AppSettings.selectedSku
                                    )
                                    notifyItemChanged(index)
                                }
                            }
                        }
                        }

                        // An empty or null items array bypasses the matching above, so the unit
                        // selection is reapplied and the whole list is redrawn.
                        if (fragment.cartDetailsResponse?.data?.customerCart?.items != null) {
                            if (fragment.cartDetailsResponse?.data?.customerCart?.items!!.size <= 0) {
                                onUnitSelected(
                                    AppSettings.selectedUom,
                                    AppSettings.selectedSku
                                )
                                notifyDataSetChanged()
                            }
                        } else {
                            onUnitSelected(
                                AppSettings.selectedUom,
                                AppSettings.selectedSku
                            )
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        } else {
            // A null or empty product list hides the strip.
            fragment.binding.incOfferLayout.root.setGone()
        }
    }
}
