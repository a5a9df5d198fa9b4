/*
 * Holds one customer group's name and id, both read as strings.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these from the snake_case keys customer_group_name and customer_group_id.
 */
data class CustomerGroup(
    @SerializedName("customer_group_name")
    val customerGroupName: String,
    @SerializedName("customer_group_id")
    val customerGroupId:String,
    )
