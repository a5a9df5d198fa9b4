/*
 * When the address-creation response carries a createCustomerAddress result, opens the document
 * selection step with "ReasonForRejection" as its comingFrom argument; a null result only ends the
 * loading state.
 */
package com.mobile.gro247.newux.view.registration

import android.os.Bundle
import com.mobile.gro247.model.registration.CreateCustomerAddressResponse

/**
 * Moves on to the document selection step once the customer address exists.
 */
internal class CreateCustomerAddressResponseHandler(private val fragment: THAddressRegistrationFragmentNewUx) {

    fun handle(
        response: CreateCustomerAddressResponse
    ) {
        fragment.viewModel.setLoading(false)
        response.data.createCustomerAddress?.let {
            val args = Bundle()
            args.putString("comingFrom", "ReasonForRejection")
            // This local shadows the fragment property, so the host activity below is reached
            // through this.fragment.
            val fragment = SelectDocumentRegistrationFragmentNewUx()
            fragment.arguments = args
            (this.fragment.activity as MobileRegistrationActivityNewUx?)?.replaceFragment(fragment)
        }
    }
}
