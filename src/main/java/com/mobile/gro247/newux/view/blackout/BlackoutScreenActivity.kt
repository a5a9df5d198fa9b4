/*
 * Shows a redirection screen that links to another app, reading a MaintenanceApiResponse from the
 * companion's static mainbundle instead of from its intent. Callers assign mainbundle before
 * launching this screen. onSaveInstanceState writes it into the saved state, and onCreate puts it
 * back when the static field is unset, so a recreated screen still has its data. The action button
 * opens the response's migration URL, and the injected view model records an impression on each
 * creation and a click after a successful launch.
 */
package com.mobile.gro247.newux.view.blackout

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.binding.SummaryRowBinding
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.model.marketconfig.MaintenanceApiResponse
import com.mobile.gro247.newux.viewmodel.loyalty.LauncherScreenViewModelLoyalty
import com.mobile.gro247.utility.ViewModelFactory
import javax.inject.Inject

class BlackoutScreenActivity : BaseActivity() {

    companion object {
        /**
         * Shared by every instance and cleared when the process ends. isMainbundleSet lets code
         * check it without hitting the lateinit access exception.
         */
        lateinit var mainbundle: Bundle
        val isMainbundleSet get() = ::mainbundle.isInitialized
    }

    private lateinit var binding: SummaryRowBinding
    lateinit var maintenanceApiResponse: MaintenanceApiResponse

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: LauncherScreenViewModelLoyalty by lazy {
        ViewModelProvider(
            this, factory
        )[LauncherScreenViewModelLoyalty::class.java]
    }

    /**
     * Reads its data from the static mainbundle rather than the intent, so mainbundle must be
     * assigned before this activity starts; a screen that the system recreates after the process
     * was killed restores it from its saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isMainbundleSet) {
            savedInstanceState?.getBundle("main_bundle")?.let {
                // The restored bundle needs the app's class loader so that the
                // MaintenanceApiResponse parcelable inside it can be unmarshalled when read.
                it.classLoader = classLoader
                mainbundle = it
            }
        }

        binding = SummaryRowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The value under "migration_bundle" is cast without a type check, so the bundle must
        // contain that key with a MaintenanceApiResponse.
        maintenanceApiResponse =
            mainbundle.get("migration_bundle") as MaintenanceApiResponse
        binding.totalText.text = maintenanceApiResponse.migrationTitle
        binding.quantityText.text = maintenanceApiResponse.migrationDescription
        binding.priceText.text = maintenanceApiResponse.migrationContactUsHeading
        binding.titleText.text = maintenanceApiResponse.migrationContactUsMobile
        binding.subtitleText.text = maintenanceApiResponse.migrationContactUsEmail
        binding.actionButton.setOnClickListener {
            // The click event is tracked only when startActivity returns without throwing. When
            // the chooser fallback runs instead, no click is recorded.
            try {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse(maintenanceApiResponse.androidApp!!.migrationURL)))
                viewModel.trackEvent("consent_click", "Blackout Redirection Screen | Download New App", "Click")
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW,
                    Uri.parse(maintenanceApiResponse.androidApp!!.migrationURL)), null))
            }
        }
        // This runs on every onCreate, including recreation after rotation or restore, so one
        // visit can record several impressions.
        viewModel.trackEvent("consent_impression", "Blackout Redirection Screen", "Impression")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The put is skipped when the static field is unset, because reading an uninitialised
        // lateinit property would throw here.
        if (isMainbundleSet) {
            outState.putBundle("main_bundle", mainbundle)
        }
    }
}
