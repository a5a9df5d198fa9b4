/*
 * Groups a business ID document's image data with its registration number, tax office and legal
 * name.
 */
package com.mobile.gro247.model.registration

data class BusinessIdProofDataForTR(
    val documentTypeId: String,
    val imageData: String,
    val registrationNumber: String,
    val taxOffice: String,
    val legalname:String
)
