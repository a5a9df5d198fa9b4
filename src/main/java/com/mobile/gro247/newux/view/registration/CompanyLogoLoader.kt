package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import com.mobile.gro247.model.login.CustomerDetails
import kotlinx.coroutines.Deferred

/** Shows the downloaded company logo and builds the data-URI image prefix from the logo file name. */
internal class CompanyLogoLoader(
    private val fragment: AddressRegistrationFragmentNewUx,
    private val result: Deferred<Bitmap?>,
    private val customerDetails: CustomerDetails
) {

    suspend fun load() {
        fragment.binding.companyLogo.setImageBitmap(result.await())
        fragment.viewModel.bitmap = result.await()
        // first() throws if company_details is empty.
        val companyLogo = customerDetails.company_details.first().company_logo
        // The extension is the text after the last dot, dot excluded:
        // "https://cdn.example.com/images/logo.png" gives "png".
        val imageExtension = companyLogo.substringAfterLast(".")
        fragment.imagePrefix = "data:image/$imageExtension;base64,"
    }
}
