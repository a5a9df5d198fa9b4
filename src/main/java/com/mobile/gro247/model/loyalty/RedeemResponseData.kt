/*
 * A Gson wrapper whose only field is the JSON object under "response".
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RedeemResponseData(

    @SerializedName(value = "response") var response : ResponseDetails
): Serializable
