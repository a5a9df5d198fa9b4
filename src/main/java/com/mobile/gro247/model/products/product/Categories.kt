package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so callers must handle an absent id, level or name.
 */
data class Categories(

      @SerializedName("id")
      val id: String?,

      @SerializedName("level")
      val level: String?,

      @SerializedName("name")
      val name: String?

)
