/*
 * Shows a phone-number form for a search text passed in the intent. The footer names that text,
 * and the number's required length comes from UnBoxPLPUtility.validationNumber(). The text watcher
 * strips whitespace and enables submit only when the result has exactly that length. Submitting
 * hands the number, the stored dial code and the search text to
 * DonotDeliverCoordinator.navigateToRegistration. The view model's navigation events go to the
 * coordinator, its errors become toasts, and its store configs refresh the dial-code label and are
 * saved in Preferences.
 */
package com.mobile.gro247.view.fos.onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.binding.ScrollFormBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.viewmodel.donotdeliver.DonotDeliverViewModel
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import com.mobile.gro247.view.fos.BaseFosActivity
import javax.inject.Inject
import app.navigation.DonotDeliverCoordinator

class FOSDonotDeliverActivity : BaseFosActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var binding: ScrollFormBinding

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var donotDeliverCoordinator: DonotDeliverCoordinator

    var searchQuery: String = ""

    /**
     * Read once per activity instance. Both the input's max-length limit and every submit-state
     * check compare against this value.
     */
    var phoneLength = UnBoxPLPUtility.validationNumber()

    @Inject
    lateinit var preferences: Preferences

    /**
     * Built on first access, which in onCreate comes after super.onCreate, so the injected factory
     * is used at that point.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(
            DonotDeliverViewModel::class.java
        )
    }

    /**
     * The JVM getter is renamed because the default getter name would clash with the
     * getLocationTrackViewModel() override below. Both return the same lazy instance.
     */
    @get:JvmName("screenViewModel")
    val locationTrackViewModel get() = viewModel

    override fun getLocationTrackViewModel(): DonotDeliverViewModel {
        return viewModel
    }

    companion object {}

    /**
     * Registered as a field initializer, so registration happens before the activity starts. An OK
     * or CANCELED result closes this screen, and any other code leaves it open.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            finish()
        } else if (result.resultCode == RESULT_CANCELED) {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScrollFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val eventsToObserve = getLocationTrackViewModel().navigationEvents
        observe(eventsToObserve) { donotDeliverCoordinator.navigate(it) }
        navigator.registerActivityObserver(this)
        // When extras exist but have no "search" key, searchQuery becomes "" and the footer is
        // still formatted with it.
        intent.extras?.let { extras ->
            searchQuery = extras.getString("search", "")
            binding.inputField.hint = ""
            binding.footerText.text = String.format(getString(R.string.we_do_not_deliver_fos), searchQuery)
        }
        // Starts in the disabled look, because an empty string matches phoneLength only if that
        // length is 0.
        updateSubmitState("")
        // Adds a leading plus when it is missing, so "84" shows as "+84" and "+84" stays
        // unchanged. The !! calls require a store config already saved in preferences.
        binding.titleText.text = if (preferences.getStoreConfigData()!!.countryDialCode.startsWith("+")) preferences.getStoreConfigData()!!.countryDialCode else "+" + preferences.getStoreConfigData()!!.countryDialCode
        binding.titleText.visibility = if ("viup".equals("th", ignoreCase = true)) View.GONE else View.VISIBLE
        AppUtils.setInputMaxLength(binding.inputField, phoneLength)

        binding.iconImage.setOnClickListener {
            finish()
        }

        binding.subtitleText.setOnClickListener {
            AppUtils.contactCustomerCare(this)
        }

        binding.submitButton.setOnClickListener {
            if (binding.inputField.text.toString().isNotEmpty()) {
                // Sends the dial code as stored, without the plus added for display.
                donotDeliverCoordinator.navigateToRegistration(DonotDeliverViewModel.FOS_REDIRECTION, binding.inputField.text.toString(),preferences.getStoreConfigData()!!.countryDialCode,searchQuery,true)
            }
        }
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val stringBuilder = java.lang.StringBuilder()
                // Resets to the disabled state before each edit. onTextChanged then re-enables
                // submit if the new text qualifies.
                updateSubmitState(stringBuilder.toString())
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.isNullOrEmpty().not()) {
                    // For example, "098 123 4567" becomes "0981234567", and setSelection puts the
                    // cursor back at the end.
                    val filteredString = p0.toString().replace(Regex("\\s+"), "")
                    // Only rewrite the field when whitespace was removed, otherwise setText re-enters this watcher endlessly
                    if (filteredString != p0.toString()) {
                        binding.inputField.setText(filteredString)
                        binding.inputField.setSelection(filteredString.length)
                    }
                    binding.inputField.isLongClickable = true
                    binding.inputField.setTextIsSelectable(true)
                    // Only an exact length enables submit, so a number one digit short stays
                    // disabled.
                    if (filteredString.length == phoneLength) {
                        updateSubmitState(filteredString)
                    } else {
                        updateSubmitState("")
                    }
                } else {
                    updateSubmitState("")
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        observe(getLocationTrackViewModel().errorEvents) {
            AppUtils.showShortToast(this, it)
        }

        // Saving the new config means later reads, such as the dial code sent on submit, use it.
        observe(getLocationTrackViewModel().storeConfigEvents) { storeConfig ->
            binding.titleText.text = if (storeConfig.countryDialCode.startsWith("+")) storeConfig.countryDialCode else "+" + storeConfig.countryDialCode
            preferences.saveStoreCode(storeConfig.code)
            preferences.saveStoreConfigData(storeConfig)
        }

    }

    /**
     * Suppose phoneLength is 10. Then "" gives a disabled grey button and no field icon, and "098"
     * gives a disabled button with a loading icon in the field. "0981234567" gives an enabled blue
     * button with a tick, and an 11-character string gives a disabled button and no icon.
     */
    fun updateSubmitState(state: String) {
        binding.submitButton.isEnabled = state.length == phoneLength
        binding.submitButton.setBackgroundResource(if (state.length == phoneLength) R.drawable.dark_blue_round_button_small else R.drawable.rounded_disabledbutton_registration)
        binding.submitButton.setTextColor(getColor(if (state.length == phoneLength) R.color.new_white else R.color.zipcodeguide))
        binding.submitButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (state.length == phoneLength) R.drawable.ic_white_right_arrow else R.drawable.ic_grey_rightarrow, 0)

        if (state.isNotEmpty() && state.length < phoneLength) {
            binding.inputField.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (state.isNotEmpty()) R.drawable.ic_loading_blue else 0, 0)
        } else {
            binding.inputField.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (state.length == phoneLength) R.drawable.ic_success_tick else 0, 0)
        }
    }
}
