/*
 * Holds a set of display texts and settings read from JSON through Gson, and lets that set be
 * passed between Android components as a Parcelable. Gson fills each property from the JSON key
 * named in its SerializedName annotation. The parcel path runs from writeToParcel to
 * CREATOR.createFromParcel and then to the secondary constructor, which reads the values back in
 * the same order they were written. The nullable nested AndroidApp and the nullable Boolean are
 * each preceded by an int presence flag, so a null written out comes back as null.
 */
package com.mobile.gro247.model.marketconfig

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable vars, and most default to null. The exceptions are androidApp, which
 * defaults to a fresh AndroidApp; the two pilot footer strings, which default to empty; and
 * pilotModeFooterEnabled, which defaults to false. Because of this, an instance built with no
 * arguments is not equal to one read from a parcel whose fields were null.
 */
data class MaintenanceApiResponse(
    @SerializedName("market")
    var market: String? = null,
    @SerializedName("appName")
    var appName: String? = null,
    @SerializedName("configVersion")
    var configVersion: String? = null,
    @SerializedName("updatedDateTime")
    var updatedDateTime: String? = null,
    @SerializedName("migrationTitle")
    var migrationTitle: String? = null,
    @SerializedName("migrationTitle_th")
    var migrationTitle_th: String? = null,
    @SerializedName("migrationDescription")
    var migrationDescription: String? = null,
    @SerializedName("migrationDescription_th")
    var migrationDescription_th: String? = null,
    @SerializedName("migrationContactUsHeading")
    var migrationContactUsHeading: String? = null,
    @SerializedName("migrationContactUsHeading_th")
    var migrationContactUsHeading_th: String? = null,
    @SerializedName("migrationContactUsMobile")
    var migrationContactUsMobile: String? = null,
    @SerializedName("migrationContactUsEmail")
    var migrationContactUsEmail: String? = null,
    @SerializedName("maintenanceModeTitle")
    var maintenanceModeTitle: String? = null,
    @SerializedName("maintenanceModeTitle_th")
    var maintenanceModeTitle_th: String? = null,
    @SerializedName("maintenanceModeDescription")
    var maintenanceModeDescription: String? = null,
    @SerializedName("maintenanceModeDescription_th")
    var maintenanceModeDescription_th: String? = null,
    @SerializedName("maintenanceModeTimeSlotText")
    var maintenanceModeTimeSlotText: String? = null,
    @SerializedName("maintenanceModeTimeSlotText_th")
    var maintenanceModeTimeSlotText_th: String? = null,
    @SerializedName("upgradeTitle")
    var upgradeTitle: String? = null,
    @SerializedName("upgradeTitle_th")
    var upgradeTitle_th: String? = null,
    @SerializedName("upgradeDescription")
    var upgradeDescription: String? = null,
    @SerializedName("upgradeDescription_th")
    var upgradeDescription_th: String? = null,
    @SerializedName("upgradeButtonText")
    var upgradeButtonText: String? = null,
    @SerializedName("upgradeButtonText_th")
    var upgradeButtonText_th: String? = null,
    @SerializedName("androidApp")
    var androidApp: AndroidApp? = AndroidApp(),
    @SerializedName("pilotModeFooterText")
    var pilotModeFooterText: String? = "",
    @SerializedName("pilotModeFooterImage")
    var pilotModeFooterImage: String? = "",
    @SerializedName("maintenanceModeApologizeMessage")
    var maintenanceModeApologizeMessage: String? = null,
    @SerializedName("maintenanceModeThankyouMessage")
    var maintenanceModeThankyouMessage: String? = null,
    @SerializedName("maintenanceModeThankyouMessage_th")
    var maintenanceModeThankyouMessage_th: String? = null,
    @SerializedName("maintenanceModeSupportTitle")
    var maintenanceModeSupportTitle: String? = null,
    @SerializedName("maintenanceModeSupportTitle_th")
    var maintenanceModeSupportTitle_th: String? = null,
    @SerializedName("pilotModeFooterEnabled")
    var pilotModeFooterEnabled: Boolean? = false,
    @SerializedName("maintenanceModeStartTime")
    var maintenanceModeStartTime: String? = null,
    @SerializedName("maintenanceModeEndTime")
    var maintenanceModeEndTime: String? = null,
    @SerializedName("maintenanceTimeDuration")
    var maintenanceTimeDuration: String? = null
) : Parcelable {
    // Arguments are positional, so each read lands in the property at that position. Adding,
    // removing or moving a property needs the same change here, in writeToParcel and in the
    // primary constructor, or every later value shifts into the wrong field.
    constructor(parcel: Parcel) : this(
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else AndroidApp.CREATOR.createFromParcel(parcel),
        ((parcel.readString())),
        ((parcel.readString())),
        ((parcel.readString())),
        ((parcel.readString())),
        ((parcel.readString())),
        ((parcel.readString())),
        ((parcel.readString())),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        ((parcel.readString())),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Writes 24 strings, then a flag and the nested AndroidApp, then seven strings, then a flag
    // and an int for the Boolean, then three strings. The constructor consumes this layout in
    // exactly that order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
        parcel.writeString(appName)
        parcel.writeString(configVersion)
        parcel.writeString(updatedDateTime)
        parcel.writeString(migrationTitle)
        parcel.writeString(migrationTitle_th)
        parcel.writeString(migrationDescription)
        parcel.writeString(migrationDescription_th)
        parcel.writeString(migrationContactUsHeading)
        parcel.writeString(migrationContactUsHeading_th)
        parcel.writeString(migrationContactUsMobile)
        parcel.writeString(migrationContactUsEmail)
        parcel.writeString(maintenanceModeTitle)
        parcel.writeString(maintenanceModeTitle_th)
        parcel.writeString(maintenanceModeDescription)
        parcel.writeString(maintenanceModeDescription_th)
        parcel.writeString(maintenanceModeTimeSlotText)
        parcel.writeString(maintenanceModeTimeSlotText_th)
        parcel.writeString(upgradeTitle)
        parcel.writeString(upgradeTitle_th)
        parcel.writeString(upgradeDescription)
        parcel.writeString(upgradeDescription_th)
        parcel.writeString(upgradeButtonText)
        parcel.writeString(upgradeButtonText_th)
        // A flag of 0 marks a null androidApp. The constructor checks the flag and calls
        // AndroidApp.CREATOR only when the flag is non-zero.
        if (androidApp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes straight into this same parcel. AndroidApp.CREATOR must
            // read back exactly what AndroidApp.writeToParcel writes, or the seven strings that
            // follow would be read from the wrong positions.
            androidApp!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(pilotModeFooterText)
        parcel.writeString(pilotModeFooterImage)
        parcel.writeString(maintenanceModeApologizeMessage)
        parcel.writeString(maintenanceModeThankyouMessage)
        parcel.writeString(maintenanceModeThankyouMessage_th)
        parcel.writeString(maintenanceModeSupportTitle)
        parcel.writeString(maintenanceModeSupportTitle_th)
        // A Boolean? cannot go through a single int, so it takes two. For example, false writes 1
        // then 0, and null writes only 0. When reading, the first readInt of 1 means a value
        // follows, and the second readInt of 0 gives false.
        if (pilotModeFooterEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (pilotModeFooterEnabled == true) 1 else 0)
        }
        // These three strings come last on both the write and the read side. A new field added
        // after them must be appended in the same place in both.
        parcel.writeString(maintenanceModeStartTime)
        parcel.writeString(maintenanceModeEndTime)
        parcel.writeString(maintenanceTimeDuration)
    }

    // Returns 0 because none of the written values are file descriptors or other special objects
    // that would need a flag.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR exposes it as the static CREATOR field that Android
    // looks up to rebuild Parcelable instances.
    companion object CREATOR : Parcelable.Creator<MaintenanceApiResponse> {
        override fun createFromParcel(parcel: Parcel): MaintenanceApiResponse {
            return MaintenanceApiResponse(parcel)
        }

        /**
         * Returns an array filled with nulls, as Parcelable.Creator expects, for the caller to
         * fill in.
         */
        override fun newArray(size: Int): Array<MaintenanceApiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
