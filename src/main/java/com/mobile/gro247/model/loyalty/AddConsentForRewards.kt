/*
 * Holds one rewards consent record: its entity id, opt-in topic, and creation and update
 * timestamps kept as raw strings. It is Serializable, so it can travel through Java serialization.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddConsentForRewards(

    @SerializedName("entity_id")
    val entity_id: Int,

    @SerializedName("optInTopic")
    val optInTopic: String,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("updatedAt")
    val updatedAt: String


) : Serializable
