/*
 * Handles an error response string: it ends the loading state, shows the text to the user as a
 * short toast and also prints it to standard output.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.Toast

internal class ErrorResponseHandler(
    private val fragment: PHAddressRegistrationFragmentNewUx
) : Function1<String, Unit> {
    override fun invoke(html_response: String) {
        fragment.viewModel.setLoading(false)
        Toast.makeText(fragment.requireActivity(), html_response, Toast.LENGTH_SHORT).show()
        println("Error-Response::::::$html_response")
    }
}
