/*
 * Wraps the whole market configuration; Gson reads the JSON "config" object into Config.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class MarketConfig(

	@SerializedName("config")
	val config: Config
)
