/*
 * Maps one loyalty profile from JSON through Gson, with name and account fields and a list of
 * communication channels.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

/**
 * commChannels starts as an empty list when built in code, while the two ids are nullable Ints.
 */
data class Profiles(

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("commChannels")
	var commChannels: ArrayList<CommChannels> = arrayListOf(),

	@SerializedName("source")
	var source: String? = null,

	@SerializedName("accountId")
	var accountId: String? = null,

	@SerializedName("userId")
	var userId: Int? = null,

	@SerializedName("orgSourceId")
	var orgSourceId: Int? = null
)
