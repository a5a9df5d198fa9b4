/*
 * Gson-mapped, Serializable model of one reward list reply: status, rewards and paging info.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseData(
    @SerializedName("status")
    var status: Status? = Status(),
    @SerializedName("rewardList")
    var rewardList: ArrayList<RewardList> = arrayListOf(),
    @SerializedName("pagingDto")
    var pagingDto: PagingDto? = PagingDto()
) : Serializable
