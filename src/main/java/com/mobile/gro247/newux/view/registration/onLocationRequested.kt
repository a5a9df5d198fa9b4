/*
 * Handles a location request by calling requestLocation; the passed value is ignored.
 */
package com.mobile.gro247.newux.view.registration

fun PHAddressRegistrationFragmentNewUx.onLocationRequested(value: String) =
        requestLocation()
