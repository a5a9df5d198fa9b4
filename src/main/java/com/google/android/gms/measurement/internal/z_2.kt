package com.google.android.gms.measurement.internal

import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.gro247.UniLeverApp
import dagger.Module
import dagger.Provides

/**
 * The analytics module that the app hands to its component as `protoModule` (see
 * di.module.FirebaseTeamProvider): the FirebaseAnalytics instance of the application.
 */
@Module
class z_2 {

    @Provides
    fun provideFirebaseAnalytics(application: UniLeverApp): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(application.applicationContext)
}
