package com.mobile.gro247.view.launcher

import android.os.Bundle
import com.mobile.gro247.newux.view.blackout.BlackoutScreenActivity
import com.mobile.gro247.newux.view.setpassword.NewUXSetPasswordActivity
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.LauncherCoordinator
import com.mobile.gro247.coordinators.LauncherCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.marketconfig.FirebaseResponseData
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.launcher.LauncherViewModel
import javax.inject.Inject

/**
 * The app's entry screen. It loads the market config, asks the maintenance config (maintenance,
 * migration and upgrade checks), loads the store config and then routes through
 * [LauncherCoordinator]: a password-reset link opens the set-password screen; a first run goes to
 * onboarding; saved retailer credentials log in again (email login, deactivation check, customer
 * details) and go home; a retailer's kept sign-in token loads its customer details and goes home;
 * saved credentials of a signed-in agent log in again (employee login) and go to the agent screens
 * its sign-in opens, or to the agent's login when that fails, as does a logged-out agent; a phone
 * that has been to the guest home starts there; anything else goes to login.
 */
class LauncherActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var preferences: Preferences
    @Inject
    lateinit var launcherCoordinator: LauncherCoordinator

    private val viewModel: LauncherViewModel by lazy {
        ViewModelProvider(this, factory).get(LauncherViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        navigator.registerActivityObserver(this)
        launcherCoordinator.navigator = navigator
        observeResults()

        viewModel.startLaunchTrace()
        viewModel.createMarketConfig(this)
        viewModel.getMaintenanceApiResponse(hashMapOf("platform" to "android"))
    }

    private fun observeResults() {
        observe(viewModel.navigationDestinations) {
            launcherCoordinator.navigate(it)
            finish()
        }
        observe(viewModel.firebaseConfig) { it?.let { config -> onMaintenanceConfig(config) } }
        // Without the maintenance config the start goes on; the dashboard checks it again.
        observe(viewModel.firebaseConfigErrorMessage) { loadStoreConfig() }
        observe(viewModel.storeConfigItems) { route() }
        observe(viewModel.storeConfigErrorMessage) { route() }
        observe(viewModel.loginTokenResponse) {
            preferences.saveUserToken(it.data.data.Id)
            viewModel.isCustomerDeactivated()
        }
        observe(viewModel.customerDeactivatedResponse) {
            if (it.data.isCustomerDeactivated.status == true) {
                goTo(LauncherCoordinatorDestinations.LOGIN)
            } else {
                viewModel.checkUserDetails()
            }
        }
        observe(viewModel.customerDetails) { viewModel.navigateToLoggedInHome() }
        observe(viewModel.adminLoginTokenResponse) {
            preferences.saveFOSUserToken(it.data.data.Id)
            // Each agent starts again where its sign-in takes it (EmployeeDetailsHandler): type 2 to
            // the agent landing page, the others to the retailer list.
            goTo(if (preferences.getFosUserType() == "2") LauncherCoordinatorDestinations.FOS_DASHBOARD
                else LauncherCoordinatorDestinations.FOS_LANDINGSCREEN)
        }
        observe(viewModel.errorMessage) {
            // A saved agent whose stored login fails signs in again on the agent's login screen.
            if (agentLogin) {
                navigator.openFosLoginNewTask()
                finish()
            } else goTo(LauncherCoordinatorDestinations.LOGIN)
        }
    }

    /**
     * The version checks of the dashboard, made before any screen opens: a build equal to the
     * sanity version skips them; a newer current version than the installed one (when that is not
     * 0) opens the upgrade screen; maintenance and migration mode open their screens.
     */
    private fun onMaintenanceConfig(config: FirebaseResponseData) {
        val response = config.responseData
        val android = response?.androidApp
        if (response == null || android == null) {
            loadStoreConfig()
            return
        }
        val installed = AppUtils.getAppVersionCode(this)
        val sanity = android.sanityVersion?.toIntOrNull()
        if (sanity == null || sanity != installed) {
            val current = android.currentVersion?.toIntOrNull() ?: 0
            when {
                current > installed && installed != 0 -> {
                    viewModel.navigateToUpgrade(response)
                    return
                }
                android.maintenenceMode == "true" -> {
                    viewModel.navigateToMaintenance(response)
                    return
                }
                android.migrationMode == "true" -> {
                    // The migration screen reads its data from its static bundle.
                    BlackoutScreenActivity.mainbundle = Bundle().also {
                        it.putParcelable("migration_bundle", response)
                    }
                    goTo(LauncherCoordinatorDestinations.MIGRATION_SCREEN)
                    return
                }
            }
        }
        loadStoreConfig()
    }

    private fun loadStoreConfig() {
        viewModel.fetchStoreConfig(preferences.getStoreConfigData() != null)
    }

    /** Set when the saved agent's login is tried, whose failure leads to the agent's login. */
    private var agentLogin = false

    /** Chooses the way in once the store config is known. */
    private fun route() {
        val hasCredentials = !preferences.getUserName().isNullOrEmpty() &&
            !preferences.getUserPassword().isNullOrEmpty()
        val link = intent?.data
        when {
            // A password-reset link (the manifest's VIEW filter) opens the set-password screen.
            link != null -> {
                LauncherCoordinatorDestinations.bundle =
                    Bundle().apply { putString(NewUXSetPasswordActivity.URL, link.toString()) }
                goTo(LauncherCoordinatorDestinations.RESET_PASSWORD)
            }
            preferences.getFirstTimeLanding().isNullOrEmpty() ->
                goTo(LauncherCoordinatorDestinations.LANDING_PAGE)
            hasCredentials && preferences.getUserLoggedAsStatus() == "Retailer" ->
                viewModel.initLoginEmailApis()
            // The retailer's sign-in screens keep its token: its customer details lead home.
            preferences.getUserToken().isNotEmpty() && preferences.getUserLoggedAsStatus() == "Retailer" ->
                viewModel.checkUserDetails()
            // The agent's sign-in keeps it as an agent's login, which log out clears.
            hasCredentials && preferences.isFOSLogin() -> {
                agentLogin = true
                viewModel.initLoginEmployeeApis()
            }
            // A logged-out agent signs in again on the agent's login.
            hasCredentials && !preferences.getFosUserType().isNullOrEmpty() -> {
                navigator.openFosLoginNewTask()
                finish()
            }
            // A phone that has been to the guest home (the login's logo keeps firstTimeNavigation)
            // starts there; its drawer's Sign in opens the login above it.
            !preferences.firstTimeNavigation.isNullOrEmpty() ->
                goTo(LauncherCoordinatorDestinations.COLD_START_HOME_PAGE)
            else -> goTo(LauncherCoordinatorDestinations.LOGIN)
        }
    }

    private fun goTo(destination: LauncherCoordinatorDestinations) {
        launcherCoordinator.navigate(destination)
        finish()
    }
}
