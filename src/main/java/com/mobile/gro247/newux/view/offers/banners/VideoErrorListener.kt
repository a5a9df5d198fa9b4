/*
 * Recovers from a failed banner video. It shows a short toast and swaps the video view back to the
 * banner images. It then clears the saved playback position and restarts the activity's banner
 * auto-scroll from the current banner position with the fragment's banner list.
 */
package com.mobile.gro247.newux.view.offers.banners

import android.media.MediaPlayer
import android.view.View
import android.widget.Toast
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.offers.NewOfferActivity

class VideoErrorListener(private val fragment: OffersScreenImageSliderFragmentNewUx): MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.cant_play_video),
            Toast.LENGTH_SHORT
        ).show()

        fragment.binding.videoView.visibility = View.GONE
        fragment.binding.overlayImage.visibility = View.VISIBLE
        fragment.binding.imageView.visibility = View.VISIBLE
        // Zeroing the position makes the next tap in BannerClickListener seek to the start rather
        // than to the failed point.
        fragment.savedPosition = 0
        (fragment.requireActivity() as NewOfferActivity).startBannerAutoScroll(
            (fragment.requireActivity() as DashboardActivityNewUx).bannerPosition,
            fragment.bannerList
        )
        // Returning true reports the error to the player as handled.
        return true
    }
}
