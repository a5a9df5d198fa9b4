/*
 * Gson maps the JSON "errors" key to one GeoErrorMessage, not a list.
 */
package com.mobile.gro247.model.error

import com.google.gson.annotations.SerializedName

data class UniLeverGeoErrorMessages(
    @SerializedName("errors")
    val errorCode: GeoErrorMessage
)
