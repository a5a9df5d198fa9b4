package com.mobile.gro247.newux.view

/* Hides the loader on error */
private fun SmartlistBaseActivityNewUx.initStoreConfigObserverObserver4(error1: String?) {
    // The error text is ignored; only the loader is cleared.
    this.setLoaderFromActivity(false)
}
