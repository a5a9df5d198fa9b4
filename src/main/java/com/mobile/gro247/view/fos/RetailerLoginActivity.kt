/*
 * Runs a retailer login screen: it shows the retailer's name and address from the launching
 * intent, passes the typed input to a shared click handler and reacts to event streams from one
 * view model. Coordinator status events pick an e-mail or mobile login call. Token events store
 * the token and then ask for customer details. Customer-details events open an approval dialog and
 * save group, seller and assortment data to preferences; the dialog's button posts one more
 * coordinator status. The progress spinner is turned on before each request and off on errors, a
 * missing token and the details result.
 */
package com.mobile.gro247.view.fos

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.RegistrationCoordinatorDestinations
import com.mobile.gro247.coordinators.RetailerCoordinator
import com.mobile.gro247.coordinators.RetailerLoginCoordinatorStatus
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.newux.view.NewUxClickListener
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.utility.ActivityHelper
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.fos.RetailerLoginViewModel
import app.binding.FormLayoutBinding
import app.binding.ImageButtonBinding
import javax.inject.Inject
import app.logging.ErrorLogger

class RetailerLoginActivity : BaseFosActivity(){

    /**
     * Created lazily so that the injected factory is already set on first access; the getter
     * override, locationTrackViewModel (JVM name screenViewModel) and locationViewModel all return
     * this one instance.
     */
    private val _viewModel: RetailerLoginViewModel by lazy {
        ViewModelProvider(this, factory)[RetailerLoginViewModel::class.java]
    }

    @Inject
    lateinit var factory: ViewModelFactory

    override fun getLocationTrackViewModel(): RetailerLoginViewModel = _viewModel

    @get:JvmName("screenViewModel")
    val locationTrackViewModel get() = _viewModel
    internal val locationViewModel get() = _viewModel

    lateinit var binding: FormLayoutBinding

    lateinit var dialogBinding: ImageButtonBinding

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var retailerLoginCoordinator: RetailerCoordinator

    /**
     * Used by the token and details observers and by validateSellerId; sharedPreferences exposes
     * this same object.
     */
    private val preferences = Preferences(this)
    internal val sharedPreferences get() = preferences
    var progressHelper = progress.AppUtils()
    /**
     * Filled from the "id" extra and passed to both login calls; it stays empty when there are no
     * extras or no "name" extra.
     */
    private var retailerId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.white)
        binding = FormLayoutBinding.inflate(layoutInflater)
        observe(getLocationTrackViewModel().navigationEvents) { retailerLoginCoordinator.navigate(it) }
        setContentView(binding.root)
        navigator.attachActivity(this)
        binding.submitButton.setOnClickListener {
            // The spinner shows while the shared click listener's case for this screen checks the
            // input: an e-mail or a mobile number goes on to the retailer's login (EMAIL_LOGIN,
            // MOBILE_LOGIN), empty or other input is refused (EMPTY, ERROR).
            progressHelper.setProgressVisible(true, binding.progressLayout)
            NewUxClickListener(this, 25).onClick(it)
        }
        if(intent.extras != null) {
            // The other fields are read only when a "name" extra exists; toString on a missing
            // "address" or "id" yields the text "null", not an empty string.
            if(intent.extras?.get("name") != null) {
                binding.labelText.text = intent.extras?.get("name").toString()
                binding.errorText.text = intent.extras?.get("address").toString()
                retailerId = intent.extras?.get("id").toString()

                // An empty name hides the content layout, while the address text and retailerId
                // set above are kept.
                if(intent.extras?.get("name").toString() == "") {
                    binding.contentLayout.visibility = View.GONE
                }
            }
        }

        // The login cases read the input field when the status arrives. Other statuses, such as
        // HOME_PAGE or ACKNOWLEDGEMENT_PAGE posted by the approval dialog, reach the empty else
        // branch and change nothing on this screen.
        observe(getLocationTrackViewModel().coordinatorStatusEvents){
            when(it) {
                RetailerLoginCoordinatorStatus.ERROR -> {
                    progressHelper.setProgressVisible(false, binding.progressLayout)
                    binding.inputField.error = getString(R.string.retailer_login_error)
                }
                RetailerLoginCoordinatorStatus.EMPTY -> {
                    progressHelper.setProgressVisible(false, binding.progressLayout)
                    binding.inputField.error = getString(R.string.retailer_login_empty_error)
                }
                RetailerLoginCoordinatorStatus.EMAIL_LOGIN -> {
                    progressHelper.setProgressVisible(true, binding.progressLayout)
                    getLocationTrackViewModel().retailerEmailLogin(binding.inputField.text.toString(), retailerId)
                }
                RetailerLoginCoordinatorStatus.MOBILE_LOGIN ->{
                    progressHelper.setProgressVisible(true, binding.progressLayout)
                    getLocationTrackViewModel().retailerMobileLogin(binding.inputField.text.toString(), retailerId)
                }
                else -> {
                }
            }
        }

        // Offline, the error text is replaced by the no-internet message in formLayout and
        // hideDelayedErrorLayout is called; the dismissErrorEvents observer below hides formLayout
        // again. Online, the received message goes to titleText, and the successEvents observer
        // hides it later.
        observe(getLocationTrackViewModel().errorEvents){
            progressHelper.setProgressVisible(false, binding.progressLayout)
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
            if (!isConnected) {
                val message = getString(R.string.no_internet)
                binding.formLayout.visibility = View.VISIBLE
                binding.subtitleText.text = message
                getLocationTrackViewModel().hideDelayedErrorLayout()
            } else {
                binding.titleText.text = it
                binding.titleText.visibility = View.VISIBLE
                getLocationTrackViewModel().setDataDelay()
            }
        }

        observe(getLocationTrackViewModel().tokenEvents) {
            // A non-null token is saved before checkUserDetails is called. A null token ends the
            // attempt with the spinner off and a login-error toast.
            if (it.data.data.token != null) {
                preferences.saveUserToken(it.data.data.token)
                getLocationTrackViewModel().checkUserDetails()
            } else {
                progressHelper.setProgressVisible(false, binding.progressLayout)
                ActivityHelper.showLongToast(this, getString(R.string.retailer_login_error))
            }
        }

        observe(getLocationTrackViewModel().customerDetailsEvents){
            progressHelper.setProgressVisible(false, binding.progressLayout)
            // Any exception while reading or saving the details is logged with the view model's
            // toString, and the steps after it are skipped. The spinner was already hidden above.
            try {
                val bundle = Bundle()
                RegistrationCoordinatorDestinations.bundle = (bundle)

                // Both checks run before the preferences are written, so the approval dialog can
                // appear while the saves below are still in progress. Its button only posts a
                // status later.
                validateCompanyDetails(it)
                validateSellerId(it)
                if(it.company_details.isNotEmpty()) {
                    preferences.saveCustomerGroupId(it.company_details[0].customer_group_id)
                    preferences.saveCustomerGroupUId(it.company_details[0].customer_group_uid)
                }
                preferences.saveUserFirstName(it.firstname)
                // Both a null and an empty productUserGroupId are stored as "".
                val productUserGroupId =
                    if (it.productUserGroupId.isNullOrEmpty()) "" else it.productUserGroupId
                preferences.saveProductUserGroupId(productUserGroupId)

                AppUtils.helper.saveProductAssortmentGroup(
                    it.userProductAssortmentGroup,
                    preferences
                )

                AppUtils.helper.saveAssortmentGroup(it, preferences)

            } catch (e: Exception) {
                ErrorLogger.logException(e, getLocationTrackViewModel().toString(), " Email Login Response %s")
            }
        }

        observe(getLocationTrackViewModel().dismissErrorEvents){
            binding.formLayout.visibility = View.GONE
        }

        observe(getLocationTrackViewModel().successEvents){
            binding.titleText.visibility = View.GONE
        }

    }


    /**
     * Seller id priority: the first seller_details entry, then default_seller_id, then the stored
     * store config's default_seller_id. For example, empty seller_details and default_seller_id
     * "12" saves "12". With no seller details, no default and no stored config, nothing is saved.
     */
    private fun validateSellerId(it: CustomerDetails) {
        if (it.seller_details.isNullOrEmpty()) {
            if (it.default_seller_id.isNullOrEmpty()) {
                preferences.getStoreConfigData()?.let { storeConfigItems: StoreConfigItems ->
                    preferences.saveSellerID(storeConfigItems.default_seller_id)
                }
            } else {
                preferences.saveSellerID(it.default_seller_id)
            }
        } else {
            preferences.saveSellerID(it.seller_details?.first()?.seller_id)
        }
    }

    /**
     * Picks the dialog from company and document status. Empty company details shows only a toast.
     * Without documents, company status "1" gives dialog "1" and "0" gives dialog "2". With
     * documents, company "1" and document "1" gives "1", and company "0" gives "2". For example,
     * company "1" with document "0" falls to the toast.
     */
    private fun validateCompanyDetails(it: CustomerDetails) {
        if (it.company_details.isNullOrEmpty() || it.company_details!!.isEmpty()) {
            val error = getString(R.string.retailer_login_error)
            ActivityHelper.showLongToast(this, error)
        } else if (it.document_details.isNullOrEmpty() || it.document_details!!.isEmpty()) {
            val bundle = Bundle ()
            bundle.putSerializable("DETAILS", it)
            if(it.company_details.isNotEmpty()) {
                if (it.company_details[0].status == "1")
                    showApprovalDialog("1")
                else if (it.company_details[0].status == "0")
                    showApprovalDialog("2")
                else {
                    val error = getString(R.string.retailer_login_error)
                    ActivityHelper.showLongToast(this, error)
                }
            }
        } else if (it.document_details!!.isNotEmpty()) {
            if(it.company_details.first().status =="1" && it.document_details.first().status =="1")
            showApprovalDialog("1")
            else if (it.company_details.first().status =="0")
                showApprovalDialog("2")
            else {
                val error = getString(R.string.retailer_login_error)
                ActivityHelper.showLongToast(this, error)
            }

        } else
            showApprovalDialog("1")
    }

    /**
     * State "1" posts HOME_PAGE and "2" posts ACKNOWLEDGEMENT_PAGE to coordinatorStatusEvents when
     * the button is pressed. The icon only dismisses the dialog, and any other state posts
     * nothing. dialogBinding is re-inflated on each call.
     */
    private fun showApprovalDialog(state: String) {
        dialogBinding = ImageButtonBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        dialogBinding.iconImage.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.button.setOnClickListener {
            dialog.dismiss()
            with(getLocationTrackViewModel()) {
                if(state == "1") setEventValue(coordinatorStatusEvents, RetailerLoginCoordinatorStatus.HOME_PAGE)
                else if(state == "2") setEventValue(coordinatorStatusEvents, RetailerLoginCoordinatorStatus.ACKNOWLEDGEMENT_PAGE)
            }
        }
        // Not cancelable, so back or an outside touch cannot close it; only the icon or the button
        // dismisses it.
        dialog.setCancelable(false)
        dialog.show()
    }

    companion object {
        const val defaultValue = 0
    }

}
