/*
 * Ends the loading state once the address has been created. Only when createCustomerAddress is
 * non-null does it open a document-selection fragment, with a comingFrom argument, through the
 * hosting registration activity; otherwise nothing else happens.
 */
package com.mobile.gro247.newux.view.registration

import android.os.Bundle
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.model.registration.CreateCustomerAddressResponse

fun AddressRegistrationFragmentTrNewUx.handleAddressCreated(response :CreateCustomerAddressResponse){
    viewModel.setLoading(false)
    if(response.data.createCustomerAddress!=null){
        val bundle = Bundle()
        bundle.putString("comingFrom" , "ReasonForRejection")
        val fragment: BaseFragment = if ("viup".equals("tr", ignoreCase = true)){
            SelectDocumentRegistrationFragmentTrNewUx()
        } else {
            SelectDocumentRegistrationFragmentNewUx()
        }
        // The arguments are set before replaceFragment, so the fragment already has them when it
        // is shown.
        fragment.arguments = bundle
        (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(fragment = fragment)

    }

}
