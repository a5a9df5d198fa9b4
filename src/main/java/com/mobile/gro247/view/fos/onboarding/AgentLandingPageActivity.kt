/*
 * Hosts the field agent's home screen: a drawer menu, a greeting header and two tabs that swap a
 * performance fragment and an attendance fragment into one container. Navigation requests are set
 * as events on the view model's navigationEvents and reach FosDashBoardCoordinator through the
 * observer registered in onCreate, so that observer must exist before any drawer tap or logout
 * emits. Logout is confirmed in a bottom sheet. When device tracking is enabled, logout first
 * reports the event and only clears stored session data and moves to login once the tracking
 * response reports success. Otherwise it clears and navigates at once.
 */
package com.mobile.gro247.view.fos.onboarding

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityFosDashboardBinding
import app.binding.LogoutDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.FosDashBoardCoordinator
import com.mobile.gro247.coordinators.FosDashBoardCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.device.DeviceDetails
import com.mobile.gro247.model.device.DeviceTrackingData
import com.mobile.gro247.model.device.SourceDetails
import com.mobile.gro247.model.login.DeviceTrackingDetailsResponse
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.view.fos.fragment.AgentPerformanceFragment
import com.mobile.gro247.view.fos.fragment.AttendanceFragment
import com.mobile.gro247.view.home.adapter.DrawerMenuAdapter
import com.mobile.gro247.view.home.adapter.callback.DrawerItem
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuEvent
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuItem
import com.mobile.gro247.view.home.adapter.callback.ValueCallback
import com.mobile.gro247.viewmodel.fos.FosDashBoardViewModel
import java.util.ArrayList
import javax.inject.Inject

class AgentLandingPageActivity : BaseFosActivity(), ValueCallback<Any> {

    /**
     * Inflated in onCreate; every view access after that goes through it, and touching it earlier
     * throws because it is lateinit.
     */
    internal lateinit var binding: ActivityFosDashboardBinding
    lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    lateinit var menuAdapter: DrawerMenuAdapter
    /**
     * Backing list handed to DrawerMenuAdapter; it is filled in onCreate before the adapter is
     * created.
     */
    private val menuItems = ArrayList<DrawerItem>()
    private val preferences = Preferences(this)

    @Inject
    lateinit var factory: ViewModelFactory


    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var fosDashBoardCoordinator: FosDashBoardCoordinator

    /**
     * Built on first access through the injected factory, so factory must already be set when
     * getLocationTrackViewModel is first called.
     */
    private val viewModel: FosDashBoardViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        )[FosDashBoardViewModel::class.java]
    }


    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {

        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFosDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferences.userLoggedInStatus = false
        // Routes every destination later set on navigationEvents, from drawer taps or logout, to
        // the coordinator for as long as this observer lives.
        observe(getLocationTrackViewModel().navigationEvents) { fosDashBoardCoordinator.navigate(it) }
        navigator.registerActivityObserver(this)
        setSupportActionBar(binding.toolBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Ties the toolbar's hamburger icon to the drawer; adding it as a listener and calling
        // syncState keeps the icon in step with the drawer's open state.
        actionBarDrawerToggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolBar.toolbar,
            R.string.drawer_open,
            R.string.drawer_close
        )

        val actionBarColor = if ("viup".equals("tr", ignoreCase = true)){
            getColor(R.color.charcoal)
        }else{
            getColor(R.color.white)
        }

        actionBarDrawerToggle.drawerArrowDrawable.color = actionBarColor
        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle)
        actionBarDrawerToggle.syncState()

        if ("viup".equals("tr", ignoreCase = true)){
            binding.tvAgentName.setTextAppearance(R.style.fos_day_text_header)
            binding.tvAgentId.setTextAppearance(R.style.fos_visit_tab_info)
            binding.tvCurrentDate.setTextAppearance(R.style.TextViewBold12DarkBlackMedium)
            binding.tvPerformance.setTextAppearance(R.style.fos_outlet_visit_tab_banner_homepage)
            binding.tvSchedule.setTextAppearance(R.style.fos_day_text_week_header)
        }else{
            binding.tvPerformance.setTextAppearance(R.style.performanceTabStyleBold14sp)
            binding.tvSchedule.setTextAppearance(R.style.scheduleTabStyle14sp)
        }

         // Builds the header from string resources plus stored values, e.g. an agentId of A12
         // shows the agent_id label followed by " A12".
         binding.tvAgentName.text = getString(R.string.set_first_name) + ", " + preferences.agentName + "!"
        binding.tvAgentId.text = getString(R.string.agent_id) + " " + preferences.agentId
        binding.tvCurrentDate.text = getLocationTrackViewModel().currentDateString()

        // The performance tab is the content shown when the screen opens.
        showFragment(AgentPerformanceFragment())

        //Assigning drawer menu list
        menuItems.run {
            // Cleared first so the list holds exactly these two entries in this order, the same
            // two events handled in onValueChanged.
            clear()
            add(DrawerMenuEvent.MY_ACCOUNT.getDrawerMenuInfo())
            add(DrawerMenuEvent.RETAILER_LIST.getDrawerMenuInfo())
        }

        binding.userName.text = String.format(
            getString(
                R.string.hello_username
            ), preferences.userFirstName
        )
        // The activity is passed as the adapter's callback, so menu taps come back through
        // onValueChanged.
        menuAdapter = DrawerMenuAdapter(this, menuItems)
        binding.fosMenuList.layoutManager = AppUtils2.createVerticalLayoutManager(applicationContext)
        binding.fosMenuList.adapter = menuAdapter
        binding.toolBar.toolbar.navigationContentDescription = getString(R.string.hamburger_menu)
        // Logout runs only after the user taps yes in the confirmation sheet.
        binding.navMenuLagout.setOnClickListener {
            showLogoutBottomSheet { performLogout(this) }
        }

        // Each tap builds a new fragment that replaces the current one, and swaps the selection
        // flags and styles so only the tapped tab looks selected.
        binding.tvPerformance.setOnClickListener {
            binding.tvPerformance.isSelected = true
            binding.tvSchedule.isSelected = false
            applySelectedTabStyle(binding.tvPerformance)
            applyUnselectedTabStyle(binding.tvSchedule)
            showFragment(AgentPerformanceFragment())
        }
        binding.tvSchedule.setOnClickListener {
            binding.tvPerformance.isSelected = false
            binding.tvSchedule.isSelected = true
            applySelectedTabStyle(binding.tvSchedule)
            applyUnselectedTabStyle(binding.tvPerformance)
            showFragment(AttendanceFragment())

        }
    }

    /**
     * Gives the tab the gray rounded background. In the non-flagged branch it sets an explicit
     * text color before applying the text style.
     */
    internal fun applyUnselectedTabStyle(tab: TextView) {

        tab.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.rounded_gray,
            null
        )

        val isTurkish = "viup".equals("tr", ignoreCase = true)

        if (isTurkish) {
            tab.setTextAppearance(R.style.fos_day_text_week_header)
        } else {
            tab.setTextColor(getColor(R.color.price_black))
            tab.setTextAppearance(R.style.scheduleTabStyle14sp)
        }
    }


    /**
     * Mirror of applyUnselectedTabStyle using the highlighted background, with white text in the
     * non-flagged branch.
     */
    internal fun applySelectedTabStyle(tab: TextView) {

        tab.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.rounded_allowaccess,
            null
        )

        val isTurkish = "viup".equals("tr", ignoreCase = true)

        if (isTurkish) {
            tab.setTextAppearance(R.style.fos_outlet_visit_tab_banner_homepage)
        } else {
            tab.setTextColor(getColor(R.color.white))
            tab.setTextAppearance(R.style.performanceTabStyleBold14sp)
        }
    }

    /**
     * Replaces whatever is in the changeFragment container. commitAllowingStateLoss does not throw
     * if state is already saved, but such a transaction may be lost when the activity is restored.
     */
    internal fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.changeFragment, fragment)
            .commitAllowingStateLoss()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // With the drawer open, back only closes it; otherwise the default back handling runs.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            closeNavigationDrawer()
        }else{
            super.onBackPressed()
        }
    }

    /** Asks for logout confirmation in a bottom sheet; yes runs [onConfirm], both buttons close it. */
    private fun showLogoutBottomSheet(onConfirm: () -> Unit) {
        val dialog = BottomSheetDialog(this)
        val sheet = LogoutDialogBinding.inflate(layoutInflater, null)
        dialog.setContentView(sheet.root)
        sheet.root.findViewById<android.widget.TextView>(R.id.logout_title).setText(R.string.logout_question)
        sheet.root.findViewById<android.view.View>(R.id.btn_no).setOnClickListener { dialog.dismiss() }
        sheet.root.findViewById<android.view.View>(R.id.btn_yes).setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
        dialog.show()
    }

    fun closeNavigationDrawer() {
        binding.drawerLayout.closeDrawer(Gravity.START)
    }

    /**
     * The cast throws ClassCastException for anything that is not a DrawerMenuItem. The drawer is
     * closed in every case, including events with no destination.
     */
    override fun onValueChanged(data: Any) {
        val menuItem = data as DrawerMenuItem
        when(menuItem.drawerEvent) {
            DrawerMenuEvent.MY_ACCOUNT -> {
                //Navigate to account screen
                getLocationTrackViewModel().run { setEventValue(navigationEvents, FosDashBoardCoordinatorDestinations.FOS_ACCOUNT) }
            }
            DrawerMenuEvent.RETAILER_LIST -> {
                getLocationTrackViewModel().run { setEventValue(navigationEvents, FosDashBoardCoordinatorDestinations.RETAILER_LIST) }
            }
            else -> {}
        }
        closeNavigationDrawer()
    }

    override fun getLocationTrackViewModel(): FosDashBoardViewModel = viewModel

    /**
     * Holds "logout" while a tracked logout waits for its response. The observer acts on a success
     * result only while this is set, and clears it on success so later emissions cannot repeat the
     * logout.
     */
    private var pendingAction: String = ""

    /**
     * Keeps repeated logout attempts from attaching more observers to deviceTrackingDetailsFlow,
     * which would repeat toasts or logout steps.
     */
    private var isLogoutObserverAdded = false

    companion object {
        /**
         * Static entry point that runs the given activity's private logout.
         */
        fun performLogout(activity: AgentLandingPageActivity) = activity.logout()
    }

    /**
     * Two paths: with tracking enabled, the logout is reported and completed later in the flow
     * observer. Without it, session data is cleared and login is opened immediately.
     */
    private fun logout() {
        pendingAction = "logout"
        if (AppUtils2.isDeviceTrackingEnabled(preferences)) {
            // Sends device identifier, platform, app version, login type and action label. Nothing
            // is cleared until the response arrives through deviceTrackingDetailsFlow.
            getLocationTrackViewModel().deviceTracking(
                DeviceTrackingData(
                    DeviceDetails(
                        AppUtils2.getDeviceIdentifier(this@AgentLandingPageActivity),
                        "Android",
                        AppUtils.getAppVersionName(this@AgentLandingPageActivity)
                    ),
                    SourceDetails(
                        AppUtils2.getUserLoginTypeLabel(preferences),
                        "ANDROID"
                    ),
                    AppUtils2.getLoginActionLabel(preferences, true),
                    "",
                    ""
                )
            )
            if (!isLogoutObserverAdded) {
            isLogoutObserverAdded = true
            observe(
                getLocationTrackViewModel().deviceTrackingDetailsFlow,
            ) { resource: DeviceTrackingDetailsResponse? ->
                run {
                    if (pendingAction.isNotEmpty()) {

                        val resultData = resource?.data?.resultdata?.result
                        // Only the exact result "success" completes logout: it closes the drawer,
                        // clears the flag and stored data, requests the login destination and
                        // finishes. The return skips the error toast.
                        if (resultData == "success") {
                            closeNavigationDrawer()
                            pendingAction = ""
                            preferences.logoutClear()
                            preferences.clearEmployeeDetails()
                            preferences.clearMarketVisit()
                            getLocationTrackViewModel().run { setEventValue(navigationEvents, FosDashBoardCoordinatorDestinations.FOSLOGIN) }
                            finish()
                            return@observe
                        }
                    }
                    // Any error text in the response is shown as a long toast, even when no logout
                    // is pending. On a non-success result the user stays here and can retry,
                    // reusing the existing observer.
                    resource?.data?.resultdata?.error?.let {
                        AppUtils2.showLongToast(this@AgentLandingPageActivity, it)
                    }
                }
            }
            }
        } else {
            // Same clearing, navigation and finish as the tracked success path, done without
            // waiting for any response.
            closeNavigationDrawer()

            preferences.logoutClear()
            preferences.clearEmployeeDetails()
            preferences.clearMarketVisit()
            getLocationTrackViewModel().run { setEventValue(navigationEvents, FosDashBoardCoordinatorDestinations.FOSLOGIN) }
            finish()
        }
    }
}
