package com.mobile.gro247.newux.view.registration

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentAddressRegistrationBinding
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel

/**
 * A registration step shown by MobileRegistrationActivityNewUx. Its behaviour stands in the
 * extension pieces of this package; it shares the activity's registration view model.
 */
class THAddressRegistrationFragmentNewUx : Fragment() {

    lateinit var binding: FragmentAddressRegistrationBinding

    val viewModel: MobileRegistrationViewModel by lazy {
        ViewModelProvider(requireActivity())[MobileRegistrationViewModel::class.java]
    }

    var imageUri: Uri? = null
    var addressPrefix = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }
}
