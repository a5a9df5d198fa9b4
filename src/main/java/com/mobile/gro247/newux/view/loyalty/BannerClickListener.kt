/*
 * Handles a tap on a banner slide: a video banner swaps the slide's image for its video view and
 * loads the URL there. Any other banner passes the bundled arguments to the fragment's banner
 * callback.
 */
package com.mobile.gro247.newux.view.loyalty

import android.net.Uri
import android.os.Bundle
import android.view.View

class BannerClickListener(
    private val mediaType: String?,
    private val fragment: LoyaltyBannerScreenSliderFragment,
    private val mediaUrl: String?,
    private val argument: Bundle
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With ignoreCase true, "Video" also matches; a null mediaType compares false and takes
        // the callback branch.
        if (mediaType.equals("video", true)) {
            fragment.binding.imageView.visibility = View.GONE
            fragment.binding.videoView.visibility = View.VISIBLE
            fragment.binding.videoView.setVideoURI(Uri.parse(mediaUrl))
        } else {
            fragment.bannerCallback?.onBannerSelected(argument)
        }
    }

}
