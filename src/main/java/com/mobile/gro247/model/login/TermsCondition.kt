/*
 * Pairs the "data" object holding a CMS page with the "errors" list, which is exposed as the
 * property error.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

import java.io.Serializable

data class TermsCondition(

    @field:SerializedName("data")
	val data: TermsConditionData,

    @field:SerializedName("errors")
    val error: List<ErrorResponse>

):Serializable
