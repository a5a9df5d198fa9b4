package com.mobile.gro247.newux.view

import com.mobile.gro247.view.basehomescreen.BaseHomeScreen

/**
 * Base of the product list page (PLP). The page sits in the signed-in screens' frame: it inflates
 * its own content, hands it to [addView] after the frame is set up, calls [init] once created and
 * reads the frame's views through [baseBinding] (the frame's binding, [app.binding.BaseHomeScreenBinding]:
 * app bar, loader, greeting, sign-in text), so the frame is [BaseHomeScreen]'s. The base's handlers are
 * extension functions in this package.
 */
abstract class PLPBaseActivityNewUx : BaseHomeScreen()
