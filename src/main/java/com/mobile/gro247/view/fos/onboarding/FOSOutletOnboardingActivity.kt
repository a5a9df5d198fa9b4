/*
 * Inflates the activity_fos_outlet_onboarding layout as its content view and holds no state or
 * other logic.
 */
package com.mobile.gro247.view.fos.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gro247.mobileapp.vn.R

class FOSOutletOnboardingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fos_outlet_onboarding)
    }
}
