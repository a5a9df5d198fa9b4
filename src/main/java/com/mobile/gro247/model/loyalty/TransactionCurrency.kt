/*
 * Gson model of a transaction currency: numeric supported-currency id plus its display name and
 * symbol.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TransactionCurrency(
    @SerializedName("supported_currency_id") val supportedCurrencyId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("symbol") val symbol: String
): Serializable
