package com.mobile.gro247.viewmodel.fos

/**
 * Has an empty body; calling it has no effect.
 */
internal fun FosConfirmDetailsViewModel.performEmailAvailability() {
    // Does nothing; email availability is not checked here.
}
