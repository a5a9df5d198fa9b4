/*
 * Clears the comment box hint while the box has focus, and puts the NPS hint string from the
 * fragment's resources back when focus leaves.
 */
package com.mobile.gro247.newux.view.placeorder.fragment

import android.view.View
import app.binding.RatingFeedbackBinding
import com.gro247.mobileapp.vn.R

class NpsCommentFocusListener(
    private val binding: RatingFeedbackBinding,
    private val fragment: NewUXNpsFragmentTr,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.etComments.hint = ""
        } else {
            binding.etComments.hint = fragment.getString(R.string.nps_comment_et_hint)
        }
    }
}
