/*
 * Lists three destinations that share a single lateinit companion bundle.
 */
package com.mobile.gro247.coordinators.newux

import android.os.Bundle

enum class LoyaltyScreenAgreementDestinations {
    SHOPPING_VOUCHER,HOME_PAGE,LOYALTY_WALLET;
    companion object{
        lateinit var bundle: Bundle
    }
}
