package com.mobile.gro247.newux.view

import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx

/** The offers screens' main screen, as the shared click dispatchers of this package reach it. */
val OffersBaseActivityNewUx.binding get() = mainScreenBinding
