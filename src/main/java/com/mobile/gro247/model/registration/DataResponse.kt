/*
 * Wraps the addPolicyConsentForRetailer JSON result; serializing it requires
 * AddPolicyConsentForRetailerData to be serializable too.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataResponse(
    @SerializedName("addPolicyConsentForRetailer")
    val addPolicyConsentForRetailer: AddPolicyConsentForRetailerData,
):Serializable
