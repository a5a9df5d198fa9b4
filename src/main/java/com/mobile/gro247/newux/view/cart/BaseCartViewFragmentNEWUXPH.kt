package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.newux.view.BaseFragmentNew

class BaseCartViewFragmentNEWUXPH : BaseFragmentNew() {
}
