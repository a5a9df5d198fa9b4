/*
 * Turns off the fragment's loading state when a string result arrives, and ignores the string
 * itself.
 */
package com.mobile.gro247.newux.view.registration

class InitClickListenerStringHandler(
    private val fragment: THAddressRegistrationFragmentNewUx
) : suspend (String) -> Unit {
    override suspend fun invoke(s: String) {
        fragment.viewModel.setLoading(false)
    }
}
