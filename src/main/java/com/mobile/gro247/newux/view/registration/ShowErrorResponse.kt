/*
 * Ends loading, then shows the error text as a short toast and prints it to standard output.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.Toast

internal suspend fun AddressRegistrationFragmentNewUx.showErrorResponse(it: String) {
    viewModel.setLoading(false)
    Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
    println("Error-Response::::::$it")
}
