package com.mobile.gro247.model.loyalty

import java.io.Serializable

/**
 * The loyalty service's confirmation of a voucher redemption; the app reads none of its fields.
 */
class LoyaltyVoucherConfirmation : Serializable
