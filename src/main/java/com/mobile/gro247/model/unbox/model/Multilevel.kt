/*
 * Serializable Gson model that groups a list of Bucket entries with one Breadcrumb, read from the
 * "bucket" and "breadcrumb" keys.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Multilevel(
    @SerializedName("bucket")
    var bucket: ArrayList<Bucket>,
    @SerializedName("breadcrumb")
    var breadcrumb: Breadcrumb
) : Serializable
