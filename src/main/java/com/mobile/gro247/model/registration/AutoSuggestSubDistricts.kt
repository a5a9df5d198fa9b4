/*
 * Gson reads the JSON "autoSuggestDistricts" key into a SubDistrict value.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class AutoSuggestSubDistricts(
    @SerializedName("autoSuggestDistricts")
    val autoSuggestDistricts: SubDistrict
)
