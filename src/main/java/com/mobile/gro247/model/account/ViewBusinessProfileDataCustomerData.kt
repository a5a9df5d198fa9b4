/*
 * Customer section of the business profile, holding names, addresses and company details as
 * arrays, and document details as a list.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class ViewBusinessProfileDataCustomerData (
    @SerializedName("firstname") val firstname: String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("addresses") val addresses: Array<ViewBusinessProfileAddresses>,
    @SerializedName("company_details") val company_details: Array<CompanyDetails>,
    @SerializedName("document_details") val document_details: List<BusinessDocumentDetails>
)
