/*
 * Tracks one response option and whether it is checked; both fields are mutable.
 */
package com.mobile.gro247.model.fos

data class TaskResponsesSelection(
    var value: String,
    var isChecked: Boolean=false
)
