/*
 * Holds seven integer packaging and ordering counts that Gson maps from JSON keys of the same
 * names, and writes them to a Parcel so they can be passed between Android components; CREATOR
 * rebuilds an instance from that Parcel through the secondary constructor.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartAttributes(
        @SerializedName("min_piece_per_order")
        val min_piece_per_order: Int,
        @SerializedName("multiple_piece_per_order")
        val multiple_piece_per_order: Int,
        @SerializedName("nb_items_case")
        val nb_items_case: Int,
        @SerializedName("nb_items_pack")
        val nb_items_pack: Int,
        @SerializedName("nb_items_piece")
        val nb_items_piece: Int,
        @SerializedName("nb_items_sachet")
        val nb_items_sachet: Int,
        @SerializedName("nb_items_shrink")
        val nb_items_shrink: Int
) : Parcelable {
    /**
     * The reads go by position: the seven ints come back in the exact order writeToParcel writes
     * them, so adding or reordering a field means changing both places together.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {

            // The write order here sets the Parcel layout that the Parcel constructor reads.
            writeInt(min_piece_per_order)
            writeInt(multiple_piece_per_order)
            writeInt(nb_items_case)
            writeInt(nb_items_pack)
            writeInt(nb_items_piece)
            writeInt(nb_items_sachet)
            writeInt(nb_items_shrink)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartAttributes> {
        override fun createFromParcel(parcel: Parcel): CartAttributes {
            return CartAttributes(parcel)
        }

        override fun newArray(size: Int): Array<CartAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
