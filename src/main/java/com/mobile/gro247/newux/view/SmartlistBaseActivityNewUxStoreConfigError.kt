package com.mobile.gro247.newux.view

/* Hides the loader on error */
private fun SmartlistBaseActivityNewUx.initStoreConfigObserverObserver6(error4: String?) {
    // The error text is ignored; only the loader is cleared.
    this.setLoaderFromActivity(false)
}
