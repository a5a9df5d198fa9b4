/*
 * Forwards name-field focus changes to the fragment's shared background updater.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View

class BasicInfoNameFocusListener(
    private val fragment: BasicInfoRegistrationFragmentNewUx
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val layout = fragment.binding.inputLayoutName
        val value = fragment.binding.etName.text.toString()
        val errorView = fragment.binding.firstNameError

        // The layout, current text and error view are all read at event time; the changed view v
        // is ignored.
        fragment.updateFieldBackground(layout, value, errorView, hasFocus)
    }
}
