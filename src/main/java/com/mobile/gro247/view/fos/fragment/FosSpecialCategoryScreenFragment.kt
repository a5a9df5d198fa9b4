/*
 * Runs the special-category step of the new-prospect onboarding flow: tobacco/alcohol and
 * ice-cream checkboxes, a cabinet yes/no question, and an image upload that decides whether the
 * host activity's navigation buttons are enabled. A captured or picked image passes from the
 * bottom-sheet picker through onActivityResult into the shared FosNewProspectViewModel loaders.
 * The view model answers on cameraBitmapEvent (success) or warningEvents (failure), and this
 * fragment observes both to run the progress and banner sequence and to store the encoded image in
 * specialCategoryImage. The local isImageUploaded and base64String are reset by the unchecking,
 * change and retry handlers, and every button toggle casts the host to FOSNewProspectActivity.
 */
package com.mobile.gro247.view.fos.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.binding.SpecialCategoryBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import com.mobile.gro247.newux.view.revieworder.CompleteListenerWrapper
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.delay

class FosSpecialCategoryScreenFragment : BaseFragment() {

    lateinit var binding: SpecialCategoryBinding

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Scoped to the activity, so every step fragment hosted by FOSNewProspectActivity shares this
     * view model, including currentStep, validationPassed and specialCategoryImage.
     */
    @JvmName("prospectViewModel")
    fun getViewModel() = viewModel
    /**
     * Created on first access, which must come after factory is injected and while the fragment is
     * attached, because requireActivity throws otherwise.
     */
    private val viewModel: FosNewProspectViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(FosNewProspectViewModel::class.java)
    }
    /**
     * The label pairs a fixed 0.7 with the rounded lastLookupText, so the text depends on the view
     * model having set that value before an image result arrives.
     */
    @SuppressLint("SetTextI18n")
    private fun showFileSize() {
        val lastSize = viewModel.lastLookupText.toSetScale()
        binding.tvSizeUploaded.text = "(0.7/$lastSize mb)"
    }
    /**
     * Rounds up to one decimal place, so "2.34" gives 2.4 and "2.30" gives 2.3. A string that is
     * not a plain decimal number makes the BigDecimal constructor throw NumberFormatException.
     */
    private fun String.toSetScale() = BigDecimal(this).setScale(1, RoundingMode.UP).toDouble()

    /**
     * Holds only the data-URI prefix, never the image bytes. It is cleared whenever an upload is
     * discarded.
     */
    private var base64String: String = ""
    /**
     * Set by onTakePhoto to the FileProvider uri of the capture file, or by onActivityResult to a
     * returned content uri. It is later shown in imageUpload after a successful load.
     */
    private var imageUri: Uri? = null
    /**
     * Read by updateCabinetQuestion: while the tobacco/alcohol box is checked and this is false,
     * the host's buttons stay disabled.
     */
    var isImageUploaded = false
    private val getStartedThirdResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CompleteListenerWrapper(this, 2))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SpecialCategoryBinding.inflate(inflater)
        // getString returns null when the key is absent, and toString turns that into "null", so
        // only the exact value "stepFive" hides the pager, divider, next button and close icon.
        // requireArguments throws if the fragment has no arguments at all.
        if (requireArguments().getString("newProspect").toString() == "stepFive") {
            binding.pager.visibility = View.GONE
            binding.viewDivider.visibility = View.GONE
            binding.nextDetailsButton.visibility = View.GONE
            binding.closeIcon.visibility = View.GONE
        } else {
            binding.pager.visibility = View.VISIBLE
            binding.viewDivider.visibility = View.VISIBLE
            binding.nextDetailsButton.visibility = View.VISIBLE
            binding.closeIcon.visibility = View.VISIBLE
        }
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Writing the step here tells the activity-scoped view model, and so the host, that step 5
        // is showing. Clearing validationPassed drops any result left over from an earlier step.
        viewModel.currentStep.value = 5
        viewModel.validationPassed.value = null

        // Runs before the listeners are attached, so resetting the checkboxes and radios here
        // fires no handler, and the host buttons start enabled with the upload disabled.
        binding.checkboxTobaccoAlcohol.isChecked = false
        binding.checkboxIceCream.isChecked = false
        (activity as FOSNewProspectActivity).setButtonsEnabled(true)
        binding.text4.text = getString(R.string.do_they_have_a_cabinet)
        binding.text4.setTextAppearance(R.style.textView14VolteGrey)
        binding.radioYes.isChecked = false
        binding.radioNo.isChecked = false
        binding.cabinetRadioGroup.isClickable = false
        binding.radioYes.setTextAppearance(R.style.textView16GrayVolte)
        binding.radioNo.setTextAppearance(R.style.textView16GrayVolte)
        binding.viewLicenseUpload.isClickable = false
        binding.tvImageInstruction.setTextAppearance(R.style.textView16GrayVolte)
        binding.uploadButton.setTextAppearance(R.style.dark_black_border_round_button_14)
        binding.uploadButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_plus_grey, 0, 0, 0
        )
        binding.uploadButton.isEnabled = false

        // Every change to the ice-cream box or either radio re-runs the same tobacco/image check,
        // so the buttons follow the current state.
        binding.checkboxIceCream.setOnCheckedChangeListener { _, _ ->
            updateCabinetQuestion()
        }

        binding.radioYes.setOnCheckedChangeListener { _, _ ->
            updateCabinetQuestion()
        }

        binding.radioNo.setOnCheckedChangeListener { _, _ ->
            updateCabinetQuestion()
        }

        // Checking shows the licence-upload area and enables the upload button. Unchecking throws
        // away any uploaded image and its progress and banner views, then calls
        // updateCabinetQuestion, which re-enables the buttons because the box is no longer
        // checked.
        binding.checkboxTobaccoAlcohol.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Enable button immediately when checkbox is checked
                (activity as FOSNewProspectActivity).setButtonsEnabled(true)
                AppUtils.setVisible(binding.viewLicenseUpload)

                // Enable upload button
                binding.uploadButton.isEnabled = true

                binding.tvImageInstruction.setTextAppearance(R.style.textViewModule16)
                binding.uploadButton.setTextAppearance(R.style.dark_black_border_round_button_14)
                binding.uploadButton.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_upload, 0, 0, 0
                )
            } else {
                // Disable upload button when unchecked
                binding.uploadButton.isEnabled = false
                binding.viewLicenseUpload.isClickable = false
                binding.tvImageInstruction.setTextAppearance(R.style.textView16GrayVolte)
                binding.uploadButton.setTextAppearance(R.style.textView14Grey)
                binding.uploadButton.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_plus_grey, 0, 0, 0
                )
                // Reset image upload state
                isImageUploaded = false
                AppUtils.setGone(binding.viewLicenseUpload)
                AppUtils.setGone(binding.viewImageUploadBanner)
                AppUtils.setGone(binding.viewImageUploadProgress)
                base64String = ""
                // Reset button state when nothing is checked
                (activity as FOSNewProspectActivity).setButtonsEnabled(false)
                updateCabinetQuestion()
            }
        }

        // Opens the permission check and then the source picker; the result comes back through
        // onActivityResult.
        binding.uploadButton.setOnClickListener {
            checkPermissionsAndShowPicker()
        }

        // Discards the current image so a new one can be chosen, and disables the host buttons
        // until a new bitmap arrives on cameraBitmapEvent.
        binding.tvChange.setOnClickListener {
            isImageUploaded = false
            AppUtils.setGone(binding.viewImageUploadBanner)
            AppUtils.setGone(binding.viewImageUploadProgress)
            binding.viewLicenseUpload.isClickable = true
            base64String = ""
            binding.tvChange.isEnabled = true

            (activity as FOSNewProspectActivity).setButtonsEnabled(false)
        }

        // The retry link after a failed upload. It reopens the picker through the upload button's
        // click listener, hides the failure views and then re-evaluates the buttons with
        // updateCabinetQuestion.
        binding.unTvChange.setOnClickListener {
            binding.uploadButton.performClick()
            AppUtils.setGone(binding.viewImageUploadUnsuccess)
            AppUtils.setGone(binding.viewUploadUnSuccessful)
            AppUtils.setVisible(binding.viewImageUploadBanner)
            binding.viewLicenseUpload.isClickable = true
            base64String = ""
            binding.unTvChange.isEnabled = true
            (activity as FOSNewProspectActivity).setButtonsEnabled(false)
            updateCabinetQuestion()
        }

        // Any error from the view model ends its loading state and shows the message as a toast.
        observe(viewModel.errorMessageFlow) {
            viewModel.setLoading(false)
            AppUtils.showFragmentToast(this, it)
        }

        // The handler suspends on delay, so a 3-second progress view is followed by the success
        // view and banner, and the banner is hidden again after another 3 seconds.
        observe(viewModel.cameraBitmapEvent) { bitmap ->
            if (bitmap != null) {
                AppUtils.setVisible(binding.text3)
                AppUtils.setGone(binding.text3Error)
                // Buttons are enabled when ice cream is unchecked, or when it is checked and
                // either cabinet radio is selected; ice cream checked with no radio answer keeps
                // them disabled.
                if (binding.checkboxIceCream.isChecked==false){
                    (activity as FOSNewProspectActivity).setButtonsEnabled(true)
                }
                else if (binding.radioYes.isChecked == true ||
                    binding.radioNo.isChecked == true) {
                    (activity as FOSNewProspectActivity).setButtonsEnabled(true)
                }
                else{
                    (activity as FOSNewProspectActivity).setButtonsEnabled(false)
                }
                isImageUploaded = true
                AppUtils.setGone(binding.viewImageIns)
                AppUtils.setGone(binding.viewUploadUnSuccessful)
                AppUtils.setVisible(binding.viewImageUploadProgress)
                delay(3000)
                AppUtils.setGone(binding.viewImageUploadProgress)
                AppUtils.setVisible(binding.viewUploadSuccessful)
                binding.imageUpload.setImageResource(0)
                binding.imageUpload.setImageURI(imageUri)
                binding.imageName.text = viewModel.selectedText
                // parts[1] is "jpg", so base64String becomes "data:image/jpg;base64,".
                val parts = "MyStore.jpg".split(".")
                base64String = "data:image/${parts[1]};base64,"
                AppUtils.setGone(binding.viewImageIns)
                // Throws if outletBitmap is still null. specialCategoryImage becomes the data-URI prefix
                // followed by the encoded bitmap.
                viewModel.specialCategoryImage =
                    base64String + viewModel.bitmapToBase64(viewModel.outletBitmap!!)
                showUploadStatus(true)
                delay(3000)
                AppUtils.setInvisible(binding.viewImageUploadBanner)
            }
        }

        // Failure path, mirroring the success handler. It marks no image uploaded, disables the
        // buttons, shows progress for 3 seconds, then shows the error text, the failed-image icon
        // and the rounded size, for example "(2.4 mb)" from "2.34". The red banner is hidden after
        // 3 more seconds.
        observe(viewModel.warningEvents) { toastMessage ->
            binding.text3.visibility = View.INVISIBLE
            AppUtils.setVisible(binding.text3Error)
            (activity as FOSNewProspectActivity).setButtonsEnabled(false)
            isImageUploaded = false
            AppUtils.setGone(binding.viewUploadSuccessful)
            AppUtils.setGone(binding.viewImageIns)
            AppUtils.setGone(binding.viewUploadUnSuccessful)
            AppUtils.setVisible(binding.viewImageUploadProgress)
            delay(3000)
            AppUtils.setGone(binding.viewImageUploadProgress)

            AppUtils.setVisible(binding.viewUploadUnSuccessful)
            binding.tvImageError.text = toastMessage
            binding.imageUpload.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(), R.drawable.ic_image_upload_failed
                )
            )
            binding.imageName.text = viewModel.selectedText
            val lastSize = viewModel.lastLookupText.toSetScale()
            binding.unTvSize.text = "($lastSize mb)"
            showUploadStatus(false)
            delay(3000)
            AppUtils.setInvisible(binding.viewImageUploadBanner)
        }
    }
    /**
     * Only the icon, text and background colour differ between the two outcomes; both end by
     * making the banner visible, and the callers hide it again later.
     */
    private fun showUploadStatus(success: Boolean) {
        if (success) {
            binding.tickView.setImageResource(R.drawable.ic_white_tick)
            binding.tvImageBannerText.text = getString(R.string.image_uploaded_successfully)
            binding.viewImageUploadBanner.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.reset_link))
        } else {
            binding.tickView.setImageResource(R.drawable.ic_alert_white)
            binding.tvImageBannerText.text = getString(R.string.image_upload_failed)
            binding.viewImageUploadBanner.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ux_out_of_stock_text))
        }
        AppUtils.setVisible(binding.viewImageUploadBanner)
    }

    /**
     * Resets the cabinet prompt text and style, then sets the host buttons from two values only:
     * the tobacco/alcohol checkbox and isImageUploaded. The cabinet radios and the ice-cream box
     * do not enter this decision.
     */
    fun updateCabinetQuestion() {
        binding.text4.text = getString(R.string.do_they_have_a_cabinet)
        binding.text4.setTextAppearance(R.style.textView14VolteGrey)

        // A checked tobacco/alcohol box needs an uploaded image before continuing
        if (binding.checkboxTobaccoAlcohol.isChecked && !isImageUploaded) {
            (activity as FOSNewProspectActivity).setButtonsEnabled(false)
        } else {
            (activity as FOSNewProspectActivity).setButtonsEnabled(true)
        }
    }

    internal fun checkPermissionsAndShowPicker() {
        val read = ContextCompat.checkSelfPermission(
            requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
        )

        val cam = ContextCompat.checkSelfPermission(
            requireActivity(), Manifest.permission.CAMERA
        )

        // The picker opens directly only when neither storage-read nor camera permission is
        // denied. Otherwise the request dialog is started and the picker is opened in the same
        // call, because requestPermissions returns before the user answers.
        if (read != PackageManager.PERMISSION_DENIED && cam != PackageManager.PERMISSION_DENIED) {
            showImageSourcePicker(requireContext())
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), 1001
            )
            showImageSourcePicker(requireContext())
        }
    }

    private fun showImageSourcePicker(context: Context) {

        // Needs a host activity, because the !! on supportFragmentManager throws when the fragment
        // is detached.
        val bottomSheetFragment = RegistrationBottomSheetDialogFragment()
        bottomSheetFragment.show(
            activity?.supportFragmentManager!!, "RegistrationBottomSheetDialogFragment"
        )

        // Assigned only inside onTakePhoto; the gallery intent is built up front because it needs
        // no file.
        lateinit var takePhotoIntent: Intent
        val pickImageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        val listener = object : RegistrationBottomSheetDialogFragment.UploadOptionsListener {
            override fun onTakePhoto() {
                takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The camera writes to MyStore.jpg in the app's external files directory through a
                // FileProvider uri whose authority is the package name plus ".provider". The
                // provider must be declared with that authority, or getUriForFile throws.
                val file = File(context.getExternalFilesDir(null), "MyStore.jpg")
                imageUri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireActivity().packageName}.provider",
                    file
                )
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                // Request code 0 marks a camera capture and 1 a gallery pick; onActivityResult
                // branches on these codes.
                startActivityForResult(takePhotoIntent, 0)
                bottomSheetFragment.dismiss()
            }

            override fun onChooseFromGallery() {
                startActivityForResult(pickImageIntent, 1)
                bottomSheetFragment.dismiss()
            }

            override fun onClose() {
                bottomSheetFragment.dismiss()
            }
        }

        bottomSheetFragment.setListener(listener)
    }

    /**
     * Cancelled results are ignored for every request code, so code 108 shows its toast only when
     * the result is something other than RESULT_CANCELED.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_CANCELED) {
            when (requestCode) {
                0 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // A camera app given EXTRA_OUTPUT may return no data uri. In that case the
                        // image is read from the capture file through loadImageFromCamera, while
                        // imageUri still holds the FileProvider uri set in onTakePhoto, so the
                        // size label is still shown.
                        if (data?.data != null) {
                            imageUri = data.data
                            viewModel.loadImageFromGallery(
                                requireActivity(), imageUri, arrayOf(MediaStore.Images.Media.DATA), true
                            )
                        } else {
                            viewModel.loadImageFromCamera(requireActivity(), true)
                        }
                        if (imageUri != null) {
                            showFileSize()
                        }
                    }
                }

                1 -> {
                    // A gallery pick needs RESULT_OK and a non-null intent. The returned uri is
                    // passed with the MediaStore DATA column as the projection.
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        imageUri = data.data
                        viewModel.loadImageFromGallery(
                            requireActivity(), imageUri, arrayOf(MediaStore.Images.Media.DATA), true
                        )
                        showFileSize()
                    }
                }

                108 -> {
                    AppUtils.showFragmentToast(this, getString(R.string.canceled))
                }
            }
        }
    }

    companion object {
        /**
         * Holds the class's fully qualified name.
         */
        val TAG = FosSpecialCategoryScreenFragment::class.java.canonicalName
    }
}
