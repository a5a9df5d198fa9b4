/*
 * Loads the opt-out policy as soon as the view exists and lets the user send the opt-out from it.
 * Each request raises onLoadingChanged(true), and each of the three view-model streams (policy,
 * result, error) lowers it, so the host's indicator is cleared whether a request ends in data or
 * in an error. The lazy viewModel reads factory on first use in onViewCreated, so factory must be
 * set by then.
 */
package com.mobile.gro247.newux.view.loyalty

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.LoyaltyOptOutSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.gro247.newux.viewmodel.loyalty.optout.TermsConditionsBottomSheetViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.LiveDataObserver
import com.mobile.gro247.utility.showFragmentToast
import progress.AppUtils

/**
 * Leaving the loyalty programme from its terms: shows the opt-out policy; "opt out" sends the
 * opt-out and, once it is done, closes the sheet and runs onOptOutConfirmed; "stay" closes it.
 * onLoadingChanged tells the opening screen when a request is running.
 */
class TermsAndConditionsBottomSheetFragment : BottomSheetDialogFragment(), LiveDataObserver {

    lateinit var factory: ViewModelFactory

    val viewModel: TermsConditionsBottomSheetViewModel by lazy {
        ViewModelProvider(this, factory).get(TermsConditionsBottomSheetViewModel::class.java)
    }

    var onOptOutConfirmed: () -> Unit = {}
    var onLoadingChanged: (Boolean) -> Unit = {}
    var onPrivacySendClicked: ((Boolean) -> Unit)? = null

    private lateinit var binding: LoyaltyOptOutSheetBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppUtils.injectFragment(this)
    }

    /**
     * The fragment itself, not its view, is the lifecycle owner handed to LiveDataObserver.
     */
    override fun getLifecycleOwner() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoyaltyOptOutSheetBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.optoutPolicy) { policy ->
            onLoadingChanged(false)
            // With no CMS items, the message is left blank rather than failing.
            binding.messageText.text = policy.cmsBlocks.items.firstOrNull()?.content ?: ""
        }
        observe(viewModel.optoutResult) {
            onLoadingChanged(false)
            // The sheet is dismissed before onOptOutConfirmed runs, so the host's callback acts
            // after the sheet has closed.
            dismiss()
            onOptOutConfirmed()
        }
        observe(viewModel.errorFlow) {
            onLoadingChanged(false)
            showFragmentToast(it)
        }
        binding.optOutButton.setOnClickListener {
            onLoadingChanged(true)
            viewModel.optOut()
        }
        binding.stayButton.setOnClickListener { dismiss() }
        // Loading is raised before the policy request; the policy or error observer lowers it.
        onLoadingChanged(true)
        viewModel.getOptoutPolicy()
    }
}
