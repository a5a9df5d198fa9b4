/*
 * Carries one task as Gson reads it from JSON. Each scalar field comes from a snake_case key and
 * is kept as a String. The nested TaskQuestionAndAnswer entries come from the camelCase
 * taskQuestionAndAnswer key.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * This class does no parsing: updatedAt, photos and the response fields stay exactly the strings
 * found in the JSON. Data class equality compares every field, including the question-and-answer
 * list.
 */
data class TaskDetails(
    @SerializedName("task_id")
    val taskId: String,
    @SerializedName("task_entity_id")
    val taskEntityId: String,
    @SerializedName("task_status")
    val taskStatus: String,
    @SerializedName("task_title")
    val taskTitle: String,
    @SerializedName("task_details")
    val taskDetails: String,
    @SerializedName("task_instructions")
    val taskInstructions: String,
    @SerializedName("task_type")
    val taskType: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("task_response_type")
    val taskResponseType: String,
    @SerializedName("task_response")
    val taskResponse: String,
    @SerializedName("company_task_response")
    val companyTaskResponse: String,
    @SerializedName("next_steps")
    val nextSteps: String,
    @SerializedName("additional_notes")
    val additionalNotes: String,
    @SerializedName("photos")
    val photos: String,
    @SerializedName("rejection_reason")
    val rejectionReason: String,
    @SerializedName("taskQuestionAndAnswer")
    val taskQuestionAndAnswer: ArrayList<TaskQuestionAndAnswer>
)
