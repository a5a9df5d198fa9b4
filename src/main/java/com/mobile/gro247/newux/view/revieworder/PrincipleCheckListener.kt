/*
 * Routes a checkbox change to one of three targets by type code. 0 updates the review-order
 * agreement state, 1 sets the account screen's keepSession flag, and any other value toggles the
 * store-note option on the prospect-visits fragment.
 */
package com.mobile.gro247.newux.view.revieworder

import android.view.View
import android.widget.CompoundButton
import com.mobile.gro247.view.accountmanagement.AccountActivity
import com.mobile.gro247.view.fos.fragment.FOSProspectVisitsPrincipalFragment

class PrincipleCheckListener(private val target: Any, private val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, z: Boolean) {
        when(type) {
            0 -> { (target as ReviewOrderActivityNewUxTr).updateAgreementState(z) }
            1 -> { (target as AccountActivity).keepSession = z }
            else -> { (target as FOSProspectVisitsPrincipalFragment).apply {
                this.viewModel.useStoreNote = z
                if (z) {
                    this.binding!!.titleText.visibility = View.VISIBLE
                    this.binding!!.secondEditText.visibility = View.VISIBLE
                } else {
                    this.binding!!.titleText.visibility = View.GONE
                    this.binding!!.secondEditText.visibility = View.GONE
                    // Clearing the text on uncheck means that checking again starts with an empty
                    // note.
                    this.binding!!.secondEditText.setText("")
                }
                // This runs after the visibility change, so the Next button reflects the new
                // store-note state.
                this@apply.updateNextButton()
            } }
        }
    }
}
