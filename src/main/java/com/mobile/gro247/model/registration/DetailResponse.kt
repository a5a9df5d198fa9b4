/*
 * Middle layer: GetProvinceDetailResponse.data parses into this, which holds the
 * getProvinceDetailByMunicipality object.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class DetailResponse (
  @SerializedName("getProvinceDetailByMunicipality")
  val getProvinceDetailByMunicipality : ProvinceDetailResponse
)
