/*
 * Gson-mapped pair of achievement and target figures, both as doubles.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class VisitModel(
    @SerializedName("achievement")val achievement: Double,
    @SerializedName("target")val target: Double
)
