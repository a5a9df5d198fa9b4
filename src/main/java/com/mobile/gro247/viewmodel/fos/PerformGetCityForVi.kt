package com.mobile.gro247.viewmodel.fos

/**
 * Delegates to fetchViCities on the given model.
 */
internal suspend fun performGetCityForVi(model: FosConfirmDetailsViewModel) {
    model.fetchViCities()
}
