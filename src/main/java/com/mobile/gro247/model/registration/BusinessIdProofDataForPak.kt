/*
 * Carries a business proof document's type, image and registration number, with optional extra
 * details.
 */
package com.mobile.gro247.model.registration

data class BusinessIdProofDataForPak(
    val documentTypeId: String,
    val imageData: String,
    val registrationNumber: String,
    val taxOffice: String = "null",
    val legalname: String = "null",
    val number: String = "null",
    val userName: String = "null",
    val dateOfRegistration: String? = null,
    val dateOfBirth: String? = null,
    val address: String = "null",
)
