/*
 * Describes one banner record read from JSON: Gson maps each key named in @SerializedName onto the
 * matching Kotlin property. The class only holds data. Its start and end times, position and
 * margin stay as unparsed strings.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is non-null with no default, yet Gson fills objects by reflection, so a key
 * missing from the JSON can leave a field null. Serializable works because every field is a String
 * or Boolean.
 */
data class GetBanners(

    @SerializedName("banner_type")
    var bannerType: String,

    @SerializedName("default_image")
    var defaultImage: String,

    @SerializedName("default_video_poster_url")
    var defaultVideoPosterUrl: String,

    @SerializedName("end_at")
    var endAt: String,

    @SerializedName("extra_margin")
    var extraMargin: String,

    @SerializedName("imageUrl")
    var imageUrl: String,

    @SerializedName("is_bottom")
    var isBottom: Boolean,

    @SerializedName("position")
    var position: String,

    @SerializedName("show_on_id")
    var showOnId: String,

    @SerializedName("show_on_section")
    var showOnSection: String,

    @SerializedName("start_at")
    var startAt: String,

    @SerializedName("status")
    var status: Boolean,

    @SerializedName("store_id")
    var storeId: String,

    @SerializedName("subtitle")
    var subtitle: String,

    @SerializedName("title")
    var title: String,

    @SerializedName("url_banner")
    var urlBanner: String,

    @SerializedName("video_poster_url")
    var videoPosterUrl: String,

    @SerializedName("banner_scope")
    var bannerScope: String,

    @SerializedName("banner_identifier")
    var bannerIdentifier: String,

    @SerializedName("mobile_banner")
    var mobileBanner: String,

    @SerializedName("default_mobile_banner")
    var defaultMobileBanner: String
): Serializable
