/*
 * Collects a new address on a form and sends it to an AddAddressViewModel, which is created
 * through the injected factory. The view model is made lazily on first use. Injection must
 * therefore finish before onCreate runs. Clicking submit checks the required fields before passing
 * all six values, and each error the view model reports is shown as a long toast.
 */
package com.mobile.gro247.view.accountmanagement

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.viewmodel.accountmanagement.AddAddressViewModel
import app.binding.ActivityAddAddressBinding
import javax.inject.Inject

class AddAddressActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    /**
     * First accessed when onCreate observes errors, so the factory must already be injected by
     * then.
     */
    val viewModel: AddAddressViewModel by lazy {
        ViewModelProvider(this, factory).get(AddAddressViewModel::class.java)
    }

    lateinit var binding: ActivityAddAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navigator.registerActivityObserver(this)

        // The header shows a cancel button and hides the back arrow.
        with(binding.incHeader) {
            subheaderTitle.text = "Add Address"
            cancelButton.visibility = View.VISIBLE
            backArrow.visibility = View.GONE
        }

        binding.apply {
            // Submits only when address line 1, city, zip code and state are filled; lines 2 and 3
            // may be empty.
            submitAddressButton.setOnClickListener {
                if (!addressLine1Input.text.isNullOrEmpty() && !cityInput.text.isNullOrEmpty()
                    && !zipCodeInput.text.isNullOrEmpty() && !stateInput.text.isNullOrEmpty()
                ) {
                    viewModel.submitNewAddress(
                        addressLine1Input.text.toString(), addressLine2Input.text.toString(), addressLine3Input.text.toString(),
                        zipCodeInput.text.toString(), cityInput.text.toString(), stateInput.text.toString()
                    )
                }
            }
        }

        viewModel.errors.observe { showLongToast(it) }

        // Runs last, after the errors observer is attached.
        viewModel.initApis()
    }

}
