package com.mobile.gro247.model.operation_days

import java.io.Serializable

/**
 * An Operation Days entry
 * @param title Operation Days Title
 * @param selected  Operation Days Is Selected
 * @param day_full Operation Days Is Day Full Name
 *
 */
data class OperationDays(
    var title: String,
    var selected: Boolean,
    var day_full: String
) : Serializable
