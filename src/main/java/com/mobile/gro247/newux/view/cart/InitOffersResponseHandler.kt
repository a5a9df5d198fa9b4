/*
 * Shows cart offer products. It stops the section's progress bar, keeps only products in stock,
 * then either hides the section or fills a horizontal ProductAdapter list. The adapter is built
 * once, on the first non-empty result, and later results go to it through updateProducts along
 * with the current cart details.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.utility.createHorizontalLayoutManager
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.ProductAdapter

internal class InitOffersResponseHandler(private val newux: BaseCartViewFragmentNEWUX) {

    suspend operator fun invoke(responce: SearchWithFallbackResponce) = with(newux) {
        newux.binding.incOfferLayout.progressBar.hide()
        if (responce.response.products.isNotEmpty()) {
            val productList = responce.response.products


            val finalList = arrayListOf<Products>()

            // Only items with saleable_qty above zero are kept; for example, quantities 3, 0 and
            // -1 leave one product.
            productList.forEach {
                if (it.saleable_qty > 0) {
                    finalList.add(it)
                }
            }

            // A result where every product is out of stock hides the section, just like an empty
            // response.
            if (finalList.isEmpty()) {
                binding.incOfferLayout.root.setGone()
            } else {
                // No adapter means a first load, so the layout manager and adapter are set up
                // here; otherwise the existing adapter is reused.
                if (newux.binding.incOfferLayout.recyclerView?.adapter == null) {
                    newux.binding.incOfferLayout.recyclerView?.layoutManager =
                        requireContext().createHorizontalLayoutManager()
                    newux.productAdapter = ProductAdapter(
                        requireContext(),
                        finalList,
                        HomeScreenEvent.CART_OFFERS,
                        this,
                        newux.userColdState,
                        newux.cartDetails,
                        this,
                        newux.productLabels,
                        newux.items,
                        newux.addToCartItems
                    )

                    newux.binding.incOfferLayout.recyclerView.adapter = newux.productAdapter

                } else {
                    newux.productAdapter?.updateProducts(
                        finalList,
                        newux.cartDetails
                    )
                }

            }
        } else {
            binding.incOfferLayout.root.setGone()
        }
    }
}
