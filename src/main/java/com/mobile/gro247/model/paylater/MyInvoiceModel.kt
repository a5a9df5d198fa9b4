/*
 * Models a Gson-parsed invoice list response and lets it travel between Android components as a
 * Parcelable. MyInvoiceModel holds one CustomerInvoices, which holds an array of
 * CustomerInvoiceItem. Writing a MyInvoiceModel writes the nested object, which writes each item
 * through writeTypedArray. Reading rebuilds the same nesting through each class's CREATOR. At
 * every level, the Parcel constructor must read fields in exactly the order its writeToParcel
 * writes them.
 */
package com.mobile.gro247.model.paylater

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MyInvoiceModel(
    @SerializedName("data")
    val `data`: CustomerInvoices
) : Parcelable {
    /**
     * Rebuilds the wrapper from a parcel written by writeToParcel; the CustomerInvoices class
     * loader lets readParcelable find that class's CREATOR, and !! throws NullPointerException if
     * a null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CustomerInvoices::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Android Parcelable contract looks up a static field with that
     * name; newArray only allocates an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<MyInvoiceModel> {
        override fun createFromParcel(parcel: Parcel): MyInvoiceModel {
            return MyInvoiceModel(parcel)
        }

        override fun newArray(size: Int): Array<MyInvoiceModel?> {
            return arrayOfNulls(size)
        }
    }

    data class CustomerInvoices(
        @SerializedName("customerInvoices")
        val customerInvoices: Array<CustomerInvoiceItem>
    ) : Parcelable {
        /**
         * createTypedArray reads the element count and then builds each element with
         * CustomerInvoiceItem.CREATOR, matching the layout that writeTypedArray produces in
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.createTypedArray(CustomerInvoiceItem.CREATOR)!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedArray(customerInvoices, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CustomerInvoices> {
            override fun createFromParcel(parcel: Parcel): CustomerInvoices {
                return CustomerInvoices(parcel)
            }

            override fun newArray(size: Int): Array<CustomerInvoices?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Amounts arrive from JSON as strings, except price_off (Int) and the subtotal and
     * gross_amt_after_discount_including_tax values (Double); the JSON key subtotal maps to the
     * Kotlin field sub_total.
     */
    data class CustomerInvoiceItem(
        @SerializedName("gross_amount")
        val gross_amount: String,
        @SerializedName("discount_amount")
        val discount_amount: String,
        @SerializedName("net_amount")
        val net_amount: String,
        @SerializedName("tax_amount")
        val tax_amount: String,
        @SerializedName("final_amount")
        val final_amount: String,
        @SerializedName("gross_amount_excl_tax")
        val gross_amount_excl_tax: String,
        @SerializedName("price_off")
        val price_off: Int,
        @SerializedName("subtotal")
        val sub_total: Double,
        @SerializedName("scheme_saving")
        val scheme_saving: String,
        @SerializedName("shipping_amount")
        val shipping_amount: String,
        @SerializedName("total_payable")
        val total_payable: String,
        @SerializedName("shipping_tax_amount")
        val shipping_tax_amount: String,
        @SerializedName("shipping_discount")
        val shipping_discount: String,
        @SerializedName("gross_amt_after_discount_including_tax")
        val gross_amt_after_discount_including_tax: Double

    ) : Parcelable {
        /**
         * Reads fields in the declaration order that writeToParcel uses: six strings, an Int, a
         * Double, five strings, then a Double. Adding a field to one method but not the other
         * shifts every later read. Each readString()!! throws if a null string was written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(gross_amount)
            parcel.writeString(discount_amount)
            parcel.writeString(net_amount)
            parcel.writeString(tax_amount)
            parcel.writeString(final_amount)
            parcel.writeString(gross_amount_excl_tax)
            parcel.writeInt(price_off)
            parcel.writeDouble(sub_total)
            parcel.writeString(scheme_saving)
            parcel.writeString(shipping_amount)
            parcel.writeString(total_payable)
            parcel.writeString(shipping_tax_amount)
            parcel.writeString(shipping_discount)
            parcel.writeDouble(gross_amt_after_discount_including_tax)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CustomerInvoiceItem> {
            override fun createFromParcel(parcel: Parcel): CustomerInvoiceItem {
                return CustomerInvoiceItem(parcel)
            }

            override fun newArray(size: Int): Array<CustomerInvoiceItem?> {
                return arrayOfNulls(size)
            }
        }


    }

}
