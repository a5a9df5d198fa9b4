package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import com.mobile.gro247.model.login.CustomerDetails
import kotlinx.coroutines.Deferred

suspend fun AddressRegistrationFragmentTrNewUx.showCompanyLogo(
    result: Deferred<Bitmap?>,
    customerDetails: CustomerDetails
) {
    // A second await on the same Deferred returns the same bitmap and does not load it again.
    binding.imageUpload.setImageBitmap(result.await())
    viewModel.bitmap = result.await()
    val companyLogo = customerDetails.company_details.first().company_logo
    // This needs at least one company detail; the extension is the text after the last dot.
    imagePrefix = "data:image/" + companyLogo.substringAfterLast(".") + ";base64,"
}
