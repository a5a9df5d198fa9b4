/*
 * Handles a string response by only ending the loading state; the text itself is ignored.
 */
package com.mobile.gro247.newux.view.registration

internal class StringResponseHandler(
    private val fragment: PHAddressRegistrationFragmentNewUx
) : Function1<String, Unit> {
    override fun invoke(s: String) {
        fragment.viewModel.setLoading(false)
    }
}
