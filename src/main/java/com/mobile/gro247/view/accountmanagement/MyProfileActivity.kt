/*
 * Shows and edits the signed-in customer's profile (name, phone, email, a masked note and its
 * status), reading stored login state and store config from preferences. During post-create it
 * registers click listeners and view-model observers, and it sends navigation events through
 * viewModel.destinations to the coordinator. Before each navigation event, the needed arguments
 * are put into the shared MyProfileCoordinatorDestinations.bundle. setLoaderVisible(true) hides
 * the form until a profile, contact or error result turns it back on. Users whose stored status
 * marks them as acting on behalf of a retailer get a different title and dimmed, disabled edit
 * controls.
 */
package com.mobile.gro247.view.accountmanagement

import com.mobile.gro247.newux.view.AccountClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.MyProfileCoordinator
import com.mobile.gro247.coordinators.MyProfileCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.ProfileUpdateType
import com.mobile.gro247.model.account.ProfileDetailsResponse
import com.mobile.gro247.utility.MaskedPasswordTransformation
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.accountmanagement.MyProfileViewModel
import javax.inject.Inject
import app.binding.CustomerFormBinding

class MyProfileActivity() : BaseHomeScreen() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var myProfileCoordinator: MyProfileCoordinator

    lateinit var binding: CustomerFormBinding

    /**
     * Built when the activity object is constructed; it is read for login status, cached store
     * config and the saved first name, and written with the first name.
     */
    val preferences = Preferences(this)

    /**
     * Lazy so the provider is built on first access, after the lateinit factory has been injected.
     */
    private val _viewModel by lazy {
        ViewModelProvider(this, factory).get(MyProfileViewModel::class.java)
    }

    override val viewModel: MyProfileViewModel
        get() = _viewModel

    /**
     * Set from profile data and from a successful name update; onEditNameClick compares the typed
     * name against it to skip unchanged saves.
     */
    var firstName = ""
    /**
     * Filled from the customer's fourth component and shown as the email, so currentEmail returns
     * it.
     */
    var lastName = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomerFormBinding.inflate(layoutInflater)
        // The inflated form is added to the base screen's layout rather than replacing it through
        // setContentView.
        super.addView(binding.root)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK re-fetches the profile; the loader stays up until
        // the profileDetails observer or an error hides it.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setLoaderVisible(true)
            viewModel.getProfileDetails()
        }
    }

    /**
     * Runs after onCreate, so binding is already inflated when views are touched here.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()

        navigator.registerActivityObserver(this)
        observeWith(viewModel.destinations, myProfileCoordinator)
        setLoaderVisible(true)
        // A cached dial code is shown at once; otherwise it is fetched and the storeConfig
        // observer below fills it in.
        if (preferences.getStoreConfigData() != null) {
            binding.phoneText.text = preferences.getStoreConfigData()!!.countryDialCode
        } else viewModel.getStoreConfigData()

        binding.includedForm.apply {
            if ((preferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer" ||
                        preferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer")
            ) {
                subheaderTitle.text = getString(R.string.my_account)
            } else {
                subheaderTitle.text = getString(R.string.my_profile)
            }
            cancelButton.visibility = View.VISIBLE
            backArrow.visibility = View.GONE

            cancelButton.setOnClickListener { finish() }
        }


        binding.editNameLabel.setOnClickListener { onEditNameClick() }
        binding.noteText.setOnClickListener { onUpdateMobileClick() }
        binding.emailInput.setOnClickListener { onEmailClick() }
        binding.statusText.setOnClickListener(AccountClickListener(this, 18))
        binding.noteLayoutText.setOnClickListener {
            viewModel.setEventValue(viewModel.destinations, MyProfileCoordinatorDestinations.RESET_PASSWORD)
        }

        binding.noteInput.transformationMethod = MaskedPasswordTransformation()

        // These are the same two status strings that pick the title above; either one disables the
        // edit controls.
        if((preferences.getUserLoggedAsStatus()== "fos_behalf_of_retailer" ||
                    preferences.getUserLoggedAsStatus()== "agent_behalf_of_retailer")){
            disableSelectedLayouts()
        } else {
            enableSelectedLayouts()
        }

        viewModel.run {
            observe(storeConfig) { storeConfig ->
                binding.phoneText.text = storeConfig.countryDialCode
            }

            observe(contactNumber) {
                binding.phoneInput.setText(it.data.customer.mobile_number)
                setLoaderVisible(false)
            }
            observe(profileDetails) { response ->
                setLoaderVisible(false)
                inflateProfileDetails(response)
                // After the profile fills the form, the first custom attribute named
                // "mobile_number" replaces the phone field; with no such attribute the field keeps
                // its earlier text.
                if(response.data.customer.custom_attribute.isNotEmpty()) {
                    val customAttribute = response.data.customer.custom_attribute.filter { it.attribute == "mobile_number" }
                    if (customAttribute.isNotEmpty()) {
                        binding.phoneInput.setText(customAttribute[0].value)
                    }
                }
                if ((preferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer")) {
                    // No further changes for users acting on behalf of a retailer.
                } else if ((preferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer")) {
                    // No further changes for users acting on behalf of a retailer.
                }
            }
            observe(errorMessage) {
                setLoaderVisible(false)
                showLongToast(it)
            }
            observe(nameUpdateError) {
                setLoaderVisible(false)
                showLongToast(it)
            }

            observe(nameUpdateResult) { response ->
                setLoaderVisible(false)
                // firstName changes only when the response carries a name, but the preference is
                // written with "" when it does not.
                response?.data?.updateCustomer?.customer?.firstname?.let { firstName = it }
                preferences.saveUserFirstName(response?.data?.updateCustomer?.customer?.firstname ?: "")
                viewModel.firebaseProfileUpdateAnalytics(ProfileUpdateType.PERSONAL_INFO)
            }
        }
    }
    /** The email shown on the profile (the customer's email), "" until the profile has loaded. */
    val currentEmail: String
        get() = lastName

    /**
     * Edit toggles the name field: a click while editing saves a changed name and locks the field,
     * a click while locked unlocks it for typing.
     */
    private fun onEditNameClick() {
        // Trace: locked field: skip the save, label becomes Save without underline, field unlocks
        // with the keyboard shown. Unlocked field holding "Ann" while firstName is "Anna": loader
        // on, update sent, label becomes Edit underlined, field locks.
        var currentButtonText = getString(R.string.save)
        val editText = binding.nameInput
        if (editText.isEnabled) {
            val currentName = editText.text.toString()
            if (currentName != firstName) {
                setLoaderVisible(true)
                viewModel.updateCustomerName(currentName)
            }
            currentButtonText = getString(R.string.edit)
        }
        editText.isEnabled = !editText.isEnabled
        if (editText.isEnabled) {
            editText.requestFocus()
            editText.setSelection(editText.text.length)
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, 0)
        }
        binding.editNameLabel.text = currentButtonText
        binding.editNameLabel.paintFlags =
            if (currentButtonText == getString(R.string.edit)) Paint.UNDERLINE_TEXT_FLAG else 0
        // firstName still holds the value from before the update until nameUpdateResult arrives,
        // so this writes the old name.
        preferences.saveUserFirstName(firstName)
    }

    /** The update-mobile screen gets the dial code and the current number. */
    private fun onUpdateMobileClick() {
        // The bundle is a shared static slot, so it is filled before the event is emitted.
        MyProfileCoordinatorDestinations.bundle = bundleOf(
            "countryCode" to binding.phoneText.text.toString(),
            "mobileNumber" to binding.phoneInput.text.toString()
        )
        viewModel.setEventValue(viewModel.destinations, MyProfileCoordinatorDestinations.UPDATE_MOBILE_NUMBER)
    }

    /** A real email is updated; a missing or autogenerated one is set. */
    private fun onEmailClick() {
        if (currentEmail.isNotEmpty() && !currentEmail.contains("autogenerated", true)) {
            MyProfileCoordinatorDestinations.bundle = bundleOf(UpdateEmailActivity.EMAIL_ID to currentEmail)
            viewModel.setEventValue(viewModel.destinations, MyProfileCoordinatorDestinations.UPDATE_EMAIL_ID)
        } else {
            viewModel.setEventValue(viewModel.destinations, MyProfileCoordinatorDestinations.SET_EMAIL_ID)
        }
    }

    /** A customer without a password sets one on the password screen in its set mode. */
    fun onSetPasswordClick() {
        // The flag is passed as the string "true", not as a Boolean.
        MyProfileCoordinatorDestinations.bundle = bundleOf(
            "isSetPassword" to "true",
            "mobileNumber" to binding.phoneInput.text.toString()
        )
        viewModel.setEventValue(viewModel.destinations, MyProfileCoordinatorDestinations.SETPASSWORD)
    }

    fun setLoaderVisible(isVisible: Boolean) {
        if (isVisible) {
            // bringToFront draws the loader above sibling views; loader and form are always shown
            // one at a time.
            binding.includedHeader.container.bringToFront()
            binding.includedHeader.container.visibility = View.VISIBLE
            binding.formLayout.visibility = View.GONE
        } else {
            binding.includedHeader.container.visibility = View.GONE
            binding.formLayout.visibility = View.VISIBLE
        }
    }

    private fun disableSelectedLayouts() {
        binding.apply {
            // Dims the same five controls that enableSelectedLayouts restores to full alpha.
            val disabled = 0.5f
            emailInput.isEnabled = false
            emailInput.alpha = disabled
            editNameLabel.isEnabled = false
            editNameLabel.alpha = disabled
            noteText.isEnabled = false
            noteText.alpha = disabled
            noteLayoutText.isEnabled = false
            noteLayoutText.alpha = disabled
            statusText.isEnabled = false
            statusText.alpha  = disabled
        }
    }

    private fun enableSelectedLayouts() {
        binding.apply {
            val enabled = 1f
            emailInput.isEnabled = true
            emailInput.alpha = enabled
            editNameLabel.isEnabled = true
            editNameLabel.alpha = enabled
            noteText.isEnabled = true
            noteText.alpha = enabled
            noteLayoutText.isEnabled = true
            noteLayoutText.alpha = enabled
            statusText.isEnabled = true
            statusText.alpha  = enabled
        }
    }

    @SuppressLint("SetTextI18n")
    private fun inflateProfileDetails(response: ProfileDetailsResponse) {
        binding.apply {
            // component1, component4 and component5 are positional, so reordering the customer
            // class's constructor properties would change which values land in name, email and
            // note.
            response.data.customer.run {
                firstName = component1()
                lastName = component4()
                val note = component5()

                nameInput.setText(firstName)
                        // The loaded first name is stored each time the profile arrives.
                        preferences.saveUserFirstName(firstName)
                if (lastName.isNotEmpty() && !lastName.contains("autogenerated", true)) {
                    emailText.setText(lastName)
                    emailInput.setText(getString(R.string.update))

                    if (!note.isNullOrEmpty()) {
                        // showEditFields resets to the no-note state, so it runs first and the
                        // note branch then overrides its visibilities.
                        showEditFields()
                        statusText.visibility = View.GONE
                        optionalGroup.visibility = View.VISIBLE
                        noteInput.setText(note)
                    } else {
                        statusText.visibility = View.VISIBLE
                        showEditFields()
                        optionalGroup.gone()
                    }

                } else {
                    // Without a usable email the button reads Add; the note decides the optional
                    // group and status the same way as above.
                    emailText.setText(getString(R.string.no_email_id_added))
                    emailInput.setText(getString(R.string.add))
                    optionalGroup.visibility = View.GONE
                    if (note.isNullOrEmpty()) {
                        statusText.visibility = View.VISIBLE
                        showEditFields()
                    } else {
                        showEditFields()
                        statusText.visibility = View.GONE
                        optionalGroup.visibility = View.VISIBLE
                        noteInput.setText(note)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Declared as an extension inside the companion, it is callable on this activity from its
         * members; it hides the optional group and shows the status text.
         */
        fun MyProfileActivity.showEditFields() {
            binding.run {
                optionalGroup.visibility = View.GONE
                statusText.visibility = View.VISIBLE
            }
        }
    }
}
