/*
 * Fills the cart screen's offers row from a search response. Only products with positive saleable
 * quantity and availability "1" are shown; if none remain, the whole section is hidden. A
 * ProductAdapter is built for the kept products and stored in the fragment's productAdapter field.
 * When cartDetails is present, the adapter then gets the cart data and the globally selected unit
 * from AppSettings, and the affected rows are redrawn.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.AppSettings
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.ProductAdapter

internal suspend fun BaseCartViewFragmentNEWUXVI.onOffersResponse(responce: SearchWithFallbackResponce?){
    // The loader is hidden before any branch, so it stops whether the section is shown or hidden.
    binding.incOfferLayout.loader.hide()
    if(!responce!!.response.products.isNullOrEmpty()){
        var produtcs = responce?.response?.products
        // For example, a product with saleable_qty 0, or with availability "0", is dropped even
        // though the search returned it.
        var availableProducts=produtcs?.filter { it.saleable_qty>0 && it.availability == "1" }
        // If every product is filtered out, the section is hidden instead of showing an empty row.
        if(availableProducts.isNullOrEmpty()){
            AppUtils2.setGone(binding.incOfferLayout.root)
        }else{
            // The fragment is passed in two parameter positions, along with its cart, label,
            // shopping list and add-to-cart state.
            productAdapter = ProductAdapter(
                requireContext(),
                availableProducts as ArrayList<Products>, HomeScreenEvent.CART_OFFERS,                        this@onOffersResponse, userColdState ,
                cartDetails, this@onOffersResponse,
                productLabels,shoppingListItems,addToCartItems
            )
            binding.incOfferLayout.rvProducts.layoutManager =
                AppUtils2.createHorizontalLayoutManager(requireContext())
            binding.incOfferLayout.rvProducts.adapter = productAdapter
            // This loops over a one-element list, so the body runs once, and let skips it if the
            // field is null.
            for (adapter in listOf(productAdapter)) {
                adapter?.let { adapter ->
                    cartDetails?.run {
                        adapter.updateCartData(this,shoppingListItems,addToCartItems)

                        // Re-apply the selected unit to every offer product once per cart item
                        if (cartDetails?.data?.customerCart?.items != null && cartDetails?.data?.customerCart?.items?.size!! > 0) {
                            cartDetails?.data?.customerCart?.items?.forEach { cartItem ->
                                adapter.products.forEachIndexed { listIndex, product ->
                                    val existingSku = product.sku
                                    val newSku =
                                        if (cartItem != null) cartItem.product?.sku else cartItem?.product?.sku
                                    // SKUs are compared ignoring case, and the same AppSettings
                                    // unit and SKU are applied to every matching row.
                                    if (existingSku.equals(newSku, ignoreCase = true)) {
                                        adapter.onUnitSelected(
                                            AppSettings.selectedUom,
                                            AppSettings.selectedSku
                                        )
                                        adapter.notifyItemChanged(listIndex)
                                    } else if (AppSettings.selectedSku != null) {
                                        adapter.onUnitSelected(
                                            AppSettings.selectedUom,
                                            AppSettings.selectedSku
                                        )
                                        adapter.notifyItemChanged(listIndex)
                                    }
                                }
                            }
                        }
                        // Only rows whose SKU matches a non-null add-to-cart item SKU are updated
                        // here.
                        addToCartItems?.forEach { additem ->
                            adapter.products.forEachIndexed { index, product ->
                                val existingSku = product.sku
                                additem?.product?.sku?.let {
                                if (existingSku?.equals(additem?.product?.sku, ignoreCase = true) == true) {
                                    adapter.onUnitSelected(
                                        AppSettings.selectedUom,
                                        AppSettings.selectedSku
                                    )
                                    adapter.notifyItemChanged(index)
                                }}
                            }
                        }
                        // With an empty cart the loops above did nothing, so the unit is applied
                        // once and the whole list is refreshed.
                        if (cartDetails?.data?.customerCart?.items
                                .isNullOrEmpty() || cartDetails?.data?.customerCart?.items?.size!! <= 0
                        ) {
                            adapter.onUnitSelected(
                                AppSettings.selectedUom,
                                AppSettings.selectedSku
                            )
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }else {
        // A response with no products also hides the section.
        AppUtils2.setGone(binding.incOfferLayout.root)
    }
}
