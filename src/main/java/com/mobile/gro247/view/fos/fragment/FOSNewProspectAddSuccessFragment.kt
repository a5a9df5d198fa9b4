/*
 * Shows the last screen of the new-prospect flow. It reads the outlet id from the view model it
 * shares with the hosting FOSNewProspectActivity and hides that activity's step indicator. Tapping
 * the action button closes the activity. The binding is created once and kept, so later
 * onCreateView calls return the same root view.
 */
package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import app.binding.FragmentNewProspectSuccessBinding

class FOSNewProspectAddSuccessFragment : BaseFragment() {

    /**
     * The view model is scoped to the activity, so this is the same instance the earlier steps
     * filled in. It is first read in onViewCreated, and factory must be assigned by then or the
     * lateinit access throws.
     */
    private val viewModel: FosNewProspectViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(
            FosNewProspectViewModel::class.java
        )
    }
    lateinit var factory: ViewModelFactory

    companion object {
        val TAG: String? = FOSNewProspectAddSuccessFragment::class.java.canonicalName
    }

    private var binding: FragmentNewProspectSuccessBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning the kept binding's root means that when the fragment's view is recreated, it
        // reuses the hierarchy inflated the first time instead of inflating a new one.
        return if (binding != null) {
            binding?.rootLayout
        } else {
            val layout = FragmentNewProspectSuccessBinding.inflate(inflater)
            binding = layout
            binding?.rootLayout
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as FOSNewProspectActivity).setStepsVisible(false)
        binding?.labelText!!.text = "#${viewModel.outletIdText}"

        binding?.actionButton!!.setOnClickListener {
            activity?.finish()
        }

        // The success image depends on the country of the build flavor
        if ("viup".equals("ph", ignoreCase = true)) {
            binding?.iconView!!.setImageResource(R.drawable.boy_white_background)
        } else if ("viup".equals("th", ignoreCase = true)) {
            binding?.iconView!!.setImageResource(R.drawable.ic_thai_reg_success)
        } else {
            binding?.iconView!!.setImageResource(R.drawable.ic_reg_success)
        }
    }
}
