package component

import cache.CacheModule
import com.google.android.gms.measurement.internal.z_2
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.di.module.AppModule
import dagger.Component
import dagger.android.AndroidInjectionModule
import helper.HelperModule
import javax.inject.Singleton
import preference.PreferenceModule

/**
 * The app's object graph. Its implementation, [DaggerMyComponent], is written by hand in the form
 * Dagger generates (this build runs no annotation processor); the base URLs come in as a
 * [com.mobile.gro247.di.module.NetworkConfig] (`apiModule`).
 */
@Singleton
@Component(
    modules = [AndroidInjectionModule::class, AppModule::class, CacheModule::class,
        HelperModule::class, z_2::class, PreferenceModule::class]
)
interface MyComponent {
    fun inject(application: UniLeverApp)
}
