package cache

import com.mobile.gro247.UniLeverApp
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named

/** Where the HTTP clients keep their disk cache: the application's cache directory. */
@Module
class CacheModule {

    @Provides
    @Named("cacheDir")
    fun provideCacheDir(application: UniLeverApp): File = application.cacheDir
}
