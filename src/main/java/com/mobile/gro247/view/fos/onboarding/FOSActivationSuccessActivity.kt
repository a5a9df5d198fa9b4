package com.mobile.gro247.view.fos.onboarding

import android.os.Bundle
import app.binding.SuccessLayoutBinding
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.newux.view.ViewClickHandler

/** Tells the agent the outlet's account is activated; a tap closes it with result 1004 for the caller. */
class FOSActivationSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SuccessLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.successCard.setOnClickListener(ViewClickHandler(this, 19))
    }
}
