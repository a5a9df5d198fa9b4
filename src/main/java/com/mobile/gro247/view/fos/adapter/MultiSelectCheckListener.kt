/*
 * Keeps a multi-select question's answer in step with its checkboxes: each toggle updates the
 * shared response list, rebuilds the joined answer from every checked value, and reports it to the
 * adapter's question listener.
 */
package com.mobile.gro247.view.fos.adapter

import android.widget.CompoundButton
import com.mobile.gro247.model.fos.TaskResponsesSelection
import kotlin.jvm.internal.Ref

class MultiSelectCheckListener(
    private val taskResponses: ArrayList<TaskResponsesSelection>,
    private val position: Int,
    private val multiSelectResponse: Ref.ObjectRef<String>,
    private val adapter: SurveyQuestionAdapter,
    private val questionIndex: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        taskResponses[position].isChecked = isChecked
        // Rebuilt from scratch on every toggle, so unchecking drops that value.
        multiSelectResponse.element = ""
        val selectedResponse: List<TaskResponsesSelection> = taskResponses.filter { it.isChecked }
        // Join the checked values with "||"; the trailing separator is cut off below
        selectedResponse.forEach {
            multiSelectResponse.element = multiSelectResponse.element + it.value + "||"
        }

        // E.g. checked A and B build "A||B||", reported as "A||B"; with none checked, "" is passed
        // unchanged.
        adapter.questionListener.onAnswerChanged(
            multiSelectResponse.element.substringBeforeLast("||", multiSelectResponse.element),
            questionIndex
        )
    }
}
