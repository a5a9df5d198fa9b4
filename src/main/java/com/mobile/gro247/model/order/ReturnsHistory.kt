/*
 * Holds one return request record as parsed from JSON by Gson and lets it pass between Android
 * components as a Parcelable. Gson fills each field from the JSON key named in its SerializedName
 * annotation. writeToParcel flattens the fields into a Parcel, and the CREATOR companion rebuilds
 * an instance through the secondary constructor. That constructor reads values strictly by
 * position, so adding, removing or reordering a field means changing the primary constructor, the
 * Parcel constructor and writeToParcel together.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Amounts arrive in mixed forms: document_amount and credit_note_balance are kept as strings,
 * while the four total fields are doubles.
 */
data class ReturnsHistory(
    @SerializedName("entity_id")
    val entityID: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("is_active")
    val isActive: Int,
    @SerializedName("increment_id")
    val incrementID: String,
    @SerializedName("date_requested")
    val dateRequested: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("order_increment_id")
    val orderIncrementId: String,
    @SerializedName("store_id")
    val storeId: Int,
    @SerializedName("customer_id")
    val customerId: Int,
    @SerializedName("customer_custom_email")
    val customerCustomEmail: String,
    @SerializedName("protect_code")
    val protectCode: String,
    @SerializedName("comment")
    val comment: String,

    @SerializedName("seller_code")
    val seller_code: String,
    @SerializedName("invoice_document_number")
    val invoice_document_number: String,
    @SerializedName("rma_document_number")
    val rma_document_number: String,
    @SerializedName("payment_mode")
    val payment_mode: String,
    @SerializedName("company_id")
    val company_id: String,
    @SerializedName("currency_code")
    val currency_code: String,
    @SerializedName("document_amount")
    val document_amount: String,
    @SerializedName("updated_at")
    val updated_at: String,
    @SerializedName("total_gross_amount")
    val total_gross_amount: Double,
    @SerializedName("total_discount_amount")
    val total_discount_amount: Double,
    @SerializedName("total_tax_amount")
    val total_tax_amount: Double,
    @SerializedName("total_refund_amount")
    val total_refund_amount: Double,
    @SerializedName("items")
    val items: List<Item>,
    @SerializedName("credit_note")
    val credit_note: String,
    @SerializedName("credit_note_balance")
    val credit_note_balance: String
) :
    Parcelable {
    // Arguments are read in the same order and with the same types that writeToParcel writes them.
    // For example, the third value is readInt for isActive, matching writeInt(isActive). A
    // mismatch would shift every later read. A string that was written as null makes its !! throw
    // NullPointerException. Null entries in the item list are dropped by filterNotNull.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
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
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.createTypedArrayList(Item)!!.filterNotNull(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    // Field order here is the wire format that the Parcel constructor expects.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entityID)
        parcel.writeString(status)
        parcel.writeInt(isActive)
        parcel.writeString(incrementID)
        parcel.writeString(dateRequested)
        parcel.writeString(orderId)
        parcel.writeString(orderIncrementId)
        parcel.writeInt(storeId)
        parcel.writeInt(customerId)
        parcel.writeString(customerCustomEmail)
        parcel.writeString(protectCode)
        parcel.writeString(comment)
        parcel.writeString(seller_code)
        parcel.writeString(invoice_document_number)
        parcel.writeString(rma_document_number)
        parcel.writeString(payment_mode)
        parcel.writeString(company_id)
        parcel.writeString(currency_code)
        parcel.writeString(document_amount)
        parcel.writeString(updated_at)
        parcel.writeDouble(total_gross_amount)
        parcel.writeDouble(total_discount_amount)
        parcel.writeDouble(total_tax_amount)
        parcel.writeDouble(total_refund_amount)
        // The list is written so that createTypedArrayList(Item) in the Parcel constructor can
        // read it back, using the Item type's own Parcelable code for each entry.
        parcel.writeTypedList(items)
        parcel.writeString(credit_note)
        parcel.writeString(credit_note_balance)
    }

    // Zero marks that the contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
    // looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<ReturnsHistory> {
        override fun createFromParcel(parcel: Parcel): ReturnsHistory {
            return ReturnsHistory(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel to fill when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<ReturnsHistory?> {
            return arrayOfNulls(size)
        }
    }
}
