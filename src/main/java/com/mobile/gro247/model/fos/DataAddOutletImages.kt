/*
 * Wraps the addOutletImages result, which is nullable, so a null value leaves the property null.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class DataAddOutletImages(
    @SerializedName("addOutletImages")
    val addOutletImages: AddOutletImages?
)
