/*
 * Handles a tap on a question's remove control by clearing that row's first image slot in the
 * adapter, reloading the view, hiding the cross and refreshing tint and row.
 */
package com.mobile.gro247.view.fos.adapter

import android.view.View
import app.binding.QuestionAnswerBinding
import com.mobile.gro247.utility.AppUtils2
import progress.AppUtils

class ImageRemoveClickListener(
    private val adapter: SurveyQuestionAdapter,
    private val position: Int,
    private val binding: QuestionAnswerBinding,
    private val holder: SurveyQuestionAdapter.SurveyViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {

        // Cleared first so the reload below reads the now-null entry.
        adapter.firstImageUris[position] = null
        AppUtils.loadRoundedImage(binding.ibStoreImage1, adapter.context, adapter.firstImageUris[position])
        AppUtils2.setGone(binding.ivCross1)

        adapter.updateIconTint(holder)
        adapter.notifyItemChanged(position)
    }

}
