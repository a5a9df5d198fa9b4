/*
 * Holds the token that Gson reads from the JSON "customer_token" field.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class SalesRepToken(@SerializedName("customer_token") val token: String)
