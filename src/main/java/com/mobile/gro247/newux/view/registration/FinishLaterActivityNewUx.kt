package com.mobile.gro247.newux.view.registration

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.binding.LayoutFinishLaterBinding
import app.navigation.MobileRegistrationCoordinator
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.ViewModelFactory
import javax.inject.Inject

class FinishLaterActivityNewUx : BaseActivity() {


    lateinit var binding: LayoutFinishLaterBinding
    var finishLaterStep: Int = 0

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created on first access, after onCreate has run, because the injected factory must already
     * be set.
     */
    val viewModel by lazy {
        ViewModelProvider(this, factory).get(MobileRegistrationViewModel::class.java)
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var mobileRegistrationCoordinator: MobileRegistrationCoordinator


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutFinishLaterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Navigation events from the view model go to the coordinator, so the click handlers below
        // need no direct navigation.
        viewModel.navigationEvents.observeWith(mobileRegistrationCoordinator)
        navigator.registerActivityObserver(this)

        // Throws if the launching intent has no extras; a missing key still yields 0, which
        // matches neither branch below, so the title and subtitle stay as set by the layout.
        finishLaterStep =
            intent.extras!!.getInt("finish_later_step_identifier")

        // The left button keeps the registration's types for the step and goes home; the right
        // button and the close icon only close the screen.
        binding.tvLeftButton.setOnClickListener { finishLater() }

        binding.buttonRight.setOnClickListener { finish() }

        binding.imageClose.setOnClickListener { finish() }

        // Steps 2000-2001 belong to the first registration step, 2002-2004 to the second
        when(finishLaterStep){
            2000, 2001->{
                binding.textviewTitle.text = getString(R.string.finish_later_step1_title)
                binding.textViewSubTitle.text = getString(R.string.finish_later_step1_subtitle)
            }

            2002, 2003, 2004->{
                binding.textviewTitle.text = getString(R.string.finish_later_step2_title)
                binding.textViewSubTitle.text = getString(R.string.finish_later_step2_subtitle)
            }
        }
    }

    /**
     * Steps 2000 and 2001 reset the user and login types to "0"; 2002 to 2004 set both to "2". Any
     * other step leaves them unchanged and still finishes.
     */
    private fun finishLater() {
        when (finishLaterStep) {
            2000, 2001 -> {
                viewModel.saveUserType("0")
                viewModel.saveLoginType("0")
            }
            2002, 2003, 2004 -> {
                viewModel.saveUserType("2")
                viewModel.saveLoginType("2")
            }
        }
        // finish() only schedules the teardown, so the navigation request still runs.
        finish()
        viewModel.navigateToHomePage()
    }

    companion object {

    }


}
