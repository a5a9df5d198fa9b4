package helper

import com.freshchat.consumer.sdk.Freshchat
import com.mobile.gro247.UniLeverApp
import dagger.Module
import dagger.Provides

/** The chat helper: the app's Freshchat client (see di.module.FreshchatBelvarenProvider). */
@Module
class HelperModule {

    @Provides
    fun provideFreshchat(application: UniLeverApp): Freshchat =
        Freshchat.getInstance(application.applicationContext)
}
