/*
 * Recovers the home banner slider from a failed video. It shows a can't-play toast, hides the
 * video view, shows the two image views, zeroes the fragment's saved position and restarts the
 * host activity's banner cycle. The host is tested at run time: a DashboardActivityNewUx restarts
 * its carousel from bannerPosition. Any other host is cast to VNDashboardActivityNewUx, which
 * throws if the host is neither, and restarts rotation from bannerLoadCount. Both receive a sorted
 * copy of the fragment's banners.
 */
package com.mobile.gro247.newux.view.home.fragment

import android.media.MediaPlayer
import android.view.View
import android.widget.Toast
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx
import java.util.Comparator

class VideoErrorListener(
    private val fragment: HomeScreenImageSliderFragmentNewUx
) : MediaPlayer.OnErrorListener {

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        val message = fragment.getString(R.string.cant_play_video)
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
        fragment.binding.video.visibility = View.GONE
        fragment.binding.shapeableImage.visibility = View.VISIBLE
        fragment.binding.image.visibility = View.VISIBLE

        fragment.savedPosition = 0

        // Check which dashboard activity hosts the fragment
        if (fragment.requireActivity() is DashboardActivityNewUx) {
            (fragment.requireActivity() as DashboardActivityNewUx).startBannerCarousel(
                (fragment.requireActivity() as DashboardActivityNewUx).bannerPosition,
                fragment.banners.sortedWith(MobileBannerFirstComparator()),
            )
        } else {
            (fragment.requireActivity() as VNDashboardActivityNewUx).startBannerRotation(
                (fragment.requireActivity() as VNDashboardActivityNewUx).bannerLoadCount,
                fragment.banners.sortedWith(MobileBannerFirstOrderComparator())
            )
        }

        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true // Error handled
    }

    private class MobileBannerFirstComparator : Comparator<HeroBannersData> {
        override fun compare(o1: HeroBannersData, o2: HeroBannersData): Int {
            // Booleans compare false before true, so banners whose mobile_banner is null come
            // first; sortedWith is stable, so ties keep their original order.
            return compareValues(o1.mobile_banner != null, o2.mobile_banner != null)
        }
    }

    private class MobileBannerFirstOrderComparator : Comparator<HeroBannersData> {
        override fun compare(o1: HeroBannersData, o2: HeroBannersData): Int {
            return compareValues(o1.mobile_banner != null, o2.mobile_banner != null)
        }
    }
}
