/*
 * Swaps the given layout's background drawable as the watched view gains or loses focus. It uses
 * one rounded drawable while the view is focused and the grey border otherwise.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.gro247.mobileapp.vn.R

class FocusBackgroundListener(
    val layout: ConstraintLayout,
    val fragment: SelectDocumentRegistrationFragmentTrNewUx
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            layout.background = fragment.resources.getDrawable(R.drawable.round_background_radius_16)
        } else {
            layout.background = fragment.resources.getDrawable(R.drawable.grey_round_border_newux)
        }
    }
}
