/*
 * Shows the success message from an update-requisition response as a short toast on the fragment's
 * activity.
 */
package com.mobile.gro247.view.unboxProductList

import android.widget.Toast
import com.mobile.gro247.model.shopping.UpdateRequisitionListResponse

internal suspend fun unBoxAlternateProductSuccessToast(
    f: UnBoxAlternateProductFragment,
    response: UpdateRequisitionListResponse
) {
    val message = response.data.updateRequisitionListItem.success_message.toString()
    Toast.makeText(f.requireActivity(), message,Toast.LENGTH_SHORT).show()
}
