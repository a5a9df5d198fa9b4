/*
 * Gson model for an entry with a name, a code and an integer entity_id; the annotations sit on the
 * backing fields.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class MunciItem(

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("code")
    val code: String,

    @field:SerializedName("entity_id")
    val entity_id: Int
)
