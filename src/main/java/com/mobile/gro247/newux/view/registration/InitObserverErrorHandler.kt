/*
 * Reports an error message: it ends loading, shows the message as a short toast over the
 * fragment's activity and prints it to standard output.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.Toast

class InitObserverErrorHandler(
    private val fragment: THAddressRegistrationFragmentNewUx
) : suspend (String) -> Unit {
    override suspend fun invoke(s: String) {
        fragment.viewModel.setLoading(false)
        Toast.makeText(fragment.requireActivity(), s, Toast.LENGTH_SHORT).show()
        println("Error-Response::::::$s")
    }
}
