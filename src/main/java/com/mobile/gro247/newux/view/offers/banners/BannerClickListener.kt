/*
 * Handles a tap on an offers-screen banner slide. A slide whose media type is "video", in any
 * letter case, plays inside the fragment's video view. Any other slide passes its argument bundle
 * to the fragment's slider listener. Both paths record the click through the fragment's view
 * model. Playback resumes from the fragment's saved position, and the completion and error
 * listeners are attached on every tap.
 */
package com.mobile.gro247.newux.view.offers.banners

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import com.mobile.gro247.newux.view.offers.NewOfferActivity
import com.mobile.gro247.viewmodel.home.TopBannerViewModel

class BannerClickListener(
    private val mediaType: String?,
    private val fragment: OffersScreenImageSliderFragmentNewUx,
    private val videoUrl: String?,
    private val bannerId: String?,
    private val sliderPosition: String?,
    private val carouselName: String?,
    private val args: Bundle,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kotlin's String?.equals treats a null mediaType as not equal to "video", so null falls
        // through to the listener branch.
        if (mediaType.equals("video", ignoreCase = true)) {
            // Play the video inline in place of the banner image
            fragment.binding.apply {
                overlayImage.visibility = View.GONE
                videoView.visibility = View.VISIBLE
                videoView.setVideoURI(Uri.parse(videoUrl))
                fragment.mediaController = MediaController(fragment.context)
                fragment.mediaController?.setAnchorView(videoView)
                videoView.setMediaController(fragment.mediaController)
                imageView.visibility = View.GONE
                // Resumes from the saved position; VideoErrorListener resets it to 0 after a
                // failure, so the next tap starts from the beginning.
                videoView.seekTo(fragment.savedPosition)
                videoView.start()
                videoView.setOnCompletionListener(VideoCompletionListener(fragment))
                videoView.setOnErrorListener(VideoErrorListener(fragment))
                (fragment.requireActivity() as NewOfferActivity).bannerTimer?.cancel()
                // Null arguments become the text "null" through toString, and the screen label
                // joins the carousel name onto a fixed prefix, e.g. "Deals" gives
                // "Home_page_carousel_Deals".
                fragment.viewModel.value.trackBannerClick(
                    bannerId.toString(),
                    sliderPosition.toString(),
                    "Home_page_carousel_$carouselName",
                    carouselName.toString())
            }
        } else {
            val sliderListener = fragment.sliderListener
            // With no slider listener set, the tap does nothing and no click is tracked.
            if (sliderListener != null) {
                sliderListener.onBannerAction(args)
                fragment.viewModel.value.trackBannerClick(
                    bannerId.toString(),
                    sliderPosition.toString(),
                    "Home_page_carousel_$carouselName",
                    carouselName.toString())
            }
        }
    }
}
