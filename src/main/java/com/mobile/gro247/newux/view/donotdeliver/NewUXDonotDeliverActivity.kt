/*
 * Collects a phone number from a user whose searched area is not served, and passes each outcome
 * through the view model's navigation events, which the injected coordinator observes. onCreate
 * reads the "search" extra into searchText for a highlighted title, fills the dial code from saved
 * store config or from storeConfigEvents, and wires the close, zipcode and submit actions. A text
 * watcher given this activity calls updateSubmitButton as the number changes. submitPhoneNumber
 * checks the number against phoneNumberLength, then passes it on through the shared bundle on
 * DonotDeliverCoordinatorDestinations.
 */
package com.mobile.gro247.newux.view.donotdeliver

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.FormScrollBinding3
import com.gro247.mobileapp.vn.BuildConfig
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import android.util.Patterns
import com.mobile.gro247.coordinators.newux.DonotDeliverCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.viewmodel.donotdeliver.DonotDeliverViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import app.navigation.DonotDeliverCoordinator
import javax.inject.Inject

/**
 * Do not deliver activity
 *
 * Responsible for taking input from the user for the phone number
 */
class NewUXDonotDeliverActivity : BaseActivity() {

    companion object {
    }

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Assigned in onCreate, so updateSubmitButton and submitPhoneNumber must not run before
     * onCreate has inflated the layout.
     */
    lateinit var binding: FormScrollBinding3

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var donotDeliverCoordinator: DonotDeliverCoordinator

    @Inject
    lateinit var preferences: Preferences

    /**
     * Built on first access, which must come after factory is injected; onCreate makes that first
     * access.
     */
    val viewModel by lazy { ViewModelProvider(this, factory).get(DonotDeliverViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormScrollBinding3.inflate(layoutInflater)
        setContentView(binding.root)
        // Subscribing the coordinator here lets every later setEventValue on navigationEvents turn
        // into a screen change.
        viewModel.navigationEvents.observeWith(donotDeliverCoordinator)
        navigator.registerActivityObserver(this)
        // The title is only rebuilt when extras exist; without them the layout's own title stays.
        intent.extras?.let {
            val searchKeyword = it.getString("search", "")
            searchText = searchKeyword
            binding.etPhoneNumber.text?.clear()
            binding.etPhoneNumber.hint = ""
            val title = getString(R.string.donot_title, searchText)
            val spannable = SpannableString(title)
            val mColor = ContextCompat.getColor(this, R.color.new_colorPrimary)
            // Colours the title from its start through the first "!", e.g. "Oh no! We can't
            // deliver" gets the colour on "Oh no!" (0 to 6).
            spannable.setSpan(
                ForegroundColorSpan(mColor),
                0,
                spannable.indexOf("!") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.text = spannable
        }
        // Starts with the disabled look, because an empty text never matches a positive
        // phoneNumberLength.
        updateSubmitButton("")
        // A null storeConfigData makes the !! throw; the store config is then asked of the server
        // and the phone code stays empty until storeConfigEvents fills it.
        try {
            if (preferences.storeConfigData!!.countryDialCode.startsWith("+")) binding.etPhoneCode.text =
                preferences.storeConfigData!!.countryDialCode else binding.etPhoneCode.text =
                "+" + preferences.storeConfigData!!.countryDialCode
        } catch (e: Exception) {
            viewModel.getStoreConfigForRegistration()
        }
        // The dial code field is hidden for build flavours ending in "th", ignoring case.
        binding.etPhoneCode.visibility = if (BuildConfig.FLAVOR.endsWith("th", true)) View.GONE else View.VISIBLE
        // Caps typing at phoneNumberLength, so the field cannot hold a longer number; submit still
        // checks the exact length.
        AppUtils2.setInputMaxLength(binding.etPhoneNumber, phoneNumberLength)
        // Closing saves the service check and a login type of "0" before going home, so the home
        // screen reads the updated preferences.
        binding.ivCross.setOnClickListener {
            preferences.saveServiableCheck("service")
            preferences.saveLoginType("0")
            viewModel.setEventValue(viewModel.navigationEvents, DonotDeliverCoordinatorDestinations.HOME_PAGE)
        }
        binding.tvDonotDeliver.setOnClickListener { viewModel.navigateToZipcode() }
        binding.btnSubmit.setOnClickListener { submitPhoneNumber() }
        binding.etPhoneNumber.addTextChangedListener(DoNotDeliverTextWatcher(this))

        viewModel.errorEvents.observe { AppUtils2.showShortToast(this, it) }
        // A server reply gets the same "+" prefix rule as above, e.g. "84" becomes "+84", and is
        // saved so the next launch reads it from preferences.
        viewModel.storeConfigEvents.observe {
            binding.etPhoneCode.text = if (it.countryDialCode.startsWith("+")) it.countryDialCode else "+" + it.countryDialCode
            preferences.saveStoreCode(it.code)
            preferences.saveStoreConfigData(it)
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; both result codes are ignored.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            RESULT_OK -> {
                // do nothing here
            }
            RESULT_CANCELED -> {
                // do nothing here
            }
        }
    }
    /**
     * Holds the searched area from the "search" extra; it fills the title and is sent with a valid
     * number.
     */
    var searchText: String = ""

    /**
     * The trimmed number must be non-empty, match the platform phone pattern and have exactly
     * phoneNumberLength characters; otherwise only the invalid-number toast is shown. A valid
     * number goes to the engagement profile with the searched area, and the see-you-soon screen
     * gets "<dial code> <number>" (e.g. "+84 912345678") as its "search" extra.
     */
    fun submitPhoneNumber() {
        // Trimming drops surrounding spaces, so " 912345678 " is checked as "912345678".
        val number = binding.etPhoneNumber.text.toString().trim()
        if (number.isNotEmpty() && Patterns.PHONE.matcher(number).matches() && number.length == phoneNumberLength) {
            viewModel.callingwebEngage(number, searchText)
            // The bundle is set before the SUBMIT event, so the coordinator can read it when it
            // navigates.
            DonotDeliverCoordinatorDestinations.bundle =
                Bundle().apply { putString("search", binding.etPhoneCode.text.toString().trim() + ' ' + number) }
            viewModel.setEventValue(viewModel.navigationEvents, DonotDeliverCoordinatorDestinations.SUBMIT)
        } else {
            AppUtils2.showShortToast(this, getString(R.string.phonenumber_invalid))
        }
    }
    /**
     * Read once per activity instance; the input cap, the button state and the submit check all
     * use this value.
     */
    var phoneNumberLength: Int = UnBoxPLPUtility.validationNumber()

    /**
     * The parameter shadows the searchText property; only the passed value is checked.
     */
    fun updateSubmitButton(searchText: String) {
        // With phoneNumberLength 9, "91234" leaves the button disabled with grey text and a grey
        // arrow, while nine characters enable it with white text and a white arrow.
        binding.btnSubmit.isEnabled = (searchText.length == phoneNumberLength)
        binding.btnSubmit.setBackgroundResource(
            if (searchText.length == phoneNumberLength) R.drawable.theme_rounded_button
            else R.drawable.rounded_disabledbutton_registration
        )
        binding.btnSubmit.setTextColor(
            if (searchText.length == phoneNumberLength) getColor(R.color.new_white) else getColor(
                R.color.zipcodeguide
            )
        )
        binding.btnSubmit.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (searchText.length == phoneNumberLength) R.drawable.ic_white_right_arrow else R.drawable.ic_grey_rightarrow,
            0
        )

        // A partly typed number shows a loading icon; an exact-length number shows a tick; empty
        // text shows no icon.
        if (searchText.isNotEmpty() && searchText.length < phoneNumberLength) {
            binding.etPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (searchText.isNotEmpty()) R.drawable.ic_loading_blue else 0,
                0
            )
        } else binding.etPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (searchText.length == phoneNumberLength) R.drawable.ic_success_tick else 0,
            0
        )
    }

}
