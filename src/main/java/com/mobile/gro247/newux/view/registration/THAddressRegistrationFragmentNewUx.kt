package com.mobile.gro247.newux.view.registration

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentAddressRegistrationBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.login.CustomerDetails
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
    val districtNames = ArrayList<String>()
    lateinit var suggestionAdapter: CustomerTypeAdapter2
    var customerDetails: CustomerDetails? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }
}

/** The TH address step's field checks, as its watchers call them. */
fun validateTextField(fragment: THAddressRegistrationFragmentNewUx, layout: ConstraintLayout, editText: EditText, error: TextView) =
    validateBlankField(fragment, fragment.viewModel, layout, editText, error, 0)

fun validateDropdownField(fragment: THAddressRegistrationFragmentNewUx, layout: ConstraintLayout, editText: EditText, error: TextView) =
    validateBlankField(fragment, fragment.viewModel, layout, editText, error, R.drawable.ic_dropdown_arrow_down)
