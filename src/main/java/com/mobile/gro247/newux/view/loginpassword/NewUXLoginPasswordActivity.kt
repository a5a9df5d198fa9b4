package com.mobile.gro247.newux.view.loginpassword

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.binding.InputFormBinding
import app.navigation.LoginPasswordCoordinator
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.LoginType
import com.mobile.gro247.coordinators.newux.MobileNumberLoginCoordinatorDestinations
import com.mobile.gro247.newux.view.ClickDispatcher
import com.mobile.gro247.newux.view.ClickDispatcher2
import com.mobile.gro247.newux.view.DispatchingClickListener2
import com.mobile.gro247.newux.viewmodel.loginpassword.LoginPasswordViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject

/**
 * Password sign-in for a known mobile number. The number arrives as "search" ("<dial code>
 * <number>") with "new" in the intent extras, or else on MobileNumberLoginCoordinatorDestinations'
 * shared bundle, which the login screen fills before it navigates here.
 */
class NewUXLoginPasswordActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var loginPasswordCoordinator: LoginPasswordCoordinator

    @Inject
    lateinit var preferences: Preferences

    val viewModel: LoginPasswordViewModel by lazy {
        ViewModelProvider(this, factory)[LoginPasswordViewModel::class.java]
    }

    lateinit var binding: InputFormBinding

    var mobileNumber = ""
    var isNewUser = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InputFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeWith(viewModel.destinationEvents, loginPasswordCoordinator)
        navigator.registerActivityObserver(this)

        val extras = intent?.extras ?: MobileNumberLoginCoordinatorDestinations.bundle
        extras?.let {
            mobileNumber = it.getString("search", "")
            isNewUser = it.getBoolean("new", false)
        }
        binding.firstText.text = mobileNumber

        updateSubmitState("")
        binding.inputField.addTextChangedListener(LoginPasswordTextWatcher(this))
        binding.button.setOnClickListener(MultiActionClickListener(binding, this, 0))
        binding.imageView.setOnClickListener(ClickDispatcher(this, 3))
        binding.secondText.setOnClickListener(ClickDispatcher2(this, 12))
        binding.thirdText.setOnClickListener(DispatchingClickListener2(this, 7))

        observe(viewModel.validatePasswordResults) {
            val result = it.data.data
            if (result.is_deactive) {
                viewModel.initPerformReactivateCustomerApi(result.customer_id)
            } else if (result.token.isNotEmpty()) {
                preferences.saveUserToken(result.token)
                viewModel.checkUserDetails()
            } else {
                showProgress(false)
                AppUtils2.showToast(this, result.msg)
            }
        }
        observe(viewModel.reactivateResults) {
            showProgress(false)
            AppUtils2.showToast(this, getString(R.string.account_reactivation_acknowledgement_msg))
        }
        observe(viewModel.customerDetailsResults) { customer ->
            showProgress(false)
            preferences.saveUserMobile(customer.mobile_number)
            preferences.saveUserEmail(customer.email)
            preferences.saveUserFirstName(customer.firstname)
            preferences.saveLoginType("number")
            viewModel.loginAnalytics(customer, LoginType.MOBILENUMBER)
            viewModel.navigateToHome()
        }
        observe(viewModel.errorMessages) {
            showProgress(false)
            AppUtils2.showToast(this, it)
        }

        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = getColor(R.color.ux_status_bar_white)
        }
    }

    /**
     * Submit is enabled once the password holds a non-blank character; the arrow follows the
     * enabled state.
     */
    fun updateSubmitState(text: String) {
        binding.button.isEnabled = text.trim().isNotEmpty()
        binding.button.setBackgroundResource(
            if (binding.button.isEnabled) R.drawable.rounded_allowaccess else R.drawable.rounded_disabledbutton
        )
        binding.button.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (binding.button.isEnabled) R.drawable.ic_white_right_arrow else R.drawable.ic_grey_rightarrow,
            0
        )
    }

    fun showProgress(isShown: Boolean) {
        if (isShown) {
            binding.progressLayout.root.bringToFront()
            binding.progressLayout.root.visibility = View.VISIBLE
        } else {
            binding.progressLayout.root.visibility = View.GONE
        }
    }
}
