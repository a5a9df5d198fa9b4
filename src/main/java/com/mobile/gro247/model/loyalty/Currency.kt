/*
 * Holds a loyalty currency read by Gson: its id, name, symbol, a ratio and a nested transaction
 * currency.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key transaction_currency fills transactionCurrency.
 */
data class Currency(
	@SerializedName("ratio")val ratio : Int,
	@SerializedName("transaction_currency")val transactionCurrency : TransactionCurrency,
	@SerializedName("id")val id : Int,
	@SerializedName("name")val name : String,
	@SerializedName("symbol")val symbol : String
) : Serializable {
}
