package com.mobile.gro247.view.fos

import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.mobile.gro247.coordinators.SelectRetailerCoordinator
import com.mobile.gro247.model.fos.VisitFilterQuery
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.fos.SelectRetailerViewModel
import javax.inject.Inject

/**
 * The agent's retailer picker, written from its callers: it asks for the retailers of the agent's
 * market areas, its drawer's logout ends the agent's session through its coordinator, and a visit that
 * ends with 1004 makes it ask again.
 */
class SelectRetailersActivity : BaseFosActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var coordinator: SelectRetailerCoordinator

    val viewModel by lazy { ViewModelProvider(this, factory)[SelectRetailerViewModel::class.java] }

    override fun getLocationTrackViewModel() = viewModel

    private lateinit var drawer: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        drawer = DrawerLayout(this)
        setContentView(drawer)
        observe(viewModel.coordinatorDestinations) { coordinator.navigate(it) }
        init()
    }

    fun init() = viewModel.initSearchRetailersList("", VisitFilterQuery(viewModel.getMarketAreaIds()), 0, 0)

    fun closeDrawer() = drawer.closeDrawers()
}
