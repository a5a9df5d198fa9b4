/*
 * Gson model of a single loyalty target in one period: what it targets, its goal value against the
 * value achieved, and whether that period is current.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data
/**
 * Period dates stay raw JSON strings, and each field defaults to null, so missing keys stay null.
 */
class Targets(
	@SerializedName("targetId")
	var targetId : Int? = null,
	@SerializedName("periodId")
	var periodId : Int? = null,
	@SerializedName("periodRefCode")
	var periodRefCode : String? = null,
	@SerializedName("periodStartDate")
	var periodStartDate : String? = null,
	@SerializedName("periodEndDate")
	var periodEndDate : String? = null,
	@SerializedName("targetValue")
	var targetValue : Double? = null,
	@SerializedName("targetAchievedValue")
	var targetAchievedValue : Double? = null,
	@SerializedName("targetName")
	var targetName : String? = null,
	@SerializedName("targetType")
	var targetType : String? = null,
	@SerializedName("targetEntity")
	var targetEntity : String? = null,
	@SerializedName("targetRuleId")
	var targetRuleId : Int? = null,
	@SerializedName("currentPeriod")
	var currentPeriod : Boolean? = null,
)
