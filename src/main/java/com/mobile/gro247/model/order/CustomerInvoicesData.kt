/*
 * Holds the list of invoices found under the "customerInvoices" key of the response data.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class CustomerInvoicesData(
    @SerializedName("customerInvoices")
    val customerInvoices: ArrayList<CustomerInvoices>
)
