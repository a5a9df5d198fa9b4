package com.mobile.gro247.newux.view

/* Hides the loader on error */
private fun SmartlistBaseActivityNewUx.onStoreConfigError(response25: String?) {
    // The error text is not shown; only the loader is cleared.
    this.setLoaderFromActivity(false)
}
