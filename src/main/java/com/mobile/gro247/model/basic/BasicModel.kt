/*
 * Pairs any binding object with any data object; both are untyped and non-null.
 */
package com.mobile.gro247.model.basic

data class BasicModel(
    val anybinding: Any,
    val anydata: Any
)
