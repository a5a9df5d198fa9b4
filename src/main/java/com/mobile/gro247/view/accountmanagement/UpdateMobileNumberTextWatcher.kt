/*
 * Validates the mobile number on each edit and requests an OTP when it passes: it first checks
 * length against the market config and Patterns.PHONE, then compares the first two characters with
 * the telcoDigit values from the stored store config. Either failure shows errorIcon and errorText
 * with its own message; success hides them.
 */
package com.mobile.gro247.view.accountmanagement

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.utility.MarketConfigUtils
import com.mobile.gro247.utility.preferences.Preferences

/*
                This text Watcher checks the number against the configured length and phone format,
                then sends the OTP only if its first two digits match a configured telco prefix
            */

class UpdateMobileNumberTextWatcher(private val activity: UpdateMobileNumberActivity) :  TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no op
    }

    override fun afterTextChanged(s: Editable?) {
        val binding = activity.binding
        // Any earlier invalid-OTP error is cleared on every edit, before validation.
        binding.updateMobileInvalidOtpErrorLabel.visibility = View.GONE
        if(s != null){
            // For example, with mobileNumberDigits of 9, an eight-character entry shows the
            // invalid-number error and returns; nine or more characters that also match
            // Patterns.PHONE continue.
            if (s.length < MarketConfigUtils.getMarketConfig(activity,"viup")?.config?.accounts?.mobileNumberDigits!! || !Patterns.PHONE.matcher(s)
                    .matches()
            ) {
                binding.errorIcon.visibility = View.VISIBLE
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = activity.getString(R.string.invalid_phone_number_error)
                return
            }
        }

        binding.errorIcon.visibility = View.GONE
        binding.errorText.visibility = View.GONE
        val digits = arrayListOf<String?>()
        try {
            val data: StoreConfigItems? = Preferences(activity).storeConfigData
            data!!.telcoMaster?.forEach {
                digits.add(it.telcoDigit)
            }
        }catch (ex: Exception){}
        val twoDigits = s.toString().substring(0,2)
        if(digits.contains(twoDigits)) {
            activity.requestOtp()
        }else{
            binding.errorIcon.visibility = View.VISIBLE
            binding.errorText.visibility = View.VISIBLE
            binding.errorText.text = activity.getString(R.string.vi_two_digit_validation)
        }

    }

}
