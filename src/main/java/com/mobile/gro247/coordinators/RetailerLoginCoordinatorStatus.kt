/*
 * States a retailer login can reach, including errors and the next page.
 */
package com.mobile.gro247.coordinators

enum class RetailerLoginCoordinatorStatus {
    MOBILE_LOGIN,EMAIL_LOGIN,NO_NETWORK,EMPTY,ERROR,HOME_PAGE,ACKNOWLEDGEMENT_PAGE
}
