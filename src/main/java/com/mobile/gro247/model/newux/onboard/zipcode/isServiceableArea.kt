/*
 * Maps the "isServiceableArea" JSON Boolean into isserviceableArea, which sits under
 * ServiceableArea.data.
 */
package com.mobile.gro247.model.newux.onboard.zipcode

import com.google.gson.annotations.SerializedName

data class isServiceableArea(
    @SerializedName("isServiceableArea") var isserviceableArea: Boolean
)
