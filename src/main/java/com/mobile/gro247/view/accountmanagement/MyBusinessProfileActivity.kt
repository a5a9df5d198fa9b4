/*
 * Shows the signed-in customer's business profile: outlet name and type, a registered address
 * assembled from company fields, and a business document section with its review status and file
 * size. onCreate wires the ViewModel's live values to the views, and reloadApis starts the loads
 * while a progress overlay hides the content. The businessProfile observer does most of the work:
 * it fills the views, stores the company id, and opens a registration dialog when no company
 * exists or its status is not "1". The upload bottom sheet calls back through onViewSelected,
 * which reloads everything so the same observer runs again.
 */
package com.mobile.gro247.view.accountmanagement

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import coil.load
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.MyBusinessProfileCoordinator
import com.mobile.gro247.coordinators.MyBusinessProfileCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.account.BusinessDocumentDetails
import com.mobile.gro247.model.account.ViewBusinessProfileAddresses
import com.mobile.gro247.model.account.ViewBusinessProfileResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.accountmanagement.documentupload.BusinessDocumentUploadBottomsheet
import com.mobile.gro247.viewmodel.accountmanagement.MyBusinessProfileViewModel
import app.binding.ActivityMyBusinessProfileBinding
import app.binding.LayoutCompleteOutletRegDialogBinding
import kotlinx.coroutines.Dispatchers
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Also acts as the listener for the upload bottom sheet, so an upload result comes back through
 * onViewSelected.
 */
class MyBusinessProfileActivity :  BaseActivity(), BusinessDocumentUploadBottomsheet.ViewSelectionListener {

    companion object

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    /**
     * Inflated once in onCreate and reused for every registration dialog, which is why
     * showRegistrationDialog detaches its root before each reuse.
     */
    lateinit var layoutCompleteOutletRegDialogBinding: LayoutCompleteOutletRegDialogBinding
    /**
     * Held as a field so the dialog's cancel button can dismiss the dialog that is currently
     * showing.
     */
    var dialog: AlertDialog? = null
    @Inject
    lateinit var myBusinessProfileCoordinator: MyBusinessProfileCoordinator
    /**
     * Built lazily because it needs the injected factory, which is a lateinit field and must be
     * set before the first access through viewModel.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, factory).get(MyBusinessProfileViewModel::class.java)
    }
    private lateinit var binding: ActivityMyBusinessProfileBinding
    private val preferences =  Preferences(this)
    /**
     * Selects the dialog message: "pendingOutletProfile" uses the complete-registration text, and
     * any other value uses the check-status text.
     */
    var profileState: String = ""
    var companyStatus: String = ""
    var customerDetails: CustomerDetails? = null

    /**
     * The order matters: the bindings must exist before any observer touches views, and the
     * progress overlay stays up until a customer, error or profile result arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyBusinessProfileBinding.inflate(layoutInflater)
        // The dialog layout is inflated here but is only attached when a registration dialog is
        // built.
        layoutCompleteOutletRegDialogBinding = LayoutCompleteOutletRegDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigator.registerActivityObserver(this)
        // Routes the navigation events that the ViewModel emits, such as MANAGE_ADDRESSES below,
        // to the coordinator.
        observeWith(viewModel.destinations, myBusinessProfileCoordinator)
        viewModel.reloadApis()
        setProgressVisible(true)
        binding.incHeader.headerTitle.text = getString(R.string.my_business_profile_text)
        binding.incHeader.headerActionPrimary.isVisible = false
        binding.incHeader.headerActionSecondary.isVisible = false
        binding.myBusinessProfileManageAddressesLabel.setOnClickListener {
            viewModel.setEventValue(viewModel.destinations, MyBusinessProfileCoordinatorDestinations.MANAGE_ADDRESSES)
        }
        binding.tvUploadDocumentLink.setOnClickListener { BusinessDocumentUploadBottomsheet().apply { show(supportFragmentManager, tag) } }
        binding.tvReuploadDocumentLink.setOnClickListener { BusinessDocumentUploadBottomsheet().apply { show(supportFragmentManager, tag) } }
        // Any of these three results hides the progress overlay, so the screen does not wait for
        // all loads to finish.
        observe(viewModel.customerDetails) { customerDetails ->
            setProgressVisible(false)
            this.customerDetails = customerDetails
        }
        observe(viewModel.profileError) { _ ->
            setProgressVisible(false)
        }
        // Only the first company_details entry is read; every field shown and the saved company id
        // come from it.
        observe(viewModel.businessProfile) { viewBusinessProfileResponse ->
            if (viewBusinessProfileResponse?.data?.customer?.company_details != null && viewBusinessProfileResponse.data.customer.company_details.isNotEmpty()) {
                binding.myBusinessProfileOutletNameContent.text = viewBusinessProfileResponse.data.customer.company_details.first().company_name
                preferences.saveCompanyId(viewBusinessProfileResponse.data.customer.company_details.first().entity_id.toString())
                binding.addressTypeValue.isVisible = true
                binding.myBusinessProfileTypeOfOutletContent.text = viewBusinessProfileResponse.data.customer.company_details.first().registration_outlet_name
                binding.addressTypeValue.text = viewBusinessProfileResponse.data.customer.company_details.first().registration_sub_outlet_name
                // Any status other than "1", including an empty one, marks the profile as pending
                // approval and prompts the user through the dialog.
                if (viewBusinessProfileResponse.data.customer.company_details.first().status != "1") {
                    profileState = "pendingForApproval"
                    companyStatus = viewBusinessProfileResponse.data.customer.company_details.first().status
                    showRegistrationDialog(this, viewBusinessProfileResponse.data.customer.firstname)

                }
            } else {
                // Also reached when the whole response or customer is null, so the dialog gets a
                // null name in that case.
                profileState = "pendingOutletProfile"
                showRegistrationDialog(this, viewBusinessProfileResponse?.data?.customer?.firstname)
            }
            if (viewBusinessProfileResponse?.data?.customer?.addresses != null && viewBusinessProfileResponse.data.customer.addresses.isNotEmpty()) {
                // An exception while building the address is turned into a long toast instead of
                // stopping the observer, so the progress overlay is still hidden after it.
                try {
                    populateAddress(this, viewBusinessProfileResponse)
                } catch (e: Exception) {
                    AppUtils2.showLongToast(this, getString(R.string.error_open_url))
                }
            }
            setProgressVisible(false)
            if ("viup".equals("th", ignoreCase = true)) {
                val businessDocumentDetails = viewBusinessProfileResponse?.data?.customer?.document_details
                if (businessDocumentDetails.isNullOrEmpty()) {
                    binding.clDocuments.isVisible = true
                    binding.clAddDocument.isVisible = true
                    binding.clUploadDocument.isVisible = false
                } else {
                    binding.clDocuments.isVisible = true
                    binding.clAddDocument.isVisible = false
                    binding.clUploadDocument.isVisible = true

                    // Each branch sets the status label, the subtitle and the reupload link for
                    // one document status; any other status leaves those views as they were.
                    when(businessDocumentDetails.firstOrNull()?.status) {
                        "0" -> {
                            // Formatting and parsing the current time again with the same pattern
                            // drops the milliseconds, so both timestamps are compared at
                            // whole-second precision.
                            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val c = Calendar.getInstance()
                            val strDate = df.parse(df.format(c.time))
                            binding.tvUploadDocumentSubTitle.isVisible = true
                            if (!businessDocumentDetails.firstOrNull()?.createdAt.isNullOrEmpty()) {
                                val createDateTime = df.parse(businessDocumentDetails.firstOrNull()?.createdAt)
                                // The difference is createdAt minus now, and TimeUnit.convert
                                // truncates it to whole days toward zero; 36 hours becomes 1.
                                val diffInMs = createDateTime.time - strDate.time
                                val diffInDay =
                                    TimeUnit.DAYS.convert(diffInMs, TimeUnit.MILLISECONDS)
                                binding.tvUploadDocumentSubTitle.text =
                                    getString(
                                        R.string.business_profile_pending_title,
                                        diffInDay.toString()
                                    )
                            } else {
                                binding.tvUploadDocumentSubTitle.text =
                                    getString(R.string.business_profile_pending_title, "0")
                            }

                            binding.tvRegisterStatus.isVisible = true
                            binding.tvRegisterStatus.setBackgroundResource(R.drawable.yellowish_organe_round_background)
                            binding.tvRegisterStatus.text = getString(R.string.th_verification_in_progress)
                            binding.tvRegisterStatus.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.cart_discount_tag_text
                                )
                            )
                            binding.tvReuploadDocumentLink.isVisible = false
                            showDocument(businessDocumentDetails.firstOrNull())
                            // Each status branch calls this, but the guard inside means only the
                            // first call registers the observer.
                            observeDocumentSize()
                        }
                        "1" -> {
                            binding.tvUploadDocumentSubTitle.isVisible = false
                            binding.tvReuploadDocumentLink.isVisible = false
                            binding.tvRegisterStatus.isVisible = true
                            binding.tvRegisterStatus.setBackgroundResource(R.drawable.shape_approved)
                            binding.tvRegisterStatus.text = getString(R.string.approved)
                            binding.tvRegisterStatus.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.ux_product_card_margin_text
                                )
                            )
                            showDocument(businessDocumentDetails.firstOrNull())
                            observeDocumentSize()
                        }
                        "2" -> {
                            binding.tvUploadDocumentSubTitle.isVisible = true
                            // The rejection message from the server becomes the subtitle, and an
                            // empty subtitle is shown when the message is null.
                            binding.tvUploadDocumentSubTitle.text = businessDocumentDetails.firstOrNull()?.document_reject_message ?: ""

                            binding.tvRegisterStatus.isVisible = true
                            binding.tvRegisterStatus.setBackgroundResource(R.drawable.ic_document_rejected)
                            binding.tvRegisterStatus.text = getString(R.string.document_rejected)
                            binding.tvRegisterStatus.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.rejected_brown_color
                                )
                            )
                            // Only the rejected status offers the reupload link; the other two
                            // branches hide it.
                            binding.tvReuploadDocumentLink.isVisible = true
                            showDocument(businessDocumentDetails.firstOrNull())
                            observeDocumentSize()
                        }
                    }

                }
            }

        }

    }

    /** Set once the document size is observed. */
    private var observingDocumentSize = false

    /**
     * Called on each load of the profile (again after an upload); the size is observed from the
     * first call on, as documentSize can be collected only once.
     */
    private fun observeDocumentSize() {
        if (observingDocumentSize) return
        observingDocumentSize = true
        observe(viewModel.documentSize) { docSize ->
            binding.tvUploadDocumentSize.isVisible = docSize > 0
            if (docSize > 0) {

                // size in MB, rounded down to two decimals
                val fileSizeInKB = (docSize / 1024)
                // For example, 3,000,000 bytes gives 2929 KB, which is about 2.8603 MB, and the
                // FLOOR format shows "2.86".
                val fileSizeInMB = fileSizeInKB.toDouble() / 1024

                val df = DecimalFormat("##.##")
                // FLOOR truncates instead of rounding to the nearest value, so the size shown
                // never exceeds the real size.
                df.roundingMode = RoundingMode.FLOOR
                val dx: String = df.format(fileSizeInMB)
                binding.tvUploadDocumentSize.text = getString(R.string.business_profile_document_size, dx)
            }
        }

    }

    /**
     * Asks the ViewModel for the file size, which arrives later through documentSize, and then
     * shows the file name and a preview for the document.
     */
    private fun showDocument(businessDocumentDetails: BusinessDocumentDetails?) {
        binding.imageUploadOuter.isVisible = true
        binding.tvUploadDocumentName.isVisible = true
        // A null document or a null or empty URL both become "", and that drives the placeholder
        // branch below.
        val documentUrl = businessDocumentDetails?.let {
            if (it.document_url.isNullOrEmpty()) "" else it.document_url.orEmpty()
        } ?: ""
        viewModel.findDocumentSize(documentUrl)
        // The name is the text after the last '/': "a/b/cert.pdf" gives "cert.pdf", and a URL with
        // no '/' is used whole because lastIndexOf returns -1.
        val docName = if (documentUrl.isEmpty()) "No file attached" else documentUrl.substring(
            documentUrl.lastIndexOf(
                '/'
            ) + 1, documentUrl.length
        )
        binding.tvUploadDocumentName.text = docName

        if (documentUrl.isEmpty()) {
            with(binding.certificateImage) {
                load(R.drawable.ic_image_placeholder)
            }
        } else {
            binding.certificateImage.load(documentUrl) {
                placeholder(R.drawable.ic_image_placeholder)
                error(R.drawable.ic_image_placeholder)
                scale(Scale.FILL)
                // Coil loads the image on the IO dispatcher, with the placeholder shown while
                // loading and on failure.
                dispatcher(Dispatchers.IO)
            }
        }

    }

    /**
     * The overlay and the main content are shown one at a time; bringToFront keeps the overlay
     * above its sibling views while it is visible.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.progressLayout.progressContainer.bringToFront()
            binding.progressLayout.progressContainer.isVisible = true
            binding.constraintLayout.isVisible = false
        } else {
            binding.progressLayout.progressContainer.isVisible = false
            binding.constraintLayout.isVisible = true
        }
    }

    /**
     * Replaces the dialog field with a new dialog on each call, and the cancel button both
     * dismisses it and finishes this activity.
     */
    private fun showRegistrationDialog(activity: MyBusinessProfileActivity, userName: String?){

        // The user name fills the format argument of the chosen message string.
        val message = if (profileState == "pendingOutletProfile") {
            String.format(
                activity.getString(R.string.complete_outlet_registration_message),
                userName
            )
        } else {
            String.format(activity.getString(R.string.check_registration_status), userName)
        }

        val ss = SpannableString(message)
        val clickableSpan: ClickableSpan = RegistrationStatusSpan(activity)

        // The clickable span covers the first occurrence of the text_here string inside the
        // message.
        val startSpan: Int = message.indexOf(activity.getString(R.string.text_here))
        val endSpan: Int = message.indexOf(activity.getString(R.string.text_here))

        ss.setSpan(
            clickableSpan,
            startSpan,
            endSpan + activity.getString(R.string.text_here).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogMaterialTheme))
        // A view can have only one parent, so the reused layout root is removed from its old
        // dialog's container before it is set on the new builder.
        if (layoutCompleteOutletRegDialogBinding.root.parent != null) {
            (layoutCompleteOutletRegDialogBinding.root.parent as ViewGroup).removeView(
                layoutCompleteOutletRegDialogBinding.root
            )
        }
        builder.setView(layoutCompleteOutletRegDialogBinding.root)
        layoutCompleteOutletRegDialogBinding.dialogTitle.text = ss
        // LinkMovementMethod is what makes the ClickableSpan respond to taps in this TextView.
        layoutCompleteOutletRegDialogBinding.dialogTitle.movementMethod = LinkMovementMethod.getInstance()

        dialog = builder.create()

        // When the stored login status is "4", back presses and outside taps cannot close the
        // dialog, which leaves the cancel button as the only way out.
        if ("4" == preferences.userLoginStatus) {
            dialog?.setCancelable(false)
        }


        dialog?.show()
        layoutCompleteOutletRegDialogBinding.btnCancel.setOnClickListener {
            activity.dialog?.dismiss()
            activity.finish()
        }
    }

    /**
     * Builds the registered store address from the first company entry and the first
     * default-shipping address, then writes it to both the registered and the primary address
     * views.
     */
    private fun populateAddress(activity: MyBusinessProfileActivity,viewBusinessProfileResponse: ViewBusinessProfileResponse) {
        val viewBusinessProfileAddresses =
            viewBusinessProfileResponse.data.customer.addresses

        val viewBusinessProfileAddresseList = ArrayList<ViewBusinessProfileAddresses>()
        val viewBusinessProfileBillingAddresseList = ArrayList<ViewBusinessProfileAddresses>()

        // Addresses whose default_shipping flag is set are kept apart from all the others; only
        // the first flagged one supplies the city below.
        for (a in viewBusinessProfileAddresses) {
            if (a.default_shipping) viewBusinessProfileAddresseList.add(a)
            else viewBusinessProfileBillingAddresseList.add(a)
        }

        var shippingAddress = ""
        if (viewBusinessProfileAddresseList.isNotEmpty()) for (line in viewBusinessProfileAddresseList[0].street) {
            if (line.trim().equals("null") || line.trim().isEmpty()) {
                continue
            }
            shippingAddress += "$line, "
        }

        // With no company entry the method returns here and leaves the address views untouched.
        val companyDetails = viewBusinessProfileResponse.data.customer.company_details.firstOrNull() ?: return
        var businessAddress = ""
        // Pieces that are empty or the literal "null" are skipped; "12 Main St,null,Ward 3"
        // becomes "12 Main St, Ward 3" once the suffix is removed.
        for (street in companyDetails.street.split(",")) {
            if (street.trim().equals("null") || street.trim().isEmpty()) {
                continue
            }
            businessAddress += "$street, "
        }

        // drop the trailing separator
        businessAddress = businessAddress.removeSuffix(", ")
        // Each optional part is appended only when it is present, so "12 Main St", district D,
        // city C, region R and postcode 10000 give "12 Main St, D, C, R - 10000".
        businessAddress += if (!companyDetails.district.isNullOrEmpty()) ", ${companyDetails.district}" else ""
        // The city is read from the first default-shipping address and not from the company
        // fields.
        businessAddress += if ("viup" != "th" && !viewBusinessProfileAddresseList.firstOrNull()?.city.isNullOrEmpty()) ", ${viewBusinessProfileAddresseList[0].city}" else ""
        businessAddress += if (!companyDetails.region.isNullOrEmpty()) ", ${companyDetails.region}" else ""
        businessAddress += if (!companyDetails.postcode.isNullOrEmpty()) " - ${companyDetails.postcode}" else ""
        binding.myBusinessProfileRegisteredStoreAddressLabel.isVisible = true
        binding.myBusinessProfileRegisteredStoreAddressContent.isVisible = true
        binding.myBusinessProfileRegisteredStoreAddressContent.text = businessAddress
        binding.myBusinessProfilePrimaryAddressContent.text = businessAddress

        if (!companyDetails?.branch_code.isNullOrEmpty() && companyDetails?.branch_code?.trim() != "null") {
        }
    }

    /**
     * The first read builds the ViewModel through viewModelLazy; onCreate reads it first, after
     * injection.
     */
    val viewModel get() = viewModelLazy.value

    /**
     * A successful upload shows the overlay again and reloads the APIs, so the businessProfile
     * observer redraws the document section with the new data.
     */
    override fun onViewSelected(isSuccess: Boolean) {
        if (isSuccess) {
            setProgressVisible(true)
            viewModel.reloadApis()
        }
    }
}
