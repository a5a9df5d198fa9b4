/*
 * Holds one expiry event from a points summary. All eight fields are nullable and default to null,
 * so the class can be built with no arguments and absent JSON keys stay null;
 * expiry_update_reason_type keeps the JSON spelling as its Kotlin name.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

 data class ExpiredPointsSummaryItem(
        @SerializedName("points")
        var points: Double? = null,
        @SerializedName("pa_type")
        var paType: String? = null,
        @SerializedName("pa_id")
        var paId: Int? = null,
        @SerializedName("expiry_update_reason_type")
        var expiry_update_reason_type: String? = null,
        @SerializedName("expiry_update_reason_note")
        var expiryUpdateReasonNote: String? = null,
        @SerializedName("expiry_strategy_name")
        var expiryStrategyName: String? = null,
        @SerializedName("new_expiry_date")
        var newExpiryDate: String? = null,
        @SerializedName("event_date")
        var eventDate: String? = null,
) : Serializable {


}
