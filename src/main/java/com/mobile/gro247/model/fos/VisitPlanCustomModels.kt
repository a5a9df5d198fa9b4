/*
 * Mutable row holding a title plus nullable achieved count and percentage.
 */
package com.mobile.gro247.model.fos

data class VisitPlanCustomModels(
    var title :String,
    var achieved: Int?,
    var percentage: Int?
)
