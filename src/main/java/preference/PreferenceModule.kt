package preference

import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.utility.preferences.Preferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/** The app's saved settings (the `normal_pref` store of the application's [Preferences]). */
@Module
class PreferenceModule(private val application: UniLeverApp) {

    @Provides
    @Singleton
    fun providePreferences(): Preferences = application.preferences
}
