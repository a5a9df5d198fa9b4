/*
 * Defines two stateless constants, EMPLOYEEID and MOBILENUMBER, with no fields or methods.
 */
package com.mobile.gro247.coordinators

enum class FOSLoginType {
    EMPLOYEEID,
    MOBILENUMBER
}
