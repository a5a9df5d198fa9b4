/*
 * Describes one question under a parent task, together with its answer, as parsed by Gson. Every
 * field, including is_mandatory and response_options, stays a raw string and is not converted
 * here.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class TaskQuestionAndAnswer(
    @SerializedName("parent_task_id")
    val parentTaskId: String,
    @SerializedName("question_id")
    val questionId: String,
    @SerializedName("question_number")
    val questionNumber: String,
    @SerializedName("question")
    val question: String,
    @SerializedName("question_type")
    val questionType: String,
    @SerializedName("is_mandatory")
    val isMandatory: String,
    @SerializedName("response_options")
    val responseOptions: String,
    @SerializedName("response")
    val response: String

    )
