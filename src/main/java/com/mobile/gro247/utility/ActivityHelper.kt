package com.mobile.gro247.utility

/** Another name under which callers reach the [AppUtils2] helpers. */
typealias ActivityHelper = AppUtils2
