/*
 * Handles a successful blackout consent: it clears the saved accept-later flag, shows a
 * full-screen translucent success message, records a consent impression event and hides the
 * consent container.
 */
package com.mobile.gro247.newux.view

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.registration.AddPolicyConsentForRetailer

/**
 * Function handle response for Successful Blackout policy consent response
 */
fun BaseHomeScreenNewUx.onBlackoutConsentAccepted(retailer: AddPolicyConsentForRetailer) {
        preferences.saveBlackoutAcceptLater(false)
        val dialog = Dialog(
            this@onBlackoutConsentAccepted,
            android.R.style.Theme_Translucent_NoTitleBar
        )
        val window = dialog.window
        window?.setGravity(Gravity.CENTER)

        // Matching the parent in both directions under the translucent theme lets the message
        // cover the whole screen.
        window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT)
        dialog.setTitle(null)
        dialog.setContentView(R.layout.layout_success_msg)
        val text = getString(R.string.msg_accepted_blackout_tc)
        dialog.findViewById<TextView>(R.id.success_text).text = text
        dialog.setCancelable(true)
        dialog.show()
        // The shared handler closes the message after 2000 ms, and because the dialog is
        // cancelable the user can also close it sooner.
        handler.postDelayed({
            dialog.dismiss()
        }, 2000)
        viewModel.trackEvent(
            "consent_impression",
            "T&C Acceptance Recorded",
            "Impression"
        )

        baseBinding.consentLayout.consentContainer.visibility = View.GONE // Hide the consent view once accepted.
    }
