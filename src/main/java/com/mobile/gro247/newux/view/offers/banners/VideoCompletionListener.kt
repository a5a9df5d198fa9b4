/*
 * When a banner video finishes, this hides the video view, shows the banner image again, resets
 * the saved playback position to zero, and asks the hosting offers activity to restart banner
 * auto-scroll from its current banner position.
 */
package com.mobile.gro247.newux.view.offers.banners

import android.media.MediaPlayer
import android.view.View
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.offers.NewOfferActivity

class VideoCompletionListener(private val fragment: OffersScreenImageSliderFragmentNewUx) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        fragment.binding.vvSlider.visibility = View.GONE
        fragment.binding.ivSlider.visibility = View.VISIBLE
        fragment.binding.imageView.visibility = View.VISIBLE
        fragment.savedPosition = 0
        (fragment.requireActivity() as NewOfferActivity).startBannerAutoScroll(
            (fragment.requireActivity() as DashboardActivityNewUx).bannerPosition,
            fragment.bannerList
        )
    }
}
