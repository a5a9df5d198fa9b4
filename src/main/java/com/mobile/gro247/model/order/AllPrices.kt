/*
 * Carries an order's price breakdown, mapped from JSON keys by Gson annotations, and passes it
 * between Android components as a Parcelable with hand-written serialization. writeToParcel and
 * CREATOR.createFromParcel must stay in lock-step: fields are written and read in the same
 * constructor order, and the nested totals and margin objects handle their own parcel data. Each
 * nullable field is preceded by an int flag that tells the reader whether a value follows.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.cart.AppliedTaxes
import com.mobile.gro247.model.cart.CartGrandTotal
import kotlinx.parcelize.parcelableCreator

/**
 * An order details of the All Prices property
 */

data class AllPrices(
    @SerializedName("totals")
    val totals: Totals,
    @SerializedName("total_msrp")
    val total_msrp: Double,
    @SerializedName("cart_margin")
    val cart_margin: Cart_margin,
    @SerializedName("gross_amount")
    val gross_amount: Double,
    @SerializedName("total_discount")
    val total_discount: Double,
    @SerializedName("scheme_saving")
    val thai_scheme_saving: Double,
    @SerializedName("gross_amt_after_discount")
    val thai_gross_amt_after_scheme_saving: Double,
    @SerializedName("gross_amt_after_discount_including_tax")
    val gross_amt_after_discount_including_tax: Double,
    @SerializedName("grand_total")
    val grand_total: CartGrandTotal?,
    @SerializedName("applied_taxes")
    val applied_taxes: Array<com.mobile.gro247.model.cart.AppliedTaxes>?,
    @SerializedName("cart_savings")
    val cart_savings: Double?,

    @SerializedName("items_row_total")
    val items_row_total: Double?,
    ) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel stores no field names, so adding, removing or reordering a write here needs the
     * same change in createFromParcel, or every later read gets the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        totals.writeToParcel(out, flags)
        out.writeDouble(total_msrp)
        cart_margin.writeToParcel(out, flags)
        out.writeDouble(gross_amount)
        out.writeDouble(total_discount)
        out.writeDouble(thai_scheme_saving)
        out.writeDouble(thai_gross_amt_after_scheme_saving)
        out.writeDouble(gross_amt_after_discount_including_tax)
        out.writeParcelable(grand_total, flags)
        // A nullable array is written as a flag (0 = null, 1 = present), then its length, then
        // each element; two taxes write 1, 2, tax, tax.
        if (applied_taxes == null) out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeInt(applied_taxes.size)
            for (x in applied_taxes){
                out.writeParcelable(x, flags)
            }
        }

        // Nullable doubles use the same flag: 0 alone for null, or 1 then the value, so a saving
        // of 12.5 writes 1 then 12.5.
        if (cart_savings==null) out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeDouble(cart_savings)
        }
        if (items_row_total==null) out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeDouble(items_row_total)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllPrices> = object : Parcelable.Creator<AllPrices> {
            // Kotlin evaluates arguments left to right, which keeps these sequential reads aligned
            // with the write order; in each nullable group the first readInt is the flag and, for
            // the array, the second is its length.
            override fun createFromParcel(parcel: Parcel) = AllPrices(
                Totals.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcelableCreator<Cart_margin>().createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readParcelable(AllPrices::class.java.classLoader),
                if (parcel.readInt() == 0) null else Array(parcel.readInt()){
                    // The non-null assertion throws if any element reads back null.
                    parcel.readParcelable<AppliedTaxes>(AllPrices::class.java.classLoader)!!
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),


            )

            override fun newArray(size: Int) = arrayOfNulls<AllPrices?>(size)
        }
    }

}
