/*
 * Shows a two-tab outlet list for one dashboard metric, chosen by the selected_tab_position extra,
 * and keeps a ViewPager2 in step with a TabLayout. onCreate picks the tab titles and subscribes to
 * the view model. onResume shows progress and asks for either visit details or outlet details.
 * Each answer hides progress and rebuilds the pager through setupAdapter. Both pages are
 * FOSDashBoardOutletListFragment instances built from the same two lists. updateTabTitle, the
 * Listener callback, rewrites the selected tab's label with a count.
 */
package com.mobile.gro247.view.fos.onboarding

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.FosDashBoardCoordinator
import com.mobile.gro247.model.fos.GetOutletDetailsRes
import com.mobile.gro247.model.fos.GetVisitDetailsRes
import com.mobile.gro247.model.fos.request.OutletListRequest
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.view.fos.adapter.AgentFragmentAdapter
import com.mobile.gro247.view.fos.fragment.FOSDashBoardOutletListFragment
import com.mobile.gro247.viewmodel.fos.FosDashBoardViewModel
import binding.TabPagerBinding
import progress.AppUtils
import javax.inject.Inject

class FOSDashBoardOutletsListActivity : BaseFosActivity(), FOSDashBoardOutletListFragment.Listener {

    private lateinit var binding: TabPagerBinding
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(FosDashBoardViewModel::class.java)
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var fosDashBoardCoordinator: FosDashBoardCoordinator

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    /**
     * Nullable because extras?.getInt yields Int?. It defaults to 0, so without extras the
     * active/inactive titles and the outlet request are used. Bundle.getInt also gives 0 for a
     * missing key.
     */
    private var selectedTabPosition: Int? = 0
    /**
     * selectedMonth and selectedYear are assigned only when the intent has extras, yet onResume
     * reads both, so the activity expects extras to be passed.
     */
    private lateinit var selectedMonth: String
    private lateinit var selectedYear: String
    private val preferences = Preferences(this)
    private var firstTabTitle: String = ""
    private var secondTabTitle: String = ""
    /**
     * Replaced wholesale by the outletList observer and handed to both fragments on every rebuild.
     */
    var outletDetails: ArrayList<GetOutletDetailsRes> = arrayListOf()
    /**
     * Filled only by the visitCompliance observer, which answers the position-3 request.
     */
    var visitDetails: ArrayList<GetVisitDetailsRes> = arrayListOf()
    private var progressController = AppUtils()
    private var firstFragment: FOSDashBoardOutletListFragment? = null
    private var secondFragment: FOSDashBoardOutletListFragment? = null

    /**
     * Appends two tabs and stores their titles, because setupAdapter later passes these titles to
     * the fragments it creates.
     */
    fun addTabs(tabLayout: TabLayout?, string: String, string1: String) {
        tabLayout?.addTab(tabLayout.newTab().setText(string))
        tabLayout?.addTab(tabLayout.newTab().setText(string1))
        firstTabTitle = string
        secondTabTitle = string1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observe(viewModel.navigationEvents) { fosDashBoardCoordinator.navigate(it) }
        navigator.registerActivityObserver(this)
        tabLayout = binding.tabLayout
        viewPager = binding.viewPager
        if (intent.extras != null) {
            selectedTabPosition = intent.extras?.getInt("selected_tab_position")
            // If the key is absent, getString gives null and toString turns it into the text
            // "null", which then goes into the request.
            selectedMonth = intent.extras?.getString("selected_month").toString()
            selectedYear = intent.extras?.getString("selected_year").toString()
        }

        // A value outside 0..3 adds no tabs, so both titles stay empty.
        when (selectedTabPosition) {
            1 -> {
                addTabs(
                    tabLayout, getString(R.string.self_ordered), getString(R.string.non_self_order)
                )
            }
            2 -> {
                addTabs(
                    tabLayout, getString(R.string.productive), getString(R.string.non_productive)
                )
            }
            3 -> {
                addTabs(
                    tabLayout, getString(R.string.compliant), getString(R.string.non_compliant)
                )
            }
            0 -> {
                addTabs(
                    tabLayout, getString(R.string.fos_active), getString(R.string.inActive)
                )
            }
        }

        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // On an error only the spinner is hidden; the adapter is not rebuilt, so the pages keep
        // whatever data they last had.
        observe(viewModel.apiErrors) {
            progressController.setProgressVisible(false, binding.progressLayout)
        }

        // Each response replaces the list and builds new fragments, so the pages always show the
        // latest fetch.
        observe(viewModel.outletList) {
            outletDetails = it.data.outlet_details
            progressController.setProgressVisible(false, binding.progressLayout)
            setupAdapter()

        }

        observe(viewModel.visitCompliance) {
            visitDetails = it.data.visit_details
            progressController.setProgressVisible(false, binding.progressLayout)
            setupAdapter()

        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Tab clicks move the pager, and the page callback below selects the matching tab.
        // Selecting an already-selected tab only triggers onTabReselected, which does nothing
        // here.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position : Int) {
                tabLayout.selectTab(tabLayout.getTabAt(position))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the activity resumes, so the list is fetched again whenever the user
        // comes back to it.
        progressController.setProgressVisible(true, binding.progressLayout)
        val fosUserId = preferences.getFOSUserId().toString()
        // Position 3 is the compliance view and reads visit details; every other position reads
        // the outlet list. The fourth argument is always an empty string.
        if (selectedTabPosition == 3) {
            val outletListRequest = OutletListRequest(selectedMonth, selectedYear, fosUserId, "")
            viewModel.visitListApi(outletListRequest)
        } else {
            viewModel.outletListApi(OutletListRequest(selectedMonth, selectedYear, fosUserId, ""))
        }
    }

    private fun setupAdapter() {
        // When getFosUserType returns null, let yields null and the pager is left without an
        // adapter.
        viewPager.adapter = preferences.getFosUserType()?.let {
            AgentFragmentAdapter(
                this, supportFragmentManager, tabLayout.tabCount, lifecycle, it,
                arrayListOf(
                    FOSDashBoardOutletListFragment.newInstance(
                        selectedTabPosition!!, firstTabTitle, outletDetails, visitDetails
                    ).also {
                        firstFragment = it
                        // Each fragment is wired to the same search icon, input and tab layout.
                        firstFragment!!.setupSearch(
                            binding.ivSearch, binding.searchInput, tabLayout
                        )
                    },
                    FOSDashBoardOutletListFragment.newInstance(
                        selectedTabPosition!!, secondTabTitle, outletDetails, visitDetails
                    ).also {
                        secondFragment = it
                        secondFragment!!.setupSearch(
                            binding.ivSearch,
                            binding.searchInput,
                            tabLayout,
                        )
                    },
                )
            )
        }
    }

    override fun getLocationTrackViewModel() = viewModel

    override fun updateTabTitle(count: Int, selectedTabTitle: String) {
        // Relabels whichever tab is currently selected, not the one matching the title. For
        // example, title "T" with count 12 becomes "T (12)". The !! throws if there is no selected
        // tab.
        val tab = tabLayout.getTabAt(tabLayout.selectedTabPosition)!!
        tab.text = "$selectedTabTitle ($count)"
    }

    companion object
}
