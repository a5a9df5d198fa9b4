/*
 * Lets an optional Companies value travel through Android Parcels; writeToParcel and
 * createFromParcel each handle exactly one value, so they must stay in step.
 */
package com.mobile.gro247.model.fos

import android.os.Parcel
import android.os.Parcelable

data class SalesRepMarketArea(
    var companies: Companies? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) =
        out.writeValue(companies)

    companion object {
        // @JvmField makes CREATOR a static field, which is how Android finds a Parcelable's
        // creator.
        @JvmField
        val CREATOR = object : Parcelable.Creator<SalesRepMarketArea> {

            override fun createFromParcel(parcel: Parcel) =
                SalesRepMarketArea(parcel.readValue(SalesRepMarketArea::class.java.classLoader) as Companies?)

            override fun newArray(size: Int) = arrayOfNulls<SalesRepMarketArea>(size)
        }
    }
}
