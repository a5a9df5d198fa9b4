/*
 * Drives an onboarding step where the user marks whether a store sells ice cream (and, if so,
 * whether it has a cabinet) and whether it sells tobacco or alcohol, which needs a license photo.
 * onCreate reads the shared companion extras to preset the checkboxes, radio buttons and any
 * stored photo, then attaches listeners and observes the view model. A bottom sheet's listener
 * starts gallery or camera activities, and onActivityResult passes the result to the view model.
 * Its capturedImage and imagePathEvent streams drive the success or failure UI, and
 * setSubmitButtonEnabled is called again at each step.
 */
package com.mobile.gro247.view.fos.onboarding

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import com.mobile.gro247.base.TaggedClickListener
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.view.ClickDispatcher2
import com.mobile.gro247.newux.view.ViewClickDispatcher2
import com.mobile.gro247.newux.view.cart.CartClickListener
import com.mobile.gro247.newux.view.loginpassword.MultiActionClickListener
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.invisible
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.utility.visible
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.view.fos.fragment.CabinetCheckedChangeListener
import com.mobile.gro247.viewmodel.fos.FosConfirmDetailsViewModel
import app.binding.SpecialCategoryBinding
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.fos.FosConfirmDetailsCoordinator
import kotlinx.coroutines.delay

class FOSSpecialCategoryScreen : BaseFosActivity() {

    lateinit var binding: SpecialCategoryBinding
    /**
     * Set by showSelectedImage to a data-URI prefix built from the fixed file name, giving
     * "data:image/jpg;base64,".
     */
    var imgExtra1 = ""
    /**
     * Becomes true when a photo is accepted (preset license photo or capturedImage) and false on
     * imagePathEvent; onCreate uses it to decide the submit button when the tobacco box is
     * checked.
     */
    var imageUploaded = false
    /**
     * Lateinit and only assigned for the preset license-photo animation, so any read must be
     * guarded the way cancelUploadJob does.
     */
    lateinit var job: Job
    /**
     * Written from three places: the FileProvider URI prepared before a camera capture, a gallery
     * result's data URI, and the parsed license_photo extra.
     */
    var imageUri: Uri? = null

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var fosConfirmDetailsCoordinator: FosConfirmDetailsCoordinator
    @Inject
    lateinit var navigator: Navigator

    /**
     * Lazy so the ViewModelProvider is built on first access, after the injected factory is
     * available; every getLocationTrackViewModel call in this class returns this same instance.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            factory
        )[FosConfirmDetailsViewModel::class.java]
    }

    val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                imageUri = result.data?.data
            }
        }

    @SuppressLint("SetTextI18n")
    fun showFileSize() {
       // Rounds the view model's latitude up to one decimal, so a value of 1.23 gives 1.3 and the
       // text reads "(0.7/1.3 mb)"; the first figure is fixed.
       binding.tvSizeUploaded.text = "(0.7/${
            BigDecimal(getLocationTrackViewModel().latitude).setScale(1, RoundingMode.UP)
                .toDouble()
        } mb)"
    }


    /**
     * Only makes the banner visible; each caller hides it again with invisible() after a further
     * 3000 ms delay.
     */
    fun updateUploadBanner(success: Boolean) {
        if (success) {
            binding.tickView.setImageResource(R.drawable.ic_white_tick)
            binding.tvImageBannerText.text = getString(R.string.image_uploaded_successfully)
            binding.viewImageUploadBanner.setBackgroundColor(resources.getColor(R.color.reset_link))
        } else {
            binding.tickView.setImageResource(R.drawable.ic_alert_white)
            binding.tvImageBannerText.text = getString(R.string.image_upload_failed)
            binding.viewImageUploadBanner.setBackgroundColor(resources.getColor(R.color.ux_out_of_stock_text))
        }
        binding.viewImageUploadBanner.visible()
    }

    /**
     * If either read storage or camera is denied, all three permissions are requested; the picker
     * sheet is then shown in both branches, right after the request and without waiting for its
     * result.
     */
    fun requestStoragePermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), 1001
            )

            showImagePickerSheet(this)
        } else
            showImagePickerSheet(this)
    }

    /**
     * The sheet is shown before its listener is set, and the listener keeps references to this
     * screen and the fragment so each option can start an activity and dismiss the sheet.
     */
    fun showImagePickerSheet(context: Context) {
        val bottomSheetFragment = RegistrationBottomSheetDialogFragment()
        bottomSheetFragment.show(supportFragmentManager, "RegistrationBottomSheetDialogFragment")
        bottomSheetFragment.setListener(
            ImagePickerListener(context, this, bottomSheetFragment)
        )
    }

    class ImagePickerListener(
        private val context: Context,
        private val screen: FOSSpecialCategoryScreen,
        private val fragment: RegistrationBottomSheetDialogFragment
    ) :
        RegistrationBottomSheetDialogFragment.UploadOptionsListener {

        /**
         * Despite its name, this starts an ACTION_PICK gallery chooser under request code 1, which
         * onActivityResult handles in its gallery branch.
         */
        override fun onTakePhoto() {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            screen.startActivityForResult(intent, 1)
            fragment.dismiss()
        }

        override fun onClose() {
            // Launches the camera under request code 0 with EXTRA_OUTPUT pointing at MyStore.jpg
            // in the app's external files directory, so the capture is written there instead of
            // coming back in the result Intent.
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val outputImage = File(context.getExternalFilesDir(null), "MyStore.jpg")
            // The URI is stored on the screen before launching, because a camera result with
            // EXTRA_OUTPUT usually carries no data and onActivityResult then relies on this stored
            // value.
            screen.imageUri =
                FileProvider.getUriForFile(
                    screen,
                    screen.applicationContext.packageName + ".provider",
                    outputImage
                )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, screen.imageUri)
            screen.startActivityForResult(intent, 0)
            fragment.dismiss()
        }

        override fun onChooseFromGallery() {
            fragment.dismiss()
        }
    }

    /**
     * Swaps the placeholder for the chosen image; setImageResource(0) clears the old drawable
     * first so setImageURI redraws even when the URI is unchanged. The name label shows the view
     * model's longitude value.
     */
    fun showSelectedImage() {
        binding.viewUploadSuccessful.visible()
        binding.imageUpload.setImageResource(0)
        binding.imageUpload.setImageURI(imageUri)
        binding.imageName.text = getLocationTrackViewModel().longitude
        imgExtra1 = "data:image/${"MyStore.jpg".split(".")[1]};base64,"
        binding.viewImageIns.gone()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for every request code, so a user backing out of the
        // picker or camera leaves imageUri and the UI as they were.
        if (resultCode != RESULT_CANCELED) {
            when (requestCode) {
                0 -> if (resultCode == RESULT_OK) {
                    // A camera result normally has no data URI, so the else branch reads the file
                    // through loadImageFromCamera; if some camera app does return a URI, it is
                    // treated like a gallery pick.
                    if (data?.data != null) {
                        imageUri = data.data
                        getLocationTrackViewModel().loadImageFromGallery(
                            this,
                            imageUri,
                            arrayOf(MediaStore.Images.Media.DATA),
                            true
                        )
                    } else {
                        getLocationTrackViewModel().loadImageFromCamera(this, true)
                    }
                    // imageUri may still be null here if no camera URI was ever prepared, and the
                    // size text is only written when a URI exists.
                    if (imageUri != null) {
                        showFileSize()
                    }
                }
                1 -> if (resultCode == RESULT_OK) {
                    // Unlike the camera branch, a null Intent skips loading entirely, so no
                    // capturedImage or imagePathEvent follows.
                    if (data != null) {
                        imageUri = data.data
                        getLocationTrackViewModel().loadImageFromGallery(
                            this,
                            imageUri,
                            arrayOf(MediaStore.Images.Media.DATA),
                            true
                        )
                        showFileSize()
                    }
                }
                108 -> {
                    showLongToast(getString(R.string.canceled))
                }
            }
        }
    }

    fun cancelUploadJob() {
        // isInitialized avoids the exception thrown by reading an unassigned lateinit job, and
        // cancelling a still-running job stops two delayed animations from racing on the same
        // views.
        if (this::job.isInitialized && job.isActive) {
            job.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpecialCategoryBinding.inflate(layoutInflater)
        // Navigation events from the view model are forwarded to the coordinator for as long as
        // this activity observes them.
        observe(getLocationTrackViewModel().destinationEvents) { fosConfirmDetailsCoordinator.navigate(it) }
        setContentView(binding.root)
        navigator.registerActivityObserver(this)
        // Baseline state before the extras are read: both boxes unchecked, cabinet radios cleared
        // and disabled, and the upload area not clickable.
        binding.checkboxTobaccoAlcohol.isChecked = false
        binding.checkboxIceCream.isChecked = false
        setSubmitButtonEnabled(true)
        binding.text4.text = getString(R.string.do_they_have_a_cabinet)
        binding.text4.setTextAppearance(R.style.textView14VolteGrey)
        binding.radioYes.isChecked = false
        binding.radioNo.isChecked = false
        binding.radioYes.isEnabled = false
        binding.radioNo.isEnabled = false
        binding.radioYes.isClickable = false
        binding.radioNo.isClickable = false
        binding.radioYes.setTextAppearance(R.style.textView16GrayVolte)
        binding.radioNo.setTextAppearance(R.style.textView16GrayVolte)
        binding.uploadLayout.isClickable = false
        binding.tvImageInstruction.setTextAppearance(R.style.textView16GrayVolte)
        binding.uploadButton.isClickable = false

        // extras is the companion's static Bundle, so it must be set through getStartActivity
        // before this activity is created, or every preset branch is skipped.
        if (extras?.getBoolean("is_sell_ice_cream") == true) {
            binding.checkboxIceCream.isChecked = true
            binding.text4.text = getString(R.string.do_they_have_a_cabinet_error)
            binding.text4.setTextAppearance(R.style.register_error)
            setSubmitButtonEnabled(false)
            binding.radioYes.isEnabled = true
            binding.radioNo.isEnabled = true
            binding.radioYes.isClickable = true
            binding.radioNo.isClickable = true
            binding.radioYes.setTextAppearance(R.style.textView16BlackVolte)
            binding.radioNo.setTextAppearance(R.style.textView16BlackVolte)
            binding.text4.text = (getString(R.string.do_they_have_a_cabinet))
            binding.text4.setTextAppearance(R.style.textView14VolteGrey)
            // The tobacco box is still unchecked at this point, so this branch always enables
            // submit; the license block below may disable it again.
            if(!binding.checkboxTobaccoAlcohol.isChecked){
                setSubmitButtonEnabled(true)
            }
            else if (imageUploaded) {
                setSubmitButtonEnabled(true)
            } else {
                setSubmitButtonEnabled(false)
            }
            // Exactly one radio ends up checked in this branch, so a later ice-cream check always
            // finds a cabinet answer.
            if (extras?.getBoolean("has_cabinet") == true) {
                binding.radioYes.isChecked = true
                binding.radioNo.isChecked = false
            } else {
                binding.radioYes.isChecked = false
                binding.radioNo.isChecked = true
            }
        }
        else {
            binding.checkboxIceCream.isChecked = false
            binding.text4.text = getString(R.string.do_they_have_a_cabinet)
            binding.text4.setTextAppearance(R.style.textView14VolteGrey)
            binding.radioYes.isChecked = false
            binding.radioNo.isChecked = false
            binding.radioYes.isEnabled = false
            binding.radioNo.isEnabled = false
            binding.radioYes.isClickable = false
            binding.radioNo.isClickable = false
            binding.radioYes.setTextAppearance(R.style.textView16GrayVolte)
            binding.radioNo.setTextAppearance(R.style.textView16GrayVolte)
            if(!binding.checkboxTobaccoAlcohol.isChecked){
                setSubmitButtonEnabled(true)
            }
            else if (imageUploaded) {
                setSubmitButtonEnabled(true)
            } else {
                setSubmitButtonEnabled(false)
            }
        }
        /**LICENSE UPLOAD**/
        if (extras?.getBoolean("is_sell_restricted_items") == true) {
            binding.checkboxTobaccoAlcohol.isChecked = true
            binding.uploadLayout.isClickable = true
            binding.tvImageInstruction.setTextAppearance(R.style.textView16BlackVolte)
            binding.uploadButton.isClickable = true
            if (!extras?.getString("license_photo").isNullOrEmpty()) {
                imageUri = Uri.parse(extras?.getString("license_photo"))
                // An empty projection array is passed here, unlike the onActivityResult calls,
                // which ask for MediaStore.Images.Media.DATA.
                getLocationTrackViewModel().loadImageFromGallery(this, imageUri, arrayOf(), true)
                /**UPDATE UI WITHOUT AN API CALL**/
                    binding.text3.visible()
                    binding.text3Error.gone()
                    if(!binding.checkboxIceCream.isChecked) {
                        setSubmitButtonEnabled(true)
                    }
                    else if (binding.radioYes.isChecked || binding.radioNo.isChecked){
                        setSubmitButtonEnabled(true)
                    }
                    else{
                        setSubmitButtonEnabled(false)
                    }
                    imageUploaded = true
                    binding.viewImageIns.gone()
                    binding.viewUploadUnSuccessful.gone()
                    binding.viewImageUploadProgress.visible()
                    cancelUploadJob()
                    // Runs on the main thread because it touches views; the two 3000 ms delays
                    // show progress, then the image and success banner, then hide the banner.
                    job = GlobalScope.launch(Dispatchers.Main) {
                        delay(3000)
                        binding.viewImageUploadProgress.gone()
                        showSelectedImage()
                        updateUploadBanner(true)
                        delay(3000)
                        binding.viewImageUploadBanner.invisible()
                    }
            } else {
                setSubmitButtonEnabled(false)
            }
        }
        else {
            binding.checkboxTobaccoAlcohol.isChecked = false
            binding.text3.visible()
            binding.text3Error.gone()
            binding.uploadLayout.isClickable = false
            binding.tvImageInstruction.setTextAppearance(R.style.textView16GrayVolte)
            binding.uploadButton.isClickable = false
        }

        // The listeners are attached only after all preset isChecked values are applied, so
        // setting those values above triggers none of them.
        binding.checkboxIceCream.setOnCheckedChangeListener(CabinetErrorCheckListener(binding, this))
        binding.checkboxTobaccoAlcohol.setOnCheckedChangeListener(LicensePhotoCheckListener(this, binding))
        binding.radioYes.setOnCheckedChangeListener(CabinetQuestionCheckListener(binding, this))
        binding.radioNo.setOnCheckedChangeListener(CabinetCheckedChangeListener(binding, this))
        binding.uploadButton.setOnClickListener(ClickDispatcher2(this, 27))
        binding.nextDetailsButton.setOnClickListener(MultiActionClickListener(binding, this, 1))
        binding.tvChange.setOnClickListener(ViewClickDispatcher2(this, 25))
        binding.unTvChange.setOnClickListener(CartClickListener(this, 25))
        binding.closeIcon.setOnClickListener(TaggedClickListener(this, 27))

        /*** EVENT THAT GET TRIGGERED AFTER USER CAPTURE ANY PHOTO FROM GALLERY OR CAMERA ***/
        observe(getLocationTrackViewModel().capturedImage) {

            // A null value is skipped so that clearing the stream does not rerun the success
            // animation.
            if (it == null) return@observe
            binding.text3.visible()
            binding.text3Error.gone()
            if(!binding.checkboxIceCream.isChecked) {
                setSubmitButtonEnabled(true)
            }
            else if (binding.radioYes.isChecked || binding.radioNo.isChecked){
                setSubmitButtonEnabled(true)
            }
            else{
                setSubmitButtonEnabled(false)
            }
            imageUploaded = true
            binding.viewImageIns.gone()
            binding.viewUploadUnSuccessful.gone()
            binding.viewImageUploadProgress.visible()
            // delay is a suspend call, so the observe lambda must run in a coroutine; the whole
            // success sequence takes about 6 seconds.
            delay(3000)
            // Removing license_photo from the shared static Bundle stops a later onCreate from
            // reloading the old stored photo over this new one.
            extras?.remove("license_photo")
            binding.viewImageUploadProgress.gone()
            showSelectedImage()
            updateUploadBanner(true)
            delay(3000)
            binding.viewImageUploadBanner.invisible()
        }
        // Shows the failed upload state with the received error message
        observe(getLocationTrackViewModel().imagePathEvent) { message ->
            binding.text3.visibility = View.INVISIBLE
            binding.text3Error.visible()
            setSubmitButtonEnabled(false)
            imageUploaded = false
            binding.viewUploadSuccessful.gone()
            binding.viewImageIns.gone()
            binding.viewUploadUnSuccessful.gone()
            binding.viewImageUploadProgress.visible()
            // After the 3000 ms progress display, the failed view shows the message, a failure
            // icon, the longitude value as the name and the size rounded up to one decimal, e.g.
            // latitude 2.01 gives "(2.1 mb)".
            delay(3000)
            binding.viewImageUploadProgress.gone()
            binding.viewUploadUnSuccessful.visible()
            binding.tvImageError.text = message
            binding.imageUpload.setImageDrawable(
                resources.getDrawable(R.drawable.ic_image_upload_failed)
            )
            binding.imageName.text = getLocationTrackViewModel().longitude
            val size = BigDecimal(getLocationTrackViewModel().latitude).setScale(1, RoundingMode.UP)
                .toDouble()
            binding.unTvSize.text = "($size mb)"
            updateUploadBanner(false)
            delay(3000)
            binding.viewImageUploadBanner.invisible()
        }
    }

    /**
     * Only the tint and the enabled flag are applied on every call; both the enable and disable
     * paths write isEnabled last.
     */
    fun setSubmitButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.nextDetailsButton.backgroundTintList =
                ContextCompat.getColorStateList(applicationContext, R.color.new_colorPrimary)

            if ("viup".equals("tr", ignoreCase = true)) {
                binding.nextDetailsButton.setTextColor(getColor(R.color.charcoal))
            }

        } else {
            binding.nextDetailsButton.backgroundTintList = ContextCompat.getColorStateList(
                applicationContext, R.color.disabled_button_gray
            )

            if ("viup".equals("tr", ignoreCase = true)) {
                binding.nextDetailsButton.setTextColor(getColor(R.color.white))
            }
        }
        binding.nextDetailsButton.isEnabled = isEnabled
    }

    /**
     * Backs every view-model access in this class with the lazily created
     * FosConfirmDetailsViewModel.
     */
    override fun getLocationTrackViewModel() = viewModel

    companion object {
        /**
         * Static and shared by every instance of this screen, so values stay until replaced by the
         * next getStartActivity call or removed, as happens to license_photo.
         */
        var extras: Bundle? = null

        /** The screen reads its extras from [extras], which this sets. */
        fun getStartActivity(context: Context, extras: Bundle): Intent {
            this.extras = extras
            return Intent(context, FOSSpecialCategoryScreen::class.java)
        }
    }
}
