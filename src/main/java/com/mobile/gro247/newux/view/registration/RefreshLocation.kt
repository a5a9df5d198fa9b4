/*
 * Responds to a location refresh by requesting location access again.
 */
package com.mobile.gro247.newux.view.registration

internal suspend fun AddressRegistrationFragmentTrNewUx.refreshLocation(message: String) {
    requestLocationAccess()
}
