/*
 * Runs the retailer screen: a ViewPager of VisitsFragment tabs, a toolbar with search, a filter
 * badge and a week/day header, a bottom-sheet week calendar, and a new-prospect button that needs
 * location. The layout depends on preference.fosUserType: "2" gets an unlocked drawer with a
 * toggle and two tabs (calls, all), and any other value gets a back arrow, three tabs and the
 * prospect button. State lives in RetailerLoginViewModel, and UI actions post destinations to its
 * navigationEvents, which onCreate sends to the RetailerCoordinator. The prospect flow goes from
 * the permission check to the GPS check, then an optional geocode, then the serviceable-area
 * lookup, and finally navigation.
 */
package com.mobile.gro247.view.fos.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.dd.morphingbutton.MorphingButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.RetailerCoordinator
import com.mobile.gro247.coordinators.RetailerCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.AppUtils2.setVisible
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.view.fos.adapter.TabLayoutAdapter
import com.mobile.gro247.view.fos.adapter.WeekCalendarAdapter
import com.mobile.gro247.view.fos.fragment.VisitsFragment
import com.mobile.gro247.view.home.adapter.DrawerMenuAdapter
import com.mobile.gro247.view.home.adapter.callback.DrawerItem
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuEvent
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuItem
import com.mobile.gro247.view.home.adapter.callback.ValueCallback
import com.mobile.gro247.viewmodel.fos.RetailerLoginViewModel

import app.binding.DrawerTabsBinding

import java.util.Calendar
import kotlinx.coroutines.flow.filterNotNull

import javax.inject.Inject

/**
 * Passed as the callback to DrawerMenuAdapter, so drawer item taps arrive in onValueChanged.
 */
class RetailerActivity : BaseFosActivity(), ValueCallback<Any> {

    lateinit var binding: DrawerTabsBinding
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    /**
     * Holds the last week count received from selectedWeekData; it is only written on the
     * fosUserType "2" path.
     */
    var outletCount: Int? = 0
    lateinit var txtVisitCount: TextView
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    private lateinit var menuAdapter: DrawerMenuAdapter
    private val menuItems = ArrayList<DrawerItem>()
    lateinit var calendarAdapter: WeekCalendarAdapter
    /**
     * These three stay null until onCreate builds the pager; visitsFragment is only created when
     * fosUserType is not "2".
     */
    var visitsFragment: VisitsFragment? = null
    var callsFragment: VisitsFragment? = null
    var allFragment: VisitsFragment? = null
    /**
     * Set true by the delayed runnable in onCreate, so that onResume repeats the morph only after
     * that first delay has passed.
     */
    private var shouldMorphButton = false

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preference: Preferences

    val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    /**
     * Proceeds only when fine location was granted; a denial, even if coarse location was granted,
     * does nothing.
     */
    internal val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            when {
                it.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                    checkLocationAndProceed()
                }
                else -> {

                }
            }
        }

    @Inject
    lateinit var retailerLoginCoordinator: RetailerCoordinator
    /**
     * The JvmName gives this getter a different JVM name from the getLocationTrackViewModel()
     * override, because both would otherwise have the same signature.
     */
    @get:JvmName("screenViewModel") val locationTrackViewModel get() = viewModel
    /**
     * Created on first access through the injected factory, so factory must already be set when
     * any code here first reads the view model.
     */
    internal val viewModel: RetailerLoginViewModel by lazy {
        ViewModelProvider(this, factory)[RetailerLoginViewModel::class.java]
    }
    override fun getLocationTrackViewModel(): RetailerLoginViewModel {
        return viewModel
    }

    lateinit var dialogBottomsheet: BottomSheetDialog
    var currentLocation = ""
    private var postalCode = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DrawerTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // daysArray must be filled before updateDayAndWeekHeader, which indexes it by day of week.
        getLocationTrackViewModel().daysArray = resources.getStringArray(R.array.week_days)
        val weekDaysHeader = resources.getStringArray(R.array.week_days_header)
        getLocationTrackViewModel().buildCalendarWeeks()
        // Every setEventValue(navigationEvents, ...) call in this class ends up here and is handed
        // to the coordinator.
        observe(getLocationTrackViewModel().navigationEvents) { retailerLoginCoordinator.navigate(it) }
        navigator.registerActivityObserver(this)
        menuItems.add(DrawerMenuEvent.MY_ACCOUNT.drawerMenuInfo)
        menuItems.add(DrawerMenuEvent.RETAILER_LIST.drawerMenuInfo)
        binding.userName.text =
            (getString(R.string.hello_username).format(preference.agentName))
        menuAdapter = DrawerMenuAdapter(this, menuItems)
        binding.fosMenuList.layoutManager = AppUtils2.createVerticalLayoutManager(applicationContext)
        binding.fosMenuList.adapter = menuAdapter
        binding.toolBar.toolbar.navigationContentDescription = getString(R.string.back_btn)
        tabLayout = binding.tabLayout
        viewPager = binding.viewPager

        binding.toolBar.search.setOnClickListener {
            getLocationTrackViewModel().setEventValue(getLocationTrackViewModel().navigationEvents, RetailerCoordinatorDestinations.SEARCH)
        }


        // Any value other than "2" gets the back arrow, which onOptionsItemSelected handles as
        // home, and the drawer stays locked closed.
        if (preference.fosUserType != "2") {
            AppUtils2.setVisible(binding.btnNewProspect)
            binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            setSupportActionBar(binding.toolBar.toolbar)
            if (supportActionBar != null) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
            }

            getLocationTrackViewModel().selectedWeekData.observe(this, RetailerVisitCountObserver(this, tabLayout))

        } else {
            binding.btnNewProspect.visibility = View.GONE
            binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            setSupportActionBar(binding.toolBar.toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false);
            actionBarDrawerToggle = ActionBarDrawerToggle(
                this,
                binding.drawer,
                binding.toolBar.toolbar,
                R.string.drawer_open,
                R.string.drawer_close
            )

            // Both branches only choose the colour of the drawer toggle's arrow icon.
            if ("viup".equals("tr", ignoreCase = true)) {
                actionBarDrawerToggle.drawerArrowDrawable.color = getColor(R.color.charcoal)
            } else {
                actionBarDrawerToggle.drawerArrowDrawable.color = getColor(R.color.white)
            }
            binding.drawer.addDrawerListener(actionBarDrawerToggle)

            // syncState makes the toggle icon match whether the drawer is currently open or
            // closed.
            actionBarDrawerToggle.syncState()

            // Writes the count into the selected tab's label, for example a count of 5 on tab 0
            // formats outlet_calls_count with 5. On this path tab 0 is calls and tab 1 is all.
            getLocationTrackViewModel().selectedWeekData.observe(this) {
                outletCount = it
                // The count text is the second child of the selected tab's layout
                val view = tabLayout.getChildAt(0) as LinearLayout
                val tab = view.getChildAt(tabLayout.selectedTabPosition) as LinearLayout
                txtVisitCount = tab.getChildAt(1) as TextView
                // A null count takes the else branch, which shows the plain label.
                if (it != null) {

                    if (tabLayout.selectedTabPosition == 0)
                        txtVisitCount.text = String.format(
                            getString(R.string.outlet_calls_count),
                            outletCount
                        )

                    if (tabLayout.selectedTabPosition == 1)
                        txtVisitCount.text = String.format(
                            getString(R.string.outlet_all_count),
                            outletCount
                        )

                } else {
                    // This default stays only if the selected position is neither 0 nor 1.
                    txtVisitCount.text = getString(R.string.fos_outlet_calls)

                    if (tabLayout.selectedTabPosition == 0)
                        txtVisitCount.text = getString(R.string.fos_outlet_calls)

                    if (tabLayout.selectedTabPosition == 1)
                        txtVisitCount.text = getString(R.string.fos_outlet_all)
                }
            }
        }
        // The tab order here must match the order of the fragments added below: visits, calls,
        // all, or calls, all without the visits tab.
        if (preference.fosUserType != "2") {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.fos_outlet_visits)))
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.fos_outlet_calls)))
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.fos_outlet_all)))
        } else {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.fos_outlet_calls)))
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.fos_outlet_all)))
        }
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        updateFilterCount()

        val tabUserType = preference.fosUserType
        // When fosUserType is null, the let returns null, so the pager gets no adapter and no
        // fragments are created.
        val fragments = VisitsFragment.Factory.let { factory ->
            tabUserType?.let {
                val fragmentManager = supportFragmentManager
                // Read after the tabs above are added, so it is 3 or 2 and matches the number of
                // fragments passed to the adapter.
                val tabCount = tabLayout.tabCount
                val visitFragments = mutableListOf<VisitsFragment>()

                if (preference.fosUserType != "2") {
                    // The numbers 1, 2 and 3 given to newInstance match the currentTab values that
                    // refreshVisitsFragment switches on.
                    visitsFragment = factory.newInstance(1,"")
                    visitFragments.add(visitsFragment!!)
                }

                callsFragment = factory.newInstance(2,"")
                allFragment = factory.newInstance(3,"")
                visitFragments.add(callsFragment!!)
                visitFragments.add(allFragment!!)
                TabLayoutAdapter(this, fragmentManager, tabCount, tabUserType, visitFragments)
            }
        }
        viewPager.adapter = fragments

        tabLayout.setupWithViewPager(viewPager)

        // The calendar sheet's Apply button posts to loadingEvents, which reloads the fragment
        // chosen by currentTab.
        observe(getLocationTrackViewModel().loadingEvents) {
            refreshVisitsFragment(this)
        }

        binding.toolBar.calender.setOnClickListener { openCalendar() }
        binding.navMenuLagout.setOnClickListener { openCalendar() }
        binding.toolBar.filter.setOnClickListener {
            getLocationTrackViewModel().setEventValue(getLocationTrackViewModel().navigationEvents, RetailerCoordinatorDestinations.FILTER)
        }
        // Needs both weeks (built at buildCalendarWeeks) and daysArray in place.
        updateDayAndWeekHeader()
        binding.btnNewProspect.background = getDrawable(R.drawable.dark_blue_round_button_small)
        binding.btnNewProspect.setIconLeft(R.drawable.ic_plus_fos)
        // If fine location is missing, both location permissions are requested. If fine location
        // is granted but coarse is not, nothing happens. Only when both are granted does the flow
        // continue.
        binding.btnNewProspect.setOnClickListener {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED -> {
                    permissionLauncher.launch(arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION))
                }
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED -> {
                }

                else -> {
                    // You can use the API that requires the permission.
                    checkLocationAndProceed()
                }
            }
        }

        // Morph the button after a delay of 3 seconds
        Handler(Looper.myLooper()!!).postDelayed({ shouldMorphButton = true
            animateButtonMorph()},  3000
        )

        // Answers the servibleArea request made from the geocode observer. An event that is itself
        // null also counts as having no errors and is treated as not serviceable.
        observe(getLocationTrackViewModel().serviceableAreaEvents) {
            if (it?.errors.isNullOrEmpty()){
                // If data or isserviceableArea is null while errors is empty, the area counts as
                // not serviceable.
                if (it?.data?.isserviceableArea == true)
                getLocationTrackViewModel().setEventValue(getLocationTrackViewModel().navigationEvents, RetailerCoordinatorDestinations.NEW_PROSPECT)
                else {
                    // The bundle is stored before APPLY_ERROR is posted, so the zipcode
                    // destination can read the postal code under "search". The value is empty if
                    // the geocode did not provide one.
                    val bundle = Bundle()
                    bundle.putString("search", postalCode)
                    ZipcodeCoordinatorDestinations.bundle = bundle
                    getLocationTrackViewModel().setEventValue(getLocationTrackViewModel().navigationEvents, RetailerCoordinatorDestinations.APPLY_ERROR)
                }
            }
            else {
                // With errors present, each message is shown as its own toast and no navigation
                // happens.
                it?.errors?.forEach { errors ->
                    AppUtils2.showShortToast(this, errors?.msg.orEmpty())
                }
            }
        }
        observe(getLocationTrackViewModel().geoLocationFlow.filterNotNull()) {

            // Only "OK" and "ZERO_RESULTS" are handled; any other status is ignored.
            if (it.locatonAddress.status == "OK") {
                preference.saveLatitude(it.locatonAddress.result[0].geometry.location.lat)
                preference.saveLongitude(it.locatonAddress.result[0].geometry.location.long)
                // Builds "lat,long" from the first result, for example lat 10.77 and long 106.7
                // give "10.77,106.7".
                currentLocation = "${it.locatonAddress.result[0].geometry.location.lat},${it.locatonAddress.result.firstOrNull()!!.geometry.location.long}"
                // The postal code is kept only when the last address component's first type is
                // "postal_code"; otherwise postalCode keeps its previous value.
                if (it.locatonAddress.result[0].address_components.lastOrNull()!!.types.firstOrNull().equals("postal_code")){
                    postalCode = it.locatonAddress.result[0].address_components.lastOrNull()!!.long_name
                }
                getLocationTrackViewModel().servibleArea(currentLocation,"")
            } else if (it.locatonAddress.status == "ZERO_RESULTS") {
                AppUtils2.showShortToast(this, getString(R.string.no_result))
            }
        }
    }

    override fun onValueChanged(t: Any) {

        // t must be a DrawerMenuItem, since any other type makes the cast throw
        // ClassCastException. Only MY_ACCOUNT navigates, but the drawer closes for every item.
        when ((t as DrawerMenuItem).drawerEvent) {
            DrawerMenuEvent.MY_ACCOUNT -> {
            getLocationTrackViewModel().setEventValue(getLocationTrackViewModel().navigationEvents, RetailerCoordinatorDestinations.FOS_ACCOUNT)
        }
            else->{}
        }
        closeDrawer()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow navigates to retailer search, then finishes this activity, and still
        // passes the item on to super.
        if (item.itemId == android.R.id.home) {
            getLocationTrackViewModel().navigateToRetailerSearch()
            this.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // An open drawer takes the back press first; only a closed drawer lets back leave the
        // screen.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
        } else
            super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // Check if the button should be morphed
        if (shouldMorphButton) {
            animateButtonMorph()
        }
    }

    companion object {

        /**
         * Stored in the companion, so one value is shared by every instance of this activity; it
         * starts at 1.
         */
        var currentTab = 1
        @JvmStatic
        fun refreshVisitsFragment(retailerActivity: RetailerActivity) {
            // The matching fragment must already exist, because each branch dereferences it with
            // !!. Values other than 1, 2 and 3 reload nothing.
            when (currentTab) {
                1 -> {
                    retailerActivity.visitsFragment!!.loadVisits()

                }
                2 -> {
                    retailerActivity.callsFragment!!.loadVisits()

                }
                3 -> {
                    retailerActivity.allFragment!!.loadVisits()

                }
            }
        }

    }

    /**
     * Refreshes the open calendar sheet after the selected week changes. It relies on
     * calendarAdapter, which openCalendar assigns, so it must only be called while a sheet built
     * by openCalendar is in use.
     */
    fun setDaysAndWeek(view: View) {

        with(getLocationTrackViewModel()){

            val txtViewWeek: TextView = view.findViewById(ViewIds.tvWeek)
            txtViewWeek.text = "${getString(R.string.week)} ${weeks[selectedWeekIndex].week}"

            calendarAdapter.setDays(weeks[selectedWeekIndex].daysList)

            val tvBackToToday: TextView = view.findViewById(ViewIds.tvBackToToday)
            // WEEK_OF_MONTH is 1-based, so the current week sits at index WEEK_OF_MONTH - 1. In
            // the third week, index 2 hides "back to today" and any other index shows it.
            tvBackToToday.visibility =
                if (selectedWeekIndex == Calendar.getInstance()[Calendar.WEEK_OF_MONTH] - 1) View.GONE else View.VISIBLE

            val model = weeks[selectedWeekIndex]
            var selectedDays = ""
            for (selectedDay in model.daysList) {
                if (selectedDay.isSelected) {
                    if (selectedDays.isNotBlank())
                        selectedDays += ", "
                    selectedDays += selectedDay.day
                }
            }
            // The week label and the joined day names go into opposite toolbar views in the two
            // branches.
            if( "viup".equals("tr", ignoreCase = true)){
                binding.toolBar.dayAndWeek.text = "${getString(R.string.week)} ${weeks[selectedWeekIndex].week}"
                binding.toolBar.dayText.text = selectedDays
            }
            else {
                binding.toolBar.dayText.text = "${getString(R.string.week)} ${weeks[selectedWeekIndex].week}"
                binding.toolBar.dayAndWeek.text = selectedDays
            }
        }
    }

    fun animateButtonMorph() {
        // With width and height of 180 and a corner radius of 180, the corners round completely
        // and the button becomes a circle.
        val circle = MorphingButton.Params.create()
            .duration(500)
            .cornerRadius(180)
            .width(180)
            .height(180)
            .color(getColor(R.color.darkest_blue))
            .colorPressed(getColor(R.color.blueColor))
            .animationListener {
            }
        binding.btnNewProspect.morph(circle)
    }

    /**
     * The week calendar sheet (the shared click listeners' cases for this screen, taken in: they
     * stay out until every screen they name compiles).
     */
    private fun openCalendar() {
        // Each call builds a new dialog and a new adapter and replaces calendarAdapter. Inside
        // apply, dismiss, setContentView and show act on the dialog, which is why the listener is
        // given this@RetailerActivity.
        BottomSheetDialog(this, R.style.EndVisitDialogTheme).apply {
            val dialogView: View = layoutInflater.inflate(R.layout.bottom_sheet_calendar_retailer, null)
            val model = getLocationTrackViewModel()
            dialogView.findViewById<TextView>(ViewIds.tvWeek).text =
                getString(R.string.week) + " " + model.weeks[model.selectedWeekIndex].week
            calendarAdapter = WeekCalendarAdapter().apply {
                cellWidth = getDisplaySize().first
                cellHeight = getDisplaySize().second
            }
            calendarAdapter.setDays(model.weeks[model.selectedWeekIndex].daysList)
            // Day taps update only the toolbar text; the fragments reload only when Apply is
            // pressed.
            calendarAdapter.onDayClickListener = CalendarDaySelectionListener(this@RetailerActivity)
            dialogView.findViewById<RecyclerView>(ViewIds.rvWeek).adapter = calendarAdapter
            // The week only moves forward while a next week exists, and back while one is before.
            dialogView.findViewById<ImageButton>(ViewIds.ibArrowNext).setOnClickListener {
                if (model.selectedWeekIndex + 1 < model.weeks.size) {
                    model.selectedWeekIndex++
                    setDaysAndWeek(dialogView)
                }
            }
            dialogView.findViewById<ImageButton>(ViewIds.ibArrowPrevious).setOnClickListener {
                if (model.selectedWeekIndex - 1 >= 0) {
                    model.selectedWeekIndex -= 1
                    setDaysAndWeek(dialogView)
                }
            }
            // Jump back to the current week of the month
            dialogView.findViewById<TextView>(ViewIds.tvBackToToday).setOnClickListener {
                // Converts the 1-based WEEK_OF_MONTH into the zero-based week index, so the second
                // week gives index 1. It also resets the toolbar header to today's day, which the
                // arrow buttons do not do.
                model.selectedWeekIndex = Calendar.getInstance()[Calendar.WEEK_OF_MONTH] - 1
                setDaysAndWeek(dialogView)
                updateDayAndWeekHeader()
            }
            dialogView.findViewById<AppCompatButton>(ViewIds.btApply).setOnClickListener {
                // The sheet is dismissed before the reload is posted; the loadingEvents observer
                // in onCreate then refreshes the current tab's list.
                dismiss()
                model.setEventValue(model.loadingEvents, true)
            }
            setContentView(dialogView)
            show()
        }
    }

    /**
     * Returns the default display's full width and height in pixels, in that order; openCalendar
     * passes them as the calendar cell size.
     */
    fun getDisplaySize(): Pair<Int, Int> {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    /**
     * With GPS off, the view model's enableGps is asked to enable it and nothing else happens.
     * With GPS on, the branch either requests a location update, whose geocode feeds the
     * serviceable-area check, or posts NEW_PROSPECT directly. Exceptions thrown here are caught
     * and not rethrown.
     */
    fun checkLocationAndProceed() {
        try {
            val lm = getSystemService(LOCATION_SERVICE) as LocationManager
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if ("viup".equals("th", ignoreCase = true)){
                    getLocationTrackViewModel().locationUpdate(this)
                }
                else{
                    getLocationTrackViewModel().setEventValue(getLocationTrackViewModel().navigationEvents, RetailerCoordinatorDestinations.NEW_PROSPECT)
                }
            } else {
                getLocationTrackViewModel().enableGps(this)
            }
        } catch (ex: java.lang.Exception) {
            ex.toString()
        }
    }

    /**
     * The badge shows the total number of selected market and visit areas, for example 2 + 1 gives
     * "3", and a total of 0 hides the badge. It is only called from onCreate in this class.
     */
    fun updateFilterCount() {
        // Retrieve the selected market and visit areas
        val selectedMarketArea = preference.getSelectedMarketArea("market_area")
        val selectedVisitArea = preference.getSelectedMarketArea("visit_area")

        // Calculate the count
        val count = selectedMarketArea.size + selectedVisitArea.size

        // Set the count to the filterCount TextView
        if (count > 0){
            binding.toolBar.filterLayout.visibility = View.VISIBLE
            binding.toolBar.filterCount.text = count.toString()
        }else{
            binding.toolBar.filterLayout.visibility = View.GONE
        }
    }

    /**
     * Shows "today" and "<day>. <week label> <week>" for the selected week.
     */
    fun updateDayAndWeekHeader() {
        with(getLocationTrackViewModel()) {
            binding.toolBar.dayText.text = getString(R.string.today)
            // Get the current day name using the Calendar class
            val calendar = Calendar.getInstance()
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Tuesday (3) reads index 2.
            // This assumes week_days lists seven names starting with Sunday.
            val currentDay = daysArray[calendar[Calendar.DAY_OF_WEEK] - 1]

            // Update the dayAndWeek TextView with the current day name and week
            binding.toolBar.dayAndWeek.text = "${currentDay }. ${getString(R.string.week)} ${weeks[selectedWeekIndex].week}"
        }
    }

    /**
     * Closes the drawer on the start edge, where both onBackPressed and onValueChanged expect it.
     */
    fun closeDrawer() {
        binding.drawer.closeDrawer(GravityCompat.START)
    }
}
