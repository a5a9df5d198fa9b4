package com.mobile.gro247.view.team

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.MarketConfigUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.team.InviteTeamMemberViewModel
import com.mobile.gro247.widget.CustomDialogAlert
import app.binding.InputFormBinding
import javax.inject.Inject

/**For  Invite Team member Activity**/
class InviteTeamMemberActivity : BaseHomeScreen(){
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var preferences: Preferences

    lateinit var binding: InputFormBinding
    private var inviteNumber: String? = null
    /** The number being invited, as sent (with the leading 0). */
    var mobile: String = ""

    override val viewModel: InviteTeamMemberViewModel by lazy {
        ViewModelProvider(this, factory).get(InviteTeamMemberViewModel::class.java)
    }

    /**
     * The progress overlay shows until store config is known: cached preferences hide it at once,
     * otherwise the storeConfigEvents or storeConfigError observer hides it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InputFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showProgress(true)
        if(preferences.getStoreConfigData()!=null)
        {
            showProgress(false)
            // The cached store config supplies the country dial code shown beside the number
            // input.
            binding.messageText.text = preferences.getStoreConfigData()!!.countryDialCode
        }
        else
            viewModel.getStoreConfigData()

        val title = getString(R.string.invite_team_member_text)
        binding.toolbar.subheaderTitle.text = title
        binding.toolbar.cancelButton.visibility = View.VISIBLE
        binding.toolbar.backArrow.visibility = View.GONE
        binding.nameInput.requestFocus()

        if("viup".equals("tr", true))
            AppUtils.setGone(binding.inviteMemberCancelButton)

        // Invite validates the form and sends the invite; the toolbar cancel and the form's own
        // cancel button finish this activity.
        binding.inviteMemberInviteButton.setOnClickListener { onInviteClicked() }
        binding.toolbar.cancelButton.setOnClickListener { finish() }
        binding.inviteMemberCancelButton.setOnClickListener { finish() }
        observe(viewModel.storeConfigEvents) {
            showProgress(false)
            binding.messageText.text = it.countryDialCode
        }
        observe(viewModel.storeConfigError) {
            showProgress(false)
            AppUtils.showLongToast(this, it)
        }
        // A false inviteSuccess only hides progress; the SMS alert dialog appears on true alone.
        observe(viewModel.inviteSuccess) {
            showProgress(false)
            if(it){
                val dialogMessage = this.getString(R.string.invite_member_SMS_alert)
                CustomDialogAlert
                    .createWithTitle(dialogMessage, this::onDialogCallback)
                    .show(supportFragmentManager, InviteTeamMemberActivity::class.simpleName)
            }
        }
        observe(viewModel.inviteMessage) {
            showProgress(false)
            // A blank inviteMessage leaves titleText as it was, so an earlier message stays
            // visible.
            if(it.isNotBlank()){
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text=it
            }
        }
    }

    /** The invite button: name and mobile number checked, then the invite sent. */
    private fun onInviteClicked() {
        val tvError = binding.titleText
        val etName = binding.nameInput
        val etMobile = binding.inputField
        tvError.visibility = View.GONE
        // When both fields are empty, only the mobile error is shown, because the mobile check
        // comes first.
        if (etName.text.isNullOrEmpty() || etMobile.text.isNullOrEmpty()) {
            if (etMobile.text.isNullOrEmpty()) {
                tvError.visibility = View.VISIBLE
                tvError.text = getString(R.string.empty_mobile_number)
            } else if (etName.text.isNullOrEmpty()) {
                tvError.visibility = View.VISIBLE
                tvError.text = getString(R.string.please_enter_name)
            }
            return
        }
        mobile = etMobile.text.toString()
        val digitsValue = mobile.length
        // When the market config or its accounts block is missing, every number is rejected as
        // incorrect.
        val accounts = MarketConfigUtils.getMarketConfig(this, "viup")?.config?.accounts
        if (accounts == null || digitsValue != accounts.mobileNumberDigits || !Patterns.PHONE.matcher(mobile).matches()) {
            tvError.visibility = View.VISIBLE
            tvError.text = getString(R.string.input_correct_mobile)
            return
        }
        val value = etName.text.toString()
        // A valid name is non-empty and holds no digit and none of the listed symbols.
        if (value.isNotEmpty() && !value.matches(Regex(".*\\d.*")) && !value.matches(Regex(".*[!@#\$%^&*+=?-].*"))) {
            // Mobile number must start with one of the configured telco prefixes.
            val mobileNumberStartingList: MutableList<String?> = ArrayList<String?>()
            // Any failure reading stored config, including a null storeConfigData, leaves the
            // prefix list empty, and every number then fails the prefix check.
            try {
                Preferences(this).run {
                    this.storeConfigData!!.telcoMaster?.let {
                        for (telco in it) {
                            mobileNumberStartingList.add(telco.telcoDigit)
                        }
                    }
                }
            } catch (e: Exception) {
            }
            if (mobileNumberStartingList.contains(etMobile.text.toString().substring(0, 2))) {
                // The leading "0" is added only after the length and prefix checks.
                mobile = "0" + mobile
                showProgress(true)
                viewModel.initApis(mobile, etName.text.toString())
            } else {
                tvError.visibility = View.VISIBLE
                tvError.text = getString(R.string.vi_two_digit_validation)
            }
        } else {
            tvError.visibility = View.VISIBLE
            tvError.text = getString(R.string.please_enter_valid_name)
        }
    }

    private fun showProgress(show: Boolean){
        if(show){
            // The overlay is brought to the front before showing so it covers the form inputs.
            binding.summarySection.container.bringToFront()
            binding.summarySection.container.visibility = View.VISIBLE
        }
        else{
            binding.summarySection.container.visibility = View.GONE
        }
    }

    /**
     * Only button code -2 returns RESULT_OK and closes the screen; any other dialog choice keeps
     * the form open.
     */
    private fun onDialogCallback(which: Int) {
        if (which == -2) {
            setResult(RESULT_OK)
            this.finish()
        }
    }

    companion object {
        /** Opens the invite form for a result (RESULT_OK once an invite is sent). */
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, InviteTeamMemberActivity::class.java), requestCode)
        }
    }
}
