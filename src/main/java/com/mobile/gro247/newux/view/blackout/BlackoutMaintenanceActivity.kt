/*
 * Shows a full-screen maintenance notice built from a MaintenanceApiResponse passed in the intent
 * extras. createIntent copies the caller's bundle into those extras. onCreate then unpacks the
 * parcelable stored under "maintenance_bundle" and fills the header, message, timing, thank-you,
 * apology and support-title texts from it. It also hides the phone and email fields when they have
 * no value.
 */
package com.mobile.gro247.newux.view.blackout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityBlackoutMaintenanceBinding
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.model.marketconfig.MaintenanceApiResponse
import com.mobile.gro247.newux.view.AccountClickListener
import com.mobile.gro247.newux.viewmodel.loyalty.LauncherScreenViewModelLoyalty
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import javax.inject.Inject

class BlackoutMaintenanceActivity : BaseActivity() {

    private lateinit var binding: ActivityBlackoutMaintenanceBinding
    lateinit var maintenanceApiResponse: MaintenanceApiResponse

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: LauncherScreenViewModelLoyalty by lazy {
        ViewModelProvider(
            this, factory
        )[LauncherScreenViewModelLoyalty::class.java]
    }


    companion object {
        /**
         * The bundle must hold the MaintenanceApiResponse parcelable under "maintenance_bundle",
         * because onCreate reads that key with a non-null assertion.
         */
        fun createIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, BlackoutMaintenanceActivity::class.java).putExtras(bundle)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlackoutMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // maintenanceApiResponse is only assigned when the intent carries extras, and every text
        // below reads it. Launching without extras or without the key therefore stops onCreate
        // with an exception.
        intent?.extras?.let {
            maintenanceApiResponse = it.getParcelable("maintenance_bundle")!!
        }
        binding.maintenanceScreenHeader.text = maintenanceApiResponse.maintenanceModeTitle
        binding.maintenanceScreenMessage.text = maintenanceApiResponse.maintenanceModeDescription
        binding.maintenanceScreenTimings.text = maintenanceApiResponse.maintenanceModeTimeSlotText

        // Null and empty values are handled alike. For example, a migrationContactUsMobile of ""
        // sends blackoutPhoneNumber to AppUtils2.setInvisible instead of setting its text.
        if (!maintenanceApiResponse.migrationContactUsMobile.isNullOrEmpty()) {
            binding.blackoutPhoneNumber.text = maintenanceApiResponse.migrationContactUsMobile
        } else {
            AppUtils2.setInvisible(binding.blackoutPhoneNumber)
        }
        if (!maintenanceApiResponse.migrationContactUsEmail.isNullOrEmpty()) {
            binding.blackoutSupportEmail.text = maintenanceApiResponse.migrationContactUsEmail
        } else {
            AppUtils2.setInvisible(binding.blackoutSupportEmail)
        }
        binding.maintenanceScreenThankMessage.text =
            maintenanceApiResponse.maintenanceModeThankyouMessage
        binding.maintenanceScreenInconvenience.text =
            maintenanceApiResponse.maintenanceModeApologizeMessage
        binding.maintenanceScreenSupportHeader.text =
            maintenanceApiResponse.maintenanceModeSupportTitle


        binding.btnDownload.setOnClickListener(AccountClickListener(this, 5))
    }


}
