/*
 * A single click listener that picks its action from kind. With 0, it dismisses an AlertDialog
 * held in a Kotlin Ref.ObjectRef. With any other value, it closes the VN cart fragment's OTP
 * dialog.
 */
package com.mobile.gro247.newux.view.cart

import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

class ClickDispatcher(private val target: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The dialog is read from the holder at click time, so it can be assigned after
                // this listener is made.
                val dialog = target as Ref.ObjectRef<AlertDialog>
                dialog.element.dismiss()
            }
            else -> {
                val fragment = target as BaseCartViewFragmentNEWUXVI
                fragment.dismissOtpDialog()
            }
        }
    }

}
