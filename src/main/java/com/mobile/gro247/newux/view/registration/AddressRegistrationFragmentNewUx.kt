package com.mobile.gro247.newux.view.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentAddressRegistrationBinding
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.model.registration.CreateCustomerAddressResponse
import com.mobile.gro247.newux.view.registration.social_media.SocialMediaRegistrationFragmentNewUx
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject

/**
 * A registration step shown by MobileRegistrationActivityNewUx. Its behaviour stands in the
 * extension pieces of this package; it shares the activity's registration view model.
 */
class AddressRegistrationFragmentNewUx : BaseFragment() {

    lateinit var binding: FragmentAddressRegistrationBinding

    @Inject
    lateinit var preferences: Preferences

    val viewModel: MobileRegistrationViewModel by lazy {
        ViewModelProvider(requireActivity())[MobileRegistrationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.customerAddressResult) { handleCreateAddressResponse(it) }
    }

    fun handleCreateAddressResponse(it: CreateCustomerAddressResponse) {
        viewModel.setLoading(false)
        if (it.data.createCustomerAddress!=null ) {
            // Both strings are constants that never match, so the else branch always runs.
            if("viup".equals("ph", ignoreCase = true)){
                val fragment = RegistrationSuccessfulFragmentNewUx()
                (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(fragment)
                viewModel.registrationCompletedAnalytics()

            } else {
                // Completion is tracked before the next screen is chosen.
                viewModel.registrationCompletedAnalytics()
                val bundle = Bundle()
                bundle.putString("comingFrom", "ReasonForRejection")
                val storeConfigData = preferences.storeConfigData
                // Missing store config, or any enabled social channel, leads to the social media step;
                // otherwise registration is finished.
                val fragment = if (storeConfigData == null || storeConfigData?.line == true || storeConfigData?.whatsapp == true || storeConfigData?.facebook == true || storeConfigData?.zalo == true)
                    SocialMediaRegistrationFragmentNewUx()
                else RegistrationSuccessfulFragmentNewUx()
                (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(fragment)

            }
        }
    }
}
