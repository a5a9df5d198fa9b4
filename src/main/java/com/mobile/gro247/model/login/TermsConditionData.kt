/*
 * Wraps the CmsPage object read from the JSON key "cmsPage".
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TermsConditionData(

    @field:SerializedName("cmsPage")
    val cmsPage: CmsPage

): Serializable
