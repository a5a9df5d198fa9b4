/*
 * Gson model of one loyalty target group: its attribution, name, preferred till and list of
 * targets.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data
/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
class TargetGroups(

	@SerializedName("id")
	var id: Int? = null,

	@SerializedName("attribution")
	var attribution : Attribution? = Attribution(),

	@SerializedName("name")
	var name : String? = null,

	@SerializedName("preferredTillId")
	var preferredTillId : Int? = null,

	@SerializedName("targets")
	var targets : ArrayList<Targets> = arrayListOf(),

	@SerializedName("targetEvaluationType")
	var targetEvaluationType : String? = null
)
