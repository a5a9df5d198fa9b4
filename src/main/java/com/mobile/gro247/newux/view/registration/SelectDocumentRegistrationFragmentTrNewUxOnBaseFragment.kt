/*
 * Runs the document step of registration: the retailer enters a tax registration number, a legal
 * name and a tax office, attaches a certificate image from the camera or gallery, and submits.
 * Pressing finish checks the number's length and asks the activity-scoped
 * MobileRegistrationViewModel whether the number is already registered. A free number submits the
 * three field values, and an added document leads to the success screen while a failed one opens a
 * callback request dialog. Results come back through view-model flows that observeViewModel wires
 * to handlers, some first mapped to Booleans or lists by private observe overloads. Picking an
 * image runs a permission check, a picker sheet, an activity result and a view-model load, then
 * gallery events drive timed progress views and a banner.
 */
package com.mobile.gro247.newux.view.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import com.mobile.gro247.base.TaxOfficeBottomSheetDialogFragment
import com.mobile.gro247.model.freshdesk.FreshdeskRequest
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.registration.AddCustomerDocumentResponse
import com.mobile.gro247.model.registration.CheckRegistrationNumberResponse
import com.mobile.gro247.model.registration.DocumentTypes
import com.mobile.gro247.model.registration.TaxOfficeNamesResponse
import com.mobile.gro247.model.registration.TaxItem
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.invisible
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.showToast
import com.mobile.gro247.utility.visible
import com.mobile.gro247.view.components.RequestCallbackComponent
import app.binding.FragmentSelectDocumentBinding
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Fragment for the tax-document registration step; it needs a MobileRegistrationActivityNewUx
 * host, because several calls cast the activity to that type and a plain cast throws
 * ClassCastException under any other host.
 */
class SelectDocumentRegistrationFragmentTrNewUx : BaseFragment() {

    companion object {
        /**
         * Serves both as the fallback document id and as the resource id 0 passed to
         * setImageResource, which leaves the certificate image with no drawable before the picked
         * URI is set.
         */
        const val DEFAULT_ZERO = 0

        fun observeViewModel(fragment: SelectDocumentRegistrationFragmentTrNewUx) = fragment.observeViewModel()

        /** A typed number that matches the document type's pattern goes on to the check; any other shows the error. */
        fun validateRegisterNumber(fragment: SelectDocumentRegistrationFragmentTrNewUx, pattern: String) {
            // Reads etRegistrationNumber, not the registerNumber field that the finish button
            // reads, and trims surrounding spaces before matching.
            val number = fragment.binding.layoutDocumentItem1.etRegistrationNumber.text.trim().toString()
            // containsMatchIn accepts a match anywhere in the text, so an unanchored pattern such
            // as \d{10} also accepts "12345678901"; only an anchored pattern limits the whole
            // number.
            if (Regex(pattern).containsMatchIn(number)) fragment.validateRegisterNumber(number) else fragment.showRegistrationNumberError()
        }
    }

    /**
     * Scoped to the activity, so its state and flows are shared with whatever else in that
     * activity uses the view model.
     */
    val viewModel: MobileRegistrationViewModel by activityViewModels()
    /**
     * Must be set in onCreate before showRequestCallback formats a phone number with it.
     */
    lateinit var preferences: Preferences

    lateinit var binding: FragmentSelectDocumentBinding
    var registrationNumber: String = ""
    var legalName: String = ""
    var documentName: String = ""
    var officeName: String = ""
    var customerDetails: CustomerDetails? = null
    var imageUri: Uri? = null
    /**
     * Null when no tax office sheet is open; showTaxOfficeDropdown only builds a new sheet when
     * this holds no live dialog.
     */
    private var taxOfficeSheet: TaxOfficeBottomSheetDialogFragment? = null
    var isCallbackRequested: Boolean = true
    /**
     * Set to true by the tax office sheet's selection callback and never cleared in this class.
     */
    var isTaxOfficeSelected = false
    /**
     * -1 means no document type chosen; documentId and isDocumentRequired both read it.
     */
    var selectedDocumentPosition = -1

    var documentTypes = arrayListOf<DocumentTypes>()
    var taxItems = arrayListOf<TaxItem>()
    var hasUploadedImage = false
    lateinit var dialog: TaxOfficeBottomSheetDialogFragment
    var base64EncodedFile = ""

    /** The data-URI prefix of the picked image, "data:image/<type>;base64,". */
    val imagePrefix get() = "data:image/${viewModel.fileName.substringAfterLast('.', "jpeg")};base64,"
    /**
     * Out-of-range positions fall back to DEFAULT_ZERO, so with the initial -1 the id is 0; with
     * documentTypes of size 3 and position 2, it is the third type's id.
     */
    val documentId get() = documentTypes.getOrNull(selectedDocumentPosition)?.id ?: DEFAULT_ZERO
    /**
     * False until a position of 0 or more is set.
     */
    val isDocumentRequired get() = selectedDocumentPosition >= 0

    /** A 10-digit tax number needs its tax office; an 11-digit one does not (see updateSubmitButton). */
    val isTaxOfficeRequired get() = binding.layoutDocumentItem1.registerNumber.text.length == 10

    /**
     * Same path as a valid form or an added document: replace with the success fragment and track
     * completion.
     */
    fun navigateToNextScreen() = showRegistrationSuccess()

    /**
     * Shows only the red failure banner; the upload panels inside the document layout are left as
     * they are.
     */
    fun showDocumentError() = updateImageUploadBanner(false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built here rather than at the field so that requireContext() runs once the fragment is
        // attached.
        preferences = Preferences(requireContext())


    }

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent; the returned root becomes the fragment's view.
        binding = FragmentSelectDocumentBinding.inflate(inflater)
        return binding.root

    }

    override fun onPause() {
        // Hides the whole subtree from accessibility services while paused, so a screen reader
        // does not read this step under whatever covers it.
        binding.root.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        super.onPause()
    }

    override fun onResume() {
        // Restores accessibility, then moves accessibility focus to the root so reading starts at
        // the top of the step.
        binding.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.root.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Spoken on every start, including a return from the camera or gallery.
        binding.root.announceForAccessibility(getString(R.string.upload_document))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MobileRegistrationActivityNewUx).updateNetworkStatus()
        // Both loads are asynchronous; their results arrive through documentTypes and
        // taxOfficeEvents, whose observers observeViewModel registers a few lines below.
        viewModel.performGetDocument()
        viewModel.fetchTaxOfficeName()
        // Clears any image left in the shared view model from an earlier pick.
        viewModel.bitmap = null
        // Prefills the three fields from view-model values; each setText also fires the text
        // watchers attached below only if they are already attached, and here they are not yet
        // attached.
        binding.layoutDocumentItem1.registerNumber.setText(viewModel.panNumber)
        binding.layoutDocumentItem1.legalName.setText(viewModel.legalName)
        binding.layoutDocumentItem1.officeName.setText(viewModel.taxOffice)
        // Sets the finish button's state to match the prefilled values before any typing happens.
        updateSubmitButton()
        binding.btnFinish.setOnClickListener {
            // Calls the member validateRegisterNumber, which checks only the length (10 or 11) of
            // registerNumber, not the companion version that matches a pattern against
            // etRegistrationNumber.
            validateRegisterNumber(binding.layoutDocumentItem1.registerNumber.text.toString())
        }

        binding.requestCallback.setOnClickListener {
            // These observers clear the loading spinner that the callback dialog turns on after it
            // sends its request, on either a response or an error; every click registers them
            // again.
            observe(viewModel.freshdeskResponse) {
                viewModel.showLoading(false)
            }
            showRequestCallback(false)
            observe(viewModel.freshdeskError) {
                viewModel.showLoading(false)
            }
        }

        // Leaves straight for the landing step when nothing has been entered; otherwise asks for
        // confirmation first.
        binding.closeIcon.setOnClickListener { handleFinishLater() }

        binding.tvIWantToFinishLater.setOnClickListener { showExitDialog() }

        // The image, "change" and retry links all go through the same permission check before the
        // picker sheet opens.
        binding.layoutDocumentItem1.certificateImage.setOnClickListener { requestStoragePermissions() }

        binding.layoutDocumentItem1.tvChange.setOnClickListener { requestStoragePermissions() }

        binding.layoutDocumentItem1.unTvChange.setOnClickListener { requestStoragePermissions() }

        // The watchers get the fragment itself, and they may read or change its public fields and
        // call its methods.
        binding.layoutDocumentItem1.etRegistrationNumber.addTextChangedListener(
            TaxNumberTextWatcher(
                this,
            )
        )

        binding.layoutDocumentItem1.officeName.setOnClickListener {
            showTaxOfficeDropdown()
        }

        binding.layoutDocumentItem1.registerNumber.addTextChangedListener(
            RegisterNumberWatcher(this)
        )
        binding.layoutDocumentItem1.legalName.addTextChangedListener(
            TrDocumentTextWatcher(this)
        )

        // Attach focus listeners
        val layoutDocumentItem = binding.layoutDocumentItem1
        attachFocusListener(layoutDocumentItem.inputLayoutName, layoutDocumentItem.registerNumber)
        attachFocusListener(layoutDocumentItem.layoutOtherTaxOffice, layoutDocumentItem.otherTaxOfficeName)
        attachFocusListener(layoutDocumentItem.inputLayoutLegalName, layoutDocumentItem.legalName)

        // Registered after the click listeners but before any result can arrive, since the two
        // fetches above run asynchronously.
        observeViewModel()

        // Flavour-specific layout of the tax registration fields
        if ("viup".equals("tr", ignoreCase = true)) {
            binding.layoutDocumentItem1.viewRegisrationNumber.visibility = View.GONE
            binding.layoutDocumentItem1.taxRegistrationNumber.visibility = View.VISIBLE
            binding.layoutDocumentItem1.registerNumberDigits.visibility = View.VISIBLE
            binding.layoutDocumentItem1.inputLayoutName.visibility = View.VISIBLE
            binding.layoutDocumentItem1.inputLayoutOffice.visibility = View.VISIBLE
            binding.layoutDocumentItem1.inputLayoutLegalName.visibility = View.VISIBLE
            binding.layoutDocumentItem1.legalNameMessage.visibility = View.VISIBLE
        }
        // The observe actions suspend, so each delay holds only that collector; on success the
        // banner stays up for the 3-second progress step inside showCitizenIdSuccessfulView plus 3
        // more seconds, about 6 in all.
        viewModel.apply {
            observe(galleryBitmapEvents) {
                updateImageUploadBanner(true)
                showCitizenIdSuccessfulView()
                delay(3000)
                binding.viewImageUploadBanner.gone()
                binding.viewHeader.visible()
            }
            observe(galleryErrorEvents) {
                updateImageUploadBanner(false)
                showCitizenIdErrorView(it.toString())
                delay(3000)
                binding.viewImageUploadBanner.gone()
                binding.viewHeader.visible()
            }
        }

        // Show the chat button while in registration
        try {
            (activity as MobileRegistrationActivityNewUx).setChatButtonVisible(true)
        } catch (e: Exception) {
            // handle if not in Registration screen
        }
    }


    /**
     * Request codes are 0 for the camera and 1 for the gallery, matching startActivityForResult in
     * showImagePickerSheet; 108 only shows a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result ends handling here for every request code, so the 108 branch runs
        // only for results other than RESULT_CANCELED.
        if (resultCode == Activity.RESULT_CANCELED) return
        when (requestCode) {
            // camera
            0 -> {
                // A camera app that returns a content URI is handled exactly like a gallery pick;
                // with no URI the view model loads the camera image itself, and no loading spinner
                // is shown on that path.
                if (resultCode == Activity.RESULT_OK) {
                    if (data?.data != null) {
                        imageUri = data.data
                        val projection = arrayOf(MediaStore.Images.Media.DATA)
                        viewModel.showLoading(true)
                        viewModel.loadImageFromGallery(
                            requireActivity(),
                            imageUri,
                            projection,
                            false,
                        )
                    } else {
                        viewModel.loadImageFromCamera(
                            requireActivity(),
                            false,
                        )
                    }

                }
            }
            // gallery
            1 -> {
                // Unlike the camera branch, a null Intent here is ignored and nothing is loaded.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    imageUri = data.data
                    val projection = arrayOf(MediaStore.Images.Media.DATA)
                    viewModel.showLoading(true)
                    viewModel.loadImageFromGallery(
                        requireActivity(),
                        imageUri,
                        projection,
                        false,
                    )
                }
            }
            108 -> {
                // Only shown when the fragment is still attached to a context.
                context?.let {
                    it.showToast(getString(R.string.canceled))
                }
            }
        }

    }

    fun requestStoragePermissions() {
        // Asks only when the read-storage or camera permission is missing; with both granted the
        // picker sheet opens directly.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED ||
            ContextCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            val permissions = arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA
            )
            // The answer comes back in onRequestPermissionsResult under request code 1001.
            requestPermissions(
                permissions,
                1001
            )
        } else {
            // Permissions already granted
            showImagePickerSheet(requireActivity())
        }
    }

    /**
     * Both choices dismiss the sheet; the camera choice starts nothing when no activity can handle
     * ACTION_IMAGE_CAPTURE, so the sheet just closes.
     */
    private fun showImagePickerSheet(context: Context) {
        val imagePickerBottomSheet = RegistrationBottomSheetDialogFragment()

        // Uses the activity's fragment manager; the !! throws if the fragment is detached.
        imagePickerBottomSheet.show(
            activity?.supportFragmentManager!!,
            "RegistrationBottomSheetDialogFragment"
        )

        imagePickerBottomSheet.listener = object :
            RegistrationBottomSheetDialogFragment.ImageSourceListener {
            override fun onCameraSelected() {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // resolveActivity returns null when no installed app handles image capture, and
                // then no activity is started.
                if (cameraIntent.resolveActivity(context.packageManager) != null) {
                    startActivityForResult(cameraIntent, 0)
                }
                // Dismiss the bottom sheet after handling the camera selection
                imagePickerBottomSheet.dismiss()
            }

            override fun onGallerySelected() {
                val galleryIntent =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                // The picked image comes back to onActivityResult under request code 1.
                startActivityForResult(galleryIntent, 1)
                // Dismiss the bottom sheet after handling the gallery selection
                imagePickerBottomSheet.dismiss()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1001 -> {
                // Only the first result decides, which is READ_EXTERNAL_STORAGE in the order
                // requested; for example, read granted and camera denied still opens the sheet.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showImagePickerSheet(requireActivity())
                } else {
                    Toast.makeText(requireActivity(), "Permission denied", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Each flow feeds one handler; the check, add and tax office flows pass through the private
     * mapping overloads below first.
     */
    fun observeViewModel() {
        observe(viewModel.documentTypes, ::observeDocumentTypes)
        observe(viewModel.checkRegistrationNumberResponse, ::observeCheckRegistrationNumberResponse)
        observe(viewModel.addDocumentResponse, ::observeAddDocumentResponse)
        observe(viewModel.isTermsChecked, ::observeIsTermsChecked)
        observe(viewModel.isFormValid, ::observeIsFormValid)
        observe(viewModel.customerDetails, ::observeCustomerDetails)
        observe(viewModel.taxOfficeEvents, ::observeTaxOfficeEvents)
    }

    /** The number check (free when no registration holds it), the upload and the tax offices, as the handlers take them. */
    @JvmName("observeNumberCheck")
    private fun observe(flow: Flow<CheckRegistrationNumberResponse>, action: suspend (Boolean?) -> Unit) =
        observe(flow.map { !it.data.checkIfRegistrationExists.status }, action)

    /**
     * Only the exact string "true" counts as added; a null response or any other value maps to
     * false, which opens the callback dialog.
     */
    @JvmName("observeDocumentAdded")
    private fun observe(flow: Flow<AddCustomerDocumentResponse?>, action: suspend (Boolean?) -> Unit) =
        observe(flow.map { it?.data?.addCustomerDocument?.result == "true" }, action)

    /**
     * A null response or missing items maps to null, and observeTaxOfficeEvents ignores null, so
     * the last loaded list stays.
     */
    @JvmName("observeTaxOffices")
    private fun observe(flow: Flow<TaxOfficeNamesResponse?>, action: suspend (List<TaxItem>?) -> Unit) =
        observe(flow.map { it?.data?.taxOfficeNames?.items }, action)

    /**
     * Copies into a new list, so later changes to the view model's list do not reach
     * documentTypes; null leaves the current list.
     */
    private fun observeDocumentTypes(documentType: List<DocumentTypes>?) {
        documentType?.let {
            documentTypes = ArrayList(it)
        }
    }

    /**
     * The spinner is cleared for every outcome, including a null value, which does nothing else.
     */
    private fun observeCheckRegistrationNumberResponse(isValid: Boolean?) {
        viewModel.showLoading(false)
        if (isValid == false) {
            // Registration number is already registered
            binding.layoutDocumentItem1.registerNumberError.text =
                getString(R.string.register_number_error)
            showRegistrationNumberError()
        } else if (isValid == true) {
            // Submits what the three fields show at the moment the check result arrives, not the
            // value that was checked.
            viewModel.submitDocument(
                binding.layoutDocumentItem1.registerNumber.text.toString(),
                binding.layoutDocumentItem1.legalName.text.toString(),
                binding.layoutDocumentItem1.officeName.text.toString()
            )
        }
    }

    /**
     * Anything other than true, including null, opens the callback dialog with uploadDocument set
     * to true.
     */
    private fun observeAddDocumentResponse(isAdded: Boolean?) {
        if (isAdded == true) {
            showRegistrationSuccess()
        } else {
            showRequestCallback(true)
        }
    }

    /**
     * Only an accepted-terms value rechecks the button; false leaves its state unchanged.
     */
    private fun observeIsTermsChecked(isTermsAccepted: Boolean?) {
        if (isTermsAccepted == true) {
            updateSubmitButton()
        }
    }

    /**
     * Skips the document flow entirely and goes to the success screen.
     */
    private fun observeIsFormValid(isValid: Boolean?) {
        if (isValid == true) {
            showRegistrationSuccess()
        }
    }

    /**
     * Stores the details and rechecks the button; null is ignored.
     */
    private fun observeCustomerDetails(details: CustomerDetails?) {
        details?.let {
            customerDetails = it
            updateSubmitButton()
        }
    }

    private fun observeTaxOfficeEvents(taxOfficeNames: List<TaxItem>?) {
        taxOfficeNames?.let {
            taxItems = ArrayList(it)
        }
    }

    /**
     * Replaces the fragment before tracking, and the tracking call runs even when there is no host
     * activity, because the cast allows null.
     */
    fun showRegistrationSuccess() {
        val nextFragment = RegistrationSuccessfulFragmentNewUx()
        (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(nextFragment)
        viewModel.trackRegistrationCompleted()
    }

    /**
     * uploadDocument is true after a failed document upload and false when the user opens the
     * dialog from the request-callback link.
     */
    fun showRequestCallback(uploadDocument: Boolean) {
        val requestCallbackComponent = RequestCallbackComponent(uploadDocument).apply {
            callbackListener = object : RequestCallbackComponent.OnCallbackRequestListener {
                override fun onCallbackRequested(mobileNumber: String, name: String) {
                    // The phone is formatted with the stored preferences before it is sent.
                    viewModel.sendFreshdeskRequest(
                        freshdeskRequest = FreshdeskRequest(
                            phone = AppUtils.helper.formatMobileNumber(this@SelectDocumentRegistrationFragmentTrNewUx.preferences, mobileNumber),
                            name = name,
                            subject = "Retailer requested for call back",
                            description = "Call back request",
                            priority = 1,
                            status = 2
                        )
                    )
                    // The spinner is cleared by the freshdeskResponse or freshdeskError observers
                    // set up in onViewCreated.
                    viewModel.showLoading(true)
                    dismiss()
                }
            }
        }
        // The !! throws if the fragment is detached when the dialog is shown.
        requestCallbackComponent.show(
            activity?.supportFragmentManager!!, "request_callback"
        )
    }

    /**
     * Uses a safe cast, so with a different host activity nothing happens.
     */
    private fun goToLandingFragment() {
        val nextFragment = LandingFragmentNewUx()
        (activity as? MobileRegistrationActivityNewUx)?.replaceFragment(nextFragment)
    }

    private fun attachFocusListener(inputLayout: ConstraintLayout, editText: EditText) {
        // Assigning the property replaces any focus listener the edit text already had.
        editText.onFocusChangeListener = FocusBackgroundListener(inputLayout, this)
    }

    private fun showExitDialog() {
        (activity as? MobileRegistrationActivityNewUx)?.showExitDialog()
    }

    private fun handleFinishLater() {
        // Goes straight to landing only when all four of officeName, documentName,
        // registrationNumber and legalName are blank; any text in one of them shows the exit
        // dialog.
        if (officeName.isBlank() && documentName.isBlank() && registrationNumber.isBlank() && legalName.isBlank()) {
            goToLandingFragment()
        } else {
            showExitDialog()
        }
    }

    private fun showTaxOfficeDropdown() {
        // A sheet whose dialog is still live blocks a second one; after a selection taxOfficeSheet
        // is set to null, so the next tap builds a new sheet.
        if (taxOfficeSheet?.dialog == null) {
            // taxItems is passed as it stands when the sheet opens; observeTaxOfficeEvents later
            // swaps in a new list rather than filling this one.
            taxOfficeSheet = TaxOfficeBottomSheetDialogFragment(
                items = taxItems,
                onTaxOfficeSelected = {
                    isTaxOfficeSelected = true
                    binding.layoutDocumentItem1.apply {
                        // The selected office fills both the legal name and the office name, which
                        // can enable the finish button through updateSubmitButton.
                        legalName.setText(it.businessName)
                        officeName.setText(it.officeName)

                        updateSubmitButton()
                        // to close bottom sheet
                        taxOfficeSheet?.dialog?.cancel()
                        // Clearing the reference after closing lets the dropdown open again on the
                        // next tap.
                        taxOfficeSheet?.dialog?.dismiss()
                        taxOfficeSheet = null
                    }
                }
            )
            taxOfficeSheet?.show(
                childFragmentManager, TaxOfficeBottomSheetDialogFragment.Companion.TAG
            )
        }
    }

    /**
     * Enabled only with a non-empty legal name plus either an 11-character number, or a
     * 10-character number with an office that is not "Others", or with "Others" and a non-empty
     * other office name. For example, 10 digits with "Others" and an empty other name leave the
     * button disabled, while 11 digits with no office enable it.
     */
    fun updateSubmitButton() {
        binding.btnFinish.isEnabled = binding.layoutDocumentItem1.run {
            val regNumberLength = registerNumber.text.toString().length
            val legalNameLength = legalName.text.toString().length
            (regNumberLength > 0 && (regNumberLength == 10 && officeName.text.toString().length > 0 && officeName.text.toString() != "Others" ||
                    regNumberLength == 10 && officeName.text.toString() == "Others" && otherTaxOfficeName.text.toString().length > 0 ||
                    regNumberLength == 11)
                    && legalNameLength > 0)
        }
    }

    /**
     * Any other length, such as 9, shows the error at once; a valid length makes a server call,
     * whose answer goes to observeCheckRegistrationNumberResponse.
     */
    fun validateRegisterNumber(number: String) {
        if (number.length == 11 || number.length == 10) {

            viewModel.showLoading(true)
            viewModel.checkRegistrationAvailability(number)

        } else {
            // Show an error message and disable the button
            binding.layoutDocumentItem1.registerNumberError.text =
                getString(R.string.register_number_error)
            showRegistrationNumberError()
        }
    }

    /**
     * Disables finish after showing the error; the next updateSubmitButton call, for example after
     * choosing a tax office, can enable it again.
     */
    fun showRegistrationNumberError() {
        (activity as MobileRegistrationActivityNewUx).showFieldError(
            binding.layoutDocumentItem1.viewRegisrationNumber,
            binding.layoutDocumentItem1.etRegistrationNumber,
            0,
            binding.layoutDocumentItem1.errorRegistrationNumber
        )
        binding.btnFinish.isEnabled = false
    }

    /**
     * Suspends for 3 seconds while the progress row shows, so it must run in a coroutine; the
     * calling collector waits until the success panel is visible.
     */
    suspend fun showCitizenIdSuccessfulView() {
        binding.layoutDocumentItem1.apply {
            tvCertificateMustShow.gone()
            tvCertificateMustShowSub.gone()
            viewUploadUnSuccessful.gone()
            viewUploadSuccessful.gone()
            // Rounds the size up to one decimal place, so 2.01 becomes 2.1 and 2.0 stays 2.0.
            val fileSize = BigDecimal(viewModel.fileSize).setScale(1, RoundingMode.UP).toDouble()
            tvSizeUploaded.text = "(0.7/$fileSize mb)"
            viewImageUploadProgress.visible()
            delay(3000)
            viewImageUploadProgress.gone()
            // Clears the current drawable so the picked image replaces the placeholder.
            certificateImage.setImageResource(DEFAULT_ZERO)
            certificateImage.setImageURI(imageUri)

            imageName.text = viewModel.fileName
            viewUploadSuccessful.visible()
        }
    }

    /**
     * Mirrors the success view but ends on the failure panel, showing the error text, a
     * failed-upload icon and the file size.
     */
    private suspend fun showCitizenIdErrorView(errorMessage: String) {
        binding.layoutDocumentItem1.apply {
            viewUploadSuccessful.gone()
            tvCertificateMustShow.gone()
            tvCertificateMustShowSub.gone()
            viewUploadUnSuccessful.gone()
            val fileSize = BigDecimal(viewModel.fileSize).setScale(1, RoundingMode.UP).toDouble()
            tvSizeUploaded.text = "(0.7/$fileSize mb)"
            viewImageUploadProgress.visible()
            delay(3000)
            viewImageUploadProgress.gone()
            viewUploadUnSuccessful.visible()
            tvImageError.text = errorMessage
            certificateImage.setImageDrawable(resources.getDrawable(R.drawable.ic_image_upload_failed))
            imageName.text = viewModel.fileName
            // Shows the same rounded size as the progress row, without the leading part.
            unTvSize.text = "($fileSize mb)"
        }
    }

    /**
     * Only shows the banner and hides the header; the gallery observers hide the banner and
     * restore the header after their delays.
     */
    fun updateImageUploadBanner(isSuccess: Boolean) {
        if (isSuccess) {
            binding.tickView.setImageResource(R.drawable.ic_white_tick)
            binding.tvImageBannerText.text = getString(R.string.image_uploaded_successfully)
            binding.viewImageUploadBanner.setBackgroundColor(resources.getColor(R.color.reset_link))
        } else {
            binding.tickView.setImageResource(R.drawable.ic_alert_white)
            binding.tvImageBannerText.text = getString(R.string.image_upload_failed)
            binding.viewImageUploadBanner.setBackgroundColor(resources.getColor(R.color.ux_out_of_stock_text))
        }
        // The header is made invisible rather than gone, so the banner replaces it visually while
        // the layout spacing is kept.
        binding.viewImageUploadBanner.visible()
        binding.viewHeader.invisible()
    }


}

/** The registration's landing step, where a retailer who leaves an empty document step goes; its views are nowhere in the code. */
class LandingFragmentNewUx : BaseFragment()
