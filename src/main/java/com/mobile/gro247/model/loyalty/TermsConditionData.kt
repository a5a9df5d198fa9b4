/*
 * Wraps the "cmsPage" object of a terms-and-conditions response; implements java.io.Serializable.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data
class TermsConditionData(
	@SerializedName("cmsPage")
	val cmsPage : CmsPage
): Serializable
