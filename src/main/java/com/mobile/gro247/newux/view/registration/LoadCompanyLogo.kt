package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import com.mobile.gro247.model.login.CustomerDetails
import kotlinx.coroutines.Deferred

suspend fun THAddressRegistrationFragmentNewUx.loadCompanyLogo(result : Deferred<Bitmap?>, customerDetails : CustomerDetails){
    binding.imageUpload.setImageBitmap(result.await())
    // Awaiting a completed Deferred again returns the same result without reloading.
    viewModel.bitmap = result.await()

    val suffix = customerDetails.company_details.first().company_logo
    // Takes the text after the last "." in the logo URL, dot excluded; throws if the company
    // list is empty.
    val fileNameSuffix = suffix!!.substringAfterLast(".")
    addressPrefix = "data:image/$fileNameSuffix;base64,"
}
