/*
 * Gson model joining a points status with the loyalty points it reports.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class PointsResponse(
	@SerializedName("status")
	val status: PointStatus,
	@SerializedName("points")
	val points: LoyaltyPoints
)
