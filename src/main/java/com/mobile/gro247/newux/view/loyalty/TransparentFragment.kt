/*
 * Shows a full-screen dialog whose window has a transparent background and no dimming, so the
 * screen behind stays visible and unshaded. onCreateView inflates the layout through view binding.
 * onStart then sizes and restyles the window, because the dialog and its window exist by then. It
 * holds an activity-scoped BaseHomeNewViewModel and reports the activity as its lifecycle owner.
 */
package com.mobile.gro247.newux.view.loyalty

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.binding.TransparentFragmentBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseDialogFragment
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.utility.ViewModelFactory
import ui.context.getColorCompat

internal class TransparentFragment : BaseDialogFragment() {

   val viewModel: BaseHomeNewViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory
        ).get(BaseHomeNewViewModel::class.java)
    }
    lateinit var factory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater with no parent, so root layout params from the
        // XML are dropped; onStart sets the size instead.
        val binding = TransparentFragmentBinding.inflate(layoutInflater)
        return binding.rootLayout
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // onStart runs each time the fragment starts, so the full-screen size and window
            // settings are applied again after every restart.
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)

            //keep the dialog open on outside touch
            setCanceledOnTouchOutside(false)
            //set the background of the dialog

            window?.setBackgroundDrawable(
                ColorDrawable(requireContext().getColorCompat(R.color.transparent))
            )

            //remove the dimmed background behind the dialog
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)


        }

    }

    /**
     * Anything the base class binds to this owner lives as long as the activity, not the dialog.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return requireActivity()
    }
}
