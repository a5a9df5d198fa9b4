/*
 * Holds a title, a subtitle and an int named drawable, and implements Serializable so instances
 * can be serialized.
 */
package com.mobile.gro247.model.newux.onboard

import java.io.Serializable

data class OnboardModel(
    var title:String,
    val subtitle: String,
    var drawable:Int
): Serializable
