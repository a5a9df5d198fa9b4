/*
 * Plain display item pairing three text fields with an optional drawable.
 */
package com.mobile.gro247.model.loyalty

import android.graphics.drawable.Drawable

data class LoyaltyRewardLevelItems(
    val title: String,
    val subTitle: String,
    val desc: String,
    val image: Drawable?,
)
