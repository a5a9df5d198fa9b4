/*
 * Shows a registration welcome screen, choosing which text views and logo layout are visible from
 * fixed build-type strings and the saved locale, and forwards Get Started and close taps to an
 * activity-scoped MobileRegistrationViewModel. When the view is created, the view model's
 * navigation events and the injected coordinator are passed to observeWith. onPause and onResume
 * switch the root view's accessibility importance. onViewCreated also updates the host activity's
 * network status, hides its chat button and sets the status bar colour.
 */
package com.mobile.gro247.newux.view.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.fragment.app.activityViewModels
import app.navigation.MobileRegistrationCoordinator
import app.binding.JoinOurCommunityNewUxBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject

class JoinOurCommunityFragmentNewUx : BaseFragment() {

    @Inject
    lateinit var mobileRegistrationCoordinator: MobileRegistrationCoordinator

    lateinit var binding: JoinOurCommunityNewUxBinding
    /**
     * Scoped to the host activity, so this fragment shares one view model instance with other
     * fragments in that activity.
     */
    private val viewModel by activityViewModels<MobileRegistrationViewModel>()
    /**
     * Lazy because requireContext only works once the fragment is attached; the first read happens
     * in onViewCreated.
     */
    private val preference by lazy { Preferences(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = JoinOurCommunityNewUxBinding.inflate(inflater)
        observeWith(
            viewModel.navigationEvents,
            mobileRegistrationCoordinator
        )
        return binding.root
    }

    override fun onPause() {
        // Hides the root and all its descendants from accessibility services while paused, so a
        // screen reader skips this screen when it is not in front.
        binding.root.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        super.onPause()
    }

    override fun onResume() {
        // Restores accessibility and moves accessibility focus to the root, so a screen reader
        // starts from this screen on return.
        binding.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.root.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MobileRegistrationActivityNewUx).updateNetworkStatus()
        // With the value "viup" the "tr" test fails, so the else branch shows tvText2 and tvText3
        // and hides tvText4.
        val myBuildType = "viup"
        if (myBuildType.equals("tr", ignoreCase = true)) {
            binding.tvText2.gone()
            binding.tvText3.gone()
            binding.tvText4.visible()
        } else {
            binding.tvText2.visible()
            binding.tvText3.visible()
            binding.tvText4.gone()
        }

        // "viup" does not match "th", so the else branch runs: only otherLogoLayout is shown.
        var buildType: String = "viup"
        if (buildType.equals("th", ignoreCase = true)) {
            "" + preference.locale
            // This match is case-sensitive. A locale of "th" shows the Thai logo, while "TH" falls
            // to the English layout.
            if (preference.locale.equals("th", ignoreCase = false)) {
                binding.engLayout.visibility = View.GONE
                binding.thLogoLayout.visibility = View.VISIBLE
                binding.otherLogoLayout.visibility = View.GONE
            } else {
                binding.engLayout.visibility = View.VISIBLE
                binding.thLogoLayout.visibility = View.GONE
                binding.otherLogoLayout.visibility = View.GONE

            }
        } else {
            binding.engLayout.visibility = View.GONE
            binding.thLogoLayout.visibility = View.GONE
            binding.otherLogoLayout.visibility = View.VISIBLE
        }
        binding.btnGetStarted.setOnClickListener {
            viewModel.onGetStartedTap()
        }
        buildType = "viup"
        binding.tvText3.visibility =
            if (buildType.equals("ph", ignoreCase = true)) View.GONE else View.GONE
        binding.imageClose.setOnClickListener { viewModel.onCloseTapped() }

        try {
            (activity as MobileRegistrationActivityNewUx).setChatButtonVisible(false)
        } catch (exception: Exception) {
        }

        // StatusBar Color
        requireActivity().window.apply {
            // statusBarColor only takes effect when the window draws the system bar backgrounds,
            // so this flag is added first.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = requireContext().getColor(R.color.statusbar_primary)
        }

    }


    companion object {
        const val STATE_IDLE = 0
    }
}
