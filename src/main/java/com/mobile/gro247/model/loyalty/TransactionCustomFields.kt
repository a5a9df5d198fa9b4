/*
 * Wraps the JSON "field" array of transaction custom fields, starting empty when built directly.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TransactionCustomFields(
    @SerializedName("field")
    var field: ArrayList<TransactionField> = ArrayList()
): Serializable
