/*
 * Declares the single FINISH destination with a shared lateinit bundle.
 */
package com.mobile.gro247.coordinators.fos

import android.os.Bundle

enum class FosSocialMediaCoordinatorCoordinatorDestinations {
FINISH;
    companion object{
        lateinit var bundle: Bundle
    }
}
