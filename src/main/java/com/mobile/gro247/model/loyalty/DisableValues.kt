/*
 * Holds one disable flag; it is neither Serializable nor Gson-annotated.
 */
package com.mobile.gro247.model.loyalty

data class DisableValues(
val isDisable: Boolean


)
