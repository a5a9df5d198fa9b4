/*
 * Runs the one-time-code step of the new-prospect flow: it shows a pin entry, counts down until
 * the user may ask for a resend, and submits the code once six digits are entered. State lives in
 * the activity-scoped FosNewProspectViewModel, so the mobile number, step number and verification
 * flags are shared with the flow's other screens. The code reaches the pin view in three ways: the
 * user types it, SmsVerificationReceiver's callback delivers it, or the SMS consent result returns
 * to onActivityResult. Each filled pin triggers validation through the text watcher, and the
 * fragment observes the view model's events to react to validation and to resends.
 */
package com.mobile.gro247.view.fos.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.utility.SmsVerificationReceiver
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.createTextWatcher
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showFragmentToast
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import app.binding.OtpVerificationBinding
import progress.AppUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FOSVerifyOTPFragment : BaseFragment() {
    companion object {

        val TAG: String? = FOSVerifyOTPFragment::class.java.canonicalName


    }

    /**
     * Assigned in onCreateView and read by ResendSpan, so any access before the view is inflated
     * throws.
     */
    lateinit var binding: OtpVerificationBinding

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Scoped to the activity rather than the fragment so that values such as mobileNumber and
     * currentStep outlive this screen; factory must be injected before the first access.
     */
    val viewModel: FosNewProspectViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(
            FosNewProspectViewModel::class.java)
    }

    var progressHelper = AppUtils()

    /**
     * Holds the one running countdown: startResendTimer cancels it before replacing it, and the
     * view lifecycle observer cancels it on destroy.
     */
    var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater , container: ViewGroup? ,
                              savedInstanceState: Bundle?): View {
        binding = OtpVerificationBinding.inflate(inflater)
        return binding.root
    }
    override fun onResume(){
        super.onResume()
        // Clearing the pin fires the text watcher too, but at length 0 it submits nothing.
        binding.pinView.setText("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1 is the request code FOSVerifyOTPIntentCallback starts the SMS consent intent with.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
            // Filling the pin view fires the text listener, which submits a six-digit code.
            binding.pinView.setText(SmsVerificationReceiver().extractOtp(message))
        }
    }

    override fun onViewCreated(view: View , savedInstanceState: Bundle?) {
        super.onViewCreated(view , savedInstanceState)
        // Fires after a resend request: it resets the pin and error state, restarts the countdown
        // with the new expiry and asks again for SMS consent.
        observe(viewModel.mobileAvailableEvent){response->

            binding.pinView.setText("")
            binding.pinView.setItemBackground(AppCompatResources.getDrawable(requireContext() ,
                R.drawable.round_corner_otp_stroke_bg))
            showFragmentToast("OTP Resent")
            setGone(binding.tvOtpError)
            setVisible(binding.tvOtpSent)
            // otp_expiry is in seconds, so 90 becomes 90000 ms for the timer.
            startResendTimer(TimeUnit.SECONDS.toMillis(response.data.isMobileAvailable.otp_expiry.toLong()))
            SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
            setVisible(binding.otpResendView)
        }
        // On success the stored availability data is cleared and validationPassed is set to move
        // the flow on; on failure the spinner is hidden and the pin shows the error background.
        observe(viewModel.otpValidationEvent){response->
            if(response.data.data.validate){
                timer?.cancel()
                viewModel.mobileAvailabilityData=null
                viewModel.mobileVerified=true
                viewModel.validationPassed.value=true
            }
            else{
                progressHelper.setProgressVisible(false ,binding.progressLayout)
                binding.pinView.setItemBackground(AppCompatResources.getDrawable(requireContext() ,
                    R.drawable.rounded_zipcode_error))
                setVisible(binding.tvOtpError)
                //Alert the OTP was incorrect
            }
        }
        // Runs on every change, including the setText calls from the SMS paths, and submits only
        // at exactly six characters.
        binding.pinView.addTextChangedListener(createTextWatcher { _, _ ->
            binding.pinView.setItemBackground(AppCompatResources.getDrawable(requireContext() ,
                R.drawable.round_corner_otp_stroke_bg))
            if(binding.pinView.text.toString().length==6){
                setGone(binding.tvOtpError)
                progressHelper.setProgressVisible(true ,binding.progressLayout)

                viewModel.performMobileOtpValidation(viewModel.mobileNumber ,binding.pinView.text.toString())
            }
        })

        binding.closeIcon.setOnClickListener {viewModel.currentStep.value=1}
        // A receiver local to this view; it fills the pin from the extracted code or shows the
        // failure message as a toast.
        val smsVerificationReceiver = SmsVerificationReceiver()
        smsVerificationReceiver.listener = FOSVerifyOTPIntentCallback(this)
        smsVerificationReceiver.callback = object : SmsVerificationReceiver.SmsVerificationCallback {
            override fun onSuccess(message: String, otp: String) {
                binding.pinView.setText(otp)
            }

            override fun onFailure(message: String) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        }
        // From Android 13 the receiver states that Play services (another app) may reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireActivity().registerReceiver(smsVerificationReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        else requireActivity().registerReceiver(smsVerificationReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)
        // Tied to the view lifecycle so the unregister matches this registration, and a recreated
        // view registers a receiver of its own.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                timer?.cancel()
                requireActivity().unregisterReceiver(smsVerificationReceiver)
            }
        })
        setGone(binding.closeIcon)
        setGone(binding.tvRegister)
        // Marks this screen as step 6 in the shared view model.
        viewModel.currentStep.value=6
        setGone(binding.tvOtpError)


        binding.tvOtpSent.text=getString(R.string.we_ve_sent_it_to_66_7506037734,viewModel.mobileNumber)
        setVisible(binding.tvOtpSent)
        // With no stored availability data the expiry falls back to 0, so the countdown finishes
        // at once.
        startResendTimer(TimeUnit.SECONDS.toMillis((viewModel.mobileAvailabilityData?.isMobileAvailable?.otp_expiry ?: 0).toLong()))
        // Ask the user for consent to read the incoming OTP SMS
        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
        setVisible(binding.otpResendView)
    }

    /**
     * Each call also resets mobileVerified to false, so a fresh countdown means the number counts
     * as unverified again.
     */
    fun startResendTimer(millisUntilFinished:Long) {
        timer?.cancel()
        viewModel.mobileVerified=false
        // Converting milliseconds to milliseconds leaves the value unchanged, and the countdown
        // ticks once a second.
        timer = object : CountDownTimer(TimeUnit.MILLISECONDS.toMillis(millisUntilFinished) ,TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(millisUntilFinished: Long) {
                // The format takes minutes then seconds, so 75000 ms left gives 75 s, shown as 1
                // minute and 15 seconds.
                val text=String.format(
                    requireContext().getString(R.string.resend_in_30_seconds),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60, // Minutes
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60 // Seconds
                )
                val spanText = SpannableString(text)
                // The span covers the whole text, and LinkMovementMethod is what delivers touches
                // to it.
                spanText.setSpan(ResendSpan(this@FOSVerifyOTPFragment) ,0 ,text.length ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.resendText.text=spanText

                binding.resendText.setTextColor(requireContext().getColor(R.color.darkest_black))

                binding.resendText.movementMethod= LinkMovementMethod.getInstance()
            }

            override fun onFinish() {
                // The text is enabled again when the countdown ends, after ResendSpan disabled it
                // on click.
                binding.resendText.isEnabled=true
            }
        }.start()
    }

}
