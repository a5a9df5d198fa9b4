/*
 * Ends the loading state on an address failure, then shows the error as a short toast and prints
 * it.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.Toast

fun AddressRegistrationFragmentTrNewUx.showAddressError(error: String){
    viewModel.setLoading(false)
    Toast.makeText(requireActivity(),error, Toast.LENGTH_SHORT).show()
    println("Error-Response::::::" + error)

}
