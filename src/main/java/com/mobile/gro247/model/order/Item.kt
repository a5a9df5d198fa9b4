/*
 * Holds one order line item, with its requested, authorized, approved and returned quantities,
 * return reason and pricing, which Gson fills from snake_case JSON keys and which Android passes
 * between components as a Parcelable. writeToParcel flattens the fields in declaration order. The
 * Parcel constructor reads them back in exactly that order, and the CREATOR companion is what
 * Android calls to rebuild an Item or an array of them.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("entity_id") val entity_id: String,
    @SerializedName("rma_entity_id") val rmaEntityId: Int,
    @SerializedName("is_qty_decimal") val is_qty_decimal: Int,
    @SerializedName("qty_requested") val qty_requested: Int,
    @SerializedName("qty_authorized") val qtyAuthorized: String,
    @SerializedName("qty_approved") val qtyApproved: String,
    @SerializedName("status") val status: String,
    @SerializedName("order_item_id") val order_item_id: String,
    @SerializedName("product_name") val productName: String,
    @SerializedName("qty_returned") val qtyReturned: String,
    @SerializedName("product_sku") val productSku: String,
    @SerializedName("product_admin_name") val product_admin_name: String,
    @SerializedName("condition") val condition: Boolean,
    @SerializedName("reason") val reason: String,
    @SerializedName("reason_other") val reasonOther: String,
    @SerializedName("margin") val margin: Double,
    @SerializedName("list_price") val listPrice: Double,
    @SerializedName("selling_price") val sellingPrice: Double,
    @SerializedName("image") val image: String,
    @SerializedName("mrp") val mrp: Double,
    @SerializedName("item_price") val item_price: Double,
    @SerializedName("total_discount_amount") val total_discount_amount: Double,
    @SerializedName("total_tax_amount") val total_tax_amount: Double,
    @SerializedName("row_total") val row_total: Double,
    @SerializedName("is_foc") val is_foc: Double,
    @SerializedName("tax_percent") val taxPercent: Double
) : Parcelable {
    // Each read must match the type and position of the matching write in writeToParcel, since a
    // Parcel holds no field names. Reordering or adding a field on only one side shifts every
    // later value. The !! on each readString throws if a null string was read.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entity_id)
        parcel.writeInt(rmaEntityId)
        parcel.writeInt(is_qty_decimal)
        parcel.writeInt(qty_requested)
        parcel.writeString(qtyAuthorized)
        parcel.writeString(qtyApproved)
        parcel.writeString(status)
        parcel.writeString(order_item_id)
        parcel.writeString(productName)
        parcel.writeString(qtyReturned)
        parcel.writeString(productSku)
        parcel.writeString(product_admin_name)
        // Parcel has no boolean writer, so condition is stored as one byte, 1 or 0. The
        // constructor turns it back with != 0, so any nonzero byte reads as true.
        parcel.writeByte(if (condition) 1 else 0)
        parcel.writeString(reason)
        parcel.writeString(reasonOther)
        parcel.writeDouble(margin)
        parcel.writeDouble(listPrice)
        parcel.writeDouble(sellingPrice)
        parcel.writeString(image)
        parcel.writeDouble(mrp)
        parcel.writeDouble(item_price)
        parcel.writeDouble(total_discount_amount)
        parcel.writeDouble(total_tax_amount)
        parcel.writeDouble(row_total)
        parcel.writeDouble(is_foc)
        parcel.writeDouble(taxPercent)
    }

    // Returns 0 because the object holds no file descriptors needing special marshalling.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit the static CREATOR field that the Parcelable
    // contract looks up by reflection.
    companion object CREATOR : Parcelable.Creator<Item?> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        /**
         * Android fills the typed array afterwards, so it starts as size nulls, which is why the
         * element type is Item?.
         */
        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
