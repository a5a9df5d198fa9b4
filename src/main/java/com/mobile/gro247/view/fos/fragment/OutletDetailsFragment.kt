package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.fos.FosConfirmDetailsCoordinatorDestinations
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.viewmodel.fos.OutletLandingScreenViewModel
import javax.inject.Inject

/**
 * The outlet visit's details tab, written from the dispatcher cases that reach it: the outlet's number
 * (tapped to dial), its visit and call days (tapped to show all or the current week), its e-mail, and
 * the edit and cart links. The details themselves are the visit screen's.
 */
class OutletDetailsFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    val viewModel by lazy { ViewModelProvider(requireActivity(), factory)[OutletLandingScreenViewModel::class.java] }

    lateinit var binding: OutletDetailsBinding
    private val outlet get() = requireActivity() as OutletLandingScreenActivity
    val email get() = outlet.outletEmail

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OutletDetailsBinding(inflater.inflate(R.layout.fragment_outlet_details, container, false))
        outletBundle.clear()
        outlet.intent.extras?.let { outletBundle.putAll(it) }
        binding.contactLayout.tvPhoneNumber.text = outletBundle.get("telephone")?.toString().orEmpty()
        return binding.root
    }

    fun dialPhone(number: String) = outlet.callOutlet(number)

    fun toggleCallFrequencyText() = outlet.run {
        callFrequencyShown = !callFrequencyShown
        binding.includeLayoutOutletProfile.callFrequencyText.text = if (callFrequencyShown) callFrequencySummary else callFrequencyFull
    }

    fun togglePhysicalVisitText() = outlet.run {
        physicalVisitShown = !physicalVisitShown
        binding.includeLayoutOutletProfile.physicalVisitText.text = if (physicalVisitShown) physicalVisitSummary else physicalVisitFull
    }

    /** Editing goes through the outlet's confirm-details step. */
    fun onEditClicked() {
        FosConfirmDetailsCoordinatorDestinations.bundle = outletBundle
        navigator.openConfirmDetails()
    }

    class OutletDetailsBinding(val root: View) {
        val contactLayout = ContactLayout(root)

        class ContactLayout(root: View) {
            val tvPhoneNumber: TextView = root.findViewById(R.id.tvPhoneNumber)
            val phoneNumber get() = tvPhoneNumber
        }
    }

    companion object {
        /** The outlet the tab shows, as the visit screen was opened with it. */
        val outletBundle = Bundle()
    }
}
