/*
 * Receives the social media screen's destinations through navigate, which matches each one in an
 * exhaustive when and returns nothing.
 */
package com.mobile.gro247.coordinators

class AccountSocialMediaCoordinator : Coordinator<AccountSocialMediaCoordinatorDestinations> {
    override fun navigate(destination: AccountSocialMediaCoordinatorDestinations) {
        when (destination) {
            AccountSocialMediaCoordinatorDestinations.FINISH -> {

            }
        }
    }
}
