/*
 * Shows the agent's retailers in a list built in code inside a drawer, and opens a retailer's
 * verification step when one is picked. The view model searches with the agent's market-area ids
 * and publishes the result on retailersFlow, which rebuilds the list's adapter. A tap saves the
 * outlet's id and phone to preferences, puts the outlet's fields in the shared bundle on
 * SelectRetailerCoordinatorDestinations, then sends VERYFY_RETAILER through
 * coordinatorDestinations, where the coordinator navigates. The bundle must be set before the
 * event is sent, because the coordinator reads it while navigating.
 */
package com.mobile.gro247.view.fos

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gro247.coordinators.SelectRetailerCoordinator
import com.mobile.gro247.coordinators.SelectRetailerCoordinatorDestinations
import com.mobile.gro247.model.fos.Companies
import com.mobile.gro247.model.fos.VisitFilterQuery
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.adapter.RetailerAdapter
import com.mobile.gro247.viewmodel.fos.SelectRetailerViewModel
import javax.inject.Inject

/**
 * The agent's retailer picker, written from its callers: it lists the retailers of the agent's
 * market areas, a picked retailer's visit opens for a result, its drawer's logout ends the agent's
 * session through its coordinator, and a visit that ends with 1004 makes it ask again.
 */
class SelectRetailersActivity : BaseFosActivity(), RetailerAdapter.OutletClickListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var coordinator: SelectRetailerCoordinator

    /**
     * Built lazily on first use, which happens in onCreate, so factory must already be injected by
     * then; ViewModelProvider keeps the same instance for this activity across configuration
     * changes.
     */
    val viewModel by lazy { ViewModelProvider(this, factory)[SelectRetailerViewModel::class.java] }

    /**
     * The base activity receives this same SelectRetailerViewModel as its location-tracking view
     * model.
     */
    override fun getLocationTrackViewModel() = viewModel

    /** A visit ending with 1004 reloads the list, as the left-out CallbackDispatcher's retailer case does. */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == 1004) init() }

    /**
     * Assigned only in onCreate, so calling closeDrawer before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var drawer: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        drawer = DrawerLayout(this)
        // The list has no adapter until retailersFlow first emits, so it stays empty until then.
        val retailers = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@SelectRetailersActivity) }
        drawer.addView(retailers)
        setContentView(drawer)
        // The activity is registered with the navigator before destinations are observed, so the
        // first navigation event already has an activity to act on.
        coordinator.navigator.registerActivityObserver(this)
        observe(viewModel.coordinatorDestinations) { coordinator.navigate(it) }
        // Each emission replaces the whole adapter with a new one over the returned list,
        // it.data.data, and passes this activity as its click listener.
        observe(viewModel.retailersFlow) { retailers.adapter = RetailerAdapter(this, it.data.data, this) }
        // This is the first load; activityLauncher calls init again when a visit returns result
        // code 1004.
        init()
    }

    /**
     * Searches with empty text, a filter holding the view model's market-area ids, and zeros for
     * the last two arguments; the result arrives on retailersFlow, not as this call's return
     * value.
     */
    fun init() = viewModel.initSearchRetailersList("", VisitFilterQuery(viewModel.getMarketAreaIds()), 0, 0)

    fun closeDrawer() = drawer.closeDrawers()

    /** The picked retailer's visit opens with the outlet's fields, as the outlet list's rows give them. */
    override fun onOutletClick(position: Int, outletList: ArrayList<Companies>) {
        // Position indexes the list the adapter passed in, so a position outside it throws
        // IndexOutOfBoundsException.
        val outlet = outletList[position]
        preferences.saveOutletID(outlet.id)
        // A null telephone is saved as an empty string here, while the bundle below keeps it as
        // null.
        preferences.saveRetailerMobileFOS(outlet.legal_address.telephone.orEmpty())
        // Several keys carry the same value: "email" and "owner_email" both hold owner_email, and
        // "address" and "street" both hold street.
        SelectRetailerCoordinatorDestinations.bundle = bundleOf(
            "id" to outlet.id,
            "name" to outlet.name,
            "email" to outlet.owner_email,
            "owner_email" to outlet.owner_email,
            "owner_name" to outlet.owner_name,
            "telephone" to outlet.legal_address.telephone,
            "address" to outlet.legal_address.street,
            "street" to outlet.legal_address.street,
            "address_1" to outlet.legal_address.addressOne,
            "address_2" to outlet.legal_address.addressTwo,
            "sub_district" to outlet.legal_address.subDistrict,
            "postcode" to outlet.legal_address.postCode,
            "city" to outlet.legal_address.city,
            "district" to outlet.legal_address.district,
            "region" to outlet.legal_address.region,
            "company_acquisition_status" to outlet.company_acquisition_status,
            "company_approval_status" to outlet.companyApprovalStatus,
            "rejection_reason" to outlet.rejection_reason,
            "outlet_visit_frequency_key" to outlet.visit_frequency,
            "market_name" to outlet.marketName,
            "notes" to outlet.notes,
            "geo_coordinates" to outlet.geo_coordinates,
            "is_consent_accepted" to outlet.isConsentAccepted,
            "company_social_id_facebook" to outlet.company_social_id_facebook,
            "company_social_id_line" to outlet.company_social_id_line,
            "company_social_id_whatsapp_number" to outlet.company_social_id_whatsapp_number,
            "company_social_id_zalo" to outlet.company_social_id_zalo,
            "outlet_type" to outlet.outlet_type,
            "outlet_subtype" to outlet.outlet_subtype,
            "outlet_type_key" to outlet.outletTypeKey,
            "outlet_subtype_key" to outlet.subOutletTypeKey
        )
        viewModel.sendEvent(viewModel.coordinatorDestinations, SelectRetailerCoordinatorDestinations.VERYFY_RETAILER)
    }
}
