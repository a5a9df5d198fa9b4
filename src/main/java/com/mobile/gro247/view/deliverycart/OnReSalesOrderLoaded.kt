/*
 * Stores the order whose item count the reorder check compares, then enables reordering.
 */
package com.mobile.gro247.view.deliverycart

import com.mobile.gro247.model.order.ReSalesOrder

internal suspend fun OrderDetailsActivity.onReSalesOrderLoaded(result: ReSalesOrder) {
    salesOrder = result
    enableReorderButton()
}
