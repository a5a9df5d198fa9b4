/*
 * Wraps the addCustomerDocument object, whose result string is read nested inside it.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class AddCustomerDocumentData(
    @SerializedName("addCustomerDocument")
    val addCustomerDocument: AddCustomerDocument
)
