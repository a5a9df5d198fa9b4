/*
 * Serializable holder of a title, subtitle and drawable; only title and drawable can be
 * reassigned.
 */
package com.mobile.gro247.model.smartlist

import java.io.Serializable

data class SmartlistOnboardModel(
    var title: String,
    val subtitle: String,
    var drawable: Int
):Serializable
