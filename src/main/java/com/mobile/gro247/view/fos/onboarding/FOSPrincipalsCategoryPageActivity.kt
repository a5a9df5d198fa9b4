/*
 * Shows a two-tab pager of shopped and non-shopped principals or categories, with each tab title
 * carrying a count that starts at 0. onCreate sets up the toolbar with back navigation and picks
 * the name list from the intent extras. It then builds two FOSPrincipalCategoryPagesFragment pages
 * (types 0 and 1) that share the intent extras, the toolbar search views and the TabLayout.
 * TabLayoutMediator ties the tabs to the ViewPager2 pages, and the fragments report real counts
 * back through updateTabCount, which rewrites the matching tab title. onResume copies the stored
 * FOS token into the user token slot and clears a pending FOS logout flag.
 */
package com.mobile.gro247.view.fos.onboarding

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabPagerBinding4
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.view.fos.adapter.FragmentListAdapter
import com.mobile.gro247.view.fos.fragment.FOSPrincipalCategoryPagesFragment
import com.mobile.gro247.viewmodel.fos.FosPrincipalCategoryPageViewModel
import com.mobile.gro247.viewmodel.fos.LocationTrackViewModel
import javax.inject.Inject

class FOSPrincipalsCategoryPageActivity : BaseFosActivity(),
    FOSPrincipalCategoryPagesFragment.TabCountListener {
    @Inject
    lateinit var navigator: Navigator
    private var tabNamesList: ArrayList<String> = ArrayList()
    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Created on first access through the injected factory, so factory must be set before the
     * first read; the same instance also backs the base activity's location tracking.
     */
    private val viewModel: FosPrincipalCategoryPageViewModel by lazy {
        ViewModelProvider(this, factory).get(FosPrincipalCategoryPageViewModel::class.java)
    }
    override fun getLocationTrackViewModel(): LocationTrackViewModel {
        return viewModel
    }

    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager2
    lateinit var binding: TabPagerBinding4
    private val preferences = Preferences(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabPagerBinding4.inflate(layoutInflater)
        navigator.registerActivityObserver(this)
        setContentView(binding.root)

        tabLayout = binding.tabLayout
        viewPager = binding.viewPager
        setSupportActionBar(binding.toolBar.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.toolBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // A missing flag reads as the string "null", which toBoolean turns into false, so the
        // categories list is the default; the chosen list extra must exist, because the non-null
        // cast fails otherwise.
        if (intent.extras?.get("unique_principal_or_category_selected").toString().toBoolean()){
            tabNamesList =
                intent.extras?.getStringArrayList("unique_principals_shopped_list") as ArrayList<String>
        }
        else{
            tabNamesList =
                intent.extras?.getStringArrayList("unique_categories_shopped_list") as ArrayList<String>
        }
        val finalNamesList = 0
        tabLayout.addTab(
            tabLayout.newTab().setText(String.format(getString(R.string.shopped),finalNamesList))
        )
        tabLayout.addTab(
            tabLayout.newTab().setText(String.format(getString(R.string.non_shopped),finalNamesList))
        )
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Page 0 is the shopped list and page 1 the non-shopped one; both need non-null intent
        // extras because of the !! assertions.
        val adapter = FragmentListAdapter(
            this,
            this.supportFragmentManager,
            lifecycle,
            tabLayout.tabCount,mutableListOf(
                FOSPrincipalCategoryPagesFragment(
                    this,
                    0,
                    intent.extras!!,
                    binding.toolBar.ivSearch,
                    binding.toolBar.searchInput,
                    tabLayout
                ),
                FOSPrincipalCategoryPagesFragment(
                    this,
                    1,
                    intent.extras!!,
                    binding.toolBar.ivSearch,
                    binding.toolBar.searchInput,
                    tabLayout
                )
            )
        )
        viewPager.adapter = adapter
        // Once attached, the mediator names each tab by its position with a count of 0 until a
        // fragment calls updateTabCount.
        TabLayoutMediator(tabLayout,viewPager) { tab, position ->
            tab.text = String.format(
                getString(if (position == 0) R.string.shopped else R.string.non_shopped), 0
            )
        }.attach()
        tabLayout.getTabAt(1)!!.text =
            String.format(getString(R.string.non_shopped),finalNamesList)
    }

    override fun onResume() {
        super.onResume()
        preferences.saveUserToken(preferences.getFOSUserToken())

        // getLogoutFOS must return a non-null value here; a true flag is reset to false, so a
        // later resume sees false.
        if( preferences.getLogoutFOS()!!) {
            preferences.saveLogoutFOS(false)

        }
    }
    /**
     * The text goes to the tab at position tabType, which also chooses which label format is used.
     */
    override fun updateTabCount(count : Int, tabType : Int) {
        // For example, updateTabCount(5, 0) titles tab 0 with the shopped format and 5; any
        // tabType other than 0, not only 1, lands on tab 1.
        if(tabType == 0) {
            tabLayout.getTabAt(0)?.text =  String.format(getString(R.string.shopped),count)
        }
        else {
            tabLayout.getTabAt(1)?.text =  String.format(getString(R.string.non_shopped),count)
        }
    }

    companion object
}
