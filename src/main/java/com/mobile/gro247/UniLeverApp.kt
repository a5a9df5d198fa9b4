/*
 * Sets up process-wide state when the app starts: chat and push SDK configuration, the locale
 * saved in preferences, and the Dagger component that injects this class. onCreate configures
 * Freshchat right away, then launches WebEngage, Firebase messaging and locale setup as coroutines
 * on the main dispatcher, then builds and injects the component. The companion object exposes the
 * application as a static context under several names. All of them read one lateinit field that
 * onCreate fills last, so any of them throws if read before onCreate finishes. One cached
 * Freshchat instance is shared by onCreate, the push-token listener and callers of getFreshchat.
 */
package com.mobile.gro247

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import androidx.core.app.NotificationManagerCompat

import cache.CacheModule

import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import com.google.android.gms.measurement.internal.z_2
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.gro247.mobileapp.vn.R
import com.jakewharton.threetenabp.AndroidThreeTen
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.di.module.NetworkConfig
import com.mobile.gro247.di.module.AppModule
import com.mobile.gro247.service.impl.notification.NotificationCallbacksImpl
import com.mobile.gro247.utility.ApiKeys
import com.mobile.gro247.utility.ConfigurationHelper
import com.mobile.gro247.utility.preferences.KeyValueStore
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.preferences.SharedPreferencesStore
import com.webengage.sdk.android.LocationTrackingStrategy
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig

import component.DaggerMyComponent

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import helper.HelperModule

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import preference.PreferenceModule

import timber.log.Timber

class UniLeverApp : Application(), HasAndroidInjector {

    companion object {
        /**
         * Backing field for context; because it is lateinit, reading it before it is assigned
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var appContextField: Context

        /** The application, set at the end of onCreate. */
        var context: Context
            /**
             * The getter and setter are renamed to contextValue on the JVM because the default
             * getter name getContext would clash with the getContext function below.
             */
            @JvmName("contextValue") get() = appContextField
            @JvmName("contextValue") set(value) { appContextField = value }

        @JvmStatic
        fun getAppContext(): Context {
            return context
        }

        // Other names the callers use for the same context.
        @JvmStatic fun getContext(): Context = context
        @JvmStatic fun appContext(): Context = context
        @JvmStatic fun applicationContext(): Context = context
        @JvmStatic val uniLeverContext: Context get() = context

        /** Hands out the application context, its strings and its preference store. */
        @JvmStatic val contextHolder: ContextHolder = ContextHolder()
        /**
         * This function is renamed to contextHolderOf on the JVM, since the contextHolder property
         * already produces a getContextHolder getter.
         */
        @JvmName("contextHolderOf") fun getContextHolder(): ContextHolder = contextHolder
    }

    /** Access to the application context for code that has none of its own. */
    class ContextHolder {
        /**
         * Each accessor reads the companion's context at call time, so a holder created early
         * still works once onCreate has set that context.
         */
        val context: Context @JvmName("contextValue") get() = UniLeverApp.context
        val appContext: Context @JvmName("appContextValue") get() = UniLeverApp.context
        fun get(): Context = context
        fun getContext(): Context = context
        fun getAppContext(): Context = context
        /**
         * Formats the string resource with the given arguments through the static context, so it
         * throws if called before onCreate has finished.
         */
        fun getString(resId: Int, vararg formatArgs: Any?): String =
            context.getString(resId, *formatArgs)
        /**
         * Builds a new SharedPreferencesStore on every call; nothing is cached here.
         */
        fun getPreferenceStore(): KeyValueStore = SharedPreferencesStore(context)
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private var freshchat: Freshchat? = null
    /**
     * Created during construction with this instance, before onCreate runs.
     */
    val preferences = Preferences(this)

    /**
     * Fetches the Freshchat instance on the first call and returns the cached one after that; the
     * context argument matters only on that first call.
     */
    fun getFreshchat(context: Context): Freshchat? {
        if (freshchat == null) {
            freshchat = Freshchat.getInstance(context)
        }
        return freshchat
    }

    /**
     * Created at construction and handed to Freshchat in onCreate.
     */
    private val freshchatWebViewListener = AppWebViewListener(this)


    /**
     * Applies the stored locale code as the JVM default and to the base context's resources, then
     * notifies Freshchat; a null or blank value changes nothing. For example, a stored code "en"
     * gives Locale("en").
     */
    fun updateLocale() {
        preferences.run {
            preferences.getLocale()?.let {
                if (!it.isBlank()) {
                    val locale = Locale(preferences.getLocale())
                    Locale.setDefault(locale)
                    val config = Configuration()
                    config.locale = locale
                    baseContext.resources.updateConfiguration(
                        config,
                        baseContext.resources.displayMetrics
                    )
                    Freshchat.notifyAppLocaleChange(this@UniLeverApp)
                }
            }
        }
    }

    /**
     * Location tracking is disabled both in the builder and again on the running instance, and
     * debug mode is off.
     */
    private fun setUpWebEngageSDK() {
        val webEngageConfig = WebEngageConfig.Builder()
            .setWebEngageKey(BuildConfigConstants.BUILD_CONFIG_VALUES["webEngage"])
            .setLocationTrackingStrategy(LocationTrackingStrategy.DISABLED)
            .setPushLargeIcon(R.mipmap.ic_large_push)
            .setPushSmallIcon(R.drawable.ic_small_push_icon)
            .setDebugMode(false)
            .build()
        registerActivityLifecycleCallbacks(WebEngageActivityLifeCycleCallbacks(this, webEngageConfig))
        WebEngage.registerPushNotificationCallback(NotificationCallbacksImpl())
        WebEngage.get().setLocationTrackingStrategy(LocationTrackingStrategy.DISABLED)
        WebEngage.get().setLocationTracking(false)
    }

    /**
     * Firebase is initialized before the token is requested; the listener receives the token
     * asynchronously, and a failed task is ignored.
     */
    private fun setUpFirbaseCrash() {
        FirebaseApp.initializeApp(this)
        // The push token goes to WebEngage and, when there is a Freshchat client, to Freshchat.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                // setUpWebEngageSDK is launched ahead of this step in onCreate, and the token
                // callback arrives later still.
                WebEngage.get().setRegistrationID(token.toString())
                getFreshchat(applicationContext)?.setPushRegistrationToken(token)
            }
        }
    }

    /**
     * Writes the stored locale back into the application resources' configuration before super and
     * ConfigurationHelper see the change; a null or blank stored value skips that step.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {

        preferences.run {
            preferences.getLocale()?.let {
                if (!it.isBlank()) {
                    val appContext: Context = applicationContext
                    // The surrounding let has already seen a non-blank value at this point.
                    val language: String = preferences.getLocale()!!
                    val locale = Locale(language)
                    Locale.setDefault(locale)
                    var appConfig =
                        appContext.applicationContext.resources
                    var metrics = appConfig.displayMetrics
                    var newconfig = appConfig.configuration
                    newconfig.setLocale(locale)
                    appConfig.updateConfiguration(newconfig, metrics)
                    appConfig = appContext.resources
                    metrics = appConfig.displayMetrics
                    newconfig = appConfig.configuration
                    newconfig.setLocale(locale)
                    appConfig.updateConfiguration(newconfig, metrics)

                }
            }
        }
        super.onConfigurationChanged(newConfig)
        // A copy is passed, so ConfigurationHelper works on its own Configuration rather than on
        // the one the framework handed in.
        val configuration = Configuration(newConfig)
        ConfigurationHelper.updateConfiguration(applicationContext, configuration)

    }

    /**
     * Freshchat is configured before the coroutines are launched, and the static context is
     * assigned only at the very end, after injection.
     */
    override fun onCreate() {
        super.onCreate()

        val context: Context = applicationContext
        var config: FreshchatConfig
        val freshchatKeys: Array<String?>? = BuildConfigConstants.freshchatKeys

        // Reload the Freshchat keys when they are missing
        if (freshchatKeys.isNullOrEmpty()) {
            BuildConfigConstants.freshchatKeys = BuildConfigConstants.loadFreshchatKeys()
        }

        // Indexes 0 and 1 feed the constructor and index 2 feeds the domain, so the key array must
        // hold at least three entries after any reload; the entries at indexes 1 and 2 are
        // trimmed.
        config = FreshchatConfig(BuildConfigConstants.freshchatKeys!![0], BuildConfigConstants.freshchatKeys!![1]?.trim())
        val freshchatDomainKeys: Array<String?>? = BuildConfigConstants.freshchatKeys

        if (freshchatDomainKeys.isNullOrEmpty()) {
            BuildConfigConstants.freshchatKeys = BuildConfigConstants.loadFreshchatKeys()
        }
        config.domain=BuildConfigConstants.freshchatKeys!![2]?.trim()
        config.setResponseExpectationEnabled(true)
        // The first getFreshchat call caches the instance, and the calls below reuse it.
        getFreshchat(context)?.init(config)


        val notificationConfig = FreshchatNotificationConfig()
            .setNotificationSoundEnabled(true)
            .setImportance(NotificationManagerCompat.IMPORTANCE_MAX)
        getFreshchat(context)?.setNotificationConfig(notificationConfig)
        getFreshchat(context)?.setWebviewListener(freshchatWebViewListener)


        // Dispatchers.Main posts these child coroutines to the main thread, so they run in launch
        // order after onCreate returns and do not delay the rest of it.
        GlobalScope.launch(Dispatchers.Main) {
            launch {
                setUpWebEngageSDK()
            }
            launch {
                setUpFirbaseCrash()
            }

            launch {
                updateLocale()
            }
        }
        // Every endpoint value from the build-config map is cast with as String, so a missing or
        // non-string entry throws here and app startup fails.
        val myComponent = DaggerMyComponent.builder()
            .appModule(AppModule(this@UniLeverApp))
            .apiModule(
                NetworkConfig(
                    this@UniLeverApp,
                    BuildConfigConstants.BUILD_CONFIG_VALUES["mulesoftendpoint"] as String,
                    BuildConfigConstants.BUILD_CONFIG_VALUES["magentoendPoint"] as String,
                    BuildConfigConstants.BUILD_CONFIG_VALUES["muleEndPoint"] as String,
                    BuildConfigConstants.BUILD_CONFIG_VALUES["muleEndPoint"] as String,
                    BuildConfigConstants.BUILD_CONFIG_VALUES["unboxsearchpoint"] as String,
                    BuildConfigConstants.BUILD_CONFIG_VALUES["unboxitempoint"] as String,
                    BuildConfigConstants.BUILD_CONFIG_VALUES["loyaltypoint"] as String,
                    BuildConfigConstants.BUILD_CONFIG_VALUES["mulesoftendpointSmartList"] as String,
                    BuildConfigConstants.BUILD_CONFIG_VALUES["unboxAnalytics"] as String,
                    ApiKeys.primaryKey(), ApiKeys.secondaryKey()
                )
            ).cacheModule(CacheModule())
            .helperModule(HelperModule())
            .protoModule(z_2())
            .preferenceModule(PreferenceModule(this))
            .application(this).build()
        // Fills dispatchingAndroidInjector, which androidInjector hands to Android components.
        myComponent.inject(this)

        // Loads time-zone data for the ThreeTen date-time backport.
        AndroidThreeTen.init(this)

        // Plants a debug logging tree with no build-type check here.
        Timber.plant(Timber.DebugTree())


        Navigator()
        // Until this assignment runs, every static context accessor in the companion throws.
        UniLeverApp.context = this

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /**
     * Returns the injector filled by inject in onCreate; reading the lateinit field earlier
     * throws.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

}
