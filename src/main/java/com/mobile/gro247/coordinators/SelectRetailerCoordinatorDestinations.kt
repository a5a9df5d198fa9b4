/*
 * Retailer selection destinations with a lateinit shared bundle. Reading it before bundleData or
 * navigateToCartScreen has run throws UninitializedPropertyAccessException.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

   enum class SelectRetailerCoordinatorDestinations {
       VERYFY_RETAILER,
       RETAILER_LOGIN,
       EMPLOYEE_LOGIN,
       FOS_ACCOUNT,
       FOS_LANDING_PAGE,
       FOS_PRINCIPALS_CATEGORY_PAGE,
       FOS_SCHEDULE_PAGE;

       companion object {
           lateinit var bundle: Bundle

           fun bundleData(bundle: Bundle) {
               this.bundle = bundle
           }

           /** The outlet whose cart opens next. */
           fun navigateToCartScreen(bundle: Bundle) = bundleData(bundle)
       }
   }
