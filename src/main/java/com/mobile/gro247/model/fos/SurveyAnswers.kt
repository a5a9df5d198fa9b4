/*
 * Gson reads one survey answer from JSON.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * Both the question number and the answer are kept as strings.
 */
data class SurveyAnswers(
    @SerializedName("question_number")
    val questionNumber: String,
    @SerializedName("answer")
    val answer: String,
)
