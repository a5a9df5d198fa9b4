package com.mobile.gro247.view.fos.onboarding

import android.os.Bundle
import android.view.View
import app.binding.SuccessLayoutBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.newux.view.ViewClickHandler

/** Tells the agent the outlet's account is activated; a tap closes it with result 1004 for the caller. */
class FOSActivationSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SuccessLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.successMessage.text = getString(R.string.fos_account_activated)
        binding.successCard.visibility = View.VISIBLE
        binding.successCard.setOnClickListener(ViewClickHandler(this, 19))
    }
}
