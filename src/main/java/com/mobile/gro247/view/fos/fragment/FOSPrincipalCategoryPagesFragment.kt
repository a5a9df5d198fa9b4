/*
 * Lists principals or categories for a field sales visit, split into shopped and non-shopped
 * pages, then starts the visit, logs in as the retailer and opens the dashboard for the chosen
 * item. onViewCreated reads the host's extras and asks the view model for principals or
 * categories. It keeps only items matching this page's shopped state, feeds them to the shared
 * adapter and reports the count to the host. A tap flows through an optional location check, a
 * visit save, a retailer email check, a token, customer details and navigation. The host must set
 * factory and navigator and implement TabCountListener before the view is created.
 */
package com.mobile.gro247.view.fos.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.RegistrationCoordinatorDestinations
import com.mobile.gro247.coordinators.RetailerLoginCoordinatorStatus
import com.mobile.gro247.coordinators.SelectRetailerCoordinatorDestinations
import com.mobile.gro247.model.fos.PrincipalCategoryModel
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.deliverycart.ResultAndLocationCallback
import com.mobile.gro247.view.fos.adapter.PrincipalCategoryAdapter
import com.mobile.gro247.viewmodel.fos.FosPrincipalCategoryPageViewModel
import app.binding.ListWithHeaderBinding
import app.binding.ProgressLottieBinding
import progress.AppUtils

import java.util.ArrayList
import timber.log.Timber

/**
 * One page of a tabbed list. The search views and the extras bundle come from the host and are
 * shared with it, so changes to extras here are seen by the host.
 */
class FOSPrincipalCategoryPagesFragment(
    internal val mContext: Context,
    private val pageType: Int,
    internal val extras: Bundle,
    ivSearch: ImageView,
    autoCompleteTextView: AutoCompleteTextView,
    tabLayout: TabLayout,
) : BaseFragment() {

    /**
     * These belong to the host's layout, not this fragment's. A text watcher is added in
     * onViewCreated and removed in onDestroyView.
     */
    var searchIcon: ImageView = ivSearch
    var searchInput: AutoCompleteTextView = autoCompleteTextView

    /**
     * Lazy, so factory must be assigned before the first access, which happens in onViewCreated.
     */
    internal val viewModel by lazy { ViewModelProvider(this, factory)[FosPrincipalCategoryPageViewModel::class.java] }

    /**
     * locationRequestCode is matched in onRequestPermissionsResult. gpsRequestCode tags the system
     * location settings screen opened from the GPS dialog.
     */
    private val locationRequestCode = 1002
    val gpsRequestCode = 999
    val settingsRequestCode = 1003

    private val preferences = Preferences(mContext)
    var pendingText = ""
    var secondaryText = ""
    var isPrincipalSelected = true
    var email = ""
    var userId = ""
    var companyAcquisitionStatus = ""
    var companyApprovalStatus = ""
    /**
     * Codes from the extras list of shopped principals or categories. Item codes are compared
     * against them ignoring case.
     */
    var shoppedCodes = ArrayList<String>()
    var principalCategories: ArrayList<PrincipalCategoryModel> = ArrayList()
    /**
     * The same list object is given to the adapter and is cleared and refilled by both the
     * principal and the category observers.
     */
    var categoryList: ArrayList<PrincipalCategoryModel> = ArrayList()
    /**
     * Set on each tap and written into extras just before navigation, so the dashboard gets the
     * last tapped item.
     */
    var selectedCategoryId = 0
    var categoryName = ""
    var progressHelper = AppUtils()
    /**
     * Set to "1" by requestLocation. The visit response is acted on only when it equals "1".
     */
    var visitFlag: String? = null
    var locationMode: String? = null
    /**
     * Starts from the extras and becomes true after a visit save with status "0". When true, a tap
     * skips the location steps.
     */
    var visitStarted = false
    var adapter: PrincipalCategoryAdapter? = null
    private var searchWatcher: PrincipalCategorySearchWatcher? = null

    /**
     * These lateinit fields throw if read before they are assigned. The host must set factory and
     * navigator, onAttach sets the listener, and onViewCreated sets the location client.
     */
    lateinit var factory: ViewModelFactory
    lateinit var navigator: Navigator
    lateinit var mFusedLocationClient: FusedLocationProviderClient
    lateinit var updateNonShoppedTabCount: TabCountListener
    /**
     * Set in onCreateView. The observers read it with !!, so they rely on the view still being
     * alive.
     */
    internal var binding: ListWithHeaderBinding? = null

    /**
     * Remembers the tapped item. If a visit is already running, it goes straight to retailer email
     * validation; otherwise it must first get a location, which needs GPS switched on.
     */
    fun onPrincipalOrCategorySelected(id: Int, name: String) {
        selectedCategoryId = id
        categoryName = name
        if (visitStarted) {
            viewModel.validateRetailerDetail(email)
        } else {
            // Only the GPS provider counts. With only network location on, the user still gets the
            // dialog.
            val manager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            when {
                manager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> {
                    requestLocation("1", "0")
                }
                else -> {
                    // The dialog cannot be dismissed by tapping outside it. The user must choose
                    // settings or cancel.
                    val bottomSheetDialog = BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme)
                    val view = layoutInflater.inflate(R.layout.dialog_location_new_prospect, null)
                    val btnStart = view.findViewById<Button>(R.id.btn_start)
                    val btnCancel = view.findViewById<TextView>(R.id.txt_cancel)
                    val txtMessage = view.findViewById<TextView>(R.id.text_dialog_message)
                    btnStart.setText(R.string.turn_on_location)
                    txtMessage.setText(R.string.location_service_are_off)
                    btnStart.setOnClickListener {
                        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), gpsRequestCode)
                        bottomSheetDialog.dismiss()
                    }
                    btnCancel.setOnClickListener { bottomSheetDialog.dismiss() }
                    bottomSheetDialog.setCancelable(false)
                    bottomSheetDialog.setContentView(view)
                    bottomSheetDialog.show()
                }
            }
        }
    }

    /**
     * If fine location is denied, this asks for it, and onRequestPermissionsResult calls back here
     * once it is granted. If granted, the last known location goes to ResultAndLocationCallback.
     * checkSelfPermission returns only these two values, so exactly one branch runs.
     */
    internal fun requestLocation(flag: String, mode: String) {
        visitFlag = "1"
        locationMode = mode
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), locationRequestCode)
        } else if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.lastLocation.addOnSuccessListener(ResultAndLocationCallback(this))
        }
    }

    /**
     * Throws ClassCastException if the host context does not implement TabCountListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        updateNonShoppedTabCount = context as TabCountListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds the binding by hand from the two child views. A missing progress layout or list
        // throws a NullPointerException naming the missing resource id.
        val view = inflater.inflate(R.layout.fragment_shopped_non_shopped_principal_category_pages, null, false)
        val progressLayout = ViewBindings.findChildViewById<View>(view, R.id.progress_layout)
        if (progressLayout != null) {
            val progressLottieBinding = ProgressLottieBinding.bind(progressLayout)
            val itemList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvOutletList)
            if (itemList != null) {
                val constraintLayout = view as ConstraintLayout
                binding = ListWithHeaderBinding(constraintLayout, progressLottieBinding, itemList)
                return constraintLayout
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.rvOutletList)))
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progress_layout)))
    }

    /**
     * Retries only for this fragment's request code and only when the first result is granted. A
     * denial leaves things as they were, with no message.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == locationRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation("1", "0")
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here, so a tap that reaches requestLocation before the view exists would hit an
        // uninitialised lateinit.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext)
        navigator.registerActivityObserver(mContext as AppCompatActivity)
        // get(...).toString() turns a missing key into the text "null". That gives false for the
        // flags and "null" for email and id.
        visitStarted = extras.get("visit_started").toString().toBoolean()
        isPrincipalSelected = extras.get("unique_principal_or_category_selected").toString().toBoolean()
        email = extras.get("email").toString()
        userId = extras.get("id").toString()
        companyAcquisitionStatus = extras.get("company_acquisition_status").toString()
        companyApprovalStatus = extras.get("company_approval_status").toString()

        if (isPrincipalSelected) {
            // The cast throws if the extras have no such list. The page kind also decides which
            // list is fetched.
            shoppedCodes = extras.getStringArrayList("unique_principals_shopped_list") as ArrayList<String>
            progressHelper.setProgressVisible(true, binding!!.progressLayout)
            viewModel.performGetPrincipals()
        } else {
            shoppedCodes = extras.getStringArrayList("unique_categories_shopped_list") as ArrayList<String>
            progressHelper.setProgressVisible(true, binding!!.progressLayout)
            viewModel.getCategoriesList()
        }

        // The adapter gets the fragment itself, so it can call onPrincipalOrCategorySelected when
        // a row is tapped.
        adapter = PrincipalCategoryAdapter(mContext, extras, this, categoryList)
        binding?.itemList?.let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.adapter = adapter
        }

        // An error only hides the spinner. The list keeps its previous contents.
        observe(viewModel.errorFlow) {
            progressHelper.setProgressVisible(false, binding!!.progressLayout)
        }

        // After a location-based visit save, status "0" stores the visit id, marks the visit
        // started and continues to email validation. Status "1" shows the "not at store" dialog
        // instead.
        observe(viewModel.visitResponseFlow) { visitResponse ->
            progressHelper.setProgressVisible(false, binding!!.progressLayout)
            if (visitFlag.equals("1") && visitResponse.data.saveVisitData.status == "0") {
                viewModel.visitId = visitResponse.data.saveVisitData.visitId
                visitStarted = true
                viewModel.validateRetailerDetail(email)

                val intent = Intent()
                intent.putExtra("VISIT_ID", viewModel.visitId)
                // Result code 1005 with VISIT_ID lets the calling activity learn the new visit id
                // when this screen finishes.
                activity?.setResult(1005, intent)
            } else if (visitFlag.equals("1") && visitResponse.data.saveVisitData.status == "1") {
                showLocationDialog()
            }
        }

        // Example: shoppedCodes ["abc"] and an item with code "ABC" is shopped. A pageType 0 page
        // keeps it and a pageType 1 page drops it. Items with a null id or name are skipped
        // through continue.
        observe(viewModel.categoriesFlow) { category ->
            categoryList.clear()
            progressHelper.setProgressVisible(false, binding!!.progressLayout)
            if (category.data?.categoryItems != null) {
                category.data.categoryItems.categoryList?.let {
                    // With a null or empty category list, nothing below runs, so the adapter, tab
                    // count and pageCount are not refreshed after the clear.
                    if (it.isNullOrEmpty().not()) {
                        for (categoryItem in it) {
                            var isShopped = false
                            for (code in shoppedCodes) {
                                if (code.equals(categoryItem.code, true)) {
                                    isShopped = true
                                }
                            }

                            if (!isShopped && pageType == 1) {
                                PrincipalCategoryModel(categoryItem.id?.toInt() ?: continue, categoryItem.name ?: continue).let {
                                    categoryList.add(it)
                                }
                            } else if (isShopped && pageType == 0) {
                                PrincipalCategoryModel(categoryItem.id?.toInt() ?: continue, categoryItem.name ?: continue).let {
                                    categoryList.add(it)
                                }
                            }
                        }
                        // pageCount is set only on the category path. The principal observer
                        // updates just the tab and the adapter.
                        viewModel.pageCount.value = categoryList.size
                        updateNonShoppedTabCount.updateTabCount(categoryList.size, pageType)
                        adapter?.updateItems(categoryList)
                    }
                }
            }
        }

        // Same shopped/non-shopped filter as the category observer, but on principal codes. There
        // are no null checks here, because principalId and title are passed directly.
        observe(viewModel.principlesState) {
            categoryList.clear()
            progressHelper.setProgressVisible(false, binding!!.progressLayout)
            it.forEach {
                var isShopped = false

                for (code in shoppedCodes) {
                    if (code.equals(it.principalCode, ignoreCase = true)) {
                        isShopped = true
                    }
                }
                if (!isShopped && pageType == 1) {
                    PrincipalCategoryModel(it.principalId, it.title).let {
                        categoryList.add(it)
                    }
                } else if (isShopped && pageType == 0) {
                    PrincipalCategoryModel(it.principalId, it.title).let {
                        categoryList.add(it)
                    }
                }

            }
            updateNonShoppedTabCount.updateTabCount(categoryList.size, pageType)
            adapter?.updateItems(categoryList)
        }

        // Only EMAIL_LOGIN moves the flow on, by logging in with the stored email and user id.
        // Other statuses stop with a toast or do nothing.
        observe(viewModel.retailerLoginStatusFlow) {
            when (it) {
                RetailerLoginCoordinatorStatus.ERROR -> {
                    Toast.makeText(mContext, getString(R.string.email_invalid_error), Toast.LENGTH_LONG).show()
                }
                RetailerLoginCoordinatorStatus.EMPTY -> {
                    Toast.makeText(mContext, getString(R.string.email_empty_error), Toast.LENGTH_LONG).show()
                }
                RetailerLoginCoordinatorStatus.EMAIL_LOGIN -> {
                    progressHelper.setProgressVisible(true, binding!!.progressLayout)
                    viewModel.retailerEmailLogin(email, userId)
                }
                else -> {
                }
            }
        }

        // The token is saved before customer details are requested, so that request can use it. A
        // null token ends the flow silently.
        observe(viewModel.tokenFlow) { it ->
            if (it.data.data.token != null) {
                preferences.saveUserToken(it.data.data.token)
                viewModel.checkUserDetails()
            }
        }

        // Stores the customer's profile fields in preferences and then decides the user type and
        // navigates. Any exception is logged, and the spinner is already hidden.
        observe(viewModel.customerDetailsFlow) { customerDetails ->
            progressHelper.setProgressVisible(false, binding!!.progressLayout)
            try {
                val bun = Bundle()
                RegistrationCoordinatorDestinations.bundle = bun
                preferences.saveUserFirstName(customerDetails.firstname)
                // Null or empty values are saved as an empty string, so preferences never receive
                // null here.
                preferences.saveProductUserGroupId(if (customerDetails.productUserGroupId != null && customerDetails.productUserGroupId.isNotEmpty()) customerDetails.productUserGroupId else "")
                com.mobile.gro247.utility.AppUtils.helper.saveProductAssortmentGroup(customerDetails.userProductAssortmentGroup, preferences)
                com.mobile.gro247.utility.AppUtils.helper.saveAssortmentGroup(customerDetails, preferences)

                // Only the first company entry is used for the group ids and entity id.
                if (!customerDetails.company_details.isNullOrEmpty()) {
                    preferences.saveCustomerGroupId(if (customerDetails.company_details[0].customer_group_id != null && customerDetails.company_details[0].customer_group_id.isNotEmpty()) customerDetails.company_details[0].customer_group_id else "")
                    preferences.saveCustomerGroupUId(if (customerDetails.company_details[0].customer_group_uid != null && customerDetails.company_details[0].customer_group_uid.isNotEmpty()) customerDetails.company_details[0].customer_group_uid else "")
                    preferences.setEntityId(if (customerDetails.company_details[0].entity_id != null && customerDetails.company_details[0].entity_id.isNotEmpty()) customerDetails.company_details[0].entity_id else "")
                } else {
                    preferences.saveCustomerGroupId("")
                    preferences.saveCustomerGroupUId("")
                }

                // Uses the first seller's id when seller details exist, otherwise the customer's
                // default seller id.
                if (!customerDetails.seller_details.isNullOrEmpty() && customerDetails.seller_details.size > 0) {
                    preferences.saveSellerID(customerDetails.seller_details[0].seller_id)
                } else {
                    preferences.saveSellerID(customerDetails.default_seller_id)
                }

                handleCustomerDetails(customerDetails)
            } catch (e: Exception) {
                Timber.e(e, viewModel.toString(), " Email Login Response %s")
            }
        }

        searchIcon.setOnClickListener {
        }

        // Kept in a field so that onDestroyView can remove the same instance from the host's
        // input.
        val watcher = PrincipalCategorySearchWatcher(this)
        searchWatcher = watcher
        searchInput.addTextChangedListener(watcher)
    }

    /**
     * The search input outlives this view, so the watcher is detached here. Otherwise it would
     * keep calling into a fragment whose view is gone.
     */
    override fun onDestroyView() {
        searchWatcher?.let { searchInput.removeTextChangedListener(it) }
        searchWatcher = null
        super.onDestroyView()
    }

    /**
     * User status is "2" (non-onboarded) when there are no company details, or when acquisition is
     * "not_onboarded" and approval is "pending_activation". It is also "2" when document details
     * exist and the first company's status is not "1". Otherwise it is "1". Example: a company
     * with status "1" and statuses "onboarded"/"approved" gives "1".
     */
    private fun handleCustomerDetails(customerDetails: CustomerDetails) {
        val companyDetails = customerDetails.company_details

        var isCustomerTypeNonOnBoarded = false

        if (!companyDetails.isNullOrEmpty() && companyDetails.isNotEmpty() &&
            (!companyAcquisitionStatus.equals("not_onboarded", true) || !companyApprovalStatus.equals("pending_activation", true))
        ) {
            if (!customerDetails.document_details.isNullOrEmpty() && companyDetails.first().status != "1") {
                isCustomerTypeNonOnBoarded = true
            }
        } else {
            isCustomerTypeNonOnBoarded = true
        }

        val userStatus = if (isCustomerTypeNonOnBoarded) {
            "2"
        } else {
            "1"
        }
        viewModel.handleCustomerAnalyticsFromSellerID(customerDetails)
        viewModel.preferences.saveUserId(userStatus)
        preferences.saveUserType(userStatus)

        // The shared extras bundle is modified in place and published to the coordinator before
        // navigating to the dashboard.
        extras.putSerializable("unique_principal_category_id", selectedCategoryId)
        extras.putSerializable("unique_principal_category_name", categoryName)
        SelectRetailerCoordinatorDestinations.bundle = extras

        navigator.goToDashboardScreen(SelectRetailerCoordinatorDestinations.bundle)
    }

    /**
     * Shown when the visit save returns status "1". Start retries the location request, which
     * leads to another visit save.
     */
    private fun showLocationDialog() {
        val bottomSheetDialog = BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme)
        val view = layoutInflater.inflate(R.layout.dialog_location, null)
        val btnStart = view.findViewById<Button>(R.id.btn_start)
        val btnCancel = view.findViewById<TextView>(R.id.txt_cancel)
        val title = view.findViewById<TextView>(R.id.text_dialog_title)
        val txtMessage = view.findViewById<TextView>(R.id.text_dialog_message)
        btnStart.setText(R.string.Start_any)
        txtMessage.setText(getString(R.string.start_your_visit_message))
        title.setText(getString(R.string.look_like_not_at_store))
        btnStart.setOnClickListener {
            requestLocation("1", "0")
            bottomSheetDialog.dismiss()
        }
        btnCancel.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    /**
     * Implemented by the host activity, which uses the page type to tell which tab's count to
     * update.
     */
    interface TabCountListener {
        fun updateTabCount(count: Int, pageType: Int)
    }
}
