/*
 * Wraps the object Gson reads from the "saveVisitData" key.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class VisitData(
    @SerializedName("saveVisitData") val saveVisitData: SaveVisitData
)
