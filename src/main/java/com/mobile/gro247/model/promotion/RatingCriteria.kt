/*
 * Gson model that pairs a rating criterion's code and label with its integer rating.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class RatingCriteria(

	@field:SerializedName("code")
	val code: String,

	@field:SerializedName("label")
	val label: String,

	@field:SerializedName("rating")
	val rating: Int
)
