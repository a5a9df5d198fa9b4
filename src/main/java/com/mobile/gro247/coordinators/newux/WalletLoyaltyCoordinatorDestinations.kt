/*
 * Names the wallet loyalty destinations. The shared companion bundle must be assigned before any
 * read.
 */
package com.mobile.gro247.coordinators.newux

import android.os.Bundle

enum class WalletLoyaltyCoordinatorDestinations {
VOUCHER_POINTS,
DASHBAORD,
LOYALTY_GROREWARDS;
companion object {
    lateinit var bundle: Bundle
}

}
