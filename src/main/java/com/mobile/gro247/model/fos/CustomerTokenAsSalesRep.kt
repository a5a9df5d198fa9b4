/*
 * Wraps the generateCustomerTokenAsSalesRep JSON object, exposed as data of type SalesRepToken.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class CustomerTokenAsSalesRep (
    @SerializedName("generateCustomerTokenAsSalesRep")
    val data: SalesRepToken

)
