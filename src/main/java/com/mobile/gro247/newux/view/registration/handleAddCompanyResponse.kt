package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.RegistrationAddCompanyResponse

fun AddressRegistrationFragmentNewUx.handleAddCompanyResponse(it: RegistrationAddCompanyResponse) {
    viewModel.setLoading(false)
    println("OutletProfile-Response::::::$it")
    // Only a response carrying nested data moves on to the location lookup.
    if(it.data != null && it.data!!.data != null) {
        // The validation flag is read but does not decide the flow
        it.data!!.data!!.validate
        // Loading turns back on because the lookup response handler turns it off.
        viewModel.setLoading(true)
        requestLocationLookup()
    }
}
