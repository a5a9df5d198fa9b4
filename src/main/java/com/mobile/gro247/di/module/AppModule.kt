package com.mobile.gro247.di.module

import android.content.Context
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.coordinators.Navigator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/** The application and what hangs off it alone: its context and the screen navigator. */
@Module
class AppModule(private val application: UniLeverApp) {

    @Provides
    fun provideApplication(): UniLeverApp = application

    @Provides
    fun provideContext(): Context = application.applicationContext

    @Provides
    @Singleton
    fun provideNavigator(): Navigator = Navigator()
}
