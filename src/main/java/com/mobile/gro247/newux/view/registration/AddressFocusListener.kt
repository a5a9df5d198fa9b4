/*
 * Switches the border of an address input container on focus changes, using the focused border on
 * focus and the grey border on blur.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gro247.mobileapp.vn.R

class AddressFocusListener(
    private val layout: ConstraintLayout,
    private val fragment: THAddressRegistrationFragmentNewUx,
    private val textView: TextView
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            layout.background =
                fragment.resources.getDrawable(R.drawable.onfocus_round_border_newux)
        } else {
            // The grey border is applied on blur only while textView is visible; otherwise the
            // background keeps whatever it had, often the focused border.
            if (textView.visibility == View.VISIBLE) {
                layout.background =
                    fragment.resources.getDrawable(R.drawable.grey_round_border_newux)
            }
        }
    }
}
