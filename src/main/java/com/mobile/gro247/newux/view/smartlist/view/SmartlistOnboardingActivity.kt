/*
 * Shows a three-page smart list onboarding in a swipeable pager with tab indicators, and lets
 * either button close it. onCreate reads factory, navigator, onboardCoordinator and preference
 * straight away, so they must be set before it runs. The page models are pushed into the view
 * model and come back through an observer that builds the adapter, while a page callback logs
 * analytics for each page. The onboarding is marked as shown as soon as the screen is created, and
 * again when the view model reports a successful status update.
 */
package com.mobile.gro247.newux.view.smartlist.view

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabbedPagerBinding2
import app.navigation.OnboardDestinationHandler
import app.smartlist.SmartlistPagerAdapter
import com.gro247.mobileapp.vn.R
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.smartlist.SmartlistOnboardModel
import com.mobile.gro247.coordinators.newux.OnboardCoordinatorDestinations
import com.mobile.gro247.newux.viewmodel.onboard.OnboardViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences

class SmartlistOnboardingActivity: BaseActivity() {
    lateinit var factory: ViewModelFactory
    /**
     * Lazy, so factory is only read on first use, which must come after it is assigned.
     */
    val viewModel by lazy {
        ViewModelProvider(this, factory)[OnboardViewModel::class.java]
    }
    lateinit var binding: TabbedPagerBinding2
    lateinit var navigator: Navigator
    lateinit var onboardCoordinator: OnboardDestinationHandler
    /**
     * Updated by OnboardPageChangeListener on each page selection.
     */
    var currentPage = 0
    lateinit var preference: Preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabbedPagerBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        // The coordinator observes destinations before any are set, so the SMARTLIST event sent by
        // exitActivity has an observer.
        observeWith(viewModel.coordinatorDestinations, onboardCoordinator)
        navigator.registerActivityObserver(this)

        with(viewModel) {
            val items = arrayListOf(
                SmartlistOnboardModel(getString(R.string.smartlist_onboard_title_1), getString(R.string.smartlist_onboard_subtitle_1), R.drawable.ic_smartlist_onboard_1),
                SmartlistOnboardModel(getString(R.string.smartlist_onboard_title_2), getString(R.string.smartlist_onboard_subtitle_2), R.drawable.ic_smartlist_onboard_2),
                SmartlistOnboardModel(getString(R.string.smartlist_onboard_title_3), getString(R.string.smartlist_onboard_subtitle_3), R.drawable.ic_smartlist_onboard_3)
            )
            setEventValue(smartlistOnboardModels, items)
        }

        observe(viewModel.smartlistOnboardModels) {
            binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            val adapter = SmartlistPagerAdapter(this, it)

            binding.viewPager.adapter = adapter
            // A limit equal to the page count keeps every page built; here that is three.
            binding.viewPager.offscreenPageLimit = it.size
            // The empty tab configurator leaves each tab without text or icon.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->

            }.attach()
        }

        binding.viewPager.registerOnPageChangeCallback(OnboardPageChangeListener(this))

        observe(viewModel.updateOnboardingStatus) {
            // A null response or a false flag changes nothing; only true stores the flag.
            it?.data?.updateOnboardingStatus?.let { success ->
                if (success) {
                    preference.setSmartlistOnboardingShown(true)
                }
            }
        }
        binding.exploreButton.setOnClickListener {
            // Both buttons pass false for openSmartlist, so each one only finishes the activity.
            exitActivity(preference.getSmartlistEnabled(), false)
        }
        binding.actionButton.setOnClickListener {
            this.exitActivity(preference.getSmartlistEnabled(), false)
        }
        preference.setSmartlistOnboardingShown(true)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.window.statusBarColor = this.getColor(R.color.statusbar_primary)
    }

    /**
     * Leaves the onboarding; asked to open the smart list, and with the store's smart list on
     * ("1"), it goes on to the list.
     */
    fun exitActivity(smartlistMode: String?, openSmartlist: Boolean) {
        // Both conditions must hold; a null mode or any value other than "1" skips the event.
        if (openSmartlist && smartlistMode == "1") {
            viewModel.setEventValue(viewModel.coordinatorDestinations, OnboardCoordinatorDestinations.SMARTLIST)
        }
        // finish runs in every case, after any destination event has been set.
        finish()
    }

    companion object
}
