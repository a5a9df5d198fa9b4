/*
 * Clears the confirm-password mismatch error as soon as the watched field is edited, using the
 * activity's confirmMismatchShown flag so the view is hidden only once per shown error.
 */
package com.mobile.gro247.view.accountmanagement

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SetEmailFieldHideWatcher(private val activity: SetEmailActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no op
    }

    override fun afterTextChanged(s: Editable?) {
        if (activity.confirmMismatchShown) {
            activity.binding.confirmPasswordMismatchError.visibility = View.GONE
            activity.confirmMismatchShown = false
        }
    }
}
