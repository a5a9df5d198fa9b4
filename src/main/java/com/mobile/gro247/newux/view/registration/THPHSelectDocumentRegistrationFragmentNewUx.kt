/*
 * A registration step that lets the user enter a number for one of two document items, attach a
 * photo of the document, and then finish, skip or ask for a call back. onViewCreated asks the
 * activity-scoped MobileRegistrationViewModel for document types and subscribes to its streams.
 * Those streams feed fields such as documentTypes, termsAccepted and customerDetails, and they
 * drive the finish button. A picked image goes from the bottom-sheet picker through
 * onActivityResult into the view model's load calls. The view model's bitmap success or error
 * events then redraw the card chosen by selectedDocumentIndex. Many fields are JvmField or have
 * JvmName getters so that the separate listener and watcher classes can read and write them.
 */
package com.mobile.gro247.newux.view.registration

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.binding.FragmentSelectDocumentBinding as CheckoutOptionsBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import com.mobile.gro247.base.TaggedClickListener
import com.mobile.gro247.base.ViewClickDispatcher
import com.mobile.gro247.model.freshdesk.FreshdeskRequest
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.registration.DocumentTypes
import com.mobile.gro247.newux.view.ClickDispatcher2
import com.mobile.gro247.newux.view.DispatchingClickListener2
import com.mobile.gro247.newux.view.NewUxClickListener
import com.mobile.gro247.newux.view.ViewClickHandler
import app.cart.ui.ActionClickListener2
import com.mobile.gro247.newux.view.cart.CartClickListenerB
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.hide
import com.mobile.gro247.utility.invisible
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.show
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.view.components.RequestCallbackComponent
import kotlinx.coroutines.delay
import java.net.URL
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

/**
 * Several methods cast the host activity to MobileRegistrationActivityNewUx without a check, so
 * this fragment must be hosted by that activity or those calls throw ClassCastException.
 */
class THPHSelectDocumentRegistrationFragmentNewUx : BaseFragment() {

    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * gets this same instance, and its state outlives this fragment being replaced.
     */
    val viewModel: MobileRegistrationViewModel by activityViewModels()
    var termsAccepted: Boolean = false
    var imageUri: Uri? = null
    @JvmField
    var documentTypes = ArrayList<DocumentTypes>()
    /**
     * -1 means no item is chosen yet; the bitmap observers send index 0 to the first document card
     * and any other value, including -1, to the second.
     */
    var selectedDocumentIndex: Int = -1
    var documentTitle = ""
    var documentSubtitle = ""
    var customerDetails: CustomerDetails? = null
    var showUploadBanner: Boolean = true

    /**
     * Matched against two fixed label pairs in formatDocumentNumber and in the enable/disable
     * methods; any other value, including the empty default, yields no formatting and only toggles
     * the finish button.
     */
    var selectedDocumentType =""
    @JvmField
    var formattedNumber = ""
    @JvmField
    var textChanged = false
    @JvmField
    var numberVerified = false

    lateinit var binding: CheckoutOptionsBinding
    lateinit var preferences: Preferences
    /**
     * Guards the request-callback click so the two loading observers below are registered once per
     * fragment instance, not once per tap.
     */
    private var callbackObserversAdded = false

    companion object {
        const val ZERO = 0

        /**
         * Static entry point so Java code holding a fragment reference can run the instance
         * formatter on that fragment.
         */
        @JvmStatic
        fun formatDocumentNumber(fragment: THPHSelectDocumentRegistrationFragmentNewUx, sequence: CharSequence?) =
            fragment.formatDocumentNumber(sequence)
    }

    /**
     * The public viewModel and binding properties already produce JVM getters named getViewModel
     * and getBinding, so these explicit functions need a different JVM name to avoid a platform
     * declaration clash.
     */
    @JvmName("registrationViewModel")
    fun getViewModel() = viewModel

    @JvmName("registrationBinding")
    fun getBinding() = binding

    /**
     * Delegates to loadBitmap, which this class does not declare.
     */
    fun initializeDataResult(url: URL): Bitmap? = loadBitmap(url)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than at the field so that requireContext() is called only once the
        // fragment is attached.
        preferences = Preferences(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CheckoutOptionsBinding.inflate(inflater)

        return binding.root
    }

    /**
     * While paused, the whole subtree is hidden from accessibility services, so content placed on
     * top is not read together with this screen.
     */
    override fun onPause() {
        binding.root.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        super.onPause()
    }

    override fun onResume() {
        // Restores accessibility on resume and moves accessibility focus to the root, so reading
        // starts at the top of the screen again.
        binding.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.root.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MobileRegistrationActivityNewUx).updateNetworkStatus()

        // Asks for the document types, which arrive later through the documentTypes observer;
        // clearing bitmap drops any image left in the shared view model from an earlier visit.
        viewModel.performGetDocument()
        viewModel.bitmap = null

        binding.btnSkip.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        if ("viup".equals("th", ignoreCase = true) || "viup".equals("ph", ignoreCase = true)) {
            if (preferences.getStoreConfigData() != null) {
                val storeConfigData = preferences.getStoreConfigData()!!
                // Policy consent is recorded only when the store config enables it. The privacy
                // consent is added only if the last entry of privacyPolicyConsent is enabled;
                // last() throws on an empty list and !! throws if isEnable is null.
                if (storeConfigData.isPolicyConsetEnabled) {
                    viewModel.addPolicyConsent(
                        storeConfigData.policyConsentAgreementVersion, 1
                    )
                    if ("viup".equals("th", ignoreCase = true) || "viup".equals("ph", ignoreCase = true)) {
                        if (storeConfigData.privacyPolicyConsent?.last()?.isEnable!!) {
                            viewModel.addPolicyConsent(
                                storeConfigData.privacyPolicyConsent.last().version, 3
                            )
                        }
                    }
                }
            }
        }

        initClickListener()
        initObserver()
        obeserveBitmap()

        // Any exception from the cast or the call is swallowed, so view setup finishes even if the
        // chat button cannot be shown.
        try {
            (activity as MobileRegistrationActivityNewUx).setChatButtonVisible(true)
        } catch (e: Exception) {
        }
    }

    private fun initClickListener() {
        // Each control gets a listener object built from this fragment and an integer code; the
        // actual handling is in those listener classes, which can reach back through the public
        // members of this fragment.
        binding.btnFinish.setOnClickListener(ViewClickHandler(this, 14))

        binding.requestCallback.setOnClickListener {
            // The observers are added on the first tap only; they live as long as this fragment.
            if (!callbackObserversAdded) {
                callbackObserversAdded = true
                // Both observers end the loading state that showRequestCallbackDialog turns on,
                // whether the request returns a response or a message event.
                observe(viewModel.freshdeskResponse) {
                    viewModel.setLoading(false)
                }
                observe(viewModel.messageEvents) {
                    viewModel.setLoading(false)
                }
            }
            showRequestCallbackDialog(false)
        }

        binding.btnSkip.setOnClickListener(DispatchingClickListener2(this, 19))
        binding.closeIcon.setOnClickListener(ClickDispatcher2(this, 20))
        binding.tvIWantToFinishLater.setOnClickListener(NewUxClickListener(this, 18))

        binding.documentItem1Name.setOnCheckedChangeListener(RegistrationCheckedChangeListener(this, 1))
        binding.documentItem2Name.setOnCheckedChangeListener(DocumentItem2CheckedChangeListener(this))

        binding.layoutDocumentItem1.imgDocument.setOnClickListener(TaggedClickListener(this, 19))
        binding.layoutDocumentItem2.imgDocument.setOnClickListener(ViewClickDispatcher(this, 16))
        binding.layoutDocumentItem2.btnRetry.setOnClickListener(CartClickListenerB(this, 14))
        binding.layoutDocumentItem2.btnRemove.setOnClickListener(ActionClickListener2(this, 12))
        binding.layoutDocumentItem1.btnRetry.setOnClickListener(com.mobile.gro247.newux.view.ViewClickDispatcher(this, 15))
        binding.layoutDocumentItem1.btnRemove.setOnClickListener(listeners.ClickDispatcher(this, 15))

        // Each number field has its own watcher holding this fragment; formatDocumentNumber and
        // the JvmField fields are what such watchers can use.
        binding.layoutDocumentItem1.etRegistrationNumber.addTextChangedListener(THPHFirstDocumentWatcher(this))
        binding.layoutDocumentItem2.etRegistrationNumber.addTextChangedListener(THPHSecondDocumentWatcher(this))
    }

    private fun initObserver() {
        observe(viewModel.documentTypes) {
            // The whole list is replaced on each emission, never merged.
            documentTypes = it
        }

        // success is a string, and toBoolean returns true only for "true" in any letter case; a
        // null response is ignored altogether.
        observe(viewModel.checkRegistrationNumberResponse) { response ->
            response?.let { responseData ->
                if (responseData.success.toBoolean()) {
                    disableNextOnInvalidNumber()
                } else {
                    enableNextOnValidNumber()
                }
            }
        }

        observe(viewModel.addDocumentResponse) {
            navigateToSuccessScreen()
        }

        observe(viewModel.isTermsChecked) { isChecked ->
            termsAccepted = isChecked
        }

        observe(viewModel.isFormValid) {
            // The finish button follows form validity, but the number-check handlers below also
            // set it, so whichever update runs last decides its state.
            binding.btnFinish.isEnabled = it
        }

        observe(viewModel.customerDetails) {
            // Null emissions are skipped, so the last non-null customer details stay in place.
            if (it != null) {
                customerDetails = it
            }
        }
    }

    private fun obeserveBitmap() {
        // A non-null bitmap redraws the card picked by selectedDocumentIndex and then shows the
        // success banner; null emissions change nothing.
        observe(viewModel.galleryBitmapEvents) {
            if (it != null) {
                if (selectedDocumentIndex == 0) {
                    showCitizenIdSuccessfulView()
                } else {
                    showShopEstablishmentSuccessView()
                }
                showImageUploadBanner(true)
            }
        }

        // Every error message redraws the chosen card in its failed state and turns the banner
        // red.
        observe(viewModel.bitmapErrorEvents) { message ->
            if (selectedDocumentIndex == 0) {
                showCitizenIdErrorView(message)
            } else {
                showShopEstablishmentErrorView(message)
            }
            showImageUploadBanner(false)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.root.announceForAccessibility(getString(R.string.upload_document))
    }

    /**
     * Inserts a dash before a character whenever the built text is 2, 5, 10 or 14 long. For
     * example, "1234567890123" becomes "12-34-5678-901-23". Dashes already in the input count
     * toward those lengths, and any other document type leaves formattedNumber empty.
     */
    fun formatDocumentNumber(sequence: CharSequence?) {
        val builder = StringBuilder()
        if (selectedDocumentType == "บัตรประชาชน" || selectedDocumentType == "Citizen ID") {
            for (c in sequence.toString().toCharArray()) {
                // A dash is inserted once the formatted text reaches 2, 5, 10 or 14 characters
                if (builder.length == 2 || builder.length == 5 || builder.length == 10 || builder.length == 14) {
                    builder.append("-")
                }
                builder.append(c)
            }
        } else if (selectedDocumentType == "ใบทะเบียนพาณิชย์" || selectedDocumentType == "Shop Establishment License") {
            // Uses the same dash positions as the first branch.
            for (c in sequence.toString().toCharArray()) {
                if (builder.length == 2 || builder.length == 5 || builder.length == 10 || builder.length == 14) {
                    builder.append("-")
                }
                builder.append(c)
            }
        }
        formattedNumber = builder.toString()
    }

    /**
     * Shows the banner in place of the header: a white tick and a success colour, or an alert icon
     * and a failure colour, together with the matching text.
     */
    fun showImageUploadBanner(isSuccess: Boolean) {
        if (isSuccess) {
            binding.tickView.setImageResource(R.drawable.ic_white_tick)
            binding.tvImageBannerText.text = getString(R.string.image_uploaded_successfully)
            binding.viewImageUploadBanner.setBackgroundColor(resources.getColor(R.color.reset_link))
        } else {
            binding.tickView.setImageResource(R.drawable.ic_alert_white)
            binding.tvImageBannerText.text = getString(R.string.image_upload_failed)
            binding.viewImageUploadBanner.setBackgroundColor(resources.getColor(R.color.ux_out_of_stock_text))
        }
        binding.viewImageUploadBanner.show()
        binding.viewHeader.invisible()
    }

    /**
     * Suspends, so it must run in a coroutine; the card stays in its progress state for the whole
     * delay before the failure view appears.
     */
    suspend fun showShopEstablishmentErrorView(msg: String) {
        with(binding.layoutDocumentItem2) {
            viewUploadSuccessful.hide()
            tvCertificateMustShow.hide()
            tvCertificateMustShowSub.hide()
            viewUploadUnSuccessful.hide()
            // The size is rounded up to one decimal place, so an imageSize of 1.25 shows as 1.3;
            // the first figure in the progress text is fixed.
            val size = BigDecimal(viewModel.imageSize).setScale(1, RoundingMode.UP).toDouble()
            tvUploadProgressSize.text = "(0.7/$size mb)"
            viewImageUploadProgress.show()
            // Shows the upload progress for a moment before the result
            delay(3000)
            viewImageUploadProgress.hide()
            viewUploadUnSuccessful.show()
            tvUploadErrorMessage.text = msg
            // The preview is replaced by a failure icon, and the file name and size are still
            // shown so the user can see which file failed.
            imgDocument
                .setImageDrawable(resources.getDrawable(R.drawable.ic_image_upload_failed))
            tvFileName.text = viewModel.fileName
            tvFileSize.text = "($size mb)"
        }

    }

    suspend fun showShopEstablishmentSuccessView() {
        with(binding.layoutDocumentItem2) {
            tvCertificateMustShow.hide()
            tvCertificateMustShowSub.hide()
            viewUploadUnSuccessful.hide()
            viewUploadSuccessful.hide()
            val size = BigDecimal(viewModel.imageSize).setScale(1, RoundingMode.UP).toDouble()
            tvUploadProgressSize.text = "(0.7/$size mb)"
            viewImageUploadProgress.show()
            // Same three-second pause as the error views before the picked image is shown.
            delay(3000)
            viewImageUploadProgress.hide()
            // Clears the current drawable before loading imageUri, so the preview shows the newly
            // picked file rather than the previous one.
            imgDocument.setImageResource(0)
            imgDocument.setImageURI(imageUri)
            tvFileName.text = viewModel.fileName
            viewUploadSuccessful.show()
        }


    }

    /**
     * Mirrors showShopEstablishmentErrorView, but for the first document card.
     */
    suspend fun showCitizenIdErrorView(msg: String) {
        with(binding.layoutDocumentItem1) {
            viewUploadSuccessful.hide()
            tvCertificateMustShow.hide()
            tvCertificateMustShowSub.hide()
            viewUploadUnSuccessful.hide()
            val size = BigDecimal(viewModel.imageSize).setScale(1, RoundingMode.UP).toDouble()
            tvUploadProgressSize.text = "(0.7/$size mb)"
            viewImageUploadProgress.show()
            delay(3000)
            viewImageUploadProgress.hide()
            viewUploadUnSuccessful.show()
            tvUploadErrorMessage.text = msg
            imgDocument
                .setImageDrawable(resources.getDrawable(R.drawable.ic_image_upload_failed))
            tvFileName.text = viewModel.fileName
            tvFileSize.text = "($size mb)"
        }

    }

    /**
     * Mirrors showShopEstablishmentSuccessView for the first document card; imageUri must already
     * hold the picked image, or the preview stays empty.
     */
    suspend fun showCitizenIdSuccessfulView() {
        with(binding.layoutDocumentItem1) {
            tvCertificateMustShow.hide()
            tvCertificateMustShowSub.hide()
            viewUploadUnSuccessful.hide()
            viewUploadSuccessful.hide()
            val size = BigDecimal(viewModel.imageSize).setScale(1, RoundingMode.UP).toDouble()
            tvUploadProgressSize.text = "(0.7/$size mb)"
            viewImageUploadProgress.show()
            delay(3000)
            viewImageUploadProgress.hide()
            imgDocument.setImageResource(0)
            imgDocument.setImageURI(imageUri)
            tvFileName.text = viewModel.fileName
            viewUploadSuccessful.show()
        }
    }

    /**
     * Picks which card's number field gets the error styling from selectedDocumentType; every
     * branch disables the finish button.
     */
    fun disableNextOnInvalidNumber() {
        when (selectedDocumentType) {
            "Shop Establishment License", "ใบทะเบียนพาณิชย์" -> {
                ((activity) as MobileRegistrationActivityNewUx).showFieldError(
                    binding.layoutDocumentItem2.viewRegisrationNumber,
                    binding.layoutDocumentItem2.etRegistrationNumber,
                    0,
                    binding.layoutDocumentItem2.errorRegistrationNumber
                )
                binding.btnFinish.isEnabled = false
            }

            "Citizen ID", "บัตรประชาชน" -> {
                ((activity) as MobileRegistrationActivityNewUx).showFieldError(
                    binding.layoutDocumentItem1.viewRegisrationNumber,
                    binding.layoutDocumentItem1.etRegistrationNumber,
                    0,
                    binding.layoutDocumentItem1.errorRegistrationNumber
                )
                binding.btnFinish.isEnabled = false
            }
            else -> {
                binding.btnFinish.isEnabled = false
            }
        }


    }

    /**
     * Clears the error styling on the matching card's number field; every branch enables the
     * finish button.
     */
    fun enableNextOnValidNumber() {
        when (selectedDocumentType) {
            "Shop Establishment License", "ใบทะเบียนพาณิชย์" -> {
                ((activity) as MobileRegistrationActivityNewUx).markFieldValid(
                    binding.layoutDocumentItem2.viewRegisrationNumber,
                    binding.layoutDocumentItem2.etRegistrationNumber,
                    binding.layoutDocumentItem2.errorRegistrationNumber
                )
                binding.btnFinish.isEnabled = true
            }

            "Citizen ID", "บัตรประชาชน" -> {
                ((activity) as MobileRegistrationActivityNewUx).markFieldValid(
                    binding.layoutDocumentItem1.viewRegisrationNumber,
                    binding.layoutDocumentItem1.etRegistrationNumber,
                    binding.layoutDocumentItem1.errorRegistrationNumber
                )
                binding.btnFinish.isEnabled = true
            }
           else -> {
               binding.btnFinish.isEnabled = true
            }
        }

    }

    fun requestStoragePermissions() {

        // Only read-storage and camera are checked, but write-storage is asked for as well;
        // request code 1001 is matched in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), 1001
            )
        } else {
            showImagePickerSheet(requireActivity())
        }

    }

    /**
     * Thin public entry points so outside callers can reach the picker, the permission flow, the
     * finish click and observer setup.
     */
    fun showDocumentOptions() = showImagePickerSheet(requireActivity())

    fun openDocumentPicker() = requestStoragePermissions()

    fun handleButtonClick() = requestStoragePermissions()

    fun uploadDocument() = binding.btnFinish.performClick()

    fun observeViewModel() = initObserver()

    /**
     * The sheet is shown before its listener is set. DocumentSourceListener gets the context, this
     * fragment and the sheet. The !! throws if the fragment is not attached to an activity.
     */
    fun showImagePickerSheet(context: Context) {
        val bottomSheet = RegistrationBottomSheetDialogFragment()
        bottomSheet.show(
            activity?.supportFragmentManager!!, "RegistrationBottomSheetDialogFragment"
        )

        bottomSheet.setListener(DocumentSourceListener(context, this, bottomSheet))
    }

    fun navigateToSuccessScreen() {
        // Replaces this screen through the host activity, then records the completion event.
        val registrationSuccessfulFragment = RegistrationSuccessfulFragmentNewUx()
        (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(
            registrationSuccessfulFragment
        )
        viewModel.trackRegistrationCompleted()
    }

    /**
     * On submit, the mobile number is formatted with the stored preferences and sent as a
     * fixed-text call-back request. Loading is switched on and the dialog closes; the observers
     * registered on the request-callback click switch loading off again.
     */
    fun showRequestCallbackDialog(isRegisteredNumber: Boolean) {
        val dialog = RequestCallbackComponent(isRegisteredNumber)

        val callbackListener = object : RequestCallbackComponent.OnCallbackRequestListener {
            override fun onCallbackRequested(mobileNumber: String, name: String) {
                viewModel.sendFreshdeskRequest(
                    FreshdeskRequest(
                        phone = AppUtils.formatMobileNumber(preferences, mobileNumber),
                        name = name,
                        description = "Retailer requested for call back",
                        subject = "Call back request",
                        priority = 1,
                        status = 2
                    )
                )
                viewModel.setLoading(true)
                dialog.dismiss()
            }
        }
        dialog.setListener(callbackListener)
        dialog.show(activity?.supportFragmentManager!!, "request_callback")

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are dropped before the switch, so no request code, 108 included,
        // reacts to RESULT_CANCELED.
        if (resultCode != AppCompatActivity.RESULT_CANCELED) {
            when (requestCode) {
                // Code 0 with a data URI loads that image as a gallery pick; with no URI it falls
                // back to the camera load, and imageUri keeps its earlier value.
                0 -> if (resultCode == AppCompatActivity.RESULT_OK) {
                    if (data?.data != null) {
                        imageUri = data.data
                        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                        viewModel.setLoading(true)
                        viewModel.loadImageFromGallery(
                            requireActivity(), imageUri, filePathColumn, false
                        )

                    } else {
                        viewModel.loadImageFromCamera(requireActivity(), false)
                    }
                }

                // Code 1 handles only a gallery pick with returned data; anything else is ignored.
                1 -> if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
                    imageUri = data.data
                    val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                    viewModel.setLoading(true)
                    viewModel.loadImageFromGallery(
                        requireActivity(), imageUri, filePathColumn, false
                    )
                }

                // Shows the cancelled toast only when the fragment still has a context.
                108 -> {
                    context?.let {
                        it.showLongToast(getString(R.string.canceled))
                    }
                }


            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1001 -> {
                // Only the first result, the read-storage entry, decides whether the picker opens;
                // an empty result array counts as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showImagePickerSheet(requireActivity())
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "Permission denied",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

}
