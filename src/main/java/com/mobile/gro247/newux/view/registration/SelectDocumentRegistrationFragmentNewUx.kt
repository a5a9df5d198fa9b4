/*
 * Drives the document step of registration: it loads the customer's details and the allowed
 * document types, then checks a typed registration number against a pattern and with the server,
 * and shows the outcome of picking a document image. The flow is event-driven, since onViewCreated
 * subscribes to view model streams before it asks the view model for data, and each stream's
 * handler updates the view. Field and text watchers receive the fragment itself, and the
 * companion's static helpers write their results back into its public fields (textChanged,
 * formattedNumber, the view model's registrationNumber). Image picking runs from a bottom sheet
 * through onActivityResult into the view model, whose bitmap or error events then drive the upload
 * views and the banner.
 */
package com.mobile.gro247.newux.view.registration

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.FragmentSelectDocumentBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.base.ClickHandler
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.registration.DocumentTypes
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.setInvisible
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.visible
import kotlinx.coroutines.delay
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URL
import java.util.regex.Pattern

/**
 * The document step of the registration wizard, shown by MobileRegistrationActivityNewUx for an
 * outlet whose documents are pending; it shares the activity's registration view model.
 */
class SelectDocumentRegistrationFragmentNewUx : BaseFragment() {

    /**
     * Set in onCreateView; any view access before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentSelectDocumentBinding

    /**
     * Scoped to the hosting activity, so every fragment of the registration flow reads and writes
     * the same view model state.
     */
    val viewModel: MobileRegistrationViewModel by activityViewModels()

    /** The name of the document type the retailer picked. */
    var selectedDocumentType: String = ""

    @JvmField
    var documentTypes = ArrayList<DocumentTypes>()
    /**
     * Holds the id of the chosen DocumentTypes entry, not a list position; -1 means nothing is
     * chosen yet.
     */
    var selectedIndex: Int = -1
    var customerDetails: CustomerDetails? = null
    var isDocumentStepActive = false
    var imageUri: Uri? = null

    /** The data-URI prefix of the document image, "data:image/<type>;base64,". */
    var mobileNumber: String = ""
    /**
     * A getter, so it returns mobileNumber's current value on every access rather than a stored
     * copy.
     */
    val base64Prefix get() = mobileNumber
    var base64EncodedFile = ""
    val isDocumentSelected get() = isDocumentStepActive
    /**
     * Falls back to an empty string while the view model has no number stored.
     */
    val registrationNumber get() = viewModel.registrationNumber.orEmpty()
    val documentTypeId get() = selectedIndex

    @JvmField
    var textChanged = false
    @JvmField
    var numberVerified = false
    @JvmField
    var formattedNumber = ""

    companion object {
        fun initClickListener(fragment: SelectDocumentRegistrationFragmentNewUx) = fragment.initClickListener()

        /** A number matching the type's pattern is checked with the server; any other shows the error. */
        @JvmStatic
        fun validateRegistrationNumber(fragment: SelectDocumentRegistrationFragmentNewUx, number: CharSequence?, pattern: String) {
            fragment.textChanged = false
            // find() accepts a match anywhere in the text unless the pattern is anchored; a null
            // number is tested as the text "null".
            if (Pattern.compile(pattern).matcher(number.toString()).find()) {
                fragment.clearRegistrationNumberError()
                // The number is stored before the availability request, so the response handler
                // can read back the number that was checked.
                fragment.viewModel.registrationNumber = number.toString()
                fragment.viewModel.setLoading(true)
                fragment.viewModel.performCheckRegistrationAvailability(number.toString())
            } else {
                fragment.showRegistrationNumberError()
            }
        }

        /** Puts a dash after the 2nd, 4th, 8th and 11th digit. */
        @JvmStatic
        fun formatDocumentNumber(fragment: SelectDocumentRegistrationFragmentNewUx, sequence: CharSequence?) {
            val builder = StringBuilder()
            for (c in sequence.toString()) {
                // The tests count dashes already appended, so lengths 2, 5, 10 and 14 match the
                // stated digit positions; for example "123456789012" becomes "12-34-5678-901-2".
                // Dashes in the input are treated like any other character.
                if (builder.length == 2 || builder.length == 5 || builder.length == 10 || builder.length == 14) builder.append("-")
                builder.append(c)
            }
            fragment.formattedNumber = builder.toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectDocumentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the two requests at the end of this method, so their
        // responses reach these handlers.
        observe(viewModel.customerDetails) { storeCustomerDetails(it) }
        observe(viewModel.documentTypes) { handleDocumentTypes(it) }
        observe(viewModel.checkRegistrationNumberResponse) { handleRegistrationCheck(it) }
        observe(viewModel.addDocumentResponse) { it?.let { handleAddCustomerDocumentResponse(it) } }
        observe(viewModel.galleryBitmapEvents) { observeBitmapBanner(it) }
        observe(viewModel.galleryErrorEvents) { handleBitmapResult(it.orEmpty()) }
        binding.documentItem2Name.setOnCheckedChangeListener(DocumentCheckedListener(this))
        binding.layoutDocumentItem1.etRegistrationNumber.addTextChangedListener(FirstRegisterNumberWatcher(this))
        binding.layoutDocumentItem2.etRegistrationNumber.addTextChangedListener(SecondRegisterNumberWatcher(this))
        initClickListener()
        viewModel.performGetCustomerDetails()
        viewModel.performGetDocument()
    }

    fun initClickListener() {
        // The numeric ids are passed unchanged to the dispatcher and handler, which pick the
        // action to run.
        binding.btnUpload.setOnClickListener(listeners.ClickDispatcher(this, 14))
        binding.btnFinish.setOnClickListener(ClickHandler(this, 15))
    }

    fun showDocumentOptions() = showImagePickerSheet(requireActivity())

    fun requestStoragePermissions() = showImagePickerSheet(requireActivity())

    fun uploadDocument() = binding.btnFinish.performClick()

    fun showValidationError() = showRegistrationNumberError()

    fun showDocumentError() = updateUploadBanner(false)

    fun initializeDataResult(url: URL): Bitmap? = loadBitmap(url)

    fun showImagePickerSheet(context: Context) {
        val bottomSheet = RegistrationBottomSheetDialogFragment()
        bottomSheet.show(requireActivity().supportFragmentManager, "RegistrationBottomSheetDialogFragment")
        // The listener receives the given context together with the sheet; the sheet itself is
        // shown through the activity's fragment manager.
        bottomSheet.setListener(DocumentSourceListener(context, this, bottomSheet))
    }

    /** The camera (0) writes to imageUri unless it returns the image; the gallery (1) returns its uri. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, as is any request code other than 0 or 1.
        if (resultCode != android.app.Activity.RESULT_OK) return
        // Also covers a null intent, since data?.data is then null.
        if (requestCode == 0 && data?.data == null) viewModel.loadImageFromCamera(requireActivity(), false)
        else if (requestCode in 0..1 && data != null) {
            imageUri = data.data
            viewModel.setLoading(true)
            viewModel.loadImageFromGallery(requireActivity(), imageUri, arrayOf(MediaStore.Images.Media.DATA), false)
        }
    }

    /**
     * Uses the second document layout only when the second type's id equals selectedIndex; with
     * fewer than two types or no selection it falls back to the first layout.
     */
    private val selectedItem
        get() = if (documentTypes.getOrNull(1)?.id == selectedIndex) binding.layoutDocumentItem2 else binding.layoutDocumentItem1

    fun showRegistrationNumberError() {
        selectedItem.errorText.visible()
        // The finish button stays disabled until a valid number clears the error.
        binding.btnFinish.isEnabled = false
    }

    fun clearRegistrationNumberError() {
        selectedItem.errorText.gone()
        binding.btnFinish.isEnabled = true
    }

    fun navigateToSuccess() {
        (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(RegistrationSuccessfulFragmentNewUx())
        viewModel.registrationCompletedAnalytics()
    }

    /** Shows the upload progress for a moment; returns the file size shown. */
    private suspend fun showUploadProgress(): Double {
        binding.viewUploadSuccessful.gone()
        binding.viewUploadUnSuccessful.gone()
        // Rounds the size up to one decimal, so 2.31 is shown as 2.4; the uploaded amount in the
        // text is fixed at 0.7.
        val size = BigDecimal(viewModel.fileSize).setScale(1, RoundingMode.UP).toDouble()
        binding.tvSizeUploaded.text = "(0.7/$size mb)"
        binding.viewImageUploadProgress.visible()
        // Suspends the caller for three seconds; callers show their result view only after the
        // progress view is hidden again.
        delay(3000)
        binding.viewImageUploadProgress.gone()
        return size
    }

    /** Shows the upload progress, then the uploaded image with its name. */
    private suspend fun showUploadSuccessView() {
        showUploadProgress()
        // Reads the bitmap and file name the view model stored while loading the picked image.
        binding.imageUpload.setImageBitmap(viewModel.bitmap)
        binding.imageName.text = viewModel.fileName
        binding.viewUploadSuccessful.visible()
    }

    suspend fun showShopEstablishmentSuccessView() = showUploadSuccessView()

    suspend fun showCitizenIdSuccessfulView() = showUploadSuccessView()

    /** Shows the upload progress, then the failed upload with its message. */
    private suspend fun showUploadErrorView(message: String) {
        // The rounded size from the progress step is reused in the failure text.
        val size = showUploadProgress()
        binding.viewUploadUnSuccessful.visible()
        binding.tvImageError.text = message
        binding.imageUpload.setImageResource(R.drawable.ic_image_upload_failed)
        binding.imageName.text = viewModel.fileName
        binding.unTvSize.text = "($size mb)"
    }

    suspend fun showShopEstablishmentErrorView(message: String) = showUploadErrorView(message)

    suspend fun showCitizenIdErrorView(message: String) = showUploadErrorView(message)

    /** The banner at the top tells whether the image was uploaded; the header makes room for it. */
    fun updateUploadBanner(showUploadBanner: Boolean) {
        if (showUploadBanner) {
            binding.tickView.setImageResource(R.drawable.ic_white_tick)
            binding.tvImageBannerText.text = getString(R.string.image_uploaded_successfully)
            // Both branches set icon, text and colour, so toggling between them never leaves a mix
            // of the two styles.
            binding.viewImageUploadBanner.setBackgroundColor(resources.getColor(R.color.reset_link))
        } else {
            binding.tickView.setImageResource(R.drawable.ic_alert_white)
            binding.tvImageBannerText.text = getString(R.string.image_upload_failed)
            binding.viewImageUploadBanner.setBackgroundColor(resources.getColor(R.color.ux_out_of_stock_text))
        }
        binding.viewImageUploadBanner.setVisible()
        binding.viewHeader.setInvisible()
    }

    fun handleStringResult() {
        // Only clears the loading state.
        viewModel.setLoading(false)
    }

    fun hideUploadBannerShowHeader() {
        binding.viewImageUploadBanner.setInvisible()
        binding.viewHeader.setVisible()
    }

    private suspend fun handleBitmapResult(data: String) {
        viewModel.setLoading(false)
        // Type names are matched literally, English and localized alike; an unmatched name shows
        // no detail view, but the failure banner below is still shown.
        when (selectedDocumentType) {
            "Th\u00f4ng tin x\u00e1c nh\u1eadn danh t\u00ednh", "Shop Establishment License", "G\u0e43\u0e1a\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c" -> showShopEstablishmentErrorView(data)
            "C\u1eeda h\u00e0ng & Gi\u1ea5y ph\u00e9p th\u00e0nh l\u1eadp", "\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19", "Citizen ID" -> showCitizenIdErrorView(data)
        }
        // Shown after the error view's three-second progress step, so the banner appears about
        // three seconds after the error arrives.
        updateUploadBanner(false)
        // Leave the upload banner on screen for three seconds before switching back to the header
        delay(3000L)
        // Same effect as hideUploadBannerShowHeader.
        binding.viewImageUploadBanner.setInvisible()
        binding.viewHeader.setVisible()
    }
}
