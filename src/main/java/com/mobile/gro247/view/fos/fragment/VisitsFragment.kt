/*
 * Shows one tab of a sales rep's outlet visits and lets the rep open an outlet from it. Each
 * instance is built with a visit type and a navigation mode. Every resume calls loadVisits, which
 * resets paging and sends a filter query through SelectRetailerViewModel. The retailersFlow
 * observer set up in onViewCreated receives the answer, updates the info banner and the week count
 * in RetailerLoginViewModel, and shows either a flat outlet list or pending and completed groups.
 * For visit type 3, results arrive 30 per page, and a scroll listener asks for the next page.
 * Tapping an outlet copies its fields into a shared bundle and sends a navigation event, which the
 * coordinator observer carries out.
 */
package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScrollListBinding
import app.salesrep.markets.MarketAreaGroup
import app.salesrep.markets.StoreViewHolder
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.SelectRetailerCoordinator
import com.mobile.gro247.coordinators.SelectRetailerCoordinatorDestinations
import com.mobile.gro247.coordinators.fos.FosConfirmDetailsCoordinatorDestinations
import com.mobile.gro247.model.fos.Companies
import com.mobile.gro247.model.fos.SalesRepMarketArea
import com.mobile.gro247.model.fos.SalesRepresentativeCompanies
import com.mobile.gro247.model.fos.VisitFilterQuery
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.adapter.ActivityItemAdapter
import com.mobile.gro247.view.fos.adapter.RetailerAdapter
import com.mobile.gro247.view.fos.onboarding.RetailerActivity
import com.mobile.gro247.view.home.adapter.callback.ValueCallback
import com.mobile.gro247.viewmodel.fos.RetailerLoginViewModel
import com.mobile.gro247.viewmodel.fos.SelectRetailerViewModel
import javax.inject.Inject
import progress.AppUtils

class VisitsFragment : BaseFragment(),
    View.OnClickListener,
    RetailerAdapter.OutletClickListener,
    StoreViewHolder.MarketClickListener,
    ValueCallback<Any> {
    /**
     * Builds the fragment with its arguments stored under "visit_type" and "navigation", the same
     * keys onViewCreated reads back.
     */
    companion object Factory {
        fun newInstance(visitType: Int, navigation: String): VisitsFragment {
            val visitsFragment = VisitsFragment()

            val args = Bundle()
            args.putInt("visit_type", visitType)
            args.putString("navigation", navigation)
            visitsFragment.arguments = args
            return visitsFragment
        }
    }

    /**
     * Tab selector: 1, 2 and 3 choose the banner texts, and only 3 uses paged loading and the
     * scroll listener.
     */
    private var visitType: Int = 0
    /**
     * Either "schedule" or another value; "schedule" switches to the grouped list, the "view all"
     * link and schedule-specific routing.
     */
    lateinit var navigation: String
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var selectRetailerCoordinator: SelectRetailerCoordinator
    lateinit var salesRepresentativeCompanies: SalesRepresentativeCompanies
    /**
     * Created once in onCreateView and reused after that, so every later view access goes through
     * this same binding.
     */
    private var binding: ScrollListBinding? =null
    @Inject
    lateinit var preference: Preferences
    private var outletAdapter: RetailerAdapter? = null
    private var scheduleAdapter: ActivityItemAdapter? = null
    /**
     * Groups for the grouped list, cleared and rebuilt on every grouped result.
     */
    private val sections = ArrayList<MarketAreaGroup>()
    private var retailerViewModel: RetailerLoginViewModel? = null
    private val progressHelper = AppUtils()
    /**
     * Next page to request for visit type 3; loadVisits resets it to 1 and the scroll listener
     * increments it.
     */
    private var page = 1
    /**
     * True while a paged request is in flight, so the scroll listener does not send a second one.
     */
    private var loadingMore = false
    /**
     * Set once a response holds fewer than 30 items, which stops further page requests until the
     * next reload.
     */
    private var lastPageReached = false
    private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    /**
     * Outlets collected across pages; the flat list adapter is always given this whole list.
     */
    private val outlets = ArrayList<Companies>()

    /**
     * Lazy because the injected factory is only available after injection, not at construction.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(SelectRetailerViewModel::class.java)
    }

    /**
     * Starts a fresh load: shows the progress spinner, builds the filter from the selected market
     * areas, visit status, days and week, and resets the paging state; the result is handled by
     * the retailersFlow observer.
     */
    fun loadVisits() {
        try {
            // Copies the stored FOS token into the user token slot before the request is sent.
            preference.saveUserToken(preference.getFOSUserToken())
            progressHelper.setProgressVisible(true,binding!!.progressLayout)
            val marketAreas: MutableList<String> = viewModel.getMarketAreaIds()

            val week_key = visitType
            // Page size 30, the same value the observer and scroll listener use to detect the last
            // page.
            val count = 30
            val visitFiltersQuery = VisitFilterQuery(
                market_id = ArrayList(marketAreas),
                visit_status = viewModel.getVisitAreaId(),
                visit_type =week_key,
                days = retailerViewModel?.getSelectedDays(),
                week = retailerViewModel?.getWeekLabel()
            )

            // Resetting here makes the observer append from an empty list, so reloading on resume
            // does not duplicate outlets.
            outlets.clear()
            page = 1
            lastPageReached = false
            // Presets the empty-state text for the current tab before the answer arrives.
            when (RetailerActivity.currentTab) {
                1 -> binding!!.layoutInfo.infoText.text = resources.getString(R.string.no_outlet_visits_message)
                2 -> binding!!.layoutInfo.infoText.text = resources.getString(R.string.no_outlet_calls_message)
                3 -> binding!!.layoutInfo.infoText.text = resources.getString(R.string.no_outlet_other_message)
            }


            when(visitType){
                3->{
                    // Marks a request as in flight, so scrolling cannot trigger a page-2 request
                    // before page 1 returns, and scrolls back to the top so the paging threshold
                    // starts from zero.
                    loadingMore = true
                    binding!!.activityRootVw.smoothScrollTo(0,0)
                    viewModel.initSearchRetailersList("",visitFiltersQuery,count,page)

                }
                else->{
                    viewModel.initSearchRetailersList("",visitFiltersQuery,0,0)
                }
            }


        } catch (ignored: Exception) {
        }

    }

    /**
     * Only the "view all" link is registered with this listener, in onViewCreated.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.viewAll) {
            navigator.openRetailer()
        }
    }

    override fun onValueChanged(t: Any) {
    }


    /**
     * Called by the flat list adapter with the tapped position in that adapter's list.
     */
    override fun onOutletClick(i: Int, outletListData: ArrayList<Companies>) {
        openOutlet(outletListData[i])
    }


    /**
     * Saves the outlet id and puts the outlet's address, owner, status, social and outlet type
     * fields into one bundle. That bundle is assigned to both destination holders before the event
     * is sent, and the coordinator reads it from there.
     */
    private fun openOutlet(companies: Companies) {
        preference.saveOutletID(companies.id)
        val bundle = Bundle()
        bundle.putSerializable("address_1", companies.legal_address.addressOne)
        bundle.putSerializable("address_2", companies.legal_address.addressTwo)
        bundle.putSerializable("sub_district",companies.legal_address.subDistrict)
        bundle.putSerializable("postcode",companies.legal_address.postCode)
        bundle.putSerializable("email", companies.owner_email)
        bundle.putSerializable("id", companies.id)
        bundle.putSerializable("name", companies.name)
        bundle.putSerializable("address", companies.legal_address.street)
        bundle.putSerializable("telephone", companies.legal_address.telephone)

        bundle.putSerializable("owner_email", companies.owner_email)
        bundle.putSerializable("owner_name", companies.owner_name)
        bundle.putSerializable("company_acquisition_status", companies.company_acquisition_status)
        bundle.putSerializable("street", companies.legal_address.street)
        bundle.putSerializable("city", companies.legal_address.city)
        bundle.putSerializable("district", companies.legal_address.district)
        bundle.putSerializable("region", companies.legal_address.region)
        bundle.putSerializable("company_approval_status", companies.companyApprovalStatus)
        bundle.putSerializable("rejection_reason", companies.rejection_reason)
        // Passes the current tab's visit type so the next screen knows which tab opened the
        // outlet.
        bundle.putSerializable("outlet_visit_type_key", visitType)
        bundle.putSerializable("outlet_visit_frequency_key", companies.visit_frequency)
        bundle.putSerializable("market_name",companies.marketName)
        bundle.putSerializable("notes",companies.notes)
        bundle.putSerializable("geo_coordinates",companies.geo_coordinates)
        bundle.putSerializable("is_consent_accepted",companies.isConsentAccepted)
        bundle.putSerializable("company_social_id_facebook",companies.company_social_id_facebook)
        bundle.putSerializable("company_social_id_line",companies.company_social_id_line)
        bundle.putSerializable("company_social_id_whatsapp_number",companies.company_social_id_whatsapp_number)
        bundle.putSerializable("company_social_id_zalo",companies.company_social_id_zalo)
        // the "th" variant also passes the Thai outlet type fields
        if("viup".equals("th",true)){
            bundle.putSerializable("outlet_thai_type", companies.outlet_thai_type)
            bundle.putSerializable("outlet_thai_subtype",companies.outlet_thai_subtype)
            bundle.putSerializable("outlet_thai_type_id",companies.outlet_thai_type_id)
            bundle.putSerializable("outlet_thai_subtype_id",companies.outlet_thai_subtype_id)
            bundle.putSerializable("outlet_type",companies.outlet_type)
            bundle.putSerializable("outlet_subtype",companies.outlet_subtype)
            bundle.putSerializable("outlet_type_key",companies.outletTypeKey)
            bundle.putSerializable("outlet_subtype_key",companies.subOutletTypeKey)
        }else{
            bundle.putSerializable("outlet_type",companies.outlet_type)
            bundle.putSerializable("outlet_subtype",companies.outlet_subtype)
            bundle.putSerializable("outlet_type_key",companies.outletTypeKey)
            bundle.putSerializable("outlet_subtype_key",companies.subOutletTypeKey)
        }

        // A null telephone is stored as an empty string.
        preference.saveRetailerMobileFOS(companies.legal_address.telephone.orEmpty())
        // Both destination holders get the same Bundle instance, not copies.
        SelectRetailerCoordinatorDestinations.bundle = bundle
        FosConfirmDetailsCoordinatorDestinations.bundle = bundle
        // Schedule mode opens the schedule page; any other navigation value opens the landing
        // page.
        if (navigation == "schedule") {
            viewModel.sendEvent(
                viewModel.coordinatorDestinations,
                SelectRetailerCoordinatorDestinations.FOS_SCHEDULE_PAGE
            )
        } else {
            viewModel.sendEvent(
                viewModel.coordinatorDestinations,
                SelectRetailerCoordinatorDestinations.FOS_LANDING_PAGE
            )
        }
    }

    /**
     * Called from the grouped list; the non-null assertion throws if the market area has no
     * company.
     */
    override fun onMarketSelected(marketArea: SalesRepMarketArea) {

        val company = marketArea.companies!!

        openOutlet(company)

    }

    /**
     * Shows the banner only for visit types 1 to 3; any other value leaves its visibility
     * unchanged.
     */
    private fun showInfoLayout() {
        when (visitType) {
            1 -> AppUtils2.setVisible(binding!!.layoutInfo.constraintInfo)
            2 -> AppUtils2.setVisible(binding!!.layoutInfo.constraintInfo)
            3 -> AppUtils2.setVisible(binding!!.layoutInfo.constraintInfo)
        }
    }

    /**
     * Inflates only when no binding exists yet; after that the same root view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            val v = inflater.inflate(R.layout.fragment_visits, null, false)
            binding = ScrollListBinding.bind(v)
        }
        return binding?.root
    }

    /**
     * Records this fragment's tab so the observer accepts only results for it, adjusts the
     * schedule header for the mode, and reloads from page 1 on every resume.
     */
    override fun onResume() {
        super.onResume()
        RetailerActivity.currentTab=visitType
        if(navigation!="schedule"){
            // Outside schedule mode, tab 1 shows the header without "view all" and adds 32 pixels
            // of horizontal padding; other tabs hide the header.
            if(RetailerActivity.currentTab==1){
                AppUtils2.setVisible(binding!!.scheduleLayout.scheduleHeader)
                AppUtils2.setGone(binding!!.scheduleLayout.viewAllLayout)
                binding!!.scheduleLayout.scrollView.setPadding(32,0,32,0)

            } else {
                AppUtils2.setGone(binding!!.scheduleLayout.scheduleHeader)
            }
        }
        else{
            // Schedule mode shows both the header and "view all", adds 48 pixels of top padding
            // and removes the banner's side margins.
            AppUtils2.setVisible(binding!!.scheduleLayout.scheduleHeader)
            AppUtils2.setVisible(binding!!.scheduleLayout.viewAllLayout)
            binding!!.scheduleLayout.scrollView.setPadding(0,48,0,0)

            val params: ConstraintLayout.LayoutParams = binding!!.layoutInfo.constraintInfo.layoutParams as ConstraintLayout.LayoutParams
            params.setMarginStart(0)
            params.setMarginEnd(0)

        }

        loadVisits()

    }

    /**
     * Reads the arguments, connects navigation events to the coordinator, picks the
     * RetailerLoginViewModel scope, and registers the error and result observers. For visit type 3
     * it also adds the paging scroll listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visitType = requireArguments().getInt("visit_type")
        // Throws if "navigation" is missing; newInstance always puts it.
        navigation = requireArguments().getString("navigation")!!
        observe(viewModel.coordinatorDestinations) { selectRetailerCoordinator.navigate(it) }
        navigator.registerActivityObserver(requireActivity() as AppCompatActivity)

        // Schedule mode gets a view model scoped to this fragment. Other modes share the
        // activity-scoped one with any fragment of the same activity that uses that scope.
        retailerViewModel =
            if (navigation == "schedule") ViewModelProvider(
                this,
                factory
            )[RetailerLoginViewModel::class.java] else activity?.let { ViewModelProviders.of(it)[RetailerLoginViewModel::class.java] }
        retailerViewModel?.let {
            it.daysArray = resources.getStringArray(R.array.week_days)
        }
        // Builds the calendar weeks only if the view model has none yet, so a shared instance
        // keeps its existing weeks.
        if (retailerViewModel?.weeks.isNullOrEmpty()) {
            retailerViewModel?.buildCalendarWeeks()
        }
        // The banner stays hidden until a result or an error arrives.
        AppUtils2.setGone(binding!!.layoutInfo.constraintInfo)
        binding!!.scheduleLayout.viewAll.setOnClickListener(this)
        // Lets the outer NestedScrollView do the scrolling, which is what the paging scroll
        // listener watches.
        ViewCompat.setNestedScrollingEnabled(binding!!.visitsRecyclerView, false)
        // On error: hides the spinner, clears the in-flight flag so paging can retry, shows the
        // banner and hides the list.
        observe(viewModel.errorFlow) {
            progressHelper.setProgressVisible(false,binding!!.progressLayout)
            loadingMore = false
            showInfoLayout()
            binding?.visitsRecyclerView?.let { AppUtils2.setGone(it) }
        }
        observe(viewModel.retailersFlow) {
            progressHelper.setProgressVisible(false,binding!!.progressLayout)
            // Drops the result when another tab has become current since the request was sent.
            if(visitType!= RetailerActivity.currentTab){
                return@observe
            }
            if (loadingMore) loadingMore = false
            // Example: a page of 30 items leaves paging open, while a page of 12 or an empty page
            // marks the last page.
            if (it.data.data.isNullOrEmpty() || it.data.data.size < 30) lastPageReached = true
            salesRepresentativeCompanies = it.data

            // The empty state is shown only when this response is empty and no earlier page added
            // outlets.
            if (it.data.data.isEmpty() && outlets.size == 0) {

                if(binding!!.visitsRecyclerView.isVisible) AppUtils2.setGone(binding!!.visitsRecyclerView)
                AppUtils2.setVisible(binding!!.layoutInfo.constraintInfo)
                when (RetailerActivity.currentTab) {
                    1 -> binding!!.layoutInfo.infoText.text = resources.getString(R.string.no_outlet_visits_message)
                    2 -> binding!!.layoutInfo.infoText.text = resources.getString(R.string.no_outlet_calls_message)
                    3 -> binding!!.layoutInfo.infoText.text = resources.getString(R.string.no_outlet_other_message)
                }

                showInfoLayout()
            }
            else {
                AppUtils2.setVisible(binding!!.visitsRecyclerView)
                AppUtils2.setVisible(binding!!.layoutInfo.constraintInfo)
                when (RetailerActivity.currentTab) {
                    1 -> binding!!.layoutInfo.infoText.text = resources.getString(R.string.info_visits_message)
                    2 -> binding!!.layoutInfo.infoText.text = resources.getString(R.string.info_calls_message)
                    // Fos user type "2" gets a different informational text on tab 3.
                    3 -> if(preference.getFosUserType()=="2"){
                        binding!!.layoutInfo.infoText.text = resources.getString(R.string.info_others_message_new_messge)
                    }else{
                        binding!!.layoutInfo.infoText.text = resources.getString(R.string.info_others_message)
                    }
                }
            }
            outlets.addAll(it.data.data)
            // For visit type 3 the week count comes from the first item's count field, or from the
            // collected outlet count when the page is empty; other types use this response's size.
            if (visitType == 3) {

                if (!it.data.data.isEmpty()) {
                    retailerViewModel?.setSelectedWeek(it.data.data[0].count.toInt())
                } else {
                    retailerViewModel?.setSelectedWeek(outlets.size)
                }
            } else retailerViewModel?.setSelectedWeek(it.data.data.size)

            // Flat list for non-schedule tabs 2 and 3; schedule mode and tab 1 use the grouped
            // list.
            if ((navigation != "schedule") && (RetailerActivity.currentTab != 1)) {
                // A new adapter is built over the whole collected list on each response, so
                // appended pages appear in it.
                outletAdapter = RetailerAdapter(requireContext(), outlets, this)
                binding!!.visitsRecyclerView.layoutManager = layoutManager
                binding!!.visitsRecyclerView.adapter = outletAdapter
                outletAdapter?.notifyDataSetChanged()
            } else {
                // The grouped list uses only this response's data, not the collected outlets.
                val outletsDatas = it.data

                val pendingItemsList = arrayListOf<SalesRepMarketArea>()
                val completedItemsList = arrayListOf<SalesRepMarketArea>()


                if (!(outletsDatas.data.isNullOrEmpty()) && outletsDatas.data.isNotEmpty()) {

                    // Visit status 0 counts as pending; any other value counts as completed.
                    outletsDatas.data.forEach { companies: Companies ->
                        if (companies.visit_status == 0) {
                            pendingItemsList.add(
                                SalesRepMarketArea(
                                    companies
                                )
                            )


                        } else {
                            completedItemsList.add(
                                SalesRepMarketArea(
                                    companies
                                )
                            )
                        }

                    }

                }


                sections.clear()


                // Pending comes first so that toggleGroup(0) below acts on it.
                sections.add(MarketAreaGroup(getString(R.string.pendingTitle), pendingItemsList))


                // The second group is titled "visited" in schedule mode or on tab 1, and "called"
                // on other tabs.
                if (navigation == "schedule") {
                    sections.add(MarketAreaGroup(getString(R.string.visitedTitle), completedItemsList))
                } else {
                    if (RetailerActivity.currentTab != 1) {
                        sections.add(MarketAreaGroup(getString(R.string.calledTitle), completedItemsList))
                    } else {
                        sections.add(MarketAreaGroup(getString(R.string.visitedTitle), completedItemsList))
                    }
                }

                scheduleAdapter = ActivityItemAdapter(requireActivity(), sections, this)
                binding!!.scheduleLayout.scheduleRecyclerview.layoutManager = layoutManager
                binding!!.scheduleLayout.scheduleRecyclerview.adapter = scheduleAdapter
                scheduleAdapter?.notifyDataSetChanged()
                scheduleAdapter?.expandState?.toggleGroup(0)
                // Shows this response's item count; for example, 7 outlets gives the todayVisit
                // text followed by "(7)".
                binding!!.scheduleLayout.todayVisit.text =
                    resources.getString(R.string.todayVisit) + "(" + salesRepresentativeCompanies.data.size + ")"

            }

        }
        if (visitType == 3) {
            // loads the next page while scrolling through the list
            binding!!.activityRootVw.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (::salesRepresentativeCompanies.isInitialized && !salesRepresentativeCompanies.data.isNullOrEmpty() && !loadingMore && !lastPageReached) {
                    // Threshold arithmetic: if getLastPage returns 2, a request fires once scrollY
                    // passes 2 * 30 - 15 = 45.
                    if (scrollY > viewModel.getLastPage() * 30 - 15) {
                        // Set before the request so repeated scroll events do not send duplicates;
                        // the observer or error handler clears it.
                        loadingMore = true
                        // The pre-increment means the first scroll request asks for page 2, since
                        // loadVisits already fetched page 1.
                        viewModel.initSearchRetailersList(
                            "",
                            VisitFilterQuery(
                                viewModel.getMarketAreaIds(),
                                viewModel.getVisitAreaId(),
                                visitType,
                                retailerViewModel?.getSelectedDays(),
                                retailerViewModel?.getWeekLabel()
                            ), 30, ++page
                        )
                    }
                }
            })
        }
    }
}
