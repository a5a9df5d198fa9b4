/*
 * Holds one customer's part of a loyalty redemption reply: Gson maps each JSON key named in
 * @SerializedName onto a field, including the paging fields and the nested redemptions record.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a missing key leaves null, an empty list or a new Redemptions.
 */
data class RedemptionCustomer(
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("external_id")
    var externalId: String? = null,
    @SerializedName("firstname")
    var firstname: String? = null,
    @SerializedName("lastname")
    var lastname: String? = null,
    @SerializedName("user_groups2")
    var userGroups2: ArrayList<String> = ArrayList(),
    @SerializedName("rows")
    var rows: String? = null,
    @SerializedName("coupons_count")
    var couponsCount: String? = null,
    @SerializedName("points_count")
    var pointsCount: Int? = null,
    @SerializedName("coupons_start_id")
    var couponsStartId: String? = null,
    @SerializedName("points_start_id")
    var pointsStartId: String? = null,
    @SerializedName("redemptions")
    var redemptions: Redemptions? = Redemptions()
) : Serializable
