/*
 * Reports a single-choice answer: when an option becomes checked, its text is sent to the
 * adapter's question listener for this question, while unchecking reports nothing.
 */
package com.mobile.gro247.view.fos.adapter

import android.widget.CompoundButton

class TaskResponseCheckListener(
    private val adapter: SurveyQuestionAdapter,
    private val taskResponses: ArrayList<String>,
    private val responseIndex: Int,
    private val questionIndex: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            adapter.questionListener.onAnswerChanged(taskResponses[responseIndex], questionIndex)
        }
    }
}
