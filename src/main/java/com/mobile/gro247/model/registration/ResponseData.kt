/*
 * Gson reads cmsBlocks here; because the class is Serializable, CmsBlocks must serialize too.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseData (
    @SerializedName("cmsBlocks")
    val cmsBlocks: CmsBlocks
): Serializable
