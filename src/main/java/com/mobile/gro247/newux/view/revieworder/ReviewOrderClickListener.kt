/*
 * Routes a click by kind: 0 passes it, with the activity as ReviewOrderActivityNewUxVI, to
 * ReviewOrderObservorOtpClose; any other kind calls the PH activity's viewModel.onButtonClicked().
 */
package com.mobile.gro247.newux.view.revieworder

import android.view.View
import com.mobile.gro247.base.BaseActivity

class ReviewOrderClickListener(
    private val activity: BaseActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> with(activity as ReviewOrderActivityNewUxVI) {
                ReviewOrderObservorOtpClose.onOtpDialogCloseClick(this, v)
            }
            else -> with(activity as ReviewOrderActivityNewUxPH) {
                viewModel.onButtonClicked()
            }
        }
    }
}
