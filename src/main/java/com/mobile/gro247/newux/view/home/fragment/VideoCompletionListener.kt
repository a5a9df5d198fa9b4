/*
 * Handles the end of inline banner playback: hides the video, shows the poster views again, resets
 * savedPosition so the next tap starts from 0, and restarts the host's carousel with the
 * fragment's banners sorted. The host is DashboardActivityNewUx, resuming at bannerPosition, or
 * otherwise VNDashboardActivityNewUx, resuming at bannerLoadCount.
 */
package com.mobile.gro247.newux.view.home.fragment

import android.media.MediaPlayer
import android.view.View
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx

class VideoCompletionListener(
    private val fragment: HomeScreenImageSliderFragmentNewUx
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {

        fragment.binding.video.visibility = View.GONE
        fragment.binding.shapeableImage.visibility = View.VISIBLE
        fragment.binding.image.visibility = View.VISIBLE
        fragment.savedPosition = 0
        if(fragment.requireActivity() is DashboardActivityNewUx) {
            (fragment.requireActivity() as DashboardActivityNewUx).startBannerCarousel((fragment.requireActivity() as DashboardActivityNewUx).bannerPosition,fragment.banners.sortedWith(HeroBannerComparator3<HeroBannersData>()))

        }else{
            (fragment.requireActivity() as VNDashboardActivityNewUx).startBannerRotation((fragment.requireActivity() as VNDashboardActivityNewUx).bannerLoadCount,fragment.banners.sortedWith(HeroBannerComparator4<HeroBannersData>()))

        }
    }
}
