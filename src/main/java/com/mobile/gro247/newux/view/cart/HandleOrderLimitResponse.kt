/*
 * Compares each cart item with the per-SKU order limits in the response. If any items are over
 * their limit, it opens a bottom sheet listing them, with a MaxQuantityConfirmListener wrapping
 * this fragment. Otherwise it proceeds to checkout. The fragment's shared hot-SKU lists are
 * refilled here and handed to the sheet.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.base.MaxQuantityUpdateBottomSheet
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse

internal suspend fun BaseCartViewFragmentNEWUXVI.handleOrderLimitResponse(response: CheckProductOrderLimitResponse) {
    cartDetails?.let {
        // Both lists are cleared here, so items and limits from earlier calls do not carry over.
        hotSkuItems.clear()
        hotSkuLimits.clear()
        if (it.data != null && it.data?.customerCart != null && it.data?.customerCart?.items != null) {
            it.data?.customerCart?.items?.toList()!!.forEach { items ->
                response.data.products.forEachIndexed { _, limit ->
                    if (items.product?.sku != null && limit.product_sku != null
                        && limit.product_sku.equals(items.product?.sku, ignoreCase = true)
                    ) {
                        val isNull = limit.frequency?.isEmpty() ?: true
                        // A limit applies only when its frequency is non-empty and its available
                        // limit is zero or more; e.g. quantity 5 against a limit of 3 is flagged,
                        // quantity 3 is not, and a missing quantity counts as 0.
                        if (!isNull && limit.available_limit.toInt() >= 0 && (items.quantity?.toInt() ?: 0) > limit.available_limit.toInt()) {
                            // The requested quantity is kept on the item so the sheet can show it.
                            items.hotSkuQuantity = items.quantity
                            hotSkuItems.add(items)
                            hotSkuLimits.add(limit)
                        }
                    }
                }
            }
        }
    }
    if (hotSkuItems.size > 0) {
        val max =
            MaxQuantityUpdateBottomSheet(hotSkuItems, hotSkuLimits, false)
        max.show(activity?.supportFragmentManager!!, "")
        max.listener = MaxQuantityConfirmListener(this)
    } else {
        // With nothing over its limit the checkout goes on.
        proceedToCheckout()
    }
}
