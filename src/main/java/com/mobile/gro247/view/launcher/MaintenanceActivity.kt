/*
 * Shows a maintenance screen filled from a MaintenanceApiResponse passed in the launching intent.
 * onCreate inflates the layout and reads the response from the extras. It then copies the
 * response's title, description, time slot, contact and message texts into the views, and wires
 * the button to close the activity.
 */
package com.mobile.gro247.view.launcher

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.binding.MaintenanceBinding
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.model.marketconfig.MaintenanceApiResponse
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.viewmodel.launcher.LauncherViewModel

class MaintenanceActivity : BaseActivity() {
    lateinit var factory: ViewModelFactory
    lateinit var binding: MaintenanceBinding
    lateinit var maintenanceApiResponse: MaintenanceApiResponse
    /**
     * Built only on first access, which needs factory assigned before then; onCreate never reads
     * it.
     */
    private val _viewModel by lazy {
        ViewModelProvider(this, factory)[LauncherViewModel::class.java]
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The intent must carry a "maintenance_bundle" extra of this type. Without extras the
        // property stays unset and the first read below throws, and a value of another type fails
        // the cast.
        val extras = intent?.extras
        if (extras != null) {
            maintenanceApiResponse = extras.get("maintenance_bundle") as MaintenanceApiResponse
        }
        binding.maintenanceScreenHeader.text = maintenanceApiResponse.maintenanceModeTitle
        binding.maintenanceScreenMessage.text = maintenanceApiResponse.maintenanceModeDescription
        binding.maintenanceScreenTimings.text = maintenanceApiResponse.maintenanceModeTimeSlotText
        binding.blackoutPhoneNumber.text = maintenanceApiResponse.migrationContactUsMobile
        binding.blackoutSupportEmail.text  = maintenanceApiResponse.migrationContactUsEmail
        binding.maintenanceScreenSupportHeader.text = maintenanceApiResponse.maintenanceModeSupportTitle
        binding.maintenanceScreenInconvenience.text = maintenanceApiResponse.maintenanceModeApologizeMessage
        binding.maintenanceScreenThankMessage.text = maintenanceApiResponse.maintenanceModeThankyouMessage
        // The download button closes the screen.
        binding.btnDownload.setOnClickListener { finish() }
    }
}
