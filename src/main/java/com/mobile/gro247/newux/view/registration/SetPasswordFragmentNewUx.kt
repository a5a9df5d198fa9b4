/*
 * Inflates the password screen and hands its fields and buttons to listener objects that each
 * receive this fragment, some with a number, so the work of each focus change or tap is done in
 * those listeners rather than here.
 */
package com.mobile.gro247.newux.view.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.SetPasswordBinding
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.base.BottomSheetClickListener
import com.mobile.gro247.base.ClickHandler
import com.mobile.gro247.base.ViewClickDispatcher2
import com.mobile.gro247.newux.view.home.fragment.FocusChangeListener
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel

/** The password step of the registration: "next" keeps the password in the shared view model and goes back. */
class SetPasswordFragmentNewUx : BaseFragment() {

    lateinit var binding: SetPasswordBinding

    /**
     * Scoped to the activity, so this step shares one view model instance with the other
     * registration steps that activity hosts.
     */
    val viewModel: MobileRegistrationViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is lateinit, so nothing may read it before onCreateView has run.
        binding = SetPasswordBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etPassword.onFocusChangeListener = PasswordFocusListener(this)
        binding.etConfirmPassword.onFocusChangeListener = FocusChangeListener(this, 1)
        binding.infoButton.setOnClickListener(ClickHandler(this, 16))
        binding.closeIcon.setOnClickListener(ViewClickDispatcher2(this, 16))
        binding.nextButton.setOnClickListener(BottomSheetClickListener(this, 19))
    }
}

/**
 * Both names refer to the same class, so code that uses the Tr name gets this exact fragment.
 */
typealias SetPasswordFragmentTrNewUx = SetPasswordFragmentNewUx
