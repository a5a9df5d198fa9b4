/*
 * Routes product list destinations to Navigator calls by enum ordinal, covering only ordinals 0,
 * 2, 4, 9, 10 and 11.
 */
package com.mobile.gro247.coordinators

class ProductListPageCoordinator : Coordinator<ProductListPageCoordinatorDestinations> {

  lateinit var navigator: Navigator

  override fun navigate(destination: ProductListPageCoordinatorDestinations) {
    // Branches are keyed by the destination's position in its enum
    when (destination.ordinal) {
      // Reordering or inserting constants in ProductListPageCoordinatorDestinations changes which
      // screen opens. Ordinals with no branch, such as 1 or 3, do nothing.
      2 -> navigator.openRegistrationWithBundle()
      0 -> navigator.openDashboardNewTask()
      4 -> navigator.openCartViewAnimated()
      9 -> navigator.openLoginForLocale()
      11 -> navigator.openDashboard()
      10 -> navigator.openLogin()
    }
  }

}
