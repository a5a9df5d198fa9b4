/*
 * Wraps one OrderDetails read from the JSON key salesOrder and makes it Parcelable by handing all
 * parcel work to OrderDetails, so the wrapper writes nothing of its own.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class DataModel(
        @SerializedName("salesOrder") val salesOrder: OrderDetails
):Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
                salesOrder.writeToParcel(out, flags)
        }
        override fun describeContents(): Int {
                return 0
        }
        companion object CREATOR : Parcelable.Creator<DataModel> {
                override fun createFromParcel(parcel: Parcel): DataModel {
                        // Reads back exactly what writeToParcel wrote, using the OrderDetails
                        // creator, so the read and write sides must stay in step.
                        return DataModel(parcelableCreator<OrderDetails>().createFromParcel(parcel))
                }
                override fun newArray(size: Int): Array<DataModel?> {
                        return arrayOfNulls(size)
                }
        }
}
