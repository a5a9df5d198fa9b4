/*
 * Puts the focused border drawable on the layout whenever the watched view gains focus.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.gro247.mobileapp.vn.R

class FocusBorderListener(
    val layout: ConstraintLayout,
    val fragment: AddressRegistrationFragmentTrNewUx,
    val textView: TextView
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            layout.background =
                fragment.resources.getDrawable(R.drawable.onfocus_round_border_newux)
        } else {
            // On losing focus, the grey border comes back only while the given text view is
            // visible; otherwise the layout keeps the focused border.
            if (textView.visibility == View.VISIBLE) {
                layout.background =
                    fragment.resources.getDrawable(R.drawable.grey_round_border_newux)
            }
        }
    }
}
