package com.mobile.gro247.model.products.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The url defaults to an empty string when the JSON omits it, so it's never null after parsing.
 */
@Parcelize
data class MediaGallery(
    @SerializedName("url")
    val url: String=""
) : Parcelable {
    /** The thumbnail shown as the current page of the product's image slider. */
    @IgnoredOnParcel
    var isSelected: Boolean = false
}
