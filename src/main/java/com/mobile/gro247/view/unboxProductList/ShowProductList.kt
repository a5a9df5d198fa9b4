/*
 * Shows product search results by building the list and showing the results area. It hides the
 * smart-list info, total and select-all controls that applySmartListResponse turns on.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View
import com.mobile.gro247.model.products.product.Products

internal fun UnboxProductListPageActivity.showProductList(products: Products) {
    setUpProductList(products)
    getBaseBinding().toolbar.countBadge.visibility = View.VISIBLE
    getBaseBinding().toolbar.countText.visibility = View.VISIBLE
    // The toolbar badge and updateProductCount both use the number of items returned in this
    // response, so five items give "5".
    getBaseBinding().toolbar.countText.text = products.items.size.toString()
    updateProductCount(products.items.size.toString())
    binding.searchResultLayout.visibility = View.VISIBLE
    binding.noResultLayout.visibility = View.GONE
    binding.productRecyclerView.visibility = View.VISIBLE
    binding.listInfoLayout.visibility = View.GONE
    binding.totalProductsText.visibility = View.GONE
    binding.selectAllLayout.visibility = View.GONE
    binding.checkBoxSelectAll.visibility = View.GONE
}
