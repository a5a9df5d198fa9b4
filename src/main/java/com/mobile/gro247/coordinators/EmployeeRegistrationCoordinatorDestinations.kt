/*
 * Enumerates one SUBMIT value with a shared static nullable Bundle, which starts null.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class EmployeeRegistrationCoordinatorDestinations {
    SUBMIT;

    companion object {
        var bundle : Bundle? = null
    }
}
