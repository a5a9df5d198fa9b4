package com.mobile.gro247.view.home.adapter

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.load
import coil.request.CachePolicy

/** Shows the placeholder drawable itself. */
fun ImageView.loadCoilWithDefaultPlaceHolder(@DrawableRes placeholder: Int) {
    load(placeholder)
}

/**
 * Loads [url], keeping it in the memory and disk caches so it shows again without a network;
 * the placeholder stands while loading and when the image cannot be had.
 */
fun ImageView.loadCoilWithOfflineSupport(url: String, @DrawableRes placeholder: Int) {
    load(url) {
        placeholder(placeholder)
        error(placeholder)
        memoryCachePolicy(CachePolicy.ENABLED)
        diskCachePolicy(CachePolicy.ENABLED)
    }
}
