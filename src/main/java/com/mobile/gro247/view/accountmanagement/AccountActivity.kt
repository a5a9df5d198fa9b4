/*
 * Runs the account menu screen, where a recycler of menu entries turns clicks into navigation
 * events sent through the view model to the account coordinator. onPostCreate wires the screen in
 * order: it inflates the dialog bindings, registers the navigator and the observers, shows the
 * loader and then calls initApis. The company admin status that comes back is kept in
 * companyAdminResponse, and menu clicks are ignored until it has arrived. A successful team
 * deactivation leads to a customer deactivation, and a successful customer deactivation leads to
 * logout, which clears local session data and finishes the activity.
 */
package com.mobile.gro247.view.accountmanagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.ui.adapter.AccountMenuAdapter
import app.binding.ButtonsBinding
import app.binding.ConfirmDialogBinding
import app.binding.RecyclerScreenBinding
import com.freshchat.consumer.sdk.Freshchat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BottomSheetClickListener
import com.mobile.gro247.coordinators.AccountCoordinator
import com.mobile.gro247.coordinators.AccountCoordinatorDestinations
import com.mobile.gro247.coordinators.HomeScreenCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.account.IsCompanyAdminResponse
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.accountmanagement.AccountViewModel
import javax.inject.Inject

class AccountActivity : BaseHomeScreen(), AccountMenuAdapter.OnItemClickListener {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Lazy, so the injected factory is in place before the view model is first built, which
     * happens on first use in onPostCreate.
     */
    override val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this, factory)[AccountViewModel::class.java]
    }

    @Inject
    lateinit var accountCoordinator: AccountCoordinator

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var homeScreenCoordinator: HomeScreenCoordinator

    lateinit var binding: RecyclerScreenBinding
    private lateinit var adapter: AccountMenuAdapter
    /**
     * Alias for the activity, passed as the Context to the adapter and to Freshchat.resetUser.
     */
    private val self = this
    private val preferences = Preferences(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created here, so setLoaderVisible and the other binding users can only
        // run after onCreate.
        binding = RecyclerScreenBinding.inflate(layoutInflater)
        super.addView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        deactivateAccountDialogBinding =
            ConfirmDialogBinding.inflate(layoutInflater)
        deactivateMultipleAccountsDialogBinding =
            ButtonsBinding.inflate(layoutInflater)


        navigator.registerActivityObserver(this)
        observeWith(viewModel.accountNavigationEvents, accountCoordinator)
        // The base screen's events (the menu's log-out opens the home after logout) go to the home coordinator.
        observeWith(viewModel.navigationEvents, homeScreenCoordinator)
        // The loader stays up until companyAdminState delivers a value, because that observer is
        // what hides it.
        setLoaderVisible(true)

        preferences.cartItemsCount.apply {
            // When no cart count has been stored, the badge shows the txt_zero string.
            updateCartCount(this ?: getString(R.string.txt_zero))
        }

        binding.deleteAccountButton.setOnClickListener(BottomSheetClickListener(this, 23))

        adapter = AccountMenuAdapter(self, this)
        binding.recyclerView.adapter = adapter

        // Storing the response is what enables onItemClick, since clicks return early while this
        // is null.
        observe(viewModel.companyAdminState) {
            setLoaderVisible(false)
            companyAdminResponse = it
        }

        // Only deactivateCustomer == true acts, and every branch then ends in logout; false or
        // null just leaves the screen with the loader hidden.
        observe(viewModel.deactivateCustomerState) {
            setLoaderVisible(false)
            if (it.data?.deactivateCustomer == true){
                if (companyAdminResponse?.data?.isCompanyAdmin?.status!!){
                    if (companyAdminResponse?.data?.isCompanyAdmin?.users_count!!> 0){
                        logout()
                    }else{
                        setLoaderVisible(false)
                        logout()
                    }
                }else{
                    setLoaderVisible(false)
                    logout()
                }
            }
        }

        // On success the loader is shown again and stays up until deactivateCustomerState delivers
        // its result.
        observe(viewModel.deactivateTeamState) { data ->
            setLoaderVisible(false)
            if (data.data.deactivateTeam) {
                setLoaderVisible(true)
                viewModel.deactivateCustomer(keepSession)
            }
        }

        // Data loading starts only after all the observers above are registered.
        viewModel.initApis()
        if (preferences.userLoggedAsStatus == USER_LOGGED_AS_FOS_BEHALF_OF_RETAILER
            || preferences.userLoggedAsStatus == USER_LOGGED_AS_AGENT_BEHALF_OF_RETAILER
        ) {
            binding.deleteAccountButton.gone()
        } else {
            binding.deleteAccountButton.gone()
        }
    }

    /**
     * Swaps the progress overlay and the content container so that only one of them is visible;
     * bringToFront raises the overlay above its sibling views.
     */
    fun setLoaderVisible(visible: Boolean) {
        if (visible) {
            binding.progressLayout.container.bringToFront()
            binding.progressLayout.container.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        } else {
            binding.progressLayout.container.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
        }
    }

    /**
     * Resets the chat user, clears stored preferences and sets the user id to "0", then asks the
     * view model to revoke the token, log analytics and clear age consent before closing the
     * screen.
     */
    private fun logout() {
        Freshchat.resetUser(self)
        preferences.logoutClear()
        preferences.saveUserId("0")
        viewModel.callRevokeCustomerToken()
        viewModel.logoutAnalytics()
        viewModel.clearAgeConsent()
        finish()
    }

    var deactivateAccountDialog: AlertDialog? = null
    var deactivateMultipleAccountsDialog: AlertDialog? = null

    /**
     * Passed to deactivateCustomer; it starts as true and nothing in this activity changes it.
     */
    var keepSession = true
    var companyAdminResponse : IsCompanyAdminResponse?=null

    lateinit var deactivateAccountDialogBinding: ConfirmDialogBinding

    lateinit var deactivateMultipleAccountsDialogBinding: ButtonsBinding

    /**
     * Positions map to fixed destinations: 0 profile, 1 business profile, 2 team and 3 social
     * media; any other position does nothing.
     */
    override fun onItemClick(position: Int) {
        // Clicks are ignored until the company admin status has been loaded.
       val isAdmin =
           companyAdminResponse?.data?.isCompanyAdmin?.status ?: return
        when (position) {
            0 -> {
                viewModel.sendEvent(viewModel.accountNavigationEvents, AccountCoordinatorDestinations.MY_PROFILE)
            }

            1 -> {
                viewModel.sendEvent(
                    viewModel.accountNavigationEvents,
                    AccountCoordinatorDestinations
                        .MY_BUSINESS_PROFILE
                )
            }

            2 -> {
                // When the login status is "4", the partial guest login opens with "9" instead of
                // the team screen.
                if (preferences.userLoginStatus == "4") {
                    viewModel.openPartialGuestLogin("9")
                } else {
                    // The admin flag is put into the shared bundle before the MY_TEAM event is
                    // sent, so it is already set when that event is handled.
                    AccountCoordinatorDestinations.bundle = Bundle().apply {
                        putBoolean("is_company_admin", isAdmin)
                    }
                    viewModel.sendEvent(viewModel.accountNavigationEvents, AccountCoordinatorDestinations.MY_TEAM)
                }
            }

            3 -> {
                viewModel.sendEvent(
                    viewModel.accountNavigationEvents,
                    AccountCoordinatorDestinations
                        .SOCIAL_MEDIA
                )
            }

        }
    }

    companion object {
        /**
         * Starts the screen with an explicit intent that carries no extras.
         */
        fun start(context: Context) = context.startActivity(Intent(context, AccountActivity::class.java))
        private const val USER_LOGGED_AS_AGENT_BEHALF_OF_RETAILER = "agent_behalf_of_retailer"
        private const val USER_LOGGED_AS_FOS_BEHALF_OF_RETAILER = "fos_behalf_of_retailer"
    }
}
