/*
 * Drives one step of a prospect-outlet form, step 2 in the shared step counter: owner, outlet and
 * street text fields, up to three outlet photos, a map marker at the stored location, and city,
 * district and province spinners. All form state lives in an activity-scoped
 * FosNewProspectViewModel that the fragment reads from and observes, so the values outlive the
 * view. Photos go from requestImagePermissions through onRequestPermissionsResult to
 * openImagePicker, then come back in onActivityResult to viewModel.loadImageNow, and the image
 * flows redraw the three slots. The binding and the observers are kept for the fragment's whole
 * life, and observersInitialized keeps observers and the map callback from being registered twice.
 * updateSubmitState enables the host activity's buttons only when every required value is present.
 */
package com.mobile.gro247.view.fos.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import app.binding.FragmentNewProspectOutletDetailsPhthBinding
import com.google.android.gms.maps.GoogleMap as GoogleMapWrapper
import com.google.android.gms.maps.OnMapReadyCallback as MapReadyListener
import maputils.addMarkerToMap
import maputils.moveCamera

import com.github.dhaval2404.imagepicker.constant.ImageProvider
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.base.DispatchingClickListener as BaseClickListener
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.base.ClickHandler
import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.newux.view.AccountClickListener
import com.mobile.gro247.newux.view.ViewClickDispatcher3
import com.mobile.gro247.newux.view.cart.DispatchingClickListener
import com.mobile.gro247.newux.view.loyalty.FieldFocusListener
import com.mobile.gro247.newux.view.offers.banners.ViewFocusChangeListener
import com.mobile.gro247.newux.view.registration.MultiFocusChangeListener
import com.mobile.gro247.newux.view.registration.social_media.FocusChangeDispatcher
import com.mobile.gro247.newux.view.setpassword.SetPasswordFocusListener
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import image.picker.ImagePickerHelper
import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible
import progress.AppUtils
import java.util.ArrayList

/**
 * Needs FOSNewProspectActivity as its host, because several methods cast activity to it without a
 * check.
 */
open class NewProspectOutletDetailsPHTHFragment : BaseFragment(), MapReadyListener {

  /**
   * Set once initViews has run, so observers, getMapAsync and the location-permission check are
   * registered only once per fragment instance even when the view is rebuilt.
   */
  var observersInitialized = false

  /**
   * Must be assigned before viewModel is first read, because the lazy block uses it.
   */
  lateinit var factory: ViewModelFactory

  /**
   * Scoped to the activity, so every step of the flow shares one instance and its stored answers.
   */
  val viewModel by lazy {
    ViewModelProvider(requireActivity(), factory)[FosNewProspectViewModel::class.java]
  }

  /**
   * Created only once in onCreateView and never cleared here, so a view rebuilt from the back
   * stack reuses the same views and their listeners.
   */
  var binding:  FragmentNewProspectOutletDetailsPhthBinding? = null

  /**
   * Null until onMapReady runs, and updateMapMarker does nothing while it is null.
   */
  var map: GoogleMapWrapper? = null

  /**
   * Hold the latest lists from the view-model flows, so a spinner can be rebound without a new
   * emission.
   */
  var cityList: ArrayList<String> = ArrayList()
  var provinceList: ArrayList<String> = ArrayList()
  var subDistrictList: ArrayList<SubDistrictItems> = ArrayList()
  var districtList:ArrayList<String> = ArrayList()

  /**
   * Chooses the picker source: true asks for the camera only, false opens the gallery limited to
   * PNG and JPEG.
   */
  @JvmField var useCamera: Boolean = true

  /**
   * Opens the picker only while at least one of the three slots is empty, so a full set of photos
   * ignores the tap.
   */
  fun openImagePicker() {
    if (viewModel.isAnyImageMissing()) {
      ImagePickerHelper(this).apply {
        if (useCamera) {
          imageProvider = ImageProvider.CAMERA
        } else {
          mimeTypes = arrayOf("image/png", "image/jpeg", "image/jpg")
          imageProvider = ImageProvider.GALLERY
        }
        // The size cap in KB scales with AppSettings.themeLevel, for example 2 gives 2048 KB.
        setMaxSizeKb(AppSettings.themeLevel * 1024)
        showChooser()
      }
    }
  }

  /** The second photo's remove: the add-photo icon follows the freed slot. */
  fun onBackAddressClick() = updateCameraIconTint()

  /**
   * The picker opens straight away when both storage read and camera are already held, and
   * otherwise all three permissions are requested under code 1001, which
   * onRequestPermissionsResult handles.
   */
  fun requestImagePermissions() {
    val context = requireActivity()
    // The checks compare against PERMISSION_DENIED, so any result other than denied counts as
    // held.
    val hasStorage = ContextCompat.checkSelfPermission(
      context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED
    val hasCamera = ContextCompat.checkSelfPermission(
      context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED

    if (hasStorage && hasCamera) {
      openImagePicker()
    } else {
      // This goes through the activity's request, so the result is delivered to this fragment only
      // if the activity forwards it.
      ActivityCompat.requestPermissions(
        context,
        arrayOf(
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.CAMERA
        ),
        1001
      )
    }
  }

  /**
   * Handles only code 1001 and ignores every other request code.
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray,
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    when (requestCode) {
      // For example, with storage granted and camera denied, the picker still opens when useCamera
      // is false. If CAMERA is not in permissions, indexOf gives -1 and getOrNull returns null,
      // which fails the camera test.
      1001 -> {
        // The first result (storage) must be granted to open the picker, and in camera mode the
        // camera result too.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && (!useCamera ||
          grantResults.getOrNull(permissions.indexOf(Manifest.permission.CAMERA)) == PackageManager.PERMISSION_GRANTED)) {
          openImagePicker()
        } else {
          // The same message is shown whichever permission was refused.
          Toast.makeText(requireActivity(), "Permission denied", Toast.LENGTH_SHORT).show()
        }
      }
    }
  }

  /**
   * Returns the kept binding's root when one already exists instead of inflating again.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    if (binding == null) {
      // Inflated with no parent, so layout params from the container are not applied to the root.
      binding =  FragmentNewProspectOutletDetailsPhthBinding.inflate(
        inflater, null, false
      )
    }
    return binding?.root
  }

  /**
   * Shows the activity's step indicator and clears the last validation result, so an old pass or
   * fail is not acted on when the page reappears.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (activity as FOSNewProspectActivity).setStepsVisible(true)
    viewModel.validationPassed.value = null
    initViews()
  }

  /**
   * Only results that were not cancelled reach the image handling.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_CANCELED) return
    // 2404: result of the image picker
    if (requestCode == 2404) {
      // A picked image is handed to the view model, which fills the next slot through the image
      // flows.
      if (resultCode == Activity.RESULT_OK && data?.data != null)
        viewModel.loadImageNow(data.data!!)

      // The add-photo tint is refreshed even when no image came back.
      updateCameraIconTint()
    }
  }

  /**
   * Wires every listener and restores the text fields, and runs on each view creation. The
   * one-time work is guarded by observersInitialized.
   */
  private fun initViews() {
    binding!!.viewOnMap.setOnClickListener(DispatchingClickListener(this, 24))
    binding!!.ibAddImage.setOnClickListener(ViewClickDispatcher3(this, 25))
    binding!!.ivCross1.setOnClickListener(AccountClickListener(this, 25))
    binding!!.ivCross2.setOnClickListener(ClickHandler(this, 23))
    binding!!.ivCross3.setOnClickListener(BaseClickListener(this, 24))

    // Each spinner gets its own selection listener, and the district and province spinners are
    // reached through safe calls.
    binding!!.spinnerCity.onItemSelectedListener = OutletSpinnerSelectionListenerTH(this)

    binding!!.spinnerDistrict?.onItemSelectedListener = OutletSpinnerSelectionListenerPHTH(this)
    binding!!.spinnerProvince?.onItemSelectedListener = SpinnerItemSelectedListener(this)

    if (!observersInitialized) {
      initObservers()
    }

    val filterLength = if ("viup".equals("th", true) ) 5 else 4
    // The postal code length cap comes from filterLength.
    binding!!.etPostalCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(filterLength))

    binding!!.etOwnerName.onFocusChangeListener = MultiFocusChangeListener (this, 6)
    binding!!.etOwnerName.addTextChangedListener(PhthSecondFieldWatcher (this))
    binding!!.etOutletName.onFocusChangeListener = ViewFocusChangeListener (this, 5)
    binding!!.etOutletName.addTextChangedListener(PhthThirdFieldWatcher (this))
    binding!!.etAddressLine2.onFocusChangeListener = FocusChangeDispatcher(this,4)
    binding!!.etAddressLine2.addTextChangedListener(PhthFourthFieldWatcher (this))
    binding!!.etPostalCode.onFocusChangeListener = SetPasswordFocusListener(this, 2)
    binding!!.etPostalCode.addTextChangedListener(PostcodeLengthWatcher (this))
    binding!!.etStreet.onFocusChangeListener = FieldFocusListener(this, 1)
    binding!!.etStreet.filters = AppUtils2.createLengthFilter255()
    binding!!.etStreet.addTextChangedListener(PhthTextWatcher (this))
    binding!!.etAddressLine2.addTextChangedListener(PhthFirstFieldWatcher (this))
    binding!!.etCity.onFocusChangeListener = OutletFocusBackgroundListenerTH (this)
    binding!!.etDistrict.onFocusChangeListener = OutletFocusBackgroundListener (this, 0)

    // Each name field is filled from its stored name.
    binding!!.etOwnerName.setText(viewModel.ownerName)
    binding!!.etOutletName.setText(viewModel.outletName)
    binding!!.etStreet.setText(viewModel.outletStreet)

    // Tints the add-photo button for the current slot state before the user touches it.
    updateCameraIconTint()
    // Marks this page as step 2 for the shared flow.
    viewModel.currentStep.value = 2

    // Map setup and the location-permission check run only on the first pass, because the kept
    // binding keeps the same map fragment.
    if (!observersInitialized) {
      (childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync(this)
      (activity as FOSNewProspectActivity).checkLocationPermission()
    }

    // Set after the one-time steps above, so later calls to initViews skip them.
    observersInitialized = true

    // Spinner open and close events go to separate arrow listeners, one per spinner.
    binding!!.spinnerCity.setSpinnerEventsListener(SpinnerArrowListener (this))

    binding!!.spinnerDistrict?.setSpinnerEventsListener(PhthSpinnerArrowRListener (this))
    binding!!.spinnerProvince?.setSpinnerEventsListener(PhthSpinnerArrowSListener (this))
  }

  /**
   * Binds view-model flows to views; observe comes from BaseFragment and is called only once per
   * fragment instance.
   */
  private fun initObservers() {
    // Each slot shows its image and shows its remove button only while an image is present. A null
    // image clears the picture.
    observe(viewModel.primaryImage) { image ->
      binding!!.ibStoreImage1.setImageURI(image?.uri)
      binding!!.ivCross1.isVisible = image != null
    }

    observe(viewModel.secondaryImage) { image ->
      binding!!.ibStoreImage2.setImageURI(image?.uri)
      binding!!.ivCross2.isVisible = image != null
    }

    observe(viewModel.tertiaryImage) { image ->
      binding!!.ibStoreImage3.setImageURI(image?.uri)
      binding!!.ivCross3.isVisible = image != null
    }

    // The photo error text is visible for any non-null error type.
    observe(viewModel.errorType) { type ->
      binding!!.tvErrorPhotos.isVisible = type != null
    }

    // A new list replaces the stored one and rebuilds the spinner adapter, so the spinner always
    // shows the latest emission.
    observe(viewModel.thDistrictFlow){ listData: List<String> ->
      districtList =  ArrayList(listData)
      setupSpinnerAdapter(binding!!.spinnerDistrict, districtList)
    }

    observe(viewModel.thProvinceFlow){ listData: List<String> ->
      provinceList =  ArrayList(listData)
      setupSpinnerAdapter(binding!!.spinnerProvince, provinceList)
    }

    // Sub-district items are only stored here and are not bound to a view in this code.
    observe(viewModel.subDistrictListFlow){ listData :List<SubDistrictItems> ->
      subDistrictList =  ArrayList(listData)
    }

    // Only the municipality names are kept for the city spinner.
    observe(viewModel.municipalityListFlow){ listData ->
      cityList =  ArrayList(listData.map { it.name })
      setupSpinnerAdapter(binding!!.spinnerCity, cityList)
    }

    // Rebinds the city spinner with the last known list whenever the loading state emits.
    observe(viewModel.loadingFlow){
      setupSpinnerAdapter(binding!!.spinnerCity, cityList)
    }
  }

  /**
   * Dark blue means another photo can still be added, and grey means all slots are full.
   */
  fun updateCameraIconTint() {
    val tintColorResId =
      if (viewModel.isAnyImageMissing()) R.color.darkest_blue
      else R.color.ux_add_to_cart_grey_text

    // SRC_IN replaces the icon's colour while keeping its shape.
    binding!!.ibAddImage.setColorFilter(ContextCompat.getColor(requireContext(), tintColorResId), PorterDuff.Mode.SRC_IN)
  }

  /**
   * The maps API (marker icons) is initialised before the first marker is drawn.
   */
  override fun onMapReady(mapWrapper: GoogleMapWrapper) {
    // Kept so later calls to updateMapMarker can redraw the marker after the location changes.
    map = mapWrapper
    MapsInitializer.initialize(requireContext())
    updateMapMarker()
  }

  /**
   * Needs both a stored location and a ready map, and silently does nothing if either is missing.
   */
  fun updateMapMarker() {
    viewModel.latLng?.let {
      map?.let { map ->
        map.clear()

        // Clearing first leaves exactly one marker. The camera moves to the location before the
        // marker is added with an empty title.
        map.moveCamera(viewModel.latLng!!, 1)
        map.addMarkerToMap(
          viewModel.latLng!!,
          requireContext(),
          R.drawable.ic_outlet_location_marker,
          ""
        )
      }
    }
  }

  /**
   * Forwards to the static version in the companion object.
   */
  fun updateSubmitState() = updateSubmitState(this)

  /**
   * Replaces the spinner's adapter with a new SimpleDropDownAdapter over the given list, which
   * resets the spinner's item views.
   */
  fun setupSpinnerAdapter(
    view: Spinner,
    outletTypeList: ArrayList<String>,
  ) {
    view?.adapter = SimpleDropDownAdapter(
      outletTypeList,
      requireActivity()
    ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
  }

  companion object {
    /**
     * Derived from the class name, so it follows a rename.
     */
    val TAG: String? = NewProspectOutletDetailsPHTHFragment::class.java.canonicalName

    /**
     * Buttons are enabled only when all nine checks hold: owner name, outlet name, street,
     * registration, district, store notes and visit note are all non-blank, a location is set, and
     * at least one image is added. For example, two photos with a blank visit note still disable
     * them.
     */
    @JvmStatic
    fun updateSubmitState(fragment: NewProspectOutletDetailsPHTHFragment) {
      (fragment.activity as FOSNewProspectActivity)
        .setButtonsEnabled(
          fragment.viewModel.ownerName.isNotBlank() && fragment.viewModel.outletName.isNotBlank() && fragment.viewModel.outletStreet.isNotBlank() &&
                  fragment.viewModel.latLng != null && fragment.viewModel.outletRegistration.isNotBlank()
              && fragment.viewModel.outletDistrict.isNotBlank() && fragment.viewModel.storeNotesDraft.isNotBlank()
                && fragment.viewModel.visitNote.isNotBlank() && fragment.viewModel.isAnyImageAdded())
    }
  }

    /**
     * Maps one outlet-page error to its message. All six messages are hidden first, so at most one
     * shows after each call.
     */
    inner class ErrorObserver : (FosNewProspectViewModel.ErrorTypeOutletPage?) -> Unit {
        override fun invoke(page: FosNewProspectViewModel.ErrorTypeOutletPage?) {
            binding?.photosError!!.visibility = View.GONE
            binding?.ownerNameError!!.visibility = View.GONE
            binding?.outletNameError!!.visibility = View.GONE
            binding?.streetError!!.visibility = View.GONE
            binding?.cityError!!.visibility = View.GONE
            binding?.districtError!!.visibility = View.GONE

            // Owner and outlet name errors also scroll to the top, where those fields sit. Street,
            // city and district errors only show their text.
            when (page) {
                FosNewProspectViewModel.ErrorTypeOutletPage.OWNER_NAME -> {
                    binding?.ownerNameError!!.visibility = View.VISIBLE
                    binding?.scrollView!!.scrollTo(0, 0)
                }

                // Both photo errors show the same upload-three-photos message.
                FosNewProspectViewModel.ErrorTypeOutletPage.PHOTOS_ALREADY_ADDED,
                FosNewProspectViewModel.ErrorTypeOutletPage.PHOTOS_REQUIRED ->
                    {
                        binding?.photosError!!.visibility = View.VISIBLE
                        binding?.photosError!!.text = getString(R.string.please_upload_3_photos_outlet)
                    }

                FosNewProspectViewModel.ErrorTypeOutletPage.OUTLET_NAME -> {
                    binding?.outletNameError!!.visibility = View.VISIBLE
                    binding?.scrollView!!.scrollTo(0, 0)
                }

                FosNewProspectViewModel.ErrorTypeOutletPage.OUTLET_STREET -> {
                    binding?.streetError!!.visibility = View.VISIBLE
                }

                FosNewProspectViewModel.ErrorTypeOutletPage.OUTLET_CITY -> {
                    binding?.cityError!!.visibility = View.VISIBLE
                }

                FosNewProspectViewModel.ErrorTypeOutletPage.OUTLET_DISTRICT -> {
                    binding?.districtError!!.visibility = View.VISIBLE
                }

                else -> Unit
            }
        }
    }

    /**
     * Rebind the province or district spinner with a given list, through the same adapter setup as
     * the observers.
     */
    private suspend fun observeProvinces(provinces: ArrayList<String>) = setupSpinnerAdapter(binding?.spinnerProvince!!, provinces)

    private suspend fun observeDistricts(districts: ArrayList<String>) = setupSpinnerAdapter(binding?.spinnerDistrict!!, districts)

    /**
     * ## [ImageSlot1Observer]
     * Observes image changes for slot 1 and updates UI accordingly.
     */
    inner class ImageSlot1Observer : (FosNewProspectViewModel.ImageUpload?) -> Unit {
        // Shows the rounded image or clears it, switches the remove button to match, and then
        // rechecks the submit buttons, because adding or removing a photo can change
        // isAnyImageAdded.
        override fun invoke(image: FosNewProspectViewModel.ImageUpload?) {
            if (image != null) {
                AppUtils.loadRoundedImage(binding?.ibStoreImage1!!, requireContext(), image.uri!!)
                binding?.ivCross1!!.visible()
            } else {
                AppUtils.loadRoundedImage(binding?.ibStoreImage1!!, requireContext(), null)
                binding?.ivCross1!!.gone()
            }
            // Runs for both a set and a cleared image, since either can change whether the form is
            // complete.
            updateSubmitState()
        }
    }

    /**
     * ## [ImageSlot2Observer]
     * Observes image changes for slot 2 and updates UI accordingly.
     */
    inner class ImageSlot2Observer : (FosNewProspectViewModel.ImageUpload?) -> Unit {
        /**
         * Same steps as slot 1, but for the second image view and its remove button.
         */
        override fun invoke(image: FosNewProspectViewModel.ImageUpload?) {
            if (image != null) {
                AppUtils.loadRoundedImage(binding?.ibStoreImage2!!, requireContext(), image.uri!!)
                binding?.ivCross2!!.visible()
            } else {
                AppUtils.loadRoundedImage(binding?.ibStoreImage2!!, requireContext(), null)
                binding?.ivCross2!!.gone()
            }
            updateSubmitState()
        }
    }

    /**
     * ## [ImageSlot3Observer]
     * Observes image changes for slot 3 and updates UI accordingly.
     */
    inner class ImageSlot3Observer : (FosNewProspectViewModel.ImageUpload?) -> Unit {
        /**
         * Same steps as slot 1, but for the third image view and its remove button.
         */
        override fun invoke(image: FosNewProspectViewModel.ImageUpload?) {
            if (image != null) {
                AppUtils.loadRoundedImage(binding?.ibStoreImage3!!, requireContext(), image.uri!!)
                binding?.ivCross3!!.visible()
            } else {
                AppUtils.loadRoundedImage(binding?.ibStoreImage3!!, requireContext(), null)
                binding?.ivCross3!!.gone()
            }
            updateSubmitState()
        }
    }

    /**
     * ## [SimpleDropDownAdapter]
     * Custom adapter for displaying items in a simple drop-down list with a divider.
     * @param items List of string items to display in the drop-down.
     */
    class SimpleDropDownAdapter(
        private val items: ArrayList<String>,
        activity: FragmentActivity,
    ) : ArrayAdapter<String>(activity, R.layout.simple_drop_down_customer_type, items) {
        /**
         * Inflates and displays the drop-down view for a specific item.
         *
         * This function creates a drop-down view for the item located at the given position
         * in the item list. It sets the item's text, shows the divider and hides the drop-down icon.
         *
         * @param position The position of the item within the data set of the adapter.
         * @param convertView Not used; a new view is always inflated.
         * @param parent The parent ViewGroup that contains this drop-down view.
         * @return A [View] representing the drop-down item.
         */
        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            // A fresh row is inflated on every call and convertView is ignored, so rows are never
            // recycled.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The drop-down row shows the divider and hides the arrow icon, unlike the closed
            // spinner view.
            val view: View? = inflater.inflate(R.layout.simple_drop_down_customer_type, parent, false)
            val tvItem = view?.findViewById<TextView>(R.id.tvItem)
            tvItem?.text = items[position]
            val divider = view?.findViewById<View>(R.id.div)
            divider?.visibility = View.VISIBLE
            val imageView = view?.findViewById<ImageView>(R.id.iv_dropdown)
            imageView?.visibility = View.GONE

            // Inflation with a parent returns a view, so this assertion holds as long as the
            // layout exists.
            return view!!
        }

        /**
         * Inflates and displays the base view for a specific item.
         *
         * When no view is given to reuse, this function inflates a base view for the item
         * located at the given position, sets the item's text and hides the drop-down icon.
         * A given view is returned as it is.
         *
         * @param position The position of the item within the data set of the adapter.
         * @param convertView The recycled view to reuse, if possible.
         * @param parent The parent ViewGroup that contains this view.
         * @return A [View] representing the base item.
         */
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            // A null convertView gets a new list_item row with its icon hidden. A recycled row
            // already has its icon hidden, so only its text is changed.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Reusing convertView avoids inflating a new row each time the selection is redrawn.
            var view: View? = convertView
            if (view == null) {
                view = inflater.inflate(R.layout.list_item, parent, false)

                val imageView = view?.findViewById<ImageView>(R.id.iv_dropdown)
                imageView?.visibility = View.GONE
            }

            // The text is set on every call, so a recycled view shows the current position's item.
            val tvItem = view?.findViewById<TextView>(R.id.tvItem)
            tvItem?.text = items[position]
            return view!!
        }
    }
}
