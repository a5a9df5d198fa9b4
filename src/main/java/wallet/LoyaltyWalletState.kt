package wallet

/** The state the top-up sheet keeps of the loyalty wallet (the sheet reads none yet). */
enum class LoyaltyWalletState
