/*
 * Gson model of one configurable option with its id, label, attribute code and Values list.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class ConfigurableOptions(

      @SerializedName("id")
      val id: Int,

      @SerializedName("label")
      val label: String,

      @SerializedName("attribute_code")
      val attribute_code: String,

      @SerializedName("values")
      var values: List<Values>

)
