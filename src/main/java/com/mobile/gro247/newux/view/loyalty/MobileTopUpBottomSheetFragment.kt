/*
 * Bottom sheet that inflates a ButtonBarBinding layout and sets a click listener on its
 * voucherCode view once the view exists. It can get an activity-scoped MobileRegistrationViewModel
 * through the injected factory.
 */
package com.mobile.gro247.newux.view.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.ButtonBarBinding
import com.mobile.gro247.base.BaseViewBottomSheetDialogFragment
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.ViewModelFactory
import javax.inject.Inject

class MobileTopUpBottomSheetFragment : BaseViewBottomSheetDialogFragment() {

    @Inject
    lateinit var daggerViewModelFactory: ViewModelFactory
    private lateinit var binding: ButtonBarBinding
    /**
     * Created lazily with the activity as owner. It needs daggerViewModelFactory injected and the
     * fragment attached before first access.
     */
    private val viewModel: MobileRegistrationViewModel by lazy {
        ViewModelProvider(requireActivity(), daggerViewModelFactory)[MobileRegistrationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onViewCreated relies on this assignment having happened first.
        binding = ButtonBarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.voucherCode.setOnClickListener { }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
