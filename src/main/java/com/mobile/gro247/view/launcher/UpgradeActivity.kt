/*
 * Shows an upgrade prompt whose header, description and button text come from a
 * MaintenanceApiResponse parcel. Each text falls back to a string resource when its field is null
 * or empty. Callers build the launching intent through createIntent.
 */
package com.mobile.gro247.view.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.UpgradeBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.model.marketconfig.MaintenanceApiResponse
import com.mobile.gro247.view.guestuser.GuestUserActionClickListener

class UpgradeActivity : BaseActivity() {

  lateinit var binding : UpgradeBinding

  lateinit var maintenanceApiResponse: MaintenanceApiResponse

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = UpgradeBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val bundle = intent?.extras
    if (bundle != null) {
      // With extras present but no parcel under "upgrade_bundle", the !! throws. With no extras at
      // all, the layout's own text stays and the button gets no listener.
      maintenanceApiResponse = bundle.getParcelable<MaintenanceApiResponse>("upgrade_bundle")!!
      binding.header.text = if(maintenanceApiResponse.upgradeTitle.isNullOrEmpty()){ getString(R.string.upgrade_header) }
      else{ maintenanceApiResponse.upgradeTitle }

      binding.downloadTitle.text = if(maintenanceApiResponse.upgradeDescription.isNullOrEmpty()){ getString(R.string.upgrade_description) }
      else{ maintenanceApiResponse.upgradeDescription }

      binding.downloadButton.text = if(maintenanceApiResponse.upgradeButtonText.isNullOrEmpty()){ getString(R.string.update_download_button_text) }
      else{ maintenanceApiResponse.upgradeButtonText }

      // Button taps go to GuestUserActionClickListener, built with this activity and 1.
      binding.downloadButton.setOnClickListener(GuestUserActionClickListener(this, 1))
    }

  }


  companion object IntentBuilder {

    /**
     * Every entry of the given bundle is copied into the intent's extras, so the parcel must be
     * stored under "upgrade_bundle" for onCreate to find it.
     */
    fun createIntent(context: Context, bundle: Bundle): Intent {
      return Intent(context, UpgradeActivity::class.java).putExtras(bundle)
    }

  }

}
