/*
 * Consent record with a numeric entity_id, plus expiryDate and createdAt kept as unparsed strings;
 * it is Serializable for Java serialization.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddPolicyConsentForRetailerData(
    @SerializedName("entity_id")
    val entity_id: Int,
    @SerializedName("expiryDate")
    val expiryDate: String,
    @SerializedName("createdAt")
    val createdAt: String
): Serializable
