/*
 * Gson model holding seven integer values for a product, each read from the JSON key of the same
 * name.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-nullable Int, so each key is expected to carry a JSON number.
 */
data class Attributes (

      @SerializedName("min_piece_per_order")
      val min_piece_per_order:Int,

      @SerializedName("multiple_piece_per_order")
      val multiple_piece_per_order:Int,

      @SerializedName("nb_items_case")
      val nb_items_case:Int,

      @SerializedName("nb_items_pack")
      val nb_items_pack:Int,

      @SerializedName("nb_items_piece")
      val nb_items_piece:Int,

      @SerializedName("nb_items_sachet")
      val nb_items_sachet:Int,

      @SerializedName("nb_items_shrink")
      val nb_items_shrink:Int

)
