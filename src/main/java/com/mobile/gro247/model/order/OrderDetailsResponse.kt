/*
 * Order details reply with its data and errors; @Parcelize makes it Parcelable so it can be passed
 * between Android components.
 */
package com.mobile.gro247.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailsResponse(
    @SerializedName("data") val data: DataModel,
    @SerializedName("errors") val error: ArrayList<ErrorResponse>
) : Parcelable
