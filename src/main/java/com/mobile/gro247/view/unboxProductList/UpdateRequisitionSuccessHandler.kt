/*
 * Shows the success message returned by a requisition list update as a short toast on this
 * activity.
 */
package com.mobile.gro247.view.unboxProductList

import android.widget.Toast

import com.mobile.gro247.model.shopping.UpdateRequisitionListResponse

internal suspend fun UnboxSmartListPageActivity.handleUpdateRequisitionSuccess(
    it: UpdateRequisitionListResponse
) {
    Toast.makeText(
        this,
        it.data.updateRequisitionListItem.success_message.toString(),
        Toast.LENGTH_SHORT
    ).show()

}
