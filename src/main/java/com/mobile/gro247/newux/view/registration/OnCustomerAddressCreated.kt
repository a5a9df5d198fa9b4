package com.mobile.gro247.newux.view.registration

import android.os.Bundle
import com.mobile.gro247.model.registration.CreateCustomerAddressResponse

internal suspend fun AddressRegistrationFragmentTrNewUx.onCustomerAddressCreated(it: CreateCustomerAddressResponse) {
    viewModel.setLoading(false)
    // Once the address exists the document step opens; a null result leaves the user on this screen.
    if (it.data.createCustomerAddress != null) {
        val bundle = Bundle()
        bundle.putString("comingFrom", "ReasonForRejection")
        val fragment = SelectDocumentRegistrationFragmentNewUx()
        fragment.arguments = bundle
        (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(fragment)
    }
}
