/*
 * Pairs an uploaded document bitmap with its registration number and document type.
 */
package com.mobile.gro247.model.registration

import android.graphics.Bitmap

data class BusinessIdUploaded(
    val imageUploaded: Bitmap,
    val registrationNumber:String,
    val documentTypeId:String
)
