/*
 * Tracks the NPS seek bar. Each progress change is copied into the fragment's ratingValue and
 * shown in a label that moves to sit over the thumb. Starting a drag closes the keyboard opened
 * for the comment box.
 */
package com.mobile.gro247.newux.view.placeorder.fragment

import android.widget.SeekBar
import app.binding.FragmentNpsNewuxBinding
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.setVisible

class NpsSeekBarListener(
    private val fragment: NewUXNpsFragment,
    private val binding: FragmentNpsNewuxBinding
) : SeekBar.OnSeekBarChangeListener {

    /**
     * fromUser is ignored, so programmatic progress changes also update ratingValue.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val num = progress
        fragment.ratingValue = num
        if (seekBar != null) {
            binding.ratingText.setVisible()
            // The x below is the track width minus both thumb offsets, scaled by progress/max in
            // Int math (multiplying first), plus the bar's x and half an offset. For example,
            // width 500, offset 20, progress 5, max 10 and x 16 give 460*5/10 + 16 + 10 = 256.
            binding.ratingText.text = "" + progress
            // Place the rating label above the seek bar thumb
            binding.ratingText.x =
                (
                    (
                        seekBar.width -
                                (
                                    2 * seekBar.thumbOffset
                                )
                    ) *
                            (
                                progress
                            ) /
                        (
                            seekBar.max
                        )
                ) + seekBar.x + seekBar.thumbOffset / 2
        }
    }


    /**
     * Uses the fragment's own binding to reach the comment box.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        AppUtils2.hideKeyboard(fragment.binding.etComments, fragment.requireContext())
    }

    /**
     * Nothing needs to happen when the drag ends.
     */
    override fun onStopTrackingTouch(p0: SeekBar?) {}

}
