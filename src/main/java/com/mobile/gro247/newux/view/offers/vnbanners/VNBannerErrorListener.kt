/*
 * On a playback error, this shows a short toast and puts the close button and play icon back in
 * place of the video. It then rewinds the stored position and restarts banner rotation at the
 * activity's current index.
 */
package com.mobile.gro247.newux.view.offers.vnbanners

import android.media.MediaPlayer
import android.view.View
import android.widget.Toast
import app.binding.VideoLayoutBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.newux.view.offers.newoffers.VietnamOfferActivity
import kotlin.jvm.internal.Ref

class VNBannerErrorListener(
    private val fragment: VNBannerSliderFragmentNewUx,
    private val binding: Ref.ObjectRef<VideoLayoutBinding>
) : MediaPlayer.OnErrorListener {

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        val message = UniLeverApp.context.getString(R.string.cant_play_video)
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
        binding.element.videoView.visibility = View.GONE

        binding.element.closeButton.visibility = View.VISIBLE
        binding.element.playIcon.visibility = View.VISIBLE

        fragment.playbackPosition = 0

        (fragment.requireActivity() as VietnamOfferActivity).startBannerRotation((fragment.requireActivity() as VietnamOfferActivity).currentBannerIndex)
        // True marks the error as handled, so MediaPlayer does not also call the completion
        // listener.
        return true
    }
}
