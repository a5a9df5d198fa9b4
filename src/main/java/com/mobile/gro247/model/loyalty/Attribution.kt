/*
 * Gson model for a record's creation and last-update timestamps, kept as strings, and who created
 * and last updated it.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

/**
 * The two user fields default to empty instances rather than null.
 */
data class Attribution(
    @SerializedName(value = "createdOn") var createdOn: String? = null,
    @SerializedName(value = "lastUpdatedOn") var lastUpdatedOn: String? = null,
    @SerializedName(value = "lastUpdatedBy") var lastUpdatedBy: LastUpdatedBy? = LastUpdatedBy(),
    @SerializedName(value = "createdBy") var createdBy: CreatedBy? = CreatedBy()
)
