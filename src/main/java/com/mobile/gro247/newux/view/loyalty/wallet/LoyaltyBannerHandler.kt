/*
 * Shows the loyalty banners in the Rewards pager and links the tab indicator to the pager. It then
 * starts a timer that, after half a second and every three seconds after that, posts a slider task
 * to a handler.
 */
package com.mobile.gro247.newux.view.loyalty.wallet

import android.os.Handler
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.cart.ui.LoyaltyBannerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.gro247.model.loyalty.GetBanners
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

internal fun Rewards.loyaltyBannerHandler(bannerList: List<GetBanners>) {
    binding.vpImageStepper.visibility = View.VISIBLE
    binding.vpImageStepper.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    val viewPagerAdapter =
        LoyaltyBannerAdapter(requireActivity(), bannerList)
    print("loyalty banner$bannerList")
    binding.vpImageStepper.adapter = viewPagerAdapter
    // Keeps every banner page alive off screen, so a list of five banners sets the limit to five.
    binding.vpImageStepper.offscreenPageLimit = bannerList.size

    val tabLayoutMediator = TabLayoutMediator(
        binding.tabLayout, binding.vpImageStepper
    ) { _, _ ->
        /**
         * No need to add anything in the
         * tabLayoutMediator
         */
    }
    /**
     * Attach the tabLayoutMediator
     * to the viewPager2
     */
    tabLayoutMediator.attach()

    /** Set banner count size. */
    bannerCount = bannerList.size
    val currentPage = Ref.IntRef()
    val pageCounter = Ref.IntRef()
    var timer: Timer? = null
    val DELAY_MS: Long = 500
    val PERIOD_MS: Long = 3000
    val handler = Handler()
    // Cancels any earlier timer stored on the fragment before replacing it, so repeated calls
    // leave only one timer running.
    bannerTimer?.cancel()
    timer = Timer()
    bannerTimer = timer

    val slider  = SliderRunnable(currentPage,bannerCount,this,ArrayList(),pageCounter)

    timer.schedule(
        object : TimerTask() {
            override fun run() {
                // The timer runs on its own thread, so the slider is posted to the thread that
                // created the handler rather than run here.
                handler.post(slider)
            }
        },
        DELAY_MS,
        PERIOD_MS
    )
}
