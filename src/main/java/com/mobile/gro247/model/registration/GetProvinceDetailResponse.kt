/*
 * Outermost layer: the top-level data key holds DetailResponse, then ProvinceDetailResponse.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class GetProvinceDetailResponse(
  @SerializedName("data")
  val data : DetailResponse
)
