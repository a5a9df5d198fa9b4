/*
 * Runs a bottom sheet where the user picks one of two business document types, types the document
 * number and attaches a photo from the gallery or the camera. Tapping an image slot checks storage
 * and camera permissions and then opens a chooser sheet. The picked result returns through
 * onActivityResult to the view model, whose bitmap or error events drive an upload banner and a
 * timed progress-then-result display in the matching row. Typed numbers are grouped with dashes
 * and sent for an availability check, while view model state toggles the progress overlay, the
 * option labels and the action button. The host must implement ViewSelectionListener, and back
 * presses are swallowed.
 */
package com.mobile.gro247.view.accountmanagement.documentupload

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseVieModelBottomSheetDialogFragment
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.registration.DocumentTypes
import com.mobile.gro247.newux.view.AccountClickListener
import com.mobile.gro247.newux.view.ClickDispatcher2
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setInvisible
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showShortToast

import app.binding.PaymentOptionsBinding

import java.math.RoundingMode

import kotlinx.coroutines.delay

/** The sheet's view model, as its pieces read it. */
internal val BusinessDocumentUploadBottomsheet.viewModel get() = getViewModel()

/**
 * Keeps the sheet's selection state in plain fields that its listeners and observers read and
 * write. documentType decides throughout whether the first row (citizen ID labels) or the second
 * row (shop establishment labels) is updated.
 */
class BusinessDocumentUploadBottomsheet : BaseVieModelBottomSheetDialogFragment() {

    // Must be assigned before the view model is first read, which happens in onViewCreated;
    // reading an unassigned lateinit property throws.
    lateinit var factory: ViewModelFactory
    // Assigned in onCreateView, so onStart, onViewCreated and every view helper below depend on
    // onCreateView having run first.
    lateinit var binding: PaymentOptionsBinding
    // Built on first access and scoped to this fragment, so every getViewModel() call returns the
    // same instance.
    private val _viewModel: MobileRegistrationViewModel by lazy {
        ViewModelProvider(this, factory)[MobileRegistrationViewModel::class.java]
    }
    // Refilled by the documentTypes observer, which clears the list first so repeated emissions do
    // not duplicate entries.
    @JvmField
    var documentTypes = ArrayList<DocumentTypes>()
    var selectedDocumentName = ""
    var selectedDocumentNumber = ""
    @JvmField
    var isSubmitEnabled: Boolean = true
    var customerDetails: CustomerDetails? = null
    @JvmField
    var isImageSelected: Boolean = false
    // Set from the pick result in onActivityResult. The two success views read it only after their
    // delay ends.
    var selectedImageUri: Uri? = null
    // Matched by exact string against two labels per document type. Any other value makes
    // formatDocumentNumber produce an empty string, and the gallery observers fall through to the
    // second row.
    var documentType: String = ""
    @JvmField
    var formattedDocumentNumber: String = ""
    var selectedDocumentIndex: Int = -1

    fun getViewModel(): MobileRegistrationViewModel = _viewModel
    override fun getLifecycleOwner() = this

    var listener: ViewSelectionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback intercepts back
        // presses only while the sheet is started and is removed when the fragment is destroyed.
        val callback: OnBackPressedCallback = BackPressCallback()
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            PaymentOptionsBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when the sheet returns from the gallery or camera
        // activity.
        binding.root.announceForAccessibility(requireActivity().getString(R.string.upload_document))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getViewModel().performGetDocument()
        // Clears any bitmap the view model still holds, so this view starts with no image.
        getViewModel().bitmap = null

        binding.actionButton.setOnClickListener(ClickDispatcher2(this, 21))

        // The icon and the title behave the same: both report false to the host and then close the
        // sheet.
        binding.icon.setOnClickListener {
            listener?.onViewSelected(false)
            dismiss()
        }

        binding.titleText.setOnClickListener {
            listener?.onViewSelected(false)
            dismiss()
        }

        binding.cashOption.setOnCheckedChangeListener(FirstDocumentCheckListener(this))

        binding.creditOption.setOnCheckedChangeListener(SecondDocumentCheckListener(this))

        binding.firstRow.certificateImage.setOnClickListener { checkPermissionsAndPickImage() }

        binding.secondRow.certificateImage.setOnClickListener { checkPermissionsAndPickImage() }

        binding.secondRow.changeText.setOnClickListener { checkPermissionsAndPickImage() }

        binding.secondRow.unsuccessfulChangeText.setOnClickListener { checkPermissionsAndPickImage() }

        // Unlike the other image slots and change links, which call checkPermissionsAndPickImage
        // directly, the first row's change link goes through AccountClickListener.
        binding.firstRow.changeText.setOnClickListener(AccountClickListener(
            this@BusinessDocumentUploadBottomsheet, 19))

        binding.firstRow.unsuccessfulChangeText.setOnClickListener { checkPermissionsAndPickImage() }

        // Each row gets its own watcher type: the first row uses BusinessDocumentNumberWatcher and
        // the second row uses BusinessDocumentDigitsWatcher.
        binding.firstRow.registrationNumberInput.addTextChangedListener(BusinessDocumentNumberWatcher(this@BusinessDocumentUploadBottomsheet))

        binding.secondRow.registrationNumberInput.addTextChangedListener(BusinessDocumentDigitsWatcher(this@BusinessDocumentUploadBottomsheet))

        val viewModel = getViewModel()
        observe(viewModel.isSubmitting) { isSubmitting ->
            if (isSubmitting) {
                binding.progressLayout.root.setVisible()
            } else {
                binding.progressLayout.root.setGone()
            }
        }
        // Only the first two types label the radio options. With fewer types, the missing labels
        // stay as they were. Extra types are kept in documentTypes but get no option.
        observe(viewModel.documentTypes) { types ->
            documentTypes.clear()
            documentTypes.addAll(types)
            // The options show the types' names, as the first commit's document list loader sets them.
            types.getOrNull(0)?.let { binding.cashOption.text = it.name }
            types.getOrNull(1)?.let { binding.creditOption.text = it.name }
        }

        // The server's answer on the typed number: a free number enables submit again (the first commit's handler).
        observe(viewModel.checkRegistrationNumberResponse) { response -> handleRegistrationNumberResult(this, response) }

        // The emitted value is ignored: every emission reports true to the host, without
        // dismissing.
        observe(viewModel.addDocumentResponse) {
            listener?.onViewSelected(true)
        }

        observe(viewModel.isTermsChecked) { isChecked ->
            isSubmitEnabled = isChecked
        }
        // The action button's enabled state is also written by showRegistrationNumberError and
        // clearRegistrationNumberError, so whichever runs last decides it.
        observe(viewModel.isFormValid) { isValid ->
            binding.actionButton.isEnabled = isValid
        }

        observe(viewModel.customerDetails) { details ->
            customerDetails = details
        }

        val bitmapViewModel = getViewModel()
        // Each bitmap event marks an image as selected, shows the success banner, then runs the
        // success view for the row chosen by documentType. Because the views are suspend
        // functions, this lambda must run in a coroutine.
        observe(bitmapViewModel.galleryBitmapEvents) {
            isImageSelected = true
            showUploadBanner(true)
            if (documentType == "บัตรประชาชน" || documentType == "Citizen ID") {
                showCitizenIdSuccessfulView()
            } else {
                showShopEstablishmentSuccessView()
            }
        }
        // A null message becomes an empty string before it reaches the row's error text.
        observe(bitmapViewModel.galleryErrorEvents) { message ->
            showUploadBanner(false)
            if (documentType == "บัตรประชาชน" || documentType == "Citizen ID") {
                showCitizenIdErrorView(message.orEmpty())
            } else {
                showShopEstablishmentErrorView(message.orEmpty())
            }
        }
    }

    // Shows the error on the row that matches documentType: resetFieldDecoration strips the check
    // icon and reveals the error text. The action button is disabled for every type, including
    // unknown labels.
    fun showRegistrationNumberError() {
        when (documentType) {
            "บัตรประชาชน", "Citizen ID" -> {
                val constraintRegistrationNumberLayout = binding.firstRow.registrationNumberLayout
                val tfRegistrationNumberInput = binding.firstRow.registrationNumberInput
                val tvRegistrationError = binding.firstRow.registrationError
                resetFieldDecoration(
                    constraintRegistrationNumberLayout,
                    tfRegistrationNumberInput,
                    0,
                    tvRegistrationError
                )
                binding.actionButton.isEnabled = false
            }
            "ใบทะเบียนพาณิชย์", "Shop Establishment License" -> {
                val constraintRegistrationNumberLayout = binding.secondRow.registrationNumberLayout
                val tfRegistrationNumberInput = binding.secondRow.registrationNumberInput
                val tvRegistrationError = binding.secondRow.registrationError
                resetFieldDecoration(
                    constraintRegistrationNumberLayout,
                    tfRegistrationNumberInput,
                    0,
                    tvRegistrationError
                )
                binding.actionButton.isEnabled = false
            }
            else -> binding.actionButton.isEnabled = false
        }
    }

    // Mirrors showRegistrationNumberError: highlights the matching row as valid, hides its error
    // text and enables the action button, even for unknown labels.
    fun clearRegistrationNumberError() {
        when (documentType) {
            "บัตรประชาชน", "Citizen ID" -> {
                val constraintRegistrationNumberLayout = binding.firstRow.registrationNumberLayout
                val tfRegistrationNumberInput = binding.firstRow.registrationNumberInput
                val tvRegistrationError = binding.firstRow.registrationError
                highlightValidField(
                    constraintRegistrationNumberLayout,
                    tfRegistrationNumberInput,
                    tvRegistrationError
                )
                binding.actionButton.isEnabled = true
            }
            "ใบทะเบียนพาณิชย์", "Shop Establishment License" -> {
                val constraintRegistrationNumberLayout = binding.secondRow.registrationNumberLayout
                val tfRegistrationNumberInput = binding.secondRow.registrationNumberInput
                val tvRegistrationError = binding.secondRow.registrationError
                highlightValidField(
                    constraintRegistrationNumberLayout,
                    tfRegistrationNumberInput,
                    tvRegistrationError
                )
                binding.actionButton.isEnabled = true
            }
            else -> binding.actionButton.isEnabled = true
        }
    }

    // Groups the entered number with dashes for the supported document types
    private fun formatDocumentNumber(input: CharSequence?) {
        // Inserts a dash whenever the built string reaches length 2, 5, 10 or 14. For example,
        // "1234567890123" becomes "12-34-5678-901-23", which is groups of 2, 2, 4, 3 and 2. A dash
        // adds two characters, so no checkpoint is hit twice.
        val sb = StringBuilder()
        if (documentType == "บัตรประชาชน" || documentType == "Citizen ID") {
            for (c in input.toString().toCharArray()) {
                if (sb.length == 2 || sb.length == 5 || sb.length == 10 || sb.length == 14) {
                    sb.append("-").append(c)
                } else {
                    sb.append(c)
                }
            }
        } else if (documentType == "ใบทะเบียนพาณิชย์" || documentType == "Shop Establishment License") {
            for (c in input.toString().toCharArray()) {
                if (sb.length == 2 || sb.length == 5 || sb.length == 10 || sb.length == 14) {
                    sb.append("-").append(c)
                } else {
                    sb.append(c)
                }
            }
        }
        formattedDocumentNumber = sb.toString()
        // Typing disables submit until the server says the number is free (handleRegistrationNumberResult).
        if (formattedDocumentNumber.isNotEmpty()) getViewModel().performCheckRegistrationAvailability(formattedDocumentNumber)
    }

    // Reuses container4 for both outcomes, switching only the icon, subtitle and background
    // colour, and hides container3 while the banner shows.
    fun showUploadBanner(isSuccess: Boolean) {
        if (isSuccess) {
            // Show success banner
            binding.statusIcon.setImageResource(R.drawable.ic_white_tick)
            binding.subtitleText.text = requireActivity().getString(R.string.image_uploaded_successfully)
            binding.container4.setBackgroundColor(requireActivity().resources.getColor(R.color.reset_link))
        } else {
            // Show error banner
            binding.statusIcon.setImageResource(R.drawable.ic_alert_white)
            binding.subtitleText.text = requireActivity().getString(R.string.image_upload_failed)
            binding.container4.setBackgroundColor(requireActivity().resources.getColor(R.color.ux_out_of_stock_text))
        }
        binding.container4.setVisible()
        binding.container3.setInvisible()
    }

    // Hides the row's prompt and result layouts, shows the progress layout for three seconds, then
    // shows the failure layout with the message, a failed-upload icon, the file name and the size.
    suspend fun showCitizenIdErrorView(message: String?) {
        binding.firstRow.uploadSuccessfulLayout.setGone()
        binding.firstRow.certificateMustShowText.setGone()
        binding.firstRow.certificateMustShowSubText.setGone()
        binding.firstRow.uploadUnsuccessfulLayout.setGone()

        // Rounds the view model's building value up to one decimal place, so 1.23 becomes 1.3 and
        // 2.0 stays 2.0.
        val sizeInMb = getViewModel().building.toBigDecimal().setScale(1, RoundingMode.UP).toDouble()

        // The progress text always shows 0.7 against the rounded size, for example "(0.7/1.3 mb)".
        binding.firstRow.sizeUploadedText.text = "(${0.7}/$sizeInMb mb)"
        binding.firstRow.uploadProgressLayout.setVisible()

        // Suspends for three seconds without blocking the main thread, keeping the progress layout
        // on screen before the result replaces it.
        delay(3000)
        binding.firstRow.uploadProgressLayout.setGone()
        binding.firstRow.uploadUnsuccessfulLayout.setVisible()
        binding.firstRow.imageErrorText.text = message
        binding.firstRow.certificateImage.setImageDrawable(requireActivity().resources.getDrawable(R.drawable.ic_image_upload_failed))
        binding.firstRow.imageName.text = getViewModel().fileName
        binding.firstRow.unsuccessfulSizeText.text = "($sizeInMb mb)"
    }

    // Follows the same progress sequence as the error view, then shows the picked image, its file
    // name and the success layout.
    suspend fun showCitizenIdSuccessfulView() {
        binding.firstRow.certificateMustShowText.setGone()
        binding.firstRow.certificateMustShowSubText.setGone()
        binding.firstRow.uploadUnsuccessfulLayout.setGone()
        binding.firstRow.uploadSuccessfulLayout.setGone()

        val sizeInMb = getViewModel().building.toBigDecimal().setScale(1, RoundingMode.UP).toDouble()

        binding.firstRow.sizeUploadedText.text = "(${0.7}/$sizeInMb mb)"
        binding.firstRow.uploadProgressLayout.setVisible()

        delay(3000)
        binding.firstRow.uploadProgressLayout.setGone()
        // Clearing first drops any earlier image and URI, so setImageURI applies the picked URI
        // even when it matches the previous one.
        binding.firstRow.certificateImage.setImageResource(0)
        binding.firstRow.certificateImage.setImageURI(selectedImageUri)
        binding.firstRow.imageName.text = getViewModel().fileName
        binding.firstRow.uploadSuccessfulLayout.setVisible()
    }

    // Second-row counterpart of showCitizenIdErrorView, used for every documentType that is not a
    // citizen ID label.
    suspend fun showShopEstablishmentErrorView(message: String?) {
        binding.secondRow.uploadSuccessfulLayout.setGone()
        binding.secondRow.certificateMustShowText.setGone()
        binding.secondRow.certificateMustShowSubText.setGone()
        binding.secondRow.uploadUnsuccessfulLayout.setGone()

        val sizeInMb = getViewModel().building.toBigDecimal().setScale(1, RoundingMode.UP).toDouble()

        binding.secondRow.sizeUploadedText.text = "(${0.7}/$sizeInMb mb)"
        binding.secondRow.uploadProgressLayout.setVisible()

        delay(3000)
        binding.secondRow.uploadProgressLayout.setGone()
        binding.secondRow.uploadUnsuccessfulLayout.setVisible()
        binding.secondRow.imageErrorText.text = message
        binding.secondRow.certificateImage.setImageDrawable(requireActivity().resources.getDrawable(R.drawable.ic_image_upload_failed))
        binding.secondRow.imageName.text = getViewModel().fileName
        binding.secondRow.unsuccessfulSizeText.text = "($sizeInMb mb)"
    }

    // Second-row counterpart of showCitizenIdSuccessfulView.
    suspend fun showShopEstablishmentSuccessView() {
        binding.secondRow.certificateMustShowText.setGone()
        binding.secondRow.certificateMustShowSubText.setGone()
        binding.secondRow.uploadUnsuccessfulLayout.setGone()
        binding.secondRow.uploadSuccessfulLayout.setGone()

        val sizeInMb = getViewModel().building.toBigDecimal().setScale(1, RoundingMode.UP).toDouble()

        binding.secondRow.sizeUploadedText.text = "(${0.7}/$sizeInMb mb)"
        binding.secondRow.uploadProgressLayout.setVisible()

        delay(3000)
        binding.secondRow.uploadProgressLayout.setGone()
        binding.secondRow.certificateImage.setImageResource(0)
        binding.secondRow.certificateImage.setImageURI(selectedImageUri)
        binding.secondRow.imageName.text = getViewModel().fileName
        binding.secondRow.uploadSuccessfulLayout.setVisible()
    }

    // Asks for storage, write and camera permissions under request code 1001 when either the read
    // storage or the camera permission is missing; otherwise opens the chooser at once.
    fun checkPermissionsAndPickImage() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request permissions if not granted
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                1001
            )
        } else {
            // Permissions are already granted, show image picker
            showImageSourceSheet(requireActivity())
        }
    }
    // Shows a chooser sheet whose gallery choice starts a pick with request code 1 and whose
    // camera choice starts a capture with request code 0. onActivityResult branches on these
    // codes.
    fun showImageSourceSheet(context: Context) {
        val registrationBottomSheetDialog = RegistrationBottomSheetDialogFragment()
        // The !! throws if the fragment is no longer attached to an activity.
        registrationBottomSheetDialog.show(activity?.supportFragmentManager!!, "RegistrationBottomSheetDialogFragment")
        // show only schedules the fragment transaction, so the listener set here is in place
        // before the user can tap a choice.
        registrationBottomSheetDialog.setListener(object : RegistrationBottomSheetDialogFragment.JoinStoreListener {
            override fun onGalleryOpen() {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
                startActivityForResult(intent, 1)
            }
            override fun onCameraOpen() {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(cameraIntent, 0)
            }
        })
    }

    // Removes any end drawable, such as the valid-number check, from the field and reveals the
    // error text beneath it.
    fun resetFieldDecoration(constraintLayout: ConstraintLayout, editText: EditText, default: Int, textView: TextView) {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        textView.setVisible()
    }

    // Marks the field valid with a focused border (skipped when the layout is null), black text
    // and an end check icon, and hides the error text.
    fun highlightValidField(imageNumberLayout: ConstraintLayout?, editText: EditText, errorTextView: TextView
    ) {
        if (imageNumberLayout != null) {
            imageNumberLayout.setBackground(
                requireActivity().resources.getDrawable(
                    R.drawable.onfocus_round_border_newux
                )
            )
        }
        editText.setTextColor(requireActivity().resources.getColor(R.color.black))
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_registration_check, 0)
        errorTextView.setGone()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored for every request code.
        if (resultCode != AppCompatActivity.RESULT_CANCELED) {
            when (requestCode) {
                // Gallery pick: the result URI is stored, loading is flagged, and the view model
                // loads the image. A null Intent is ignored.
                1 -> if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
                    selectedImageUri = data.data
                    val projection = arrayOf(MediaStore.Images.Media.DATA)
                    getViewModel().setLoading(true)
                    getViewModel().loadImageFromGallery(requireActivity(), selectedImageUri, projection,false)
                }
                // A camera result that carries a URI is loaded the same way as a gallery pick.
                // Without a URI, the view model's camera loader is used instead.
                0 -> if (resultCode == AppCompatActivity.RESULT_OK) {
                    if (data?.data != null) {
                        selectedImageUri = data.data
                        val projection = arrayOf(MediaStore.Images.Media.DATA)
                        getViewModel().setLoading(true)
                        getViewModel().loadImageFromGallery(
                            requireActivity(),
                            selectedImageUri,
                            projection,
                            false
                        )
                    } else {
                        getViewModel().loadImageFromCamera(requireActivity(), false)
                    }
                }
                108 -> context?.showShortToast(requireActivity().getString(R.string.canceled))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults:
        IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result decides, and in the request order that is READ_EXTERNAL_STORAGE. A
        // granted storage permission opens the chooser even if camera is denied.
        if (requestCode == 1001) {
            // Check if permissions are granted
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permissions granted, now you can show the image picker
                showImageSourceSheet(requireActivity())
            } else {
                // Permission denied, show an error message
                Toast.makeText(requireActivity(), "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // The host hears false when the sheet is closed from its icon or title, and true when an add
    // document response arrives.
    interface ViewSelectionListener {

        fun onViewSelected(isCredit: Boolean)
    }

    // Enabled from construction, and its empty handler consumes back presses so the sheet stays
    // open.
    class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back press is consumed without closing the sheet
        }
    }

    // The host context must implement ViewSelectionListener. Otherwise attaching fails with a
    // ClassCastException that names the context.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as ViewSelectionListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement onViewSelected")
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    // Gives code outside the sheet, including Java code through @JvmStatic, a way to reach the
    // private formatter through a sheet instance.
    companion object {
        /** The number watchers group the typed number through the sheet. */
        @JvmStatic
        fun formatDocumentNumber(sheet: BusinessDocumentUploadBottomsheet, input: CharSequence?) = sheet.formatDocumentNumber(input)
    }
}
