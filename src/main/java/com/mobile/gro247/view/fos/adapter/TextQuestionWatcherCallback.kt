/*
 * When invoked after an edit, the callback reads the holder's answer text and reports it to the
 * adapter's question listener with the position it was built with.
 */
package com.mobile.gro247.view.fos.adapter

import android.text.Editable
import android.text.TextWatcher

class TextQuestionWatcherCallback(val adapter: SurveyQuestionAdapter, val holder: SurveyQuestionAdapter.SurveyViewHolder, val position: Int): Function2<TextWatcher, Editable, Unit> {
    override fun invoke(textWatcher: TextWatcher, editable: Editable) {
        adapter.questionListener.onAnswerChanged(
            holder.binding.answerEditText.text.toString(),
            position
        )
    }
}
