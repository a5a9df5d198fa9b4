/*
 * Shows an upgrade screen filled from a MaintenanceApiResponse that the launching intent passes
 * under "upgrade_bundle". onCreate inflates and sets the layout and reads that response.
 * bindUpgradeContent then puts its title, description and button text on screen, using string
 * resources when a value is null or empty. The button opens the response's upgrade URL with an
 * ACTION_VIEW intent.
 */
package com.mobile.gro247.newux.view.blackout

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.binding.UpgradeBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.model.marketconfig.MaintenanceApiResponse
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.viewmodel.launcher.LauncherViewModel
import app.logging.ErrorLogger
import javax.inject.Inject

/** This activity is responsible for  to upgrading the app to new version
 **/
class UpgradeActivity : BaseActivity() {


    lateinit var binding: UpgradeBinding

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * This is created on first use, which needs the injected factory to be in place.
     */
    private val launcherViewModel: LauncherViewModel by lazy {
        ViewModelProvider(this, factory)[LauncherViewModel::class.java]
    }


    companion object {
        const val defaultFlag = 0
    }

    /**
     * It is assigned only in onCreate, and bindUpgradeContent and the click handler read it after
     * that.
     */
    private lateinit var maintenanceApiResponse: MaintenanceApiResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = UpgradeBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the extras are missing, nothing is bound. If the entry is absent or is not a
        // MaintenanceApiResponse, the !! throws, the exception is logged and the texts stay as the
        // layout defines them.
        try {
            intent?.extras?.let { bundle ->

                maintenanceApiResponse =
                    (bundle.get("upgrade_bundle") as? MaintenanceApiResponse)!!
                // This runs only after maintenanceApiResponse is assigned, because reading the
                // lateinit earlier would throw.
                bindUpgradeContent()
            }

        } catch (ex: Exception) {
            ErrorLogger.logException(ex)
        }

    }


    private fun bindUpgradeContent() {
        // For example, a null or empty upgradeTitle shows R.string.upgrade_title, and the
        // description and button text below follow the same rule.
        binding.header.text = when (maintenanceApiResponse.upgradeTitle.isNullOrEmpty()) {
            true -> {
                getString(R.string.upgrade_title)
            }
            else -> {
                maintenanceApiResponse.upgradeTitle
            }
        }

        binding.downloadTitle.text =
            when(maintenanceApiResponse.upgradeDescription.isNullOrEmpty()) {
                true -> {
                    getString(R.string.upgrade_description)
                }
                else -> {
                    maintenanceApiResponse.upgradeDescription
                }
            }
        binding.downloadButton.text =
            when (maintenanceApiResponse.upgradeButtonText.isNullOrEmpty()) {
                true -> {
                    getString(R.string.upgrade_button_text)
                }
                else -> {
                    maintenanceApiResponse.upgradeButtonText
                }
            }

        binding.downloadButton.setOnClickListener {
            // On ActivityNotFoundException the same intent is built and started again. If no
            // app can handle it, the second failure is logged and the click does nothing. A null androidApp
            // throws NullPointerException in both paths.
            try {
                val upgradeURL = maintenanceApiResponse.androidApp!!.upgradeURL
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(upgradeURL)))
            } catch (e1: ActivityNotFoundException) {
                val upgradeURL2 = maintenanceApiResponse.androidApp!!.upgradeURL
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(upgradeURL2)))
                } catch (e2: ActivityNotFoundException) {
                    ErrorLogger.logException(e2)
                }
            }
        }
    }




}
