/*
 * Shows the signed-in field user's account screen inside a navigation drawer. The user name,
 * number and masked password come from preferences, and the screen offers logout and
 * password-reset actions. Navigation never starts directly: clicks post a destination to the view
 * model's coordinatorDestinations, and the observer set in onCreate hands each one to the
 * coordinator. Drawer taps arrive through onValueChanged, and back presses close an open drawer
 * before leaving.
 */
package com.mobile.gro247.view.fos

import android.os.Bundle
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.DrawerListBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.FosAccountCoordinator
import com.mobile.gro247.coordinators.FosAccountCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.MaskedPasswordTransformation
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.DrawerMenuAdapter
import com.mobile.gro247.view.home.adapter.callback.DrawerItem
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuEvent
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuItem
import com.mobile.gro247.view.home.adapter.callback.ValueCallback
import com.mobile.gro247.viewmodel.fos.FosAccountViewModel
import javax.inject.Inject

class FOSAccountActivity : BaseFosActivity(), ValueCallback<Any> {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var fosAccountCoordinator: FosAccountCoordinator

    @Inject
    lateinit var navigator: Navigator

    override fun getLocationTrackViewModel() = locationTrackViewModel

    // Named apart on the JVM from getLocationTrackViewModel(), which returns this same model.
    @get:JvmName("screenViewModel")
    val locationTrackViewModel: FosAccountViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        )[FosAccountViewModel::class.java]
    }

    private lateinit var binding: DrawerListBinding
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    private var adapter: DrawerMenuAdapter? = null
    private val menuItems = ArrayList<DrawerItem>()
    /**
     * Shared by onCreate, which fills the fields from it, and by logout, which clears it.
     */
    internal val preferences = Preferences(this)

    override fun onValueChanged(t: Any) {
        // Only RETAILER_LIST finishes this screen. MY_ACCOUNT, the current screen, just closes the
        // drawer below.
        when ((t as DrawerMenuItem).drawerEvent) {
            DrawerMenuEvent.RETAILER_LIST -> {
                finish()
            }
            else -> {

            }
        }
        closeDrawer()
    }

    override fun onBackPressed() {
        // An open drawer swallows the first back press, and only a second press leaves the screen.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.addFlags(Int.MIN_VALUE)
        window.statusBarColor = getColor(R.color.white)
        binding = DrawerListBinding.inflate(layoutInflater)

        // Registered before any click can post a destination, so FOS_LOGIN and FOS_RESET_PASSWORD
        // events reach the coordinator.
        observe(locationTrackViewModel.coordinatorDestinations) { fosAccountCoordinator.navigate(it) }
        setContentView(binding.root)
        navigator.registerActivityObserver(this)

        val params = binding.itemBinding.appIcon.layoutParams as ConstraintLayout.LayoutParams
        // Adds a right margin of spacing_56 to the app icon; requestLayout applies the changed
        // params.
        params.setMargins(0, 0, resources.getDimension(R.dimen.spacing_56).toInt(), 0)
        binding.itemBinding.appIcon.requestLayout()

        /** Set Menu Toolbar*/
        setSupportActionBar(binding.itemBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        actionBarDrawerToggle =
            ActionBarDrawerToggle(this, binding.drawer, binding.itemBinding.toolbar, R.string.drawer_open, R.string.drawer_close)
        actionBarDrawerToggle.drawerArrowDrawable.color=if("viup".equals("tr", ignoreCase = true)){
            getColor(R.color.black)
        }else{
            getColor(R.color.colorPrimary)
        }
        binding.drawer.addDrawerListener(actionBarDrawerToggle)
        // Matches the toggle icon to the drawer's current open or closed state, which matters
        // after recreation.
        actionBarDrawerToggle.syncState()

        /** Initialize Drawer Menu*/
        menuItems.add(DrawerMenuEvent.MY_ACCOUNT.getDrawerMenuInfo())
        menuItems.add(DrawerMenuEvent.RETAILER_LIST.getDrawerMenuInfo())
        // Formats the greeting with the stored first name.
        binding.emptyText.text=String.format(getString(R.string.hello_username), preferences.userFirstName)
        adapter = DrawerMenuAdapter(this, menuItems)
        binding.recyclerList.layoutManager = AppUtils2.createVerticalLayoutManager(applicationContext)
        binding.recyclerList.adapter = adapter

        /** Content Description*/
        binding.itemBinding.toolbar.contentDescription = getString(R.string.hamburger_menu_button)

        binding.searchInput.setText(preferences.userName)
        binding.filterInput.setText(preferences.userNumber)
        // A missing stored password shows as an empty field rather than failing.
        val password = preferences.userPassword?:""
        binding.nameInput.transformationMethod = MaskedPasswordTransformation()
        binding.nameInput.setText(password)
        // Hidden when the screen opens; the reset-password listener below stays attached.
        AppUtils2.setGone(binding.applyButton)
        binding.headerText.setOnClickListener { logout() }
        binding.applyButton.setOnClickListener {
            // Posts a destination instead of navigating, so the coordinator chooses the screen.
            locationTrackViewModel.setEventValue(locationTrackViewModel.coordinatorDestinations, FosAccountCoordinatorDestinations.FOS_RESET_PASSWORD)
        }


    }

    internal fun closeDrawer() {
        binding.drawer.closeDrawer(GravityCompat.START)
    }

    private fun logout() {
        closeDrawer()
        // Stored session and employee details are cleared before the login destination is posted.
        // Finishing afterwards removes this screen from the back stack.
        preferences.logoutClear()
        preferences.clearEmployeeDetails()
        locationTrackViewModel.setEventValue(
            locationTrackViewModel.coordinatorDestinations,
            FosAccountCoordinatorDestinations.FOS_LOGIN
        )
        finish()
    }

    companion object
}
