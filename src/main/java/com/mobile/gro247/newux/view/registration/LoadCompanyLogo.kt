package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import com.mobile.gro247.model.login.CustomerDetails
import kotlinx.coroutines.Deferred

suspend fun THAddressRegistrationFragmentNewUx.loadCompanyLogo(result : Deferred<Bitmap?>, customerDetails : CustomerDetails){
    binding.imageUpload.setImageBitmap(result.await())
    // Awaiting a completed Deferred again returns the same result without reloading.
    viewModel.bitmap = result.await()

    val suffix = customerDetails.company_details.first().company_logo
    // Takes the text from the first "." at index 6 or later, dot included; throws if the company
    // list is empty or no such dot exists.
    val fileNameSuffix = suffix.substring(suffix!!.indexOf(".", 6))
    addressPrefix = "data:image/$fileNameSuffix;base64,"
}
