/*
 * Reorder details reply, with a ReOrderModel under the data key and any errors under the errors
 * key.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ReorderDetailsResponse(
    @SerializedName("data")val data: ReOrderModel,
    @SerializedName("errors") val error: List<ErrorResponse>) {

}
