/*
 * Reply holding data and errors; since it is Serializable, Java serialization also needs
 * DataResponse and ErrorResponse to be serializable.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse
import java.io.Serializable

data class AddPolicyConsentForRetailer(
    @SerializedName("data")
    val data: DataResponse,
    @SerializedName("errors")
    val error: List<ErrorResponse>
): Serializable
