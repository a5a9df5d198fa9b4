/*
 * Defines a single constant, CANCEL_, with no companion, fields or methods.
 */
package com.mobile.gro247.coordinators

enum class MyInvoiceCoordinatorDestinations {
    CANCEL_;

}
