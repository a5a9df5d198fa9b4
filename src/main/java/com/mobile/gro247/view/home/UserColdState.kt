/*
 * Lists the user states that code elsewhere can branch on.
 */
package com.mobile.gro247.view.home

enum class UserColdState {
    LOGGEDINUSE,
    GUESTUSER,
    PARTIALLY_REGISTER,
    UNREGISTERUSER, PATIALLY_UNCOMPLETE_REGISTATION
}
