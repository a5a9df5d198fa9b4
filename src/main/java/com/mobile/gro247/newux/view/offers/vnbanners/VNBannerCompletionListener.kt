/*
 * When the banner video ends, this hides the video view and shows the close button and play icon.
 * It then rewinds the fragment's stored position and resumes the host activity's banner rotation
 * from its current index.
 */
package com.mobile.gro247.newux.view.offers.vnbanners

import android.media.MediaPlayer
import android.view.View
import app.binding.VideoLayoutBinding
import com.mobile.gro247.newux.view.offers.newoffers.VietnamOfferActivity
import kotlin.jvm.internal.Ref

class VNBannerCompletionListener(
    private val binding: Ref.ObjectRef<VideoLayoutBinding>,
    private val fragment: VNBannerSliderFragmentNewUx
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        val offsetBinding = binding
        val offsetFragment = fragment

        offsetBinding.element.videoView.visibility = View.GONE
        offsetBinding.element.closeButton.visibility = View.VISIBLE
        offsetBinding.element.playIcon.visibility = View.VISIBLE

        // Zero, so the next play starts from the beginning.
        offsetFragment.playbackPosition = 0

        (offsetFragment.requireActivity() as VietnamOfferActivity).startBannerRotation((offsetFragment.requireActivity() as VietnamOfferActivity).currentBannerIndex)
    }
}
