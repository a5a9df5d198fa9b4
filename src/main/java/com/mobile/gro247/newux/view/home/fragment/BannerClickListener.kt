/*
 * Handles a tap on a hero banner page: a banner whose type equals "video", ignoring case, plays
 * inline in the fragment's video view, while any other type, null included, goes to the fragment's
 * bannerListener with the page's arguments. The shared binding, savedPosition and mediaController
 * belong to HomeScreenImageSliderFragmentNewUx, and onPause and VideoCompletionListener undo the
 * view swap.
 */
package com.mobile.gro247.newux.view.home.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx

class BannerClickListener(
    private val bannerUrlType: String?,
    private val fragment: HomeScreenImageSliderFragmentNewUx,
    private val banner: String?,
    private val bannerId: String?, private val bannerTitle: String?, private val bannerPosition: String?, private val arguments: Bundle
) : View.OnClickListener {

    override fun onClick(view: View) {

        if (bannerUrlType.equals("video", ignoreCase = true)) {
            fragment.binding.shapeableImage.visibility = View.GONE
            fragment.binding.video.visibility = View.VISIBLE
            fragment.binding.video.setVideoURI(Uri.parse(banner))
            fragment.mediaController = MediaController(fragment.context)
            fragment.mediaController?.setAnchorView(fragment.binding.video)
            fragment.binding.video.setMediaController(fragment.mediaController)
            fragment.binding.image.visibility = View.GONE
            // Resumes where onPause stopped; VideoCompletionListener resets this to 0, so a
            // finished video starts over.
            fragment.binding.video.seekTo(fragment.savedPosition)
            fragment.binding.video.start()
            fragment.binding.video.setOnCompletionListener(VideoCompletionListener(fragment))
            fragment.binding.video.setOnErrorListener(HomeScreenImageSliderFragmentNewUx.VideoErrorListener(fragment))
            // Stops the host's auto-scroll timer while the video plays; onPause and
            // VideoCompletionListener restart the carousel.
            if(fragment.requireActivity() is DashboardActivityNewUx) {
                (fragment.requireActivity() as DashboardActivityNewUx).autoScrollTimer?.cancel()

            }else{
                (fragment.requireActivity() as VNDashboardActivityNewUx).autoScrollTimer?.cancel()
            }
            // A null id or title becomes the text "null"; a position of "3" logs the slot
            // "Home_page_carousel_3".
            fragment.viewModel.BannerClickAnalytic(bannerId.toString(),bannerTitle.toString(),"Home_page_carousel_"+bannerPosition,bannerPosition.toString())

        } else {

            // With no listener set, the tap does nothing and no analytic is logged.
            fragment.bannerListener?.let {
                it.onBannerSelected(bundle = arguments)

                fragment.viewModel.BannerClickAnalytic(bannerId.toString(),bannerTitle.toString(),"Home_page_carousel_"+bannerPosition,bannerPosition.toString())
            }

        }

    }

}
