/*
 * Carries the payment method, payment status and transaction status time of a digital payment,
 * read by Gson from JSON and passed between Android components as a Parcelable.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DigitalPamentDetails(
        @SerializedName("payment_method") val payment_method: String,
        @SerializedName("payment_status") val payment_status: String,
        @SerializedName("transaction_status_time") val transaction_status_time: String
):Parcelable {
        /**
         * Writes the three strings in field order, and createFromParcel reads them back in that
         * same order, so changing one side without the other swaps the values.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(payment_method)
                out.writeString(payment_status)
                out.writeString(transaction_status_time)
        }
        override fun describeContents(): Int {
                return 0
        }
        companion object CREATOR : Parcelable.Creator<DigitalPamentDetails> {
                /**
                 * The !! assertions hold for parcels made by writeToParcel, because all three
                 * fields are non-null.
                 */
                override fun createFromParcel(parcel: Parcel): DigitalPamentDetails {
                        return DigitalPamentDetails(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!
                        )
                }

                override fun newArray(size: Int): Array<DigitalPamentDetails?> {
                        return arrayOfNulls(size)
                }
        }
}
