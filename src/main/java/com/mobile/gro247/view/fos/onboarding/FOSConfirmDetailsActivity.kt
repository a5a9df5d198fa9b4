package com.mobile.gro247.view.fos.onboarding

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.FosConfirmDetailsBinding
import androidx.lifecycle.ViewModelProvider
import com.mobile.gro247.coordinators.fos.FosConfirmDetailsCoordinatorDestinations
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.viewmodel.fos.FosConfirmDetailsViewModel
import javax.inject.Inject

/**
 * The agent's confirm-details step of an outlet, written from the dispatchers and the coordinator that
 * reach it: its next steps (number check, special categories) start from it, and a step that ends
 * onboarding (1004) closes it with that result.
 */
class FOSConfirmDetailsActivity : BaseFosActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    val viewModel by lazy { ViewModelProvider(this, factory)[FosConfirmDetailsViewModel::class.java] }

    override fun getLocationTrackViewModel() = viewModel

    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 1004) {
            setResult(1004)
            finish()
        }
    }

    lateinit var binding: FosConfirmDetailsBinding

    /** The keys of the outlet type and subtype picked on the step. */
    var outletTypeKey: String? = null
    var outletSubtypeKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FosConfirmDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /** Keeps the confirmed outlet details for the next step, the number check, and goes there. */
    fun saveAndNavigate(details: Bundle) {
        FosConfirmDetailsCoordinatorDestinations.bundle = details
        viewModel.sendEvent(viewModel.destinationEvents, FosConfirmDetailsCoordinatorDestinations.FOS_VERIFY_NUMBER)
    }
}
