/*
 * Plain holder with no Gson key names, in which regNo and taxOffice may be null.
 */
package com.mobile.gro247.model.registration

data class CustomerDocument(
    val documentUrl:String,
    val regNo:String?,
    val documentTypeId:String,
    val taxOffice:String?
)
