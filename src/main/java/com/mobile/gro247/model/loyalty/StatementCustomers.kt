/*
 * Wraps the list of StatementCustomer entries found under the JSON key customer.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The list starts empty when no value is passed.
 */
data class StatementCustomers(
    @SerializedName("customer")
    var customer: ArrayList<StatementCustomer> = arrayListOf()
) : Serializable
