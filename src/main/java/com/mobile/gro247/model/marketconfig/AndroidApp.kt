/*
 * Holds the Android app section of a market configuration, filled by Gson from the JSON keys named
 * in each SerializedName annotation, and carried between Android components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel in one fixed sequence, and CREATOR rebuilds an
 * instance by reading that same sequence back into the constructor positionally. Most settings,
 * including the force-update, maintenance and migration flags, are kept as nullable strings; only
 * four are nullable Booleans. Any field added, removed or reordered must change the writer and the
 * reader together, or later values are read from the wrong slots.
 */
package com.mobile.gro247.model.marketconfig

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property isL3Enabled is filled from the JSON key isL1L2L3PricingEnabled, so renaming
 * either side breaks the mapping.
 */
data class AndroidApp(
    @SerializedName("identifier")
    var identifier: String? = null,

    @SerializedName("currentVersion")
    var currentVersion: String? = null,

    @SerializedName("isForceUpdateRequired")
    var isForceUpdateRequired: String? = null,

    @SerializedName("maintenenceMode")
    var maintenenceMode: String? = null,

    @SerializedName("maintenanceUrl")
    var maintenanceUrl: String? = null,

    @SerializedName("canDisplayHomeScreen")
    var canDisplayHomeScreen: String? = null,

    @SerializedName("migrationMode")
    var migrationMode: String? = null,

    @SerializedName("migrationURL")
    var migrationURL: String? = null,

    @SerializedName("upgradeURL")
    var upgradeURL: String? = null,

    @SerializedName("sanityVersion")
    var sanityVersion: String? = null,

    @SerializedName("isSellerPriceEnabled")
    var isSellerPriceEnabled: Boolean? = false,

    @SerializedName("fosLocationTrackingInterval")
    var fosLocationTrackingInterval: String? = null,

    @SerializedName("imageOptimizationEnabled")
    var imageOptimizationEnabled: Boolean? = false,

    @SerializedName("isOfferPersonalizationEnabled")
    var isOfferPersonalizationEnabled: Boolean? = false,

    @SerializedName("isL1L2L3PricingEnabled")
    var isL3Enabled: Boolean? = false,

): Parcelable {

    // Nullable booleans are written as a presence flag followed by the value as 0/1.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The ten string fields come first, in constructor order.
        parcel.writeString(identifier)
        parcel.writeString(currentVersion)
        parcel.writeString(isForceUpdateRequired)
        parcel.writeString(maintenenceMode)
        parcel.writeString(maintenanceUrl)
        parcel.writeString(canDisplayHomeScreen)
        parcel.writeString(migrationMode)
        parcel.writeString(migrationURL)
        parcel.writeString(upgradeURL)
        parcel.writeString(sanityVersion)
        // Copying the mutable property into a local lets Kotlin smart-cast it to a non-null
        // Boolean inside the else branch.
        val isSellerPriceEnabled = this.isSellerPriceEnabled
        if (isSellerPriceEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSellerPriceEnabled) 1 else 0)
        }
        // This string sits between two Booleans because that is its constructor position, and
        // createFromParcel reads it at the same point.
        parcel.writeString(fosLocationTrackingInterval)
        val imageOptimizationEnabled = this.imageOptimizationEnabled
        if (imageOptimizationEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (imageOptimizationEnabled) 1 else 0)
        }
        val isOfferPersonalizationEnabled = this.isOfferPersonalizationEnabled
        if (isOfferPersonalizationEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOfferPersonalizationEnabled) 1 else 0)
        }
        val isL3Enabled = this.isL3Enabled
        if (isL3Enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isL3Enabled) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AndroidApp> {
        override fun createFromParcel(parcel: Parcel): AndroidApp {
            // Arguments are positional and must follow the write order. For each Boolean, the
            // first readInt is the presence flag: null was written as [0], which consumes one int
            // and yields null, while true was written as [1, 1], which consumes two ints and
            // yields true.
            return AndroidApp(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Parcelable.Creator requires this method; it returns an array of the requested size with
         * every slot null.
         */
        override fun newArray(size: Int): Array<AndroidApp?> {
            return arrayOfNulls(size)
        }
    }
}
