/*
 * Carries product display data between Android components by flattening it into a Parcel and
 * rebuilding it field by field. writeToParcel writes twelve values and Creator reads them back in
 * exactly that sequence, so both lists must change together.
 */
package com.mobile.gro247.utility.model

import android.os.Parcel
import android.os.Parcelable

data class ProductUIModel(
var sku: String = "",
var productName: String = "",
var productID:String = "",
var regularPrice:Double = 0.0,
var finalPrice:Double = 0.0,
var saleableQty:String = "",
var onlyStock:String = "",
var availabilty:String = "",
var principleName:String = "",
val small_image:String = "",
var priceMarginPercentage: Double = 0.0,
var cartDetailsJson: String = ""

): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(sku)
            writeString(productName)
            writeString(productID)
            writeDouble(regularPrice)
            writeDouble(finalPrice)
            writeString(saleableQty)
            writeString(onlyStock)
            writeString(availabilty)
            writeString(principleName)
            writeString(small_image)
            writeDouble(priceMarginPercentage)
            writeString(cartDetailsJson)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductUIModel> = Creator()
    }

    class Creator : Parcelable.Creator<ProductUIModel> {
        /**
         * Each readString is forced non-null with !!, so a parcel holding a null string throws
         * here instead of falling back to the constructor defaults.
         */
        override fun createFromParcel(input: Parcel): ProductUIModel {
            return ProductUIModel(
                input.readString()!!,
                input.readString()!!,
                input.readString()!!,
                input.readDouble(),
                input.readDouble(),
                input.readString()!!,
                input.readString()!!,
                input.readString()!!,
                input.readString()!!,
                input.readString()!!,
                input.readDouble(),
                input.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductUIModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
}
