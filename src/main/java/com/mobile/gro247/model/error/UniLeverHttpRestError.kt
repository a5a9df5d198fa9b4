/*
 * getMessages returns the first REST error entry, or null when the list is empty.
 */
package com.mobile.gro247.model.error

data class UniLeverHttpRestError(
    val status:Int = 0,
    val errors: List<UnileverRestErrorMessages> =emptyList(),
)
{
    fun getMessages(): UnileverRestErrorMessages? {
        return errors.firstOrNull()
    }
}
