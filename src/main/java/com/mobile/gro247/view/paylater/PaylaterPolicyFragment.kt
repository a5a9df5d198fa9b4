/*
 * Shows the credit payment policy layout as a full-screen dialog. The view is inflated from the
 * fragment's own layoutInflater without a parent and then bound, and the binding's root is
 * returned. When the permission request with code 1001 returns with its first result granted, the
 * fragment starts a direct call intent to callUri.
 */
package com.mobile.gro247.view.paylater

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.gro247.mobileapp.vn.R
import app.binding.LayoutCreditPaymentPolicyBinding

class PaylaterPolicyFragment(): DialogFragment() {
    private var callUri : Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // With a null parent, the root's XML layout params are not applied, so the dialog size
        // comes from onStart instead.
        val view: View = layoutInflater.inflate(R.layout.layout_credit_payment_policy, null, false)


        val binding = LayoutCreditPaymentPolicyBinding.bind(view)
        return binding.root

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
           // Only the first result is checked, and an empty array, as after a cancelled request,
           // skips the call.
           if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            startActivity(Intent(Intent.ACTION_CALL,callUri))
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, when the dialog window exists, and replaces the default
        // wrap-content window size with full screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
