/*
 * Logs an add-company response and, only when its nested data is present, requests a location
 * lookup on the fragment.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.RegistrationAddCompanyResponse

internal class AddCompanyResponseHandler(private val fragment: AddressRegistrationFragmentNewUx) {

    fun invoke(response: RegistrationAddCompanyResponse) {
        println("OutletProfile-Response::::::$response")
        // Null data at either level skips the lookup.
        response.data?.data?.let {
            it.validate
            AddressRegistrationFragmentNewUx.requestLocationLookup(fragment)
        }
    }
}
