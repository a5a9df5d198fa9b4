/*
 * Changes a field's border drawable when its focus changes, with kind choosing the host. 0
 * restyles the VI review-order delivery-notes box; any other kind restyles the PH outlet-name
 * input layout and also resets its hint. A host of the wrong type throws ClassCastException.
 */
package com.mobile.gro247.newux.view.revieworder

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHFragment

class ReviewOrderFocusListener(
    private val target: Any,
    private val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> with(target as ReviewOrderActivityNewUxVI) {
                if (!hasFocus) {
                    binding.editTextDeliveryNotes.background =
                        resources.getDrawable(R.drawable.grey_round_border_newux)
                } else {
                    binding.editTextDeliveryNotes.background =
                        resources.getDrawable(R.drawable.onfocus_round_border_newux)
                }
            }
            else -> with(target as NewProspectOutletDetailsPHFragment) {
                // binding?. followed by !! throws NullPointerException when the fragment's binding
                // is null.
                binding?.inputLayout!!.hint = getString(R.string.whats_name_of_outlet)
                // Blue stroke while focused, grey rounded stroke otherwise.
                binding?.inputLayout!!.background =
                    if (hasFocus) {
                        AppCompatResources.getDrawable(requireContext(), R.drawable.bg_white_strok_blue)
                    } else {
                        AppCompatResources.getDrawable(requireContext(), R.drawable.bg_white_strok_grey_rounded)
                    }
            }
        }
    }
}
