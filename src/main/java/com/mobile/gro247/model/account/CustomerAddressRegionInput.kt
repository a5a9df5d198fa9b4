/*
 * Carries one region code; with no SerializedName, Gson uses the field name region_code as the
 * JSON key.
 */
package com.mobile.gro247.model.account

data class CustomerAddressRegionInput(
    val region_code: String,
)
