/*
 * Holds the list of TransactionField entries read from the JSON key field.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The list starts empty when no value is passed.
 */
data class StatementExtendedFields(
    @SerializedName("field")
    var field: ArrayList<TransactionField> = arrayListOf()
) : Serializable
