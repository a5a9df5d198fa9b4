/*
 * Waits for the logo bitmap, shows it and stores it on the view model, then sets the fragment's
 * base64 data-URI prefix from the logo's file extension.
 */
package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import com.mobile.gro247.model.login.CustomerDetails
import kotlinx.coroutines.Deferred

class ShowUserDataLambda(
  private val fragment: PHAddressRegistrationFragmentNewUx,
  private val result: Deferred<Bitmap?>,
  private val customerDetails: CustomerDetails,
) {

  suspend operator fun invoke() {
    fragment.binding.companyLogo.setImageBitmap(result.await())
    fragment.viewModel.bitmap = result.await()
    val imageBase = customerDetails.company_details.first().company_logo
    // Data URI prefix built from the logo's file extension
    val extension = imageBase.substring(imageBase.lastIndexOf(".") + 1)
    // For example, "x/logo.png" gives "png". With no dot, lastIndexOf returns -1 and the whole
    // name is used.
    fragment.imageBase = "data:image/${extension};base64,"
  }
}
