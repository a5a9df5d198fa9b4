/*
 * Onboarding screen that builds three onboarding pages, posts them through the view model's
 * onboardModels event, and sets up the pager and tabs when that event is observed. Navigation
 * results from the view model go to the injected OnboardDestinationHandler. On a rooted device it
 * shows a toast and closes itself after five seconds. Otherwise it wires the action button and
 * title text to click dispatchers and tints the status bar.
 */
package com.mobile.gro247.newux.view.onboarding

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabbedPagerBinding
import app.navigation.OnboardDestinationHandler
import com.google.android.material.tabs.TabLayoutMediator
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.newux.onboard.OnboardModel
import com.mobile.gro247.newux.view.loyalty.wallet.adapter.OnboardPagerAdapter
import com.mobile.gro247.newux.viewmodel.onboard.OnboardViewModel
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.showLongToast
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewUXOnBoardActivity : BaseActivity() {

    /**
     * Created on first access, so factory must already be injected before anything reads
     * viewModel.
     */
    val viewModel: OnboardViewModel by lazy {
        ViewModelProvider(this, factory).get(OnboardViewModel::class.java)
    }

    @Inject
    lateinit var factory: ViewModelFactory
    lateinit var binding: TabbedPagerBinding
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var onboardCoordinator: OnboardDestinationHandler
    @Inject lateinit var preferences: Preferences

    /**
     * Bind support navigation controls with handled in view model results
     */
    private fun bindCoordinatorResults() {
        observeWith(
            this.viewModel.coordinatorDestinations,
            this.onboardCoordinator
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabbedPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindCoordinatorResults()
        viewModel.firebasePerformanceManager.onboard.stop()
        navigator.registerActivityObserver(this)
        viewModel.firebasePerformanceManager.onboard.stop()
        // The list is built eagerly and posted to onboardModels; the observer below builds the
        // pager from it.
        viewModel.setEventValue(viewModel.onboardModels, arrayListOf<OnboardModel>().apply {
            // With the literal "viup", neither the "th" nor the "ph" prefix matches, so the final
            // branch supplies the three pages; the first branch would leave the later subtitles
            // empty.
            if ("viup".startsWith("th", true)) {
                add(OnboardModel(getString(R.string.onboard_title1), getString(R.string.onboard_sub_title1), R.drawable.ic_onboard_frame1))
                add(OnboardModel(getString(R.string.onboard_title2), "", R.drawable.ic_onboard_frame2))
                add(OnboardModel(getString(R.string.onboard_sub_title3), "", R.drawable.ic_onboard_frame3))
            } else if ("viup".startsWith("ph", true)) {
                add(OnboardModel(getString(R.string.onboard_title1), getString(R.string.onboard_sub_title1), R.drawable.ic_onboard_frame1))
                // Make the second onboard item
                add(OnboardModel(getString(R.string.onboard_title2), getString(R.string.onboard_sub_title2), R.drawable.ic_onboard_frame2))
                add(OnboardModel(getString(R.string.onboard_title3), getString(R.string.onboard_sub_title3), R.drawable.ic_onboard_frame3))
            } else {
                add(OnboardModel(getString(R.string.onboard_title1), getString(R.string.onboard_sub_title1), R.drawable.ic_onboard_frame1))
                // Make the second onboard item
                add(OnboardModel(getString(R.string.onboard_title2), getString(R.string.onboard_sub_title2), R.drawable.ic_onboard_frame2))
                add(OnboardModel(getString(R.string.onboard_title3), getString(R.string.onboard_sub_title3), R.drawable.ic_onboard_frame3))
            }
        })
        // Each emission replaces the adapter and attaches a fresh tab mediator for the new list.
        observe(viewModel.onboardModels) { list ->
            binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.viewPager.adapter = OnboardPagerAdapter(this, list)
            // Keeps every page alive off screen, so swiping back never recreates an onboarding
            // page.
            binding.viewPager.offscreenPageLimit = list.size
            // The empty configuration callback yields one unlabelled tab per page.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            }.attach()
        }

        // Stored before the root check, so it is recorded even if the activity then closes.
        preferences.saveFirstTimeLanding("firsttime")
        val appUtils = AppUtils
        // "prod" always contains "prod", so this branch is decided by isDeviceRooted alone.
        if (("prod".contains("prod", false) || "prod".contains("uat", false)) && appUtils.isDeviceRooted(this)) {
            showLongToast(getString(R.string.root_unsupported_message))
            // Closes the activity after 5000 ms without blocking the main thread.
            GlobalScope.launch {
                delay(5000L)
                finish()
            }
        } else {
            // Each view gets its own OnboardClickDispatcher, built with this activity and a
            // distinct integer code.
            binding.actionButton.setOnClickListener(OnboardClickDispatcher(this, 11))
            binding.titleText.setOnClickListener(OnboardClickDispatcher(this, 13))

            val window = window
            // This flag must be set for statusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = getColor(R.color.statusbar_primary)
        }
    }

    companion object
}
