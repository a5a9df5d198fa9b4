/*
 * Wraps the "items" JSON array as a Serializable list of Items.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CmsBlocks(
        @SerializedName("items")
        val items: List<Items>
) : Serializable
