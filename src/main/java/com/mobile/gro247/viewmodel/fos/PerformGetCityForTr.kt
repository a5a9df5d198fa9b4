package com.mobile.gro247.viewmodel.fos

/**
 * Delegates to fetchTrCities on the given model.
 */
internal suspend fun performGetCityForTr(model: FosConfirmDetailsViewModel) {
    model.fetchTrCities()
}
