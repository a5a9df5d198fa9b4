/*
 * Gson model of one tax office entry; officeName only re-exposes taxOfficeName for callers.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class TaxItem(
    @SerializedName(value = "entity_id")
    val entityId: Int,
    @SerializedName(value = "tax_office_code")
    val taxOfficeCode: String,
    @SerializedName(value = "tax_office_district")
    val taxOfficeDistrict: String,
    @SerializedName(value = "tax_office_name")
    val taxOfficeName: String,
    @SerializedName(value = "business_name")
    val businessName: String? = null
) {
    /**
     * A getter with no backing field, so Gson neither reads nor writes it.
     */
    val officeName: String get() = taxOfficeName
}
