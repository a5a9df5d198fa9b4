/*
 * Stores the focus SKU list and, unless skipped, asks the view model for those products. The SKUs
 * are sorted first by priority, parsed as an integer.
 */
package com.mobile.gro247.view.fos.onboarding

import com.mobile.gro247.model.fos.FocusSku
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

internal fun OutletLandingScreenActivity.loadFocusSkuProducts(focusSkuList: ArrayList<FocusSku>) {
    this.focusSkuList = focusSkuList
    // An empty list, or a poll count of exactly two, only increments pollCount and sends no
    // request. For example, a count of 2 becomes 3, so the next non-empty list loads.
    if (this.focusSkuList.isNullOrEmpty() || pollCount == 2) {
        pollCount++
    } else {
        val skuString = ArrayList<String>()
        val skuList = ArrayList<String>()
        // Priorities are numeric strings
        this.focusSkuList.sortWith { focusSkulist1, focusSkulist2 ->
            (focusSkulist1.priority.toInt()).compareTo(
                focusSkulist2.priority.toInt()
            )
        }
        (0 until this.focusSkuList.size).map {
            this.focusSkuList[it].sku.let { it1 -> skuList.add(it1) }
        }
        skuString.clear()
        // The same SKUs are sent twice: as a filter list, and as a single string built by
        // UnBoxUtils.getSku.
        skuString.add(UnBoxUtils.getSku(skuList))
        viewModel.loadProductList(ProductQueryType(
            PRODUCTSORT.EMPTY_SORT,
            filters = hashMapOf(PRODUCTFILTER.SKU to FilterData(sku = skuList))
        ), skuString
        )

    }
}
