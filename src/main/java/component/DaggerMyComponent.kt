/*
 * Builds the app's object graph by hand in the shape Dagger generates. The Builder collects the
 * modules and the application. The fields hold one Provider per binding, and DoubleCheck makes the
 * navigator, preferences, session, database, performance manager and service factories single for
 * the graph. inject hands the application a DispatchingAndroidInjector. Its map, keyed by screen
 * class, supplies an injector that fills that screen's fields. Screens with a view model get a
 * ViewModelFactory whose entry builds a fresh view model from repositories made on demand over the
 * shared Retrofit service factories. Nothing past the providers is built until a screen is
 * injected.
 */
package component

import androidx.lifecycle.ViewModel
import app.navigation.OnboardDestinationHandler
import cache.CacheModule
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.gms.measurement.internal.z_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.di.module.AppModule
import com.mobile.gro247.di.module.GsonConverterProvider
import com.mobile.gro247.di.module.NetworkConfig
import com.mobile.gro247.newux.view.onboarding.NewUXOnBoardActivity
import com.mobile.gro247.newux.viewmodel.onboard.OnboardViewModel
import com.mobile.gro247.repos.smartlist.SmartListItemRepository
import com.mobile.gro247.service.network.smartlist.SmartListItemAPIService
import com.mobile.gro247.service.network.unbox.UnBoxItemsAPIService
import com.mobile.gro247.coordinators.LauncherCoordinator
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.fos.FosRepository
import com.mobile.gro247.service.impl.auth.AuthSession
import com.mobile.gro247.service.impl.auth.AuthSessionImpl
import com.mobile.gro247.service.impl.auth.AuthSessionProvider
import com.mobile.gro247.service.impl.network.clients.OAuthHttpClient
import com.mobile.gro247.service.impl.network.clients.UnBoxRestOAuthHttpClient
import com.mobile.gro247.service.impl.network.factory.CallAdapterFactory
import com.mobile.gro247.service.impl.network.factory.ContextEitherConverterFactory
import com.mobile.gro247.service.impl.network.factory.UniLeverErrorConverterFactory
import com.mobile.gro247.service.impl.network.factory.UniLeverLoyaltyErrorConverterFactory
import com.mobile.gro247.service.network.FOSLoginAPIService
import com.mobile.gro247.service.network.FreshdeskAPIService
import com.mobile.gro247.service.network.LoginAPIService
import com.mobile.gro247.service.network.PromotionalAPIService
import com.mobile.gro247.service.network.ServicesFactory
import com.mobile.gro247.service.network.agentdashboard.FOSAPIService
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.launcher.LauncherActivity
import com.mobile.gro247.newux.view.blackout.BlackoutMaintenanceActivity
import com.mobile.gro247.newux.view.blackout.BlackoutScreenActivity
import com.mobile.gro247.newux.view.blackout.UpgradeActivity
import com.mobile.gro247.newux.view.forgotpassword.NewUXForgotPasswordActivity
import com.mobile.gro247.newux.viewmodel.forgotpassword.NewForgotPasswordViewModel
import com.mobile.gro247.newux.viewmodel.forgotpassword.NewForgotPasswordViewModelFactory
import com.mobile.gro247.repos.ForgetPasswordRepository
import com.mobile.gro247.service.network.ForgetPasswordAPIService
import app.navigation.ForgotPasswordDestinationHandler
import app.navigation.SetPasswordDestinationHandler
import app.navigation.MobileNumberLoginCoordinator
import com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivity
import com.mobile.gro247.newux.viewmodel.login.MobileLoginViewModel
import com.mobile.gro247.newux.viewmodel.login.MobileLoginViewModelFactory
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.service.network.AccountAPIService
import com.mobile.gro247.newux.view.setpassword.NewUXSetPasswordActivity
import com.mobile.gro247.newux.viewmodel.setpassword.NewSetPasswordViewModelNewUx
import com.mobile.gro247.newux.viewmodel.loyalty.LauncherScreenViewModelLoyalty
import com.mobile.gro247.viewmodel.launcher.LauncherViewModel
import com.mobile.gro247.viewmodel.launcher.LauncherViewModelFactory
import app.common.AppUtils
import app.graphql.GraphqlConverterFactory
import performance.PerformanceManager
import retrofit2.Retrofit
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import helper.HelperModule
import javax.inject.Provider
import preference.PreferenceModule

/**
 * [MyComponent] as Dagger would generate it: a builder that takes the modules, providers for each
 * binding (singletons behind [DoubleCheck]) and the members injection of the application, whose
 * [DispatchingAndroidInjector] holds one injector factory per screen that is injected from the
 * graph. Each screen's factory sets its @Inject fields from the providers below.
 */
class DaggerMyComponent private constructor(
    private val appModule: AppModule,
    private val networkConfig: NetworkConfig,
    private val cacheModule: CacheModule,
    private val helperModule: HelperModule,
    private val protoModule: z_2,
    private val preferenceModule: PreferenceModule,
    private val application: UniLeverApp
) : MyComponent {

    /**
     * Unscoped: each get calls appModule.provideApplication again. When the builder was given no
     * AppModule, that module is made from the same application that build requires.
     */
    val applicationProvider: Provider<UniLeverApp> = Provider { appModule.provideApplication() }
    /**
     * Memoised by DoubleCheck: the first get calls provideNavigator and later gets return that
     * object. So every coordinator given a navigator below, and every screen's navigator field,
     * share one navigator.
     */
    val navigatorProvider: Provider<Navigator> = DoubleCheck.provider(Provider { appModule.provideNavigator() })
    /**
     * Single for the graph. Every repository, session and screen that takes preferences reads and
     * writes this one instance, so a value one of them stores is seen by the rest.
     */
    val preferencesProvider: Provider<Preferences> =
        DoubleCheck.provider(Provider { preferenceModule.providePreferences() })
    /**
     * Unscoped: each get calls provideFreshchat with the application. Whether callers share one
     * chat object rests on that module method, not on this provider.
     */
    val freshchatProvider: Provider<Freshchat> =
        Provider { helperModule.provideFreshchat(applicationProvider.get()) }
    /**
     * Unscoped: each get asks protoModule for the analytics object. Every FirebaseAnalyticsManager
     * built below wraps what that call returns, and a new manager is made for each view model or
     * factory that asks.
     */
    val firebaseAnalyticsProvider: Provider<FirebaseAnalytics> =
        Provider { protoModule.provideFirebaseAnalytics(applicationProvider.get()) }
    /**
     * Hands out the config given to the constructor, which build requires to be non-null.
     */
    val networkConfigProvider: Provider<NetworkConfig> = Provider { networkConfig }
    /** One for the app: a trace started on one screen is stopped on another. */
    val performanceManagerProvider: Provider<PerformanceManager> = DoubleCheck.provider(Provider { PerformanceManager() })

    // The signed-in session the HTTP clients read (token, store code) from the preferences.
    val authSessionProvider: Provider<AuthSession> = DoubleCheck.provider(Provider {
        // The session's clear call is routed to the preferences' logoutClear. Since
        // preferencesProvider is memoised, the session, the HTTP clients built on it and the
        // screens all act on the same preferences.
        AuthSessionImpl(object : AuthSessionProvider<Preferences> {
            override fun clear() = preferencesProvider.get().logoutClear()
        }, preferencesProvider.get())
    })

    /**
     * Builds a new Retrofit on every call. The default client argument is evaluated per call too,
     * so each call gets its own OAuthHttpClient over the single AuthSession. Retrofit asks
     * converter factories in the order they are added and uses the first that handles a type. The
     * GraphQL converter, when added, therefore comes before the error and Gson converters, and
     * typeConverterFactory is the last fallback. Only the memoised service providers below reuse a
     * result; other callers build a new Retrofit each time.
     */
    private fun retrofit(baseUrl: String, graphQl: Boolean,
                         client: okhttp3.Call.Factory = OAuthHttpClient(networkConfig.context, authSessionProvider.get())): ServicesFactory =
        AppUtils.createNetworkService(Retrofit.Builder()
            .callFactory(client)
            .baseUrl(baseUrl)
            // GraphQL services send the document their method names, read from the app's assets.
            .apply { if (graphQl) addConverterFactory(GraphqlConverterFactory(networkConfig.context)) }
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(ContextEitherConverterFactory(networkConfig.context))
            .addConverterFactory(UniLeverErrorConverterFactory())
            // The loyalty service's failures (UniLeverLoyaltyHttpError), as LoyaltyApiServiceProvider reads them.
            .addConverterFactory(UniLeverLoyaltyErrorConverterFactory())
            .addConverterFactory(GsonConverterProvider(networkConfig).get())
            .addConverterFactory(networkConfig.typeConverterFactory)
            .build())

    // GraphQL services (the commerce endpoint) and the Mule REST services (FOS, support tickets).
    val graphQlServicesProvider: Provider<ServicesFactory> =
        DoubleCheck.provider(Provider { retrofit(networkConfig.baseUrlForGraphQlService, true) })
    /**
     * One Retrofit for the graph against baseUrlForFOSApiService, without the GraphQL converter.
     * The FOS, integration and ticket services all come from it.
     */
    val muleServicesProvider: Provider<ServicesFactory> =
        DoubleCheck.provider(Provider { retrofit(networkConfig.baseUrlForFOSApiService, false) })
    // The smart list's Mule gateway (baseUrlForMuleRestService, the config's mulesoftendpointSmartList), which MuleAPIService's "smartlist" is on.
    val smartListServicesProvider: Provider<ServicesFactory> =
        DoubleCheck.provider(Provider { retrofit(networkConfig.baseUrlForMuleRestService, false) })
    // The search service's recommendation items, through its own client.
    val itemsServicesProvider: Provider<ServicesFactory> = DoubleCheck.provider(Provider {
        // This is the only memoised service factory that swaps the default client: these calls go
        // through UnBoxRestOAuthHttpClient, still over the shared session.
        retrofit(networkConfig.baseUrlForItemsRestService, false,
            UnBoxRestOAuthHttpClient(networkConfig.context, authSessionProvider.get()))
    })

    /**
     * Unscoped: each get builds a new LoginRepository. create is called on the shared GraphQL
     * factory every time, while the Retrofit itself is not rebuilt.
     */
    val loginRepositoryProvider: Provider<LoginRepository> = Provider {
        LoginRepository(graphQlServicesProvider.get().create(LoginAPIService::class), preferencesProvider.get())
    }
    /**
     * Unscoped like the login repository. It also takes the application, read through its unscoped
     * provider.
     */
    val fosLoginRepositoryProvider: Provider<FOSLoginRepository> = Provider {
        FOSLoginRepository(graphQlServicesProvider.get().create(FOSLoginAPIService::class),
            applicationProvider.get(), preferencesProvider.get())
    }
    /**
     * Spans two service factories: the promotional service over GraphQL and the ticket service
     * over muleServicesProvider. Each get builds a new repository.
     */
    val promotionRepositoryProvider: Provider<PromotionRepository> = Provider {
        PromotionRepository(graphQlServicesProvider.get().create(PromotionalAPIService::class),
            applicationProvider.get(), preferencesProvider.get(),
            muleServicesProvider.get().create(FreshdeskAPIService::class))
    }
    /**
     * Each get wraps a newly created FOS service from the shared muleServicesProvider factory.
     */
    val fosRepositoryProvider: Provider<FosRepository> = Provider {
        FosRepository(muleServicesProvider.get().create(FOSAPIService::class))
    }
    /**
     * Each get also builds a fresh Retrofit for baseUrlRestApiServices, with its own
     * OAuthHttpClient, for the geo coordinates service. Nothing memoises that Retrofit, so every
     * view model that takes this repository causes one more to be built.
     */
    val registrationRepositoryProvider: Provider<com.mobile.gro247.repos.RegistrationRepository> = Provider {
        com.mobile.gro247.repos.RegistrationRepository(preferencesProvider.get(),
            graphQlServicesProvider.get().create(com.mobile.gro247.service.network.RegistrationAPIService::class),
            retrofit(networkConfig.baseUrlRestApiServices, false).create(com.mobile.gro247.service.network.GeoCoordinatesAPIService::class))
    }
    /**
     * Each get wraps the WebEngage SDK's current analytics and user objects in a new manager; the
     * SDK is read at get time, not at graph build time.
     */
    val webEngageUserManagerProvider: Provider<com.mobile.gro247.analytics.WebEngageUserManager> = Provider {
        com.mobile.gro247.analytics.WebEngageUserManager(com.webengage.sdk.android.WebEngage.get().analytics(),
            com.webengage.sdk.android.WebEngage.get().user())
    }
    /** One notification database for the app (the inbox the push service and the home screens share). */
    val appDatabaseProvider: Provider<com.mobile.gro247.room.AppDatabase> = DoubleCheck.provider(Provider {
        // Single for the graph, so the push service and the notification screens open one
        // database. The file name comes from DatabaseConfig. With fallbackToDestructiveMigration,
        // Room drops and recreates the tables when it finds no migration to the new schema
        // version, so stored notifications are lost then instead of the open failing.
        androidx.room.Room.databaseBuilder(applicationProvider.get(), com.mobile.gro247.room.AppDatabase::class.java,
            com.mobile.gro247.di.module.DatabaseConfig(applicationProvider.get()).databaseName)
            .fallbackToDestructiveMigration().build()
    })

    /** The view models that screens get from [ViewModelFactory], each built by its factory. */
    private fun viewModelFactory(): ViewModelFactory {
        // An insertion-ordered map keyed by view model class. The launcher, upgrade and
        // maintenance screens build a new one each time they are injected.
        val viewModels = LinkedHashMap<Class<out ViewModel>, Provider<ViewModel>>()
        // Given providers, not instances, so the repositories are only made when the launcher view
        // model itself is requested. A new launcher factory is built on each call of
        // viewModelFactory.
        val launcher = LauncherViewModelFactory(loginRepositoryProvider, fosLoginRepositoryProvider,
            preferencesProvider, promotionRepositoryProvider, fosRepositoryProvider, performanceManagerProvider)
        // The launcher factory's get result is cast to ViewModel. A wrong type would surface as a
        // ClassCastException when the view model is requested, not at injection.
        viewModels[LauncherViewModel::class.java] = Provider { launcher.get() as ViewModel }
        return ViewModelFactory(viewModels)
    }

    /** One factory per injected screen class; a screen that has no @Inject field gets a no-op. */
    private fun injectorFactories(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> {
        // Keyed by the exact screen class. A second bind for the same class would replace the
        // first entry, since put overwrites.
        val map = LinkedHashMap<Class<*>, Provider<AndroidInjector.Factory<*>>>()
        fun <T : Any> bind(type: Class<T>, members: (T) -> Unit) {
            // Each lookup gets a new Factory. Its create ignores the instance it is handed and
            // returns an injector that runs members on the object passed to inject.
            // DispatchingAndroidInjector looks factories up by the runtime class's name, so a
            // subclass needs its own bind.
            map[type] = Provider { AndroidInjector.Factory<T> { instance -> AndroidInjector { members(it) } } }
        }
        // SmartListItemRepository joins two service factories: the GraphQL smart list items
        // service and the items REST service with its own client. Each view model request builds a
        // new repository and a new analytics manager.
        bind(NewUXOnBoardActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(OnboardViewModel::class.java to Provider<ViewModel> {
                OnboardViewModel(
                    performanceManagerProvider.get(),
                    SmartListItemRepository(
                        graphQlServicesProvider.get().create(SmartListItemAPIService::class),
                        itemsServicesProvider.get().create(UnBoxItemsAPIService::class),
                        preferencesProvider.get()
                    ),
                    FirebaseAnalyticsManager(firebaseAnalyticsProvider.get())
                )
            }))
            it.navigator = navigatorProvider.get()
            // The coordinator is given the shared navigator inside apply before it is assigned, so
            // it can navigate as soon as the screen holds it. The same pattern repeats for the
            // coordinators below.
            it.onboardCoordinator = OnboardDestinationHandler().apply { navigator = navigatorProvider.get() }
            it.preferences = preferencesProvider.get()
        }
        bind(LauncherActivity::class.java) {
            // viewModelFactory is called at injection, so each launcher injection gets its own map
            // and launcher factory.
            it.factory = viewModelFactory()
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            // This coordinator is assigned without a navigator from the graph, unlike the
            // coordinators built with apply.
            it.launcherCoordinator = LauncherCoordinator()
        }
        // retailer screens
        fun loyaltyLauncherFactory() = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(LauncherScreenViewModelLoyalty::class.java to Provider<ViewModel> {
            // Each call of loyaltyLauncherFactory builds a new map. The two blackout screens share
            // this definition but never a factory instance.
            LauncherScreenViewModelLoyalty(preferencesProvider.get(), promotionRepositoryProvider.get(),
                FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()))
        }))
        // The maintenance screen gets only a view model factory; it has no navigator or
        // preferences set here.
        bind(BlackoutMaintenanceActivity::class.java) { it.factory = loyaltyLauncherFactory() }
        bind(BlackoutScreenActivity::class.java) { it.factory = loyaltyLauncherFactory() }
        // This upgrade screen, from the blackout package, reuses the launcher's view model factory
        // rather than one of its own.
        bind(UpgradeActivity::class.java) { it.factory = viewModelFactory() }
        bind(NewUXForgotPasswordActivity::class.java) {
            // The outer factory takes three providers. Its ForgetPasswordRepository provider
            // builds a new repository, and so creates the service again, on each get.
            val forgotPassword = NewForgotPasswordViewModelFactory(preferencesProvider, promotionRepositoryProvider,
                Provider { ForgetPasswordRepository(graphQlServicesProvider.get().create(ForgetPasswordAPIService::class)) })
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                NewForgotPasswordViewModel::class.java to Provider<ViewModel> { forgotPassword.get() as ViewModel }))
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            it.newForgotPasswordCoordinator = ForgotPasswordDestinationHandler().apply { navigator = navigatorProvider.get() }
        }
        bind(NewUXSetPasswordActivity::class.java) {
            // The set-password screen gets no preferences field. Its view model takes preferences
            // and a fresh ForgetPasswordRepository.
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(NewSetPasswordViewModelNewUx::class.java to Provider<ViewModel> {
                NewSetPasswordViewModelNewUx(preferencesProvider.get(),
                    ForgetPasswordRepository(graphQlServicesProvider.get().create(ForgetPasswordAPIService::class)))
            }))
            it.navigator = navigatorProvider.get()
            it.newSetPasswordCoordinator = SetPasswordDestinationHandler().apply { navigator = navigatorProvider.get() }
        }
        fun mobileLoginFactory(): ViewModelFactory {
            // A new MobileLoginViewModelFactory per call. Its AccountRepository provider builds a
            // repository over the shared GraphQL factory on each get. Both mobile login screens
            // use this builder.
            val login = MobileLoginViewModelFactory(preferencesProvider,
                Provider { AccountRepository(graphQlServicesProvider.get().create(AccountAPIService::class), preferencesProvider.get()) },
                promotionRepositoryProvider)
            return ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                MobileLoginViewModel::class.java to Provider<ViewModel> { login.get() }))
        }
        bind(NewUX_MobileLoginActivity::class.java) {
            it.factory = mobileLoginFactory()
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            it.mobileNumberLogiCoordinator = MobileNumberLoginCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // Each call builds a new registration repository, with its own geo Retrofit, and a new
        // WebEngage manager. The three view model providers below destructure the pair, so each
        // view model gets its own.
        fun otpRepositories() = Pair(
            registrationRepositoryProvider.get(),
            webEngageUserManagerProvider.get())
        // The set-password activity in the loginpassword package shares the login password view
        // model with NewUXLoginPasswordActivity below. The two differ only in the preferences
        // field the latter also receives.
        bind(com.mobile.gro247.newux.view.loginpassword.SetPasswordActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.loginpassword.LoginPasswordViewModel::class.java to Provider<ViewModel> {
                    val (registration, webEngage) = otpRepositories()
                    // Positional arguments in the constructor's order: the registration repository
                    // comes after the chat object and before the performance manager.
                    com.mobile.gro247.newux.viewmodel.loginpassword.LoginPasswordViewModel(preferencesProvider.get(),
                        loginRepositoryProvider.get(), promotionRepositoryProvider.get(),
                        FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()), webEngage,
                        freshchatProvider.get(), registration, performanceManagerProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            it.loginPasswordCoordinator = app.navigation.LoginPasswordCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.loginpassword.NewUXLoginPasswordActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.loginpassword.LoginPasswordViewModel::class.java to Provider<ViewModel> {
                    val (registration, webEngage) = otpRepositories()
                    // Same construction as for the set-password activity. Each screen's provider
                    // makes its own view model and repositories.
                    com.mobile.gro247.newux.viewmodel.loginpassword.LoginPasswordViewModel(preferencesProvider.get(),
                        loginRepositoryProvider.get(), promotionRepositoryProvider.get(),
                        FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()), webEngage,
                        freshchatProvider.get(), registration, performanceManagerProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            it.loginPasswordCoordinator = app.navigation.LoginPasswordCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.otp.NewUXOtpActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.otp.OtpViewModel::class.java to Provider<ViewModel> {
                    val (registration, webEngage) = otpRepositories()
                    // Unlike the login password view model, the OTP view model takes the
                    // registration repository second. The positions are checked only by the
                    // compiler's types.
                    com.mobile.gro247.newux.viewmodel.otp.OtpViewModel(preferencesProvider.get(), registration,
                        loginRepositoryProvider.get(), promotionRepositoryProvider.get(),
                        FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()), webEngage,
                        freshchatProvider.get(), performanceManagerProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            it.otpCoordinator = app.navigation.OtpDestinationHandler().apply { navigator = navigatorProvider.get() }
            // appPreferences and preferences get the same memoised instance, so the two fields
            // cannot disagree.
            it.appPreferences = preferencesProvider.get()
            it.preferences = preferencesProvider.get()
        }
        bind(com.mobile.gro247.newux.view.smartlist.view.SmartListCoachmarkActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.smartlist.SmartListCoachmarkViewModel::class.java to Provider<ViewModel> {
                    // The coach mark view model gets the same two-service SmartListItemRepository
                    // as onboarding, built new on each request.
                    com.mobile.gro247.newux.viewmodel.smartlist.SmartListCoachmarkViewModel(
                        SmartListItemRepository(
                            graphQlServicesProvider.get().create(SmartListItemAPIService::class),
                            itemsServicesProvider.get().create(UnBoxItemsAPIService::class),
                            preferencesProvider.get()
                        ),
                        FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()))
                }))
            it.navigator = navigatorProvider.get()
            it.smartlistCoachmarkCoordinator = app.navigation.SmartlistCoachmarkDestinationHandler().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.location.NewUXLocationActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.location.LocationViewModel::class.java to Provider<ViewModel> {
                    // Builds the location view model from the shared preferences and a fresh
                    // registration repository. locationFactory below makes the same pairing for
                    // the zip code screens.
                    com.mobile.gro247.newux.viewmodel.location.LocationViewModel(preferencesProvider.get(),
                        registrationRepositoryProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            it.locationCoordinator = app.navigation.LocationCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // The "we don't deliver here" and see-you-soon screens' view models, for the retailer's and the agent's screens.
        fun donotDeliverFactory(): ViewModelFactory {
            // Handed five providers, so nothing is built until the view model is requested. The
            // retailer's and the agent's do-not-deliver screens both use this builder.
            val donotDeliver = com.mobile.gro247.newux.viewmodel.donotdeliver.DonotDeliverViewModelFactory(
                preferencesProvider, promotionRepositoryProvider, webEngageUserManagerProvider,
                fosLoginRepositoryProvider, registrationRepositoryProvider)
            return ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.donotdeliver.DonotDeliverViewModel::class.java to Provider<ViewModel> { donotDeliver.get() as ViewModel }))
        }
        fun telnoTraFactory() = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            app.telnotra.TelnoTraViewModel::class.java to Provider<ViewModel> {
                // A new view model per request, from the FOS login and registration repositories
                // the providers build at that moment.
                app.telnotra.TelnoTraViewModel(preferencesProvider.get(), fosLoginRepositoryProvider.get(),
                    registrationRepositoryProvider.get())
            }))
        bind(com.mobile.gro247.newux.view.donotdeliver.NewUXDonotDeliverActivity::class.java) {
            it.factory = donotDeliverFactory()
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            // NavigationCoordinatorFactory's result for index 3 is cast to
            // DonotDeliverCoordinator. If it returned another type, injection of this screen would
            // throw a ClassCastException.
            it.donotDeliverCoordinator = com.mobile.gro247.coordinators.NavigationCoordinatorFactory(navigatorProvider, 3).get() as app.navigation.DonotDeliverCoordinator
        }
        bind(com.mobile.gro247.newux.view.seeyouseen.NewUXTelnoTraActivity::class.java) {
            it.factory = telnoTraFactory()
            it.navigator = navigatorProvider.get()
            // The see-you-soon screen's coordinator is built here with the shared navigator. Its
            // factory comes from telnoTraFactory, shared with the FOS variant.
            it.telnoTraCoordinator = app.navigation.TelnoTraDestinationHandler().apply { navigator = navigatorProvider.get() }
        }
        // The older maintenance and upgrade screens (the launcher starts this upgrade screen): no injected fields.
        bind(com.mobile.gro247.view.launcher.MaintenanceActivity::class.java) {}
        // An empty member lambda still registers the class. DispatchingAndroidInjector throws for
        // a class with no factory, so a screen that calls AndroidInjection needs an entry even
        // with nothing to set.
        bind(com.mobile.gro247.view.launcher.UpgradeActivity::class.java) {}
        // end retailer screens

        // home and older screens (core)
        // What every BaseHomeViewModel takes, in its constructor's order, for the older screens' view models.
        class HomeViewModelParts {
            /**
             * Every property is set in order when a HomeViewModelParts is constructed.
             * Preferences, promotion and login repositories, the database and the performance
             * manager come from the graph's providers. The search, cart and unbox repositories and
             * the analytics managers are new for each instance.
             */
            val preferences = preferencesProvider.get()
            /**
             * A new search repository per parts instance, over the shared GraphQL factory, reading
             * the preferences taken just above.
             */
            val searchProductRepository = com.mobile.gro247.repos.SearchProductRepository(
                graphQlServicesProvider.get().create(com.mobile.gro247.service.network.SearchProductAPIService::class), preferences)
            /**
             * A new cart repository per parts instance. The cart state it reads goes through the
             * shared preferences.
             */
            val cartRepository = com.mobile.gro247.repos.CartRepository(
                graphQlServicesProvider.get().create(com.mobile.gro247.service.network.CartAPIService::class), preferences)
            val promotionRepository = promotionRepositoryProvider.get()
            val analyticsManager = webEngageUserManagerProvider.get()
            /**
             * A new manager per parts instance, wrapping what the analytics provider returns.
             */
            val firebaseAnalyticsManager = FirebaseAnalyticsManager(firebaseAnalyticsProvider.get())
            val notificationDatabaseRepository = com.mobile.gro247.room.NotificationDatabaseRepository(
                appDatabaseProvider.get())
            val loginRepository = loginRepositoryProvider.get()
            /**
             * Builds a separate Retrofit for the search base URL with a new
             * UnBoxRestOAuthHttpClient on every parts instance. The search service factory is not
             * memoised the way itemsServicesProvider is.
             */
            val unBoxSearchRepository = com.mobile.gro247.repos.unbox.UnBoxSearchRepository(
                retrofit(networkConfig.baseUrlForSearchRestService, false,
                    UnBoxRestOAuthHttpClient(networkConfig.context, authSessionProvider.get()))
                    .create(com.mobile.gro247.service.network.unbox.UnBoxSearchAPIService::class), preferences)
            /**
             * Built from the application and the preferences, new per parts instance.
             */
            val unboxAnalyticsManager = com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager(applicationProvider.get(), preferences)
            val performanceManager = performanceManagerProvider.get()
            /**
             * One more fresh Retrofit per parts instance, for the unbox analytics base URL, with
             * its own client.
             */
            val unBoxAnalyticsRepository = com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository(
                retrofit(networkConfig.baseUrlForUnboxAnalytics, false,
                    UnBoxRestOAuthHttpClient(networkConfig.context, authSessionProvider.get()))
                    .create(com.mobile.gro247.service.network.unbox.BelvarenAnalyticsAPIService::class))
        }
        // The parts are built inside the provider lambda, so nothing is made when the factory is
        // created; each get builds a whole new parts set. Every view model from homeFactory
        // therefore costs the two extra Retrofits above, even one that uses only a few parts.
        fun homeFactory(type: Class<out ViewModel>, create: (HomeViewModelParts) -> ViewModel) =
            ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(type to Provider<ViewModel> { create(HomeViewModelParts()) }))
        bind(com.mobile.gro247.view.topbrand.TopBrandActivity::class.java) {
            // Arguments follow the BaseHomeViewModel order the parts class lists, starting with
            // the search repository.
            it.factory = homeFactory(com.mobile.gro247.viewmodel.topbrand.TopBrandViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.topbrand.TopBrandViewModel(p.searchProductRepository, p.preferences, p.cartRepository,
                    p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager, p.notificationDatabaseRepository,
                    p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager, p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.topBrandCoordinator = com.mobile.gro247.coordinators.TopBrandCoordinator().apply { navigator = navigatorProvider.get() }
            it.navigator = navigatorProvider.get()
        }
        bind(com.mobile.gro247.view.ShopBySeller.ShopBySellerActivity::class.java) {
            // Same twelve parts in the same order as the top brand view model.
            it.factory = homeFactory(com.mobile.gro247.viewmodel.ShopBySeller.ShopBySellerViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.ShopBySeller.ShopBySellerViewModel(p.searchProductRepository, p.preferences, p.cartRepository,
                    p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager, p.notificationDatabaseRepository,
                    p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager, p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.shopBySellerCoordinator = com.mobile.gro247.coordinators.ShopBySellerCoordinator().apply { navigator = navigatorProvider.get() }
            it.navigator = navigatorProvider.get()
        }
        bind(com.mobile.gro247.view.shopbycategory.ShopByCategoryActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.shopbycategory.ShopByCategoryViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.shopbycategory.ShopByCategoryViewModel(applicationProvider.get(), p.searchProductRepository,
                    p.preferences, p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.shopByCoordinator = com.mobile.gro247.coordinators.ShopByCategoryCoordinator().apply { navigator = navigatorProvider.get() }
            it.navigator = navigatorProvider.get()
        }
        bind(com.mobile.gro247.view.shopbybrand.ShopByBrandActivity::class.java) {
            // The type name ShopByBrandViewModel_ is used as it stands, for both the map key and
            // the constructor.
            it.factory = homeFactory(com.mobile.gro247.viewmodel.shopbybrand.ShopByBrandViewModel_::class.java) { p ->
                com.mobile.gro247.viewmodel.shopbybrand.ShopByBrandViewModel_(p.searchProductRepository, p.preferences, p.cartRepository,
                    p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager, p.notificationDatabaseRepository,
                    p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager, p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.shopByBrandCoordinator = com.mobile.gro247.coordinators.ShopByBrandCoordinator().apply { navigator = navigatorProvider.get() }
            it.navigator = navigatorProvider.get()
        }
        bind(com.mobile.gro247.view.search.SearchScreenActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.search.SearchScreenViewModel::class.java) { p ->
                val graphQl = graphQlServicesProvider.get()
                // One GraphQL factory read serves five service creations. The ProductRepository
                // pairs the GraphQL product service with the integration REST service from
                // muleServicesProvider.
                com.mobile.gro247.viewmodel.search.SearchScreenViewModel(p.promotionRepository,
                    com.mobile.gro247.repos.ProductRepository(graphQl.create(com.mobile.gro247.service.network.ProductAPIService::class),
                        muleServicesProvider.get().create(com.mobile.gro247.service.network.IntegrationRestServices::class),
                        p.preferences, applicationProvider.get()),
                    com.mobile.gro247.repos.ShoppingRepository(graphQl.create(com.mobile.gro247.service.network.ShoppingAPIService::class)),
                    p.searchProductRepository,
                    com.mobile.gro247.repos.OrderRepository(graphQl.create(com.mobile.gro247.service.network.OrderAPIService::class), p.preferences),
                    p.preferences, p.cartRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    com.mobile.gro247.repos.SmartListRepository(graphQl.create(com.mobile.gro247.service.network.SmartListAPIService::class),
                        p.preferences, applicationProvider.get()),
                    registrationRepositoryProvider.get(), p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository,
                    com.mobile.gro247.repos.unbox.UnBoxitemRepository(
                        itemsServicesProvider.get().create(com.mobile.gro247.service.network.unbox.UnBoxItemsAPIService::class), p.preferences),
                    p.unboxAnalyticsManager,
                    com.mobile.gro247.repos.NotificationRepository(graphQl.create(com.mobile.gro247.service.network.NotificationAPIService::class),
                        p.preferences),
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.searchScreenCoordinator = com.mobile.gro247.coordinators.SearchScreenCoordinator().apply { navigator = navigatorProvider.get() }
            it.navigator = navigatorProvider.get()
        }
        bind(com.mobile.gro247.view.guestuser.GuestUserLoginRequestActivity::class.java) {
            // The guest factory is handed providers that each return a value already built in this
            // parts instance, so its get sees the same objects on every call.
            it.factory = homeFactory(com.mobile.gro247.viewmodel.GuestUserLoginRequestViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.GuestUserLoginRequestViewModelFactory(Provider { p.promotionRepository },
                    Provider { p.searchProductRepository }, Provider { p.preferences }, Provider { p.cartRepository },
                    Provider { p.analyticsManager }, Provider { p.firebaseAnalyticsManager },
                    Provider { p.notificationDatabaseRepository }, Provider { p.loginRepository },
                    Provider { p.unBoxSearchRepository }, Provider { p.unboxAnalyticsManager },
                    Provider { p.performanceManager }, Provider { p.unBoxAnalyticsRepository }).get()
            }
            it.navigator = navigatorProvider.get()
            it.guestUserLoginCoordinator = com.mobile.gro247.coordinators.GuestUserLoginCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // The developer API test screen: its view model sends its calls as soon as it is built.
        bind(com.mobile.gro247.view.apitest.TestApiActivity::class.java) {
            // The GraphQL factory and preferences are read once per view model request and
            // captured by the repository providers, which build their repositories only when the
            // test factory asks.
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.apitest.TestAPIModel::class.java to Provider<ViewModel> {
                    val graphQl = graphQlServicesProvider.get()
                    val preferences = preferencesProvider.get()
                    com.mobile.gro247.viewmodel.apitest.TestAPIModelFactory(promotionRepositoryProvider,
                        Provider { com.mobile.gro247.repos.ProductRepository(graphQl.create(com.mobile.gro247.service.network.ProductAPIService::class),
                            muleServicesProvider.get().create(com.mobile.gro247.service.network.IntegrationRestServices::class),
                            preferences, applicationProvider.get()) },
                        Provider { com.mobile.gro247.repos.SearchProductRepository(
                            graphQl.create(com.mobile.gro247.service.network.SearchProductAPIService::class), preferences) },
                        Provider { com.mobile.gro247.repos.CartRepository(
                            graphQl.create(com.mobile.gro247.service.network.CartAPIService::class), preferences) },
                        Provider { AccountRepository(graphQl.create(AccountAPIService::class), preferences) },
                        Provider { com.mobile.gro247.repos.OrderRepository(
                            graphQl.create(com.mobile.gro247.service.network.OrderAPIService::class), preferences) },
                        preferencesProvider).get() as ViewModel
                }))
        }
        // The generic dashboard (the non-VN market's home) and its view model.
        fun dashboardFactory() = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            com.mobile.gro247.newux.viewmodel.DashboardViewModel::class.java to Provider<ViewModel> {
                // A dashboard request builds a full parts set plus its own repositories over
                // GraphQL, muleServicesProvider, the items and smart list factories, and a loyalty
                // Retrofit of its own.
                val p = HomeViewModelParts()
                val graphQl = graphQlServicesProvider.get()
                val mule = muleServicesProvider.get()
                // cartDao is assigned in apply after the constructor returns. It is set before the
                // view model leaves the provider, but not while the constructor runs.
                com.mobile.gro247.newux.viewmodel.DashboardViewModel(p.promotionRepository,
                    com.mobile.gro247.repos.ProductRepository(graphQl.create(com.mobile.gro247.service.network.ProductAPIService::class),
                        mule.create(com.mobile.gro247.service.network.IntegrationRestServices::class), p.preferences, applicationProvider.get()),
                    com.mobile.gro247.repos.ShoppingRepository(graphQl.create(com.mobile.gro247.service.network.ShoppingAPIService::class)),
                    p.searchProductRepository,
                    com.mobile.gro247.repos.OrderRepository(graphQl.create(com.mobile.gro247.service.network.OrderAPIService::class), p.preferences),
                    p.preferences, p.cartRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    com.mobile.gro247.repos.SmartListRepository(graphQl.create(com.mobile.gro247.service.network.SmartListAPIService::class),
                        p.preferences, applicationProvider.get()),
                    registrationRepositoryProvider.get(), p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository,
                    com.mobile.gro247.repos.unbox.UnBoxitemRepository(
                        itemsServicesProvider.get().create(com.mobile.gro247.service.network.unbox.UnBoxItemsAPIService::class), p.preferences),
                    com.mobile.gro247.repos.loyalty.LoyaltyRepository(retrofit(networkConfig.baseUrlForLoyalityRestService, false,
                        com.mobile.gro247.service.impl.network.clients.LoyaltyRestOAuthHttpClient(authSessionProvider.get()))
                        .create(com.mobile.gro247.service.network.loyalty.LoyaltyAPIService::class), p.preferences),
                    p.unboxAnalyticsManager,
                    SmartListItemRepository(graphQl.create(SmartListItemAPIService::class),
                        itemsServicesProvider.get().create(UnBoxItemsAPIService::class), p.preferences),
                    com.mobile.gro247.repos.smartlist.SmartListMuleRepository(
                        smartListServicesProvider.get().create(com.mobile.gro247.service.network.smartlist.MuleAPIService::class), p.preferences),
                    p.performanceManager, fosRepositoryProvider.get(),
                    com.mobile.gro247.repos.fos.FOSOutletLandingRepository(
                        graphQl.create(com.mobile.gro247.service.network.FOSOutletLandingApiService::class), p.preferences)
                ).apply { cartDao = com.mobile.gro247.newux.viewmodel.CartDao(appDatabaseProvider.get()) }
            }))
        bind(com.mobile.gro247.newux.view.DashboardActivityNewUx::class.java) {
            it.factory = dashboardFactory()
            it.navigator = navigatorProvider.get()
            it.homeScreenCoordinator = com.mobile.gro247.coordinators.DashboardHomeScreenCoordinator().apply { navigator = navigatorProvider.get() }
            // Coil.imageLoader returns the app-wide default loader for the context, so every
            // screen given one shares it.
            it.imageLoader = coil.Coil.imageLoader(applicationProvider.get())
            // The generic dashboard's preferences field is named preferences2; the VN dashboard
            // below gets none.
            it.preferences2 = preferencesProvider.get()
        }
        // The VN dashboard, where sign-in lands.
        bind(com.mobile.gro247.newux.view.VNDashboardActivityNewUx::class.java) {
            // Same dashboard factory, navigator and coordinator as the generic dashboard, without
            // preferences2.
            it.factory = dashboardFactory()
            it.navigator = navigatorProvider.get()
            it.homeScreenCoordinator = com.mobile.gro247.coordinators.DashboardHomeScreenCoordinator().apply { navigator = navigatorProvider.get() }
            it.imageLoader = coil.Coil.imageLoader(applicationProvider.get())
        }
        // The VN dashboard's hero banner slides.
        bind(com.mobile.gro247.newux.view.home.fragment.HomeScreenImageSliderFragmentNewUx::class.java) {
            // The slider fragment gets the top banner view model and the shared image loader, with
            // no navigator.
            it.factory = homeFactory(com.mobile.gro247.viewmodel.home.TopBannerViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.home.TopBannerViewModel(p.searchProductRepository, p.preferences, p.cartRepository,
                    p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager, p.notificationDatabaseRepository,
                    p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager, p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.imageLoader = coil.Coil.imageLoader(applicationProvider.get())
        }
        // The "your gro" screen (the home's bottom bar), its view model as the product card's with the loyalty service.
        bind(com.mobile.gro247.newux.view.home.YourGroActivityNewUx::class.java) {
            it.factory = homeFactory(com.mobile.gro247.newux.viewmodel.home.YourGroViewModel::class.java) { p ->
                val graphQl = graphQlServicesProvider.get()
                // The loyalty repository here gets a new Retrofit and a
                // LoyaltyRestOAuthHttpClient, which takes only the session, not the context.
                com.mobile.gro247.newux.viewmodel.home.YourGroViewModel(p.promotionRepository,
                    com.mobile.gro247.repos.ProductRepository(graphQl.create(com.mobile.gro247.service.network.ProductAPIService::class),
                        muleServicesProvider.get().create(com.mobile.gro247.service.network.IntegrationRestServices::class),
                        p.preferences, applicationProvider.get()),
                    com.mobile.gro247.repos.ShoppingRepository(graphQl.create(com.mobile.gro247.service.network.ShoppingAPIService::class)),
                    p.searchProductRepository,
                    com.mobile.gro247.repos.OrderRepository(graphQl.create(com.mobile.gro247.service.network.OrderAPIService::class), p.preferences),
                    p.preferences, p.cartRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    com.mobile.gro247.repos.SmartListRepository(graphQl.create(com.mobile.gro247.service.network.SmartListAPIService::class),
                        p.preferences, applicationProvider.get()),
                    registrationRepositoryProvider.get(), p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository,
                    p.unboxAnalyticsManager,
                    com.mobile.gro247.repos.loyalty.LoyaltyRepository(retrofit(networkConfig.baseUrlForLoyalityRestService, false,
                        com.mobile.gro247.service.impl.network.clients.LoyaltyRestOAuthHttpClient(authSessionProvider.get()))
                        .create(com.mobile.gro247.service.network.loyalty.LoyaltyAPIService::class), p.preferences),
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
        }
        // end home and older screens (core)

        // cart screens
        fun cartViewModelFactory() = homeFactory(com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX::class.java) { p ->
            val graphQl = graphQlServicesProvider.get()
            // The cart repository leads here instead of the promotion repository. The arguments
            // are matched only by type and position.
            com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX(
                p.cartRepository,
                com.mobile.gro247.repos.ProductRepository(graphQl.create(com.mobile.gro247.service.network.ProductAPIService::class),
                    muleServicesProvider.get().create(com.mobile.gro247.service.network.IntegrationRestServices::class),
                    p.preferences, applicationProvider.get()),
                com.mobile.gro247.repos.NotificationRepository(graphQl.create(com.mobile.gro247.service.network.NotificationAPIService::class),
                    p.preferences),
                p.preferences, p.searchProductRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                com.mobile.gro247.repos.SmartListRepository(graphQl.create(com.mobile.gro247.service.network.SmartListAPIService::class),
                    p.preferences, applicationProvider.get()),
                p.promotionRepository,
                com.mobile.gro247.repos.OrderRepository(graphQl.create(com.mobile.gro247.service.network.OrderAPIService::class), p.preferences),
                p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository,
                com.mobile.gro247.repos.unbox.UnBoxitemRepository(
                    itemsServicesProvider.get().create(com.mobile.gro247.service.network.unbox.UnBoxItemsAPIService::class), p.preferences),
                p.unboxAnalyticsManager, p.performanceManager,
                com.mobile.gro247.repos.loyalty.LoyaltyRepository(
                    retrofit(networkConfig.baseUrlForLoyalityRestService, false,
                        com.mobile.gro247.service.impl.network.clients.LoyaltyRestOAuthHttpClient(authSessionProvider.get()))
                        .create(com.mobile.gro247.service.network.loyalty.LoyaltyAPIService::class),
                    p.preferences),
                registrationRepositoryProvider.get())
        }
        bind(com.mobile.gro247.newux.view.cart.CartViewActivityNEWUX::class.java) {
            // Each injection calls cartViewModelFactory again, so the activity and the fragment
            // below never share a factory instance.
            it.factory = cartViewModelFactory()
            it.navigator = navigatorProvider.get()
            it.cartViewCoordinator = com.mobile.gro247.coordinators.newux.CartViewCoordinator().apply { navigator = navigatorProvider.get() }
            it.preferences = preferencesProvider.get()
        }
        bind(com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI::class.java) {
            // The fragment's coordinator field is cartCoordinator, but it gets the same
            // CartViewCoordinator type as the activity.
            it.factory = cartViewModelFactory()
            it.navigator = navigatorProvider.get()
            it.cartCoordinator = com.mobile.gro247.coordinators.newux.CartViewCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX::class.java) {
            // The coupons view model takes the twelve parts, with the cart repository first.
            it.factory = homeFactory(com.mobile.gro247.newux.viewmodel.coupons.CouponsViewModelNEWUX::class.java) { p ->
                com.mobile.gro247.newux.viewmodel.coupons.CouponsViewModelNEWUX(p.cartRepository, p.promotionRepository,
                    p.preferences, p.searchProductRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
        }
        bind(com.mobile.gro247.newux.view.offers.cart.CartCouponsBottomsheetFragment::class.java) {
            // This view model takes only preferences, promotion and cart repositories plus an
            // offers repository, yet homeFactory builds a whole parts set to supply them.
            it.factory = homeFactory(com.mobile.gro247.newux.viewmodel.cart.CartCouponsViewModel::class.java) { p ->
                com.mobile.gro247.newux.viewmodel.cart.CartCouponsViewModel(p.preferences, p.promotionRepository, p.cartRepository,
                    com.mobile.gro247.repos.unbox.VnOfferRepository(graphQlServicesProvider.get().create(
                        com.mobile.gro247.service.network.OfferAPIService::class), applicationProvider.get(), p.preferences))
            }
        }
        bind(com.mobile.gro247.newux.view.offers.cart.CartPromotionBottomsheetFragment::class.java) {
            // Takes three parts; the full parts set is built all the same.
            it.factory = homeFactory(com.mobile.gro247.newux.viewmodel.cart.CartPromotionViewModel::class.java) { p ->
                com.mobile.gro247.newux.viewmodel.cart.CartPromotionViewModel(p.preferences, p.promotionRepository, p.cartRepository)
            }
        }
        // end cart screens

        // checkout screens
        fun placeOrderFactory(): ViewModelFactory {
            // Takes providers for preferences, promotion, order and analytics, so the order
            // repository and analytics manager are built when the view model is requested.
            val placeOrder = com.mobile.gro247.newux.viewmodel.placeorder.PlaceOrderViewModelNewUxFactory(
                preferencesProvider, promotionRepositoryProvider,
                Provider { com.mobile.gro247.repos.OrderRepository(
                    graphQlServicesProvider.get().create(com.mobile.gro247.service.network.OrderAPIService::class),
                    preferencesProvider.get()) },
                Provider { FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()) })
            return ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.placeorder.PlaceOrderViewModelNewUx::class.java to Provider<ViewModel> { placeOrder.get() }))
        }
        bind(com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxVI::class.java) {
            it.factory = placeOrderFactory()
            it.navigator = navigatorProvider.get()
            // sharedPreferences and preferences receive the same memoised instance.
            it.sharedPreferences = preferencesProvider.get()
            it.preferences = preferencesProvider.get()
            it.placeOrderCoordinator = app.navigation.PlaceOrderDestinationHandler().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUx::class.java) {
            it.factory = placeOrderFactory()
            it.navigator = navigatorProvider.get()
            it.sharedPreferences = preferencesProvider.get()
            it.preferences = preferencesProvider.get()
            it.placeOrderCoordinator = app.navigation.PlaceOrderDestinationHandler().apply { navigator = navigatorProvider.get() }
        }
        // The NPS fragment shares the place-order view model class but gets its own factory and
        // nothing else.
        bind(com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragment::class.java) { it.factory = placeOrderFactory() }
        // A new order repository per call, used by the delivery-payment and review-order factories
        // below.
        fun checkoutOrderRepository() = com.mobile.gro247.repos.OrderRepository(
            graphQlServicesProvider.get().create(com.mobile.gro247.service.network.OrderAPIService::class),
            preferencesProvider.get())
        fun checkoutCartRepository() = com.mobile.gro247.repos.CartRepository(
            graphQlServicesProvider.get().create(com.mobile.gro247.service.network.CartAPIService::class),
            preferencesProvider.get())
        fun deliveryPaymentFactory(): ViewModelFactory {
            // Eight providers. The order, cart and analytics ones build anew on each get, while
            // the others return the graph's shared or unscoped bindings.
            val deliveryPayment = com.mobile.gro247.newux.viewmodel.delivery_payment.DeliveryPaymentViewModelFactory(
                preferencesProvider,
                Provider { checkoutOrderRepository() },
                Provider { checkoutCartRepository() },
                Provider { FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()) },
                registrationRepositoryProvider, loginRepositoryProvider, performanceManagerProvider,
                webEngageUserManagerProvider)
            return ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.delivery_payment.DeliveryPaymentViewModel::class.java to
                    Provider<ViewModel> { deliveryPayment.get() as ViewModel }))
        }
        bind(com.mobile.gro247.newux.view.delivery_payment.VIDeliveryPaymentActivityNewUx::class.java) {
            // This activity's factory field is named viewModelFactory rather than factory.
            it.viewModelFactory = deliveryPaymentFactory()
            it.navigator = navigatorProvider.get()
            it.deliveryPaymentCoordinator = app.navigation.DeliveryPaymentCoordinator().apply { navigator = navigatorProvider.get() }
        }
        fun reviewOrderFactory(): ViewModelFactory {
            // Twelve providers, among them one that builds a loyalty repository with its own
            // Retrofit and one that makes a new UnboxAnalyticsManager on each get.
            val reviewOrder = com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUxFactory(
                Provider { checkoutOrderRepository() },
                Provider { checkoutCartRepository() },
                promotionRepositoryProvider,
                Provider { AccountRepository(graphQlServicesProvider.get().create(AccountAPIService::class), preferencesProvider.get()) },
                Provider { com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager(applicationProvider.get(), preferencesProvider.get()) },
                webEngageUserManagerProvider,
                Provider { FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()) },
                performanceManagerProvider,
                Provider { com.mobile.gro247.repos.loyalty.LoyaltyRepository(
                    retrofit(networkConfig.baseUrlForLoyalityRestService, false,
                        com.mobile.gro247.service.impl.network.clients.LoyaltyRestOAuthHttpClient(authSessionProvider.get()))
                        .create(com.mobile.gro247.service.network.loyalty.LoyaltyAPIService::class),
                    preferencesProvider.get()) },
                loginRepositoryProvider, preferencesProvider, registrationRepositoryProvider)
            return ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx::class.java to
                    Provider<ViewModel> { reviewOrder.get() }))
        }
        bind(com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxVI::class.java) {
            it.factory = reviewOrderFactory()
            // This review screen's field is preference; the TR one below uses preferences. Each
            // gets the same memoised instance.
            it.preference = preferencesProvider.get()
            it.navigator = navigatorProvider.get()
            it.reviewOrderCoordinator = app.navigation.ReviewOrderDestinationHandler().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxTr::class.java) {
            it.factory = reviewOrderFactory()
            it.preferences = preferencesProvider.get()
            it.navigator = navigatorProvider.get()
            it.reviewOrderCoordinator = app.navigation.ReviewOrderDestinationHandler().apply { navigator = navigatorProvider.get() }
        }
        // end checkout screens

        // registration screens
        bind(com.mobile.gro247.newux.view.registration.MobileRegistrationStatusActivityNewUx::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationStatusViewModel::class.java to Provider<ViewModel> {
                    // The registration status view model takes preferences only.
                    com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationStatusViewModel(preferencesProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            it.registrationStatusCoordinator = app.navigation.MobileRegistrationStatusCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // The registration factory object itself is cast to Provider<ViewModel> and stored as the
        // map entry, so its get is what supplies the view model. The cast is unchecked, so a
        // factory that is not a Provider would fail only when the entry is used.
        fun mobileRegistrationFactory() = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel::class.java to
                com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModelFactory(registrationRepositoryProvider,
                    loginRepositoryProvider, webEngageUserManagerProvider, preferencesProvider,
                    Provider { FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()) },
                    Provider { com.mobile.gro247.repos.FreshDeskRepository(muleServicesProvider.get().create(FreshdeskAPIService::class)) },
                    promotionRepositoryProvider) as Provider<ViewModel>))
        bind(com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx::class.java) {
            // Both registration activities use the same builder, each with its own factory
            // instance.
            it.factory = mobileRegistrationFactory()
            it.navigator = navigatorProvider.get()
            it.mobileRegistrationCoordinator = app.navigation.MobileRegistrationCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.registration.FinishLaterActivityNewUx::class.java) {
            it.factory = mobileRegistrationFactory()
            it.navigator = navigatorProvider.get()
            it.mobileRegistrationCoordinator = app.navigation.MobileRegistrationCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // The wizard's steps share the wizard's view model; some read the preferences or the coordinator.
        bind(com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentTrNewUx::class.java) { }
        // The wizard steps with empty lambdas register only so their injection finds a factory.
        // They set no fields.
        bind(com.mobile.gro247.newux.view.registration.BasicInfoRegistrationFragmentNewUx::class.java) { }
        bind(com.mobile.gro247.newux.view.registration.ShopTypeRegistrationFragmentNewUx::class.java) { }
        bind(com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentNewUx::class.java) { }
        // This address step gets preferences only.
        bind(com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentNewUx::class.java) { it.preferences = preferencesProvider.get() }
        bind(com.mobile.gro247.newux.view.registration.social_media.SocialMediaRegistrationFragmentNewUx::class.java) { it.preferences = preferencesProvider.get() }
        bind(com.mobile.gro247.newux.view.registration.RegistrationSuccessfulFragmentNewUx::class.java) { it.preferences = preferencesProvider.get() }
        bind(com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment::class.java) {
            // The finish-later sheet gets the registration factory, preferences and a coordinator,
            // but no navigator.
            it.factory = mobileRegistrationFactory()
            it.preferences = preferencesProvider.get()
            it.mobileRegistrationCoordinator = app.navigation.MobileRegistrationCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.registration.JoinOurCommunityFragmentNewUx::class.java) {
            // The community step gets only a coordinator, built with the shared navigator.
            it.mobileRegistrationCoordinator = app.navigation.MobileRegistrationCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // end registration screens

        // loyalty and offers screens
        fun loyaltySignUpFactory() = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(LauncherScreenViewModelLoyalty::class.java to Provider<ViewModel> {
            // Same construction as loyaltyLauncherFactory: preferences, a new promotion repository
            // and a new analytics manager.
            LauncherScreenViewModelLoyalty(preferencesProvider.get(), promotionRepositoryProvider.get(),
                FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()))
        }))
        bind(com.mobile.gro247.newux.view.loyalty.LauncherScreenLoyalty::class.java) {
            // The loyalty launcher screen's coordinator field is spelled
            // launcherScreenLoyaltyCordorinator.
            it.factory = loyaltySignUpFactory()
            it.preferences = preferencesProvider.get()
            it.navigator = navigatorProvider.get()
            it.launcherScreenLoyaltyCordorinator = app.navigation.LauncherScreenLoyaltyCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.loyalty.optOut.OptOutActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.loyalty.optout.LoyaltyOptOutActivityViewModel::class.java to Provider<ViewModel> {
                    // The opt-out view model takes promotion, registration and WebEngage
                    // providers' results, each built at request time.
                    com.mobile.gro247.newux.viewmodel.loyalty.optout.LoyaltyOptOutActivityViewModel(promotionRepositoryProvider.get(),
                        registrationRepositoryProvider.get(),
                        webEngageUserManagerProvider.get())
                }))
        }
        bind(com.mobile.gro247.newux.view.loyalty.optOut.LoyaltyOptOutBottomSheetDialogFragment::class.java) {
            // The opt-out sheet gets only the navigator.
            it.navigator = navigatorProvider.get()
        }
        // The loyalty programme's REST calls (points, rewards) go through the loyalty client.
        fun loyaltyRepository() = com.mobile.gro247.repos.loyalty.LoyaltyRepository(
            retrofit(networkConfig.baseUrlForLoyalityRestService, false,
                com.mobile.gro247.service.impl.network.clients.LoyaltyRestOAuthHttpClient(authSessionProvider.get()))
                .create(com.mobile.gro247.service.network.loyalty.LoyaltyAPIService::class),
            preferencesProvider.get())
        // Each view model request calls loyaltyRepository(), which builds a new Retrofit and a new
        // LoyaltyRestOAuthHttpClient over the shared session.
        fun voucherPointsFactory() = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            com.mobile.gro247.newux.viewmodel.loyalty.shoppingVoucher.VoucherPointsViewModelLoyalty::class.java to Provider<ViewModel> {
                com.mobile.gro247.newux.viewmodel.loyalty.shoppingVoucher.VoucherPointsViewModelLoyalty(preferencesProvider.get(),
                    loyaltyRepository(), promotionRepositoryProvider.get(), registrationRepositoryProvider.get())
            }))
        bind(com.mobile.gro247.newux.view.loyalty.LoyaltyRewardLevelActivity::class.java) {
            it.factory = voucherPointsFactory()
            it.preferences = preferencesProvider.get()
        }
        bind(com.mobile.gro247.newux.view.loyalty.LoyaltyRewardLevelBottomSheetFragment::class.java) {
            // This sheet's factory field is daggerViewModelFactory.
            it.daggerViewModelFactory = voucherPointsFactory()
        }
        bind(com.mobile.gro247.newux.view.loyalty.LoyaltyBackToGroRewards::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.loyalty.LoyaltyScreenAgreementViewModel::class.java to Provider<ViewModel> {
                    // The agreement view model takes preferences, a fresh loyalty repository and a
                    // promotion repository. The agreements activity below builds the same.
                    com.mobile.gro247.newux.viewmodel.loyalty.LoyaltyScreenAgreementViewModel(preferencesProvider.get(),
                        loyaltyRepository(), promotionRepositoryProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            it.loyaltyScreenAgreementCordorinator = app.navigation.LoyaltyScreenAgreementCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // The payment method activity registers with no fields.
        bind(com.mobile.gro247.newux.view.loyalty.paymentInvoice.PaymentMethodActivity::class.java) { }
        // The loyalty repository sits between the performance manager and the unbox analytics
        // repository in this constructor, unlike the plain home order.
        fun payWithGroFactory() = homeFactory(com.mobile.gro247.newux.viewmodel.loyalty.checkoutpaygropoints.PayWithGroCheckoutViewModel::class.java) { p ->
            com.mobile.gro247.newux.viewmodel.loyalty.checkoutpaygropoints.PayWithGroCheckoutViewModel(p.searchProductRepository,
                p.preferences, p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                p.performanceManager, loyaltyRepository(), p.unBoxAnalyticsRepository)
        }
        bind(com.mobile.gro247.newux.view.loyalty.PayWithGroActivity::class.java) {
            // The activity and the points list sheet each get their own pay-with-gro factory.
            it.factory = payWithGroFactory()
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            it.launcherScreenLoyaltyCordorinator = app.navigation.LauncherScreenLoyaltyCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.loyalty.GroPointListBottomSheetFragment::class.java) {
            it.factory = payWithGroFactory()
            it.preferences = preferencesProvider.get()
        }
        // Redeeming a reward: the redeem sheet (the loyalty service issues the voucher, the shop
        // confirms it into the wallet); the wallet tab lists the wallet's vouchers.
        bind(com.mobile.gro247.newux.view.loyalty.RedeemVoucherBottomSheetFragment::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.loyalty.redeemnow.RedeemVoucherViewModel::class.java to Provider<ViewModel> {
                    // The redeem view model takes preferences, a new loyalty repository, a
                    // promotion repository and a registration repository, all built at request
                    // time.
                    com.mobile.gro247.newux.viewmodel.loyalty.redeemnow.RedeemVoucherViewModel(preferencesProvider.get(),
                        loyaltyRepository(), promotionRepositoryProvider.get(), registrationRepositoryProvider.get())
                }))
        }
        bind(com.mobile.gro247.newux.view.loyalty.wallet.Wallet::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.loyalty.wallet.WalletNewViewModel::class.java to Provider<ViewModel> {
                    // The wallet view model takes preferences, a fresh loyalty repository and a
                    // promotion repository.
                    com.mobile.gro247.newux.viewmodel.loyalty.wallet.WalletNewViewModel(preferencesProvider.get(),
                        loyaltyRepository(), promotionRepositoryProvider.get())
                }))
            it.walletCoordinator = app.navigation.WalletLoyaltyCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // A wallet voucher's code sheet (it shares the registration view model with its host).
        bind(com.mobile.gro247.newux.view.loyalty.ShoppingVoucherBottomSheetFragment::class.java) {
            // Built inline the same way as mobileRegistrationFactory, with the same unchecked cast
            // of the factory object to Provider<ViewModel>.
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel::class.java to
                    com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModelFactory(registrationRepositoryProvider,
                        loginRepositoryProvider, webEngageUserManagerProvider, preferencesProvider,
                        Provider { FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()) },
                        Provider { com.mobile.gro247.repos.FreshDeskRepository(muleServicesProvider.get().create(FreshdeskAPIService::class)) },
                        promotionRepositoryProvider) as Provider<ViewModel>))
            it.mobileRegistrationCoordinator = app.navigation.MobileRegistrationCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // The mobile top-up sheet (it shares the registration view model with its host).
        bind(com.mobile.gro247.newux.view.loyalty.MobileTopUpBottomSheetFragment::class.java) {
            // The top-up sheet's field is daggerViewModelFactory and receives the registration
            // factory.
            it.daggerViewModelFactory = mobileRegistrationFactory()
        }
        // The voucher points screen: the points header, and its rewards, wallet and statement tabs.
        bind(com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity::class.java) {
            // The points screen shares voucherPointsFactory with the reward level screens and the
            // banner slider.
            it.factory = voucherPointsFactory()
            it.navigator = navigatorProvider.get()
            it.voucherPointsCoordinator = app.navigation.VoucherPointsLoyaltyDestinationHandler().apply { navigator = navigatorProvider.get() }
        }
        // A loyalty banner page (the rewards tab's and the programme page's banner pagers).
        bind(com.mobile.gro247.newux.view.loyalty.LoyaltyBannerScreenSliderFragment::class.java) {
            it.factory = voucherPointsFactory()
            // The banner slider gets the points factory and the shared image loader, no navigator.
            it.imageLoader = coil.Coil.imageLoader(applicationProvider.get())
        }
        bind(com.mobile.gro247.newux.view.loyalty.wallet.Rewards::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.loyalty.wallet.RewardsViewModel::class.java to Provider<ViewModel> {
                    // Each request builds its own loyalty repository. The slab screen below makes
                    // a separate RewardsViewModel in the same way.
                    com.mobile.gro247.newux.viewmodel.loyalty.wallet.RewardsViewModel(preferencesProvider.get(),
                        loyaltyRepository(), promotionRepositoryProvider.get())
                }))
            it.rewardsLoyaltyCoordinator = app.navigation.RewardsLoyaltyDestinationHandler().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.loyalty.statement.Statement::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.view.loyalty.statement.StatementViewModel::class.java to Provider<ViewModel> {
                    // The statement view model's class lives in the view package; it is still
                    // built from preferences, a loyalty repository and a promotion repository.
                    com.mobile.gro247.newux.view.loyalty.statement.StatementViewModel(preferencesProvider.get(),
                        loyaltyRepository(), promotionRepositoryProvider.get())
                }))
            it.walletCoordinator = app.navigation.WalletLoyaltyCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // The programme's page for outlets not enrolled (its vouchers) and the agreements screen.
        bind(com.mobile.gro247.newux.view.loyalty.shoppingVoucher.ShoppingVoucherLoyaltyActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.loyalty.shoppingVoucher.ShoppingVoucherViewModelLoyalty::class.java to Provider<ViewModel> {
                    // The non-enrolled voucher view model takes the same three arguments as the
                    // wallet and statement ones.
                    com.mobile.gro247.newux.viewmodel.loyalty.shoppingVoucher.ShoppingVoucherViewModelLoyalty(preferencesProvider.get(),
                        loyaltyRepository(), promotionRepositoryProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            it.shoppingVoucherCoordinator = app.navigation.ShoppingVoucherCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.loyalty.LoyaltyScreenAgreementsActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.loyalty.LoyaltyScreenAgreementViewModel::class.java to Provider<ViewModel> {
                    // Same view model class as LoyaltyBackToGroRewards, built from its own
                    // factory. This screen also gets preferences.
                    com.mobile.gro247.newux.viewmodel.loyalty.LoyaltyScreenAgreementViewModel(preferencesProvider.get(),
                        loyaltyRepository(), promotionRepositoryProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            it.loyaltyScreenAgreementCordorinator = app.navigation.LoyaltyScreenAgreementCoordinator().apply { navigator = navigatorProvider.get() }
            it.preferences = preferencesProvider.get()
        }
        bind(com.mobile.gro247.newux.view.loyalty.PolicyContentFragment::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.dialog.DialogViewModel::class.java to Provider<ViewModel> {
                    // The dialog view model takes the login and promotion repositories,
                    // preferences, both analytics managers, the chat object and a team repository.
                    com.mobile.gro247.viewmodel.dialog.DialogViewModel(loginRepositoryProvider.get(),
                        promotionRepositoryProvider.get(), preferencesProvider.get(),
                        FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()), webEngageUserManagerProvider.get(),
                        freshchatProvider.get(), com.mobile.gro247.repos.TeamRepository(
                            graphQlServicesProvider.get().create(com.mobile.gro247.service.network.TeamAPIService::class), preferencesProvider.get()))
                }))
        }
        bind(com.mobile.gro247.newux.view.loyalty.TermsAndConditionsBottomSheetFragment::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.loyalty.optout.TermsConditionsBottomSheetViewModel::class.java to Provider<ViewModel> {
                    // The terms sheet's view model needs only a promotion repository.
                    com.mobile.gro247.newux.viewmodel.loyalty.optout.TermsConditionsBottomSheetViewModel(promotionRepositoryProvider.get())
                }))
        }
        // The loyalty target groups (monthly slabs) screen, reached from the rewards view model.
        bind(com.mobile.gro247.newux.view.loyalty.wallet.adapter.LoyaltyTargetGroupsSlabActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.loyalty.wallet.RewardsViewModel::class.java to Provider<ViewModel> {
                    // A RewardsViewModel built as for the rewards tab, but in its own factory, so
                    // the two screens do not share a view model instance.
                    com.mobile.gro247.newux.viewmodel.loyalty.wallet.RewardsViewModel(preferencesProvider.get(),
                        loyaltyRepository(), promotionRepositoryProvider.get())
                }))
            it.rewardsLoyaltyCoordinator = app.navigation.RewardsLoyaltyDestinationHandler().apply { navigator = navigatorProvider.get() }
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
        }
        // The dispatchers' legal page, exclusive discounts and wallet sheets.
        bind(com.mobile.gro247.newux.view.registration.LegalContentFragmentNew::class.java) { }
        // The exclusive discounts coordinator is assigned without a navigator from the graph.
        bind(com.mobile.gro247.newux.view.loyalty.exclusivediscounts.ExclusiveDiscountsFragment::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.loyalty.exclusivediscounts.ExclusiveDiscountsViewModel::class.java to Provider<ViewModel> {
                    com.mobile.gro247.newux.viewmodel.loyalty.exclusivediscounts.ExclusiveDiscountsViewModel(preferencesProvider.get(),
                        loyaltyRepository(), promotionRepositoryProvider.get())
                }))
            it.exclusiveDiscountsCoordinators = app.navigation.ExclusiveDiscountsCoordinator()
        }
        bind(com.mobile.gro247.newux.view.loyalty.VoucherAddToWalletBottomFragment::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.loyalty.wallet.LoyaltyWalletViewModel::class.java to Provider<ViewModel> {
                    // The wallet sheet's view model takes preferences only.
                    com.mobile.gro247.newux.viewmodel.loyalty.wallet.LoyaltyWalletViewModel(preferencesProvider.get())
                }))
            it.loyaltyWalletCoordinator = app.navigation.LoyaltyWalletCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // end loyalty and offers screens

        // FOS screens
        fun fosDashBoardFactory() = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            com.mobile.gro247.viewmodel.fos.FosDashBoardViewModel::class.java to Provider<ViewModel> {
                // The FOS dashboard view model's GraphQL dashboard repository is built per
                // request. The outlets list, the agent landing page and the two onboarding screens
                // below all use this builder.
                com.mobile.gro247.viewmodel.fos.FosDashBoardViewModel(
                    com.mobile.gro247.repos.fos.FOSAgentDashBoardRepository(
                        graphQlServicesProvider.get().create(com.mobile.gro247.service.network.agentdashboard.FOSDashBoardAPIService::class)),
                    fosRepositoryProvider.get(), fosLoginRepositoryProvider.get(), registrationRepositoryProvider.get())
            }))
        bind(com.mobile.gro247.view.fos.onboarding.FOSDashBoardOutletsListActivity::class.java) {
            it.factory = fosDashBoardFactory()
            it.navigator = navigatorProvider.get()
            it.fosDashBoardCoordinator = com.mobile.gro247.coordinators.FosDashBoardCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.fos.AgentOutletSearchActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.fos.AgentOutletSearchViewModel::class.java to Provider<ViewModel> {
                    com.mobile.gro247.viewmodel.fos.AgentOutletSearchViewModel(preferencesProvider.get(),
                        fosLoginRepositoryProvider.get(), registrationRepositoryProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            // This coordinator type comes from the navigation.fos package, not the coordinators
            // package.
            it.agentOutletSearchCoordinator = navigation.fos.AgentOutletSearchCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // A registration-style entry: the factory object is cast to Provider<ViewModel>, and its
        // AccountRepository provider builds a repository per get.
        fun fosMobileLoginFactory() = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            com.mobile.gro247.viewmodel.fos.onboarding.FOSMobileLoginViewModel::class.java to
                com.mobile.gro247.viewmodel.fos.onboarding.FOSMobileLoginViewModelFactory(loginRepositoryProvider, preferencesProvider,
                    Provider { AccountRepository(graphQlServicesProvider.get().create(AccountAPIService::class), preferencesProvider.get()) },
                    registrationRepositoryProvider, fosLoginRepositoryProvider, freshchatProvider) as Provider<ViewModel>))
        // The index-1 result is cast to MobileNumberOtpLoginCoordinator; another type would throw
        // a ClassCastException during injection.
        fun fosOtpCoordinator() = com.mobile.gro247.coordinators.NavigationCoordinatorFactory(navigatorProvider, 1).get() as com.mobile.gro247.coordinators.MobileNumberOtpLoginCoordinator
        bind(com.mobile.gro247.view.fos.onboarding.FOSVerifyNumber::class.java) {
            it.factory = fosMobileLoginFactory()
            it.navigator = navigatorProvider.get()
            // The verify-number screen names its field mobileNumberLoginCoordinator; the OTP
            // screen below names it mobileNumberCoordinator.
            it.mobileNumberLoginCoordinator = fosOtpCoordinator()
            it.preferences = preferencesProvider.get()
        }
        bind(com.mobile.gro247.view.fos.onboarding.FOSVerifyOTPActivity::class.java) {
            it.factory = fosMobileLoginFactory()
            it.navigator = navigatorProvider.get()
            it.mobileNumberCoordinator = fosOtpCoordinator()
            it.preferences = preferencesProvider.get()
        }
        bind(com.mobile.gro247.view.fos.FOSForgotPasswordActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.login.FOSForgotPasswordViewModel::class.java to Provider<ViewModel> {
                    // Takes the FOS login repository, preferences and a registration repository.
                    com.mobile.gro247.viewmodel.login.FOSForgotPasswordViewModel(fosLoginRepositoryProvider.get(),
                        preferencesProvider.get(), registrationRepositoryProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            it.fosForgotPasswordCoordinator = com.mobile.gro247.coordinators.ForgotPasswordCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.resetpassword.SetUpPasswordActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.resetpassword.SetUpPasswordViewModel::class.java to Provider<ViewModel> {
                    com.mobile.gro247.viewmodel.resetpassword.SetUpPasswordViewModel(preferencesProvider.get(),
                        ForgetPasswordRepository(graphQlServicesProvider.get().create(ForgetPasswordAPIService::class)),
                        fosLoginRepositoryProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            // The index-2 result is cast to SetUpPasswordCoordinator. A mismatch fails when this
            // screen is injected.
            it.setUpPasswordCoordinator = com.mobile.gro247.coordinators.NavigationCoordinatorFactory(navigatorProvider, 2).get() as com.mobile.gro247.coordinators.SetUpPasswordCoordinator
        }
        bind(com.mobile.gro247.view.fos.FOSAccountActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.fos.FosAccountViewModel::class.java to Provider<ViewModel> {
                    // The FOS account view model takes the FOS login and registration
                    // repositories.
                    com.mobile.gro247.viewmodel.fos.FosAccountViewModel(fosLoginRepositoryProvider.get(), registrationRepositoryProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            it.fosAccountCoordinator = com.mobile.gro247.coordinators.FosAccountCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.fos.FOSLoginActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.fos.FOSLoginViewModel::class.java to Provider<ViewModel> {
                    // Takes the FOS login repository, a new analytics manager, a registration
                    // repository and preferences.
                    com.mobile.gro247.viewmodel.fos.FOSLoginViewModel(fosLoginRepositoryProvider.get(),
                        FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()), registrationRepositoryProvider.get(),
                        preferencesProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            it.fosLoginCoordinator = com.mobile.gro247.coordinators.FosLoginCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.fos.onboarding.AgentLandingPageActivity::class.java) {
            // The agent landing page gets the same dashboard factory and coordinator type as the
            // outlets list.
            it.factory = fosDashBoardFactory()
            it.navigator = navigatorProvider.get()
            it.fosDashBoardCoordinator = com.mobile.gro247.coordinators.FosDashBoardCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.registration.EmployeeRegistrationActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.registration.EmployeeRegistrationViewModel::class.java to Provider<ViewModel> {
                    com.mobile.gro247.viewmodel.registration.EmployeeRegistrationViewModel(fosLoginRepositoryProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            // The registration coordinator is assigned without a navigator from the graph.
            it.employeeRegistrationCoordinator = com.mobile.gro247.coordinators.EmployeeRegistrationCoordinator()
        }
        // These two onboarding screens take the dashboard factory and nothing else.
        bind(com.mobile.gro247.view.fos.onboarding.PrincipleTargetActivity::class.java) { it.factory = fosDashBoardFactory() }
        bind(com.mobile.gro247.view.fos.onboarding.FOSStoreDetailsActivity::class.java) { it.factory = fosDashBoardFactory() }
        fun outletLandingFactory(): ViewModelFactory {
            // Unlike homeFactory, the parts are built when outletLandingFactory is called, at each
            // injection of the four screens that use it. Its Provider lambdas hand back the same
            // captured parts on every get.
            val p = HomeViewModelParts()
            val graphQl = graphQlServicesProvider.get()
            // The entry is the OutletLandingScreenViewModelFactory cast to Provider<ViewModel>.
            // Its visit, order, prospect and outlet landing providers build repositories anew on
            // each get.
            return ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.fos.OutletLandingScreenViewModel::class.java to
                    com.mobile.gro247.viewmodel.fos.OutletLandingScreenViewModelFactory(registrationRepositoryProvider,
                        fosLoginRepositoryProvider, loginRepositoryProvider,
                        Provider { com.mobile.gro247.repos.fos.FOSVisitRepository(
                            graphQl.create(com.mobile.gro247.service.network.FOSVisitAPIService::class)) },
                        preferencesProvider, freshchatProvider, fosRepositoryProvider,
                        Provider { com.mobile.gro247.repos.OrderRepository(
                            graphQl.create(com.mobile.gro247.service.network.OrderAPIService::class), p.preferences) },
                        Provider { com.mobile.gro247.repos.fos.FOSNewProspectRepository(
                            graphQl.create(com.mobile.gro247.service.network.RegistrationAPIService::class),
                            graphQl.create(com.mobile.gro247.service.network.newprospect.NewProspectAPIService::class),
                            applicationProvider.get()) },
                        preferencesProvider, webEngageUserManagerProvider,
                        Provider { com.mobile.gro247.repos.fos.FOSOutletLandingRepository(
                            graphQl.create(com.mobile.gro247.service.network.FOSOutletLandingApiService::class), p.preferences) },
                        Provider { p.unboxAnalyticsManager }, Provider { p.unBoxSearchRepository },
                        Provider { p.firebaseAnalyticsManager }) as Provider<ViewModel>))
        }
        bind(com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity::class.java) {
            it.factory = outletLandingFactory()
            // The outlet landing screen gets the shared preferences and navigator and a
            // FosLoginCoordinator.
            it.preferences = preferencesProvider.get()
            it.navigator = navigatorProvider.get()
            it.fosLoginCoordinator = com.mobile.gro247.coordinators.FosLoginCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // The task fragment and the performance fragment reuse the outlet landing builder, so each
        // injection also builds a parts set.
        bind(com.mobile.gro247.view.fos.fragment.FOSTaskLandingFragment::class.java) { it.factory = outletLandingFactory() }
        bind(com.mobile.gro247.view.fos.fragment.OutletPerformanceFragment::class.java) {
            it.factory = outletLandingFactory()
            it.navigator = navigatorProvider.get()
        }
        fun newProspectFactory() = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel::class.java to Provider<ViewModel> {
                val graphQl = graphQlServicesProvider.get()
                // A new prospect repository, an account repository, and shared preferences plus
                // registration, promotion and FOS login repositories. The seven prospect screens
                // below each get their own factory.
                com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel(
                    com.mobile.gro247.repos.fos.FOSNewProspectRepository(graphQl.create(com.mobile.gro247.service.network.RegistrationAPIService::class),
                        graphQl.create(com.mobile.gro247.service.network.newprospect.NewProspectAPIService::class), applicationProvider.get()),
                    AccountRepository(graphQl.create(AccountAPIService::class), preferencesProvider.get()), preferencesProvider.get(),
                    registrationRepositoryProvider.get(), promotionRepositoryProvider.get(), fosLoginRepositoryProvider.get())
            }))
        bind(com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity::class.java) {
            it.factory = newProspectFactory()
            // The prospect activity also gets preferences; the prospect fragments get only the
            // factory.
            it.preferences = preferencesProvider.get()
        }
        bind(com.mobile.gro247.view.fos.fragment.FOSProspectMobileValidationFragment::class.java) { it.factory = newProspectFactory() }
        bind(com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsFragment::class.java) { it.factory = newProspectFactory() }
        bind(com.mobile.gro247.view.fos.fragment.FOSNewProspectMapFragment::class.java) { it.factory = newProspectFactory() }
        bind(com.mobile.gro247.view.fos.fragment.FOSProspectOutletTypeFragment::class.java) { it.factory = newProspectFactory() }
        bind(com.mobile.gro247.view.fos.fragment.FOSProspectVisitsPrincipalFragment::class.java) { it.factory = newProspectFactory() }
        bind(com.mobile.gro247.view.fos.fragment.FOSNewProspectAddSuccessFragment::class.java) { it.factory = newProspectFactory() }
        // One map with two entries keyed by view model class. Screens from retailerFactory can ask
        // for either the retailer login or the select-retailer view model.
        fun retailerFactory() = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            com.mobile.gro247.viewmodel.fos.RetailerLoginViewModel::class.java to
                com.mobile.gro247.viewmodel.fos.RetailerLoginViewModelFactory(fosLoginRepositoryProvider, loginRepositoryProvider,
                    preferencesProvider, registrationRepositoryProvider) as Provider<ViewModel>,
            com.mobile.gro247.viewmodel.fos.SelectRetailerViewModel::class.java to Provider<ViewModel> {
                com.mobile.gro247.viewmodel.fos.SelectRetailerViewModel(fosLoginRepositoryProvider.get(), preferencesProvider.get(),
                    registrationRepositoryProvider.get())
            }))
        // A new coordinator per call, given the shared navigator.
        fun retailerCoordinator() = com.mobile.gro247.coordinators.RetailerCoordinator().apply { navigator = navigatorProvider.get() }
        bind(com.mobile.gro247.view.fos.onboarding.RetailerActivity::class.java) {
            it.factory = retailerFactory()
            it.navigator = navigatorProvider.get()
            // RetailerActivity's field is preference; RetailerLoginActivity below gets none.
            it.preference = preferencesProvider.get()
            it.retailerLoginCoordinator = retailerCoordinator()
        }
        bind(com.mobile.gro247.view.fos.RetailerLoginActivity::class.java) {
            it.factory = retailerFactory()
            it.navigator = navigatorProvider.get()
            it.retailerLoginCoordinator = retailerCoordinator()
        }
        bind(com.mobile.gro247.view.fos.fragment.VisitsFragment::class.java) {
            it.factory = retailerFactory()
            it.navigator = navigatorProvider.get()
            it.preference = preferencesProvider.get()
            // The visits fragment uses the retailer map and a select-retailer coordinator.
            it.selectRetailerCoordinator = com.mobile.gro247.coordinators.SelectRetailerCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // The verify fragment registers with no fields.
        bind(com.mobile.gro247.view.fos.RetailerVerifyFragment::class.java) {}
        bind(com.mobile.gro247.view.fos.fragment.AgentListFilterBottomSheetFragment::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.fos.AgentFilterViewModel::class.java to Provider<ViewModel> {
                    // The filter repository is built over FOSLoginAPIService created from the
                    // GraphQL factory.
                    com.mobile.gro247.viewmodel.fos.AgentFilterViewModel(
                        com.mobile.gro247.repos.fos.FOSFilterRepository(graphQlServicesProvider.get().create(FOSLoginAPIService::class)),
                        fosLoginRepositoryProvider.get(), registrationRepositoryProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            // The filter coordinator gets no navigator from the graph.
            it.filterCoordinator = navigation.fos.AgentFilterCoordinator()
        }
        bind(com.mobile.gro247.view.fos.onboarding.FOSDonotDeliverActivity::class.java) {
            it.factory = donotDeliverFactory()
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            // Same index-3 cast and donotDeliverFactory as the retailer's do-not-deliver screen.
            it.donotDeliverCoordinator = com.mobile.gro247.coordinators.NavigationCoordinatorFactory(navigatorProvider, 3).get() as app.navigation.DonotDeliverCoordinator
        }
        bind(com.mobile.gro247.view.fos.onboarding.FOSTelnoTraActivity::class.java) {
            // Shares telnoTraFactory and the handler type with the retailer's see-you-soon screen.
            it.factory = telnoTraFactory()
            it.navigator = navigatorProvider.get()
            it.telnoTraCoordinator = app.navigation.TelnoTraDestinationHandler().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.fos.FOSResetPasswordActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.fos.FosResetPasswordViewModel::class.java to Provider<ViewModel> {
                    // The reset view model takes the FOS login repository, preferences and a
                    // registration repository.
                    com.mobile.gro247.viewmodel.fos.FosResetPasswordViewModel(fosLoginRepositoryProvider.get(), preferencesProvider.get(), registrationRepositoryProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            it.fosResetPasswordCoordinator = com.mobile.gro247.coordinators.FosResetPasswordCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // The activation success screen registers with no fields.
        bind(com.mobile.gro247.view.fos.onboarding.FOSActivationSuccessActivity::class.java) {}
        // The GraphQL factory is read when principalCategoryFactory is called. The visit and
        // prospect providers create services from that captured factory on each get.
        fun principalCategoryFactory() = graphQlServicesProvider.get().let { graphQl ->
            ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.fos.FosPrincipalCategoryPageViewModel::class.java to
                    com.mobile.gro247.viewmodel.fos.FosPrincipalCategoryPageViewModelFactory(loginRepositoryProvider, fosLoginRepositoryProvider,
                        Provider { com.mobile.gro247.repos.fos.FOSVisitRepository(graphQl.create(com.mobile.gro247.service.network.FOSVisitAPIService::class)) },
                        Provider { com.mobile.gro247.repos.fos.FOSNewProspectRepository(graphQl.create(com.mobile.gro247.service.network.RegistrationAPIService::class),
                            graphQl.create(com.mobile.gro247.service.network.newprospect.NewProspectAPIService::class), applicationProvider.get()) },
                        preferencesProvider, webEngageUserManagerProvider, registrationRepositoryProvider) as Provider<ViewModel>))
        }
        bind(com.mobile.gro247.view.fos.onboarding.FOSPrincipalsCategoryPageActivity::class.java) {
            // The activity and the fragment each get their own principal category factory.
            it.factory = principalCategoryFactory()
            it.navigator = navigatorProvider.get()
        }
        bind(com.mobile.gro247.view.fos.fragment.FOSPrincipalCategoryPagesFragment::class.java) {
            it.factory = principalCategoryFactory()
            it.navigator = navigatorProvider.get()
        }
        // end FOS screens

        // product list screens
        bind(com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.unboxProductList.UnboxProductListPageViewModel::class.java) { p ->
                val graphQl = graphQlServicesProvider.get()
                // Positional arguments: product, smart list, cart, promotion, notification and
                // shopping repositories, then preferences and the shared parts. The outlet landing
                // and offer repositories come just before the unbox analytics repository.
                com.mobile.gro247.viewmodel.unboxProductList.UnboxProductListPageViewModel(
                    com.mobile.gro247.repos.ProductRepository(graphQl.create(com.mobile.gro247.service.network.ProductAPIService::class),
                        muleServicesProvider.get().create(com.mobile.gro247.service.network.IntegrationRestServices::class),
                        p.preferences, applicationProvider.get()),
                    com.mobile.gro247.repos.SmartListRepository(graphQl.create(com.mobile.gro247.service.network.SmartListAPIService::class),
                        p.preferences, applicationProvider.get()),
                    p.cartRepository, p.promotionRepository,
                    com.mobile.gro247.repos.NotificationRepository(graphQl.create(com.mobile.gro247.service.network.NotificationAPIService::class),
                        p.preferences),
                    com.mobile.gro247.repos.ShoppingRepository(graphQl.create(com.mobile.gro247.service.network.ShoppingAPIService::class)),
                    p.preferences, p.searchProductRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    registrationRepositoryProvider.get(), p.notificationDatabaseRepository, p.loginRepository,
                    p.unBoxSearchRepository,
                    p.unboxAnalyticsManager, p.performanceManager,
                    com.mobile.gro247.repos.fos.FOSOutletLandingRepository(
                        graphQl.create(com.mobile.gro247.service.network.FOSOutletLandingApiService::class), p.preferences),
                    com.mobile.gro247.repos.unbox.VnOfferRepository(
                        graphQl.create(com.mobile.gro247.service.network.OfferAPIService::class), applicationProvider.get(), p.preferences),
                    p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            it.imageLoader = coil.Coil.imageLoader(applicationProvider.get())
            it.preferences = preferencesProvider.get()
            // preferences and preference are two fields of this activity, both given the same
            // memoised instance.
            it.preference = preferencesProvider.get()
            it.productListPageCoordinator = com.mobile.gro247.coordinators.ProductListPageCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.unboxProductList.UnBoxAlternateProductFragment::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.unboxProductList.UnboxAlternatePageViewModel::class.java) { p ->
                val graphQl = graphQlServicesProvider.get()
                // The alternate page's view model takes the items repository where the list page's
                // takes the outlet landing and offer repositories.
                com.mobile.gro247.viewmodel.unboxProductList.UnboxAlternatePageViewModel(
                    com.mobile.gro247.repos.ProductRepository(graphQl.create(com.mobile.gro247.service.network.ProductAPIService::class),
                        muleServicesProvider.get().create(com.mobile.gro247.service.network.IntegrationRestServices::class),
                        p.preferences, applicationProvider.get()),
                    com.mobile.gro247.repos.SmartListRepository(graphQl.create(com.mobile.gro247.service.network.SmartListAPIService::class),
                        p.preferences, applicationProvider.get()),
                    p.cartRepository, p.promotionRepository,
                    com.mobile.gro247.repos.NotificationRepository(graphQl.create(com.mobile.gro247.service.network.NotificationAPIService::class),
                        p.preferences),
                    com.mobile.gro247.repos.ShoppingRepository(graphQl.create(com.mobile.gro247.service.network.ShoppingAPIService::class)),
                    p.preferences, p.searchProductRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    registrationRepositoryProvider.get(), p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository,
                    com.mobile.gro247.repos.unbox.UnBoxitemRepository(
                        itemsServicesProvider.get().create(com.mobile.gro247.service.network.unbox.UnBoxItemsAPIService::class), p.preferences),
                    p.unboxAnalyticsManager, p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
        }
        // end product list screens

        // product card screens
        fun productCardFactory() =
            homeFactory(com.mobile.gro247.newux.viewmodel.product_card.ProductCardViewModelNEWUX::class.java) { p ->
                val graphQl = graphQlServicesProvider.get()
                // The product card view model takes the notification repository after the login
                // repository, and the items repository before the search repository. Both card
                // screens use this builder.
                com.mobile.gro247.newux.viewmodel.product_card.ProductCardViewModelNEWUX(p.promotionRepository, p.preferences,
                    p.cartRepository,
                    com.mobile.gro247.repos.ProductRepository(graphQl.create(com.mobile.gro247.service.network.ProductAPIService::class),
                        muleServicesProvider.get().create(com.mobile.gro247.service.network.IntegrationRestServices::class),
                        p.preferences, applicationProvider.get()),
                    com.mobile.gro247.repos.ShoppingRepository(graphQl.create(com.mobile.gro247.service.network.ShoppingAPIService::class)),
                    p.searchProductRepository,
                    com.mobile.gro247.repos.OrderRepository(graphQl.create(com.mobile.gro247.service.network.OrderAPIService::class), p.preferences),
                    p.analyticsManager, p.firebaseAnalyticsManager,
                    com.mobile.gro247.repos.SmartListRepository(graphQl.create(com.mobile.gro247.service.network.SmartListAPIService::class),
                        p.preferences, applicationProvider.get()),
                    registrationRepositoryProvider.get(), p.notificationDatabaseRepository, p.loginRepository,
                    com.mobile.gro247.repos.NotificationRepository(graphQl.create(com.mobile.gro247.service.network.NotificationAPIService::class),
                        p.preferences),
                    p.unboxAnalyticsManager,
                    com.mobile.gro247.repos.unbox.UnBoxitemRepository(
                        itemsServicesProvider.get().create(com.mobile.gro247.service.network.unbox.UnBoxItemsAPIService::class), p.preferences),
                    p.unBoxSearchRepository, p.performanceManager)
            }
        bind(com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX::class.java) {
            it.factory = productCardFactory()
            it.navigator = navigatorProvider.get()
            it.productCardCoordinator = app.navigation.ProductCardDestinationHandler().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.productcard.ProductCardActivityNEWUX::class.java) {
            // Shares productCardFactory with the VN card screen. In this activity the field that
            // takes the destination handler is named cartRepository.
            it.factory = productCardFactory()
            it.navigator = navigatorProvider.get()
            it.cartRepository = app.navigation.ProductCardDestinationHandler().apply { navigator = navigatorProvider.get() }
        }
        // end product card screens

        // account screens
        fun accountRepository() = AccountRepository(graphQlServicesProvider.get().create(AccountAPIService::class), preferencesProvider.get())
        // A new AccountRepository per call over the shared GraphQL factory. Each account view
        // model below builds its own.
        bind(com.mobile.gro247.view.accountmanagement.MyProfileActivity::class.java) {
            // The profile view model takes the account repository first, then the twelve parts.
            it.factory = homeFactory(com.mobile.gro247.viewmodel.accountmanagement.MyProfileViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.accountmanagement.MyProfileViewModel(accountRepository(), p.searchProductRepository,
                    p.preferences, p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            it.myProfileCoordinator = com.mobile.gro247.coordinators.MyProfileCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.accountmanagement.UpdateEmailActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.accountmanagement.UpdateEmailViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.accountmanagement.UpdateEmailViewModel(accountRepository(), p.searchProductRepository,
                    p.preferences, p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            // The update-email screen gets a HomeScreenCoordinator rather than a profile
            // coordinator.
            it.homeScreenCoordinator = com.mobile.gro247.coordinators.HomeScreenCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.accountmanagement.SetEmailActivity::class.java) {
            // The set-email screen gets only its factory.
            it.factory = homeFactory(com.mobile.gro247.viewmodel.accountmanagement.SetEmailViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.accountmanagement.SetEmailViewModel(accountRepository(), p.searchProductRepository,
                    p.preferences, p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
        }
        bind(com.mobile.gro247.view.accountmanagement.UpdateMobileNumberActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.accountmanagement.UpdateMobileNumberViewModel::class.java to Provider<ViewModel> {
                    // Takes an account repository and a new analytics manager only, so no parts
                    // set is built.
                    com.mobile.gro247.viewmodel.accountmanagement.UpdateMobileNumberViewModel(accountRepository(),
                        FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()))
                }))
            it.navigator = navigatorProvider.get()
        }
        bind(com.mobile.gro247.view.resetpassword.ResetPasswordActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.resetpassword.ResetPasswordViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.resetpassword.ResetPasswordViewModel(accountRepository(), p.searchProductRepository,
                    p.preferences, p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            it.resetPasswordCoordinator = com.mobile.gro247.coordinators.ResetPasswordCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.accountmanagement.AddAddressActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.accountmanagement.AddAddressViewModel::class.java to Provider<ViewModel> {
                    // The address view models take only an account repository.
                    com.mobile.gro247.viewmodel.accountmanagement.AddAddressViewModel(accountRepository())
                }))
            it.navigator = navigatorProvider.get()
        }
        bind(com.mobile.gro247.view.accountmanagement.DeliveryAddressesActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.accountmanagement.DeliveryAddressesViewModel::class.java to Provider<ViewModel> {
                    com.mobile.gro247.viewmodel.accountmanagement.DeliveryAddressesViewModel(accountRepository())
                }))
            it.navigator = navigatorProvider.get()
        }
        bind(com.mobile.gro247.view.accountmanagement.AccountActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.accountmanagement.AccountViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.accountmanagement.AccountViewModel(accountRepository(), p.searchProductRepository,
                    p.preferences, p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            // The index-0 result is cast to AccountCoordinator; a mismatch throws when the screen
            // is injected.
            it.accountCoordinator = com.mobile.gro247.coordinators.NavigationCoordinatorFactory(navigatorProvider, 0).get() as com.mobile.gro247.coordinators.AccountCoordinator
            it.homeScreenCoordinator = com.mobile.gro247.coordinators.HomeScreenCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.accountmanagement.social_media.AccountSocialMediaActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.accountmanagement.socialmedia.AccountSocialMediaViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.accountmanagement.socialmedia.AccountSocialMediaViewModel(accountRepository(), p.searchProductRepository,
                    p.preferences, p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, registrationRepositoryProvider.get(),
                    p.unboxAnalyticsManager, p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            // The social media coordinator is assigned without a navigator from the graph.
            it.accountSocialMediaCoordinator = com.mobile.gro247.coordinators.AccountSocialMediaCoordinator()
        }
        // The business profile's upload sheet has a view model of its own, the registration wizard's.
        bind(com.mobile.gro247.view.accountmanagement.documentupload.BusinessDocumentUploadBottomsheet::class.java) {
            // The upload sheet gets the registration wizard's factory through
            // mobileRegistrationFactory.
            it.factory = mobileRegistrationFactory()
        }
        bind(com.mobile.gro247.view.accountmanagement.MyBusinessProfileActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.accountmanagement.MyBusinessProfileViewModel::class.java to Provider<ViewModel> {
                    // Takes the account and login repositories only.
                    com.mobile.gro247.viewmodel.accountmanagement.MyBusinessProfileViewModel(accountRepository(), loginRepositoryProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            it.myBusinessProfileCoordinator = com.mobile.gro247.coordinators.MyBusinessProfileCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.terms.TermsActivity::class.java) {
            // TermsViewModel comes from the top-level viewmodel package and takes the twelve
            // parts.
            it.factory = homeFactory(viewmodel.TermsViewModel::class.java) { p ->
                viewmodel.TermsViewModel(p.searchProductRepository, p.preferences, p.cartRepository, p.promotionRepository,
                    p.analyticsManager, p.firebaseAnalyticsManager, p.notificationDatabaseRepository, p.loginRepository,
                    p.unBoxSearchRepository, p.unboxAnalyticsManager, p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            // The terms coordinator gets no navigator; the home coordinator beside it does.
            it.termsCoordinator = com.mobile.gro247.coordinators.TermsCoordinator()
            it.homeScreenCoordinator = com.mobile.gro247.coordinators.HomeScreenCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // end account screens

        // team and support screens
        fun teamRepository() = com.mobile.gro247.repos.TeamRepository(
            graphQlServicesProvider.get().create(com.mobile.gro247.service.network.TeamAPIService::class), preferencesProvider.get())
        bind(com.mobile.gro247.view.team.MyTeamActivity::class.java) {
            // Each team view model gets its own TeamRepository, made by teamRepository() at
            // request time.
            it.factory = homeFactory(com.mobile.gro247.viewmodel.team.MyTeamViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.team.MyTeamViewModel(teamRepository(), p.searchProductRepository, p.preferences,
                    p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            it.myTeamCoordinator = com.mobile.gro247.coordinators.MyTeamCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.team.InviteTeamMemberActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.team.InviteTeamMemberViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.team.InviteTeamMemberViewModel(teamRepository(), p.searchProductRepository,
                    p.preferences, p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
            // The invite screen gets preferences and its factory but no navigator.
            it.preferences = preferencesProvider.get()
        }
        bind(com.mobile.gro247.view.home.CustomerServiceActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.home.CustomerServiceViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.home.CustomerServiceViewModel(p.searchProductRepository, p.preferences,
                    p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
        }
        bind(com.mobile.gro247.view.home.ContactUsWebFragment::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.dialog.DialogViewModel::class.java to Provider<ViewModel> {
                    // Built like the policy content's dialog view model, with teamRepository()
                    // supplying the team repository.
                    com.mobile.gro247.viewmodel.dialog.DialogViewModel(loginRepositoryProvider.get(),
                        promotionRepositoryProvider.get(), preferencesProvider.get(),
                        FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()), webEngageUserManagerProvider.get(),
                        freshchatProvider.get(), teamRepository())
                }))
        }
        bind(com.mobile.gro247.view.requestforcallback.RequestForCallbackActivity::class.java) {
            // The callback screen gets only the navigator.
            it.navigator = navigatorProvider.get()
        }
        bind(com.mobile.gro247.view.notification.NotificationActivity::class.java) {
            // The notification view model reads the shared database through the parts'
            // notification repository.
            it.factory = homeFactory(com.mobile.gro247.viewmodel.notification.NotificationViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.notification.NotificationViewModel(p.searchProductRepository, p.preferences,
                    p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
        }
        // The push service stores its messages in the inbox's database.
        bind(com.mobile.gro247.service.impl.notification.PushMessagingService::class.java) {
            // Wraps the same memoised database as every parts set, so messages the service stores
            // are seen by the notification screens.
            it.notificationDatabaseRepository = com.mobile.gro247.room.NotificationDatabaseRepository(appDatabaseProvider.get())
        }
        // end team and support screens

        // order history screens
        fun orderRepository() = com.mobile.gro247.repos.OrderRepository(
            graphQlServicesProvider.get().create(com.mobile.gro247.service.network.OrderAPIService::class),
            preferencesProvider.get())
        // The track package view model takes a new order repository before the parts. The order
        // activity and two cart fragments below use it.
        fun trackPackageFactory() = homeFactory(com.mobile.gro247.viewmodel.carttrackpackage.TrackPackageViewModel::class.java) { p ->
            com.mobile.gro247.viewmodel.carttrackpackage.TrackPackageViewModel(orderRepository(), p.searchProductRepository,
                p.preferences, p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                p.performanceManager, p.unBoxAnalyticsRepository)
        }
        // A new coordinator per call, with the shared navigator.
        fun trackPackageCoordinator() = com.mobile.gro247.coordinators.TrackPackageCoordinator().apply { navigator = navigatorProvider.get() }
        bind(com.mobile.gro247.view.order.OrderVersion2Activity::class.java) {
            // The order screen's coordinator field is orderCoordinator; the two fragments below
            // name it trackCoordinator.
            it.factory = trackPackageFactory()
            it.navigator = navigatorProvider.get()
            it.orderCoordinator = trackPackageCoordinator()
        }
        bind(com.mobile.gro247.view.cart.AllOrdersFragment::class.java) {
            it.factory = trackPackageFactory()
            it.trackCoordinator = trackPackageCoordinator()
        }
        bind(com.mobile.gro247.view.cart.CancelOrderFragment::class.java) {
            it.factory = trackPackageFactory()
            it.trackCoordinator = trackPackageCoordinator()
        }
        // Its fields are set by the screen that shows it; nothing to inject.
        bind(com.mobile.gro247.newux.view.blackout.LicenseMessageBottomSheetFragment::class.java) { }
        bind(com.mobile.gro247.view.home.MyReportsActivity::class.java) {
            // The reports view model takes the twelve parts.
            it.factory = homeFactory(com.mobile.gro247.viewmodel.home.MyReportsViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.home.MyReportsViewModel(p.searchProductRepository, p.preferences, p.cartRepository,
                    p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager, p.notificationDatabaseRepository,
                    p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager, p.performanceManager, p.unBoxAnalyticsRepository)
            }
            // The reports coordinator gets no navigator from the graph.
            it.myReportsScreenCoordinator = com.mobile.gro247.coordinators.MyReportsCoordinator()
        }
        // order details: the VN screen and the generic one the market constants open
        fun orderDetailsFactory() = homeFactory(com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel::class.java) { p ->
            com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel(orderRepository(), p.searchProductRepository,
                p.preferences, p.cartRepository, p.analyticsManager, p.firebaseAnalyticsManager, p.promotionRepository,
                p.notificationDatabaseRepository, p.loginRepository,
                AccountRepository(graphQlServicesProvider.get().create(AccountAPIService::class), preferencesProvider.get()),
                p.unBoxSearchRepository, p.unboxAnalyticsManager, p.performanceManager, p.unBoxAnalyticsRepository)
        }
        // A new past-orders coordinator per call. The order details screens and returns use it for
        // their pastOrderCoordinators field.
        fun pastOrdersCoordinator() = com.mobile.gro247.coordinators.DeliveryCartPastOrdersCoordinator().apply { navigator = navigatorProvider.get() }
        bind(com.mobile.gro247.view.deliverycart.VIOrderDetailsActivity::class.java) {
            // Both order details activities get their own factory from orderDetailsFactory, whose
            // view model also takes a new AccountRepository.
            it.factory = orderDetailsFactory()
            it.navigator = navigatorProvider.get()
            it.pastOrderCoordinators = pastOrdersCoordinator()
        }
        bind(com.mobile.gro247.view.deliverycart.OrderDetailsActivity::class.java) {
            it.factory = orderDetailsFactory()
            it.navigator = navigatorProvider.get()
            it.pastOrderCoordinators = pastOrdersCoordinator()
        }
        // returns
        bind(com.mobile.gro247.view.deliverycart.ReturnActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.deliverycart.ReturnViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.deliverycart.ReturnViewModel(orderRepository(), p.searchProductRepository,
                    p.preferences, p.cartRepository, p.analyticsManager, p.firebaseAnalyticsManager, p.promotionRepository,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            it.pastOrderCoordinators = pastOrdersCoordinator()
        }
        // delivery details and return details
        bind(com.mobile.gro247.view.order.DeliveryDetailsActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.order.DeliveryDetailsViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.order.DeliveryDetailsViewModel(orderRepository(), p.searchProductRepository,
                    p.preferences, p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
        }
        bind(com.mobile.gro247.view.order.ReturnDetailsActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.order.ReturnDetailViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.order.ReturnDetailViewModel(orderRepository(), p.searchProductRepository,
                    p.preferences, p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            // Return details use a TrackPackageCoordinator in the field the other order screens
            // fill with the past-orders coordinator.
            it.pastOrderCoordinators = com.mobile.gro247.coordinators.TrackPackageCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // changing an open order: the select-modify and delivery-date screens
        fun modifyProductFactory() = homeFactory(com.mobile.gro247.viewmodel.deliverycart.ModifyProductViewModel::class.java) { p ->
            com.mobile.gro247.viewmodel.deliverycart.ModifyProductViewModel(orderRepository(), p.searchProductRepository,
                p.preferences, p.cartRepository, p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                p.performanceManager, p.unBoxAnalyticsRepository)
        }
        // A new modify-product coordinator per call, shared in type by the select, date and
        // product change screens.
        fun modifyProductCoordinator() = com.mobile.gro247.coordinators.ModifyProductCoordinator().apply { navigator = navigatorProvider.get() }
        bind(com.mobile.gro247.view.deliverycart.SelectModifyActivity::class.java) {
            it.factory = modifyProductFactory()
            it.navigator = navigatorProvider.get()
            it.modifyOrderCoordinators = modifyProductCoordinator()
        }
        bind(com.mobile.gro247.view.deliverycart.ModifyDateActivity::class.java) {
            it.factory = modifyProductFactory()
            it.navigator = navigatorProvider.get()
            it.modifyOrderCoordinators = modifyProductCoordinator()
            // Only the date screen of the order-change group also gets preferences.
            it.preferences = preferencesProvider.get()
        }
        // the address of an order being changed
        bind(com.mobile.gro247.view.deliverycart.ModifyAddressActivity::class.java) {
            // The address change screen gets the factory and navigator, no coordinator.
            it.factory = modifyProductFactory()
            it.navigator = navigatorProvider.get()
        }
        // invoices and credit limit, and paying an invoice with loyalty points
        fun invoiceLoyaltyRepository() = com.mobile.gro247.repos.loyalty.LoyaltyRepository(
            retrofit(networkConfig.baseUrlForLoyalityRestService, false,
                com.mobile.gro247.service.impl.network.clients.LoyaltyRestOAuthHttpClient(authSessionProvider.get()))
                .create(com.mobile.gro247.service.network.loyalty.LoyaltyAPIService::class),
            preferencesProvider.get())
        bind(com.mobile.gro247.view.home.MyInvoiceActivity::class.java) {
            // The invoice view model takes the loyalty repository just before the unbox analytics
            // repository. invoiceLoyaltyRepository builds a new Retrofit for each request.
            it.factory = homeFactory(com.mobile.gro247.viewmodel.home.MyInvoiceViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.home.MyInvoiceViewModel(p.searchProductRepository, p.preferences, p.cartRepository,
                    p.promotionRepository, p.analyticsManager, p.firebaseAnalyticsManager, p.notificationDatabaseRepository,
                    p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager, p.performanceManager,
                    invoiceLoyaltyRepository(), p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            it.myInvoiceScreenCoordinator = com.mobile.gro247.coordinators.MyInvoiceCoordinator().apply { navigator = navigatorProvider.get() }
            it.preferences = preferencesProvider.get()
        }
        // Each request builds a new payment method view model with its own loyalty repository. The
        // payment fragment and the congratulation fragment each get their own factory.
        fun invoicePaymentFactory() = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            com.mobile.gro247.newux.viewmodel.loyalty.invoice.LoyaltyPaymentMethodViewModel::class.java to Provider<ViewModel> {
                com.mobile.gro247.newux.viewmodel.loyalty.invoice.LoyaltyPaymentMethodViewModel(preferencesProvider.get(),
                    invoiceLoyaltyRepository(), promotionRepositoryProvider.get())
            }))
        bind(com.mobile.gro247.newux.view.loyalty.paymentInvoice.PaymentMethodFragment::class.java) {
            it.factory = invoicePaymentFactory()
        }
        bind(com.mobile.gro247.newux.view.loyalty.paymentInvoice.PaymentCongratulationFragment::class.java) {
            it.factory = invoicePaymentFactory()
        }
        // end order history screens

        // offers and smart list screens
        bind(com.mobile.gro247.newux.view.offers.coupons.VitenamCouponActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.offers.VitenamCouponViewModel::class.java to Provider<ViewModel> {
                    // The coupon view model gets its own cart repository and offers repository,
                    // each created from the shared GraphQL factory.
                    com.mobile.gro247.newux.viewmodel.offers.VitenamCouponViewModel(preferencesProvider.get(),
                        com.mobile.gro247.repos.CartRepository(
                            graphQlServicesProvider.get().create(com.mobile.gro247.service.network.CartAPIService::class),
                            preferencesProvider.get()),
                        com.mobile.gro247.repos.unbox.VnOfferRepository(
                            graphQlServicesProvider.get().create(com.mobile.gro247.service.network.OfferAPIService::class),
                            applicationProvider.get(), preferencesProvider.get()))
                }))
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            it.vietnamOfferCouponsCoordinator = com.mobile.gro247.coordinators.newux.VietnamOfferCouponsCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.smartlist.view.SmartlistOnboardingActivity::class.java) {
            // The same onboarding view model construction as NewUXOnBoardActivity. This screen's
            // preferences field is named preference.
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(OnboardViewModel::class.java to Provider<ViewModel> {
                OnboardViewModel(
                    performanceManagerProvider.get(),
                    SmartListItemRepository(
                        graphQlServicesProvider.get().create(SmartListItemAPIService::class),
                        itemsServicesProvider.get().create(UnBoxItemsAPIService::class),
                        preferencesProvider.get()
                    ),
                    FirebaseAnalyticsManager(firebaseAnalyticsProvider.get())
                )
            }))
            it.navigator = navigatorProvider.get()
            it.onboardCoordinator = OnboardDestinationHandler().apply { navigator = navigatorProvider.get() }
            it.preference = preferencesProvider.get()
        }
        bind(com.mobile.gro247.newux.view.offers.promotions.VNPromotionOfferActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.offers.VNPromotionViewModel::class.java to Provider<ViewModel> {
                    // The promotion view model takes preferences and a new offers repository.
                    com.mobile.gro247.newux.viewmodel.offers.VNPromotionViewModel(preferencesProvider.get(),
                        com.mobile.gro247.repos.unbox.VnOfferRepository(
                            graphQlServicesProvider.get().create(com.mobile.gro247.service.network.OfferAPIService::class),
                            applicationProvider.get(), preferencesProvider.get()))
                }))
            it.navigator = navigatorProvider.get()
            it.vnPromotionCoordinator = com.mobile.gro247.coordinators.newux.VNPromotionCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.offers.newoffers.VietnamOfferActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.newux.viewmodel.offers.VietnamOffersViewModel::class.java) { p ->
                val graphQl = graphQlServicesProvider.get()
                // The offers view model mixes the parts with a smart list repository over the
                // smart list service factory, an outlet landing repository and an offers
                // repository.
                com.mobile.gro247.newux.viewmodel.offers.VietnamOffersViewModel(p.promotionRepository,
                    com.mobile.gro247.repos.ProductRepository(graphQl.create(com.mobile.gro247.service.network.ProductAPIService::class),
                        muleServicesProvider.get().create(com.mobile.gro247.service.network.IntegrationRestServices::class),
                        p.preferences, applicationProvider.get()),
                    p.searchProductRepository,
                    com.mobile.gro247.repos.smartlist.SmartListMuleRepository(
                        smartListServicesProvider.get().create(com.mobile.gro247.service.network.smartlist.MuleAPIService::class), p.preferences),
                    p.preferences, p.cartRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository,
                    com.mobile.gro247.repos.fos.FOSOutletLandingRepository(
                        graphQl.create(com.mobile.gro247.service.network.FOSOutletLandingApiService::class), p.preferences),
                    p.unBoxSearchRepository, p.unboxAnalyticsManager, p.performanceManager,
                    com.mobile.gro247.repos.unbox.VnOfferRepository(
                        graphQl.create(com.mobile.gro247.service.network.OfferAPIService::class),
                        applicationProvider.get(), p.preferences),
                    p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            it.coordinator = com.mobile.gro247.coordinators.newux.VietnamOfferCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.offers.vnbanners.VNBannerSliderFragmentNewUx::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.vnbanners.VNBannerViewModel::class.java to Provider<ViewModel> {
                    // The banner slider's view model takes only an analytics manager.
                    com.mobile.gro247.newux.viewmodel.vnbanners.VNBannerViewModel(FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()))
                }))
        }
        bind(com.mobile.gro247.newux.view.smartlist.view.SmartListHeaderActivity::class.java) {
            // The smart list header view model takes its cart repository first and two smart list
            // repositories, one over the smart list service factory and one over GraphQL.
            it.factory = homeFactory(com.mobile.gro247.newux.viewmodel.smartlist.SmartListHeaderViewModel::class.java) { p ->
                com.mobile.gro247.newux.viewmodel.smartlist.SmartListHeaderViewModel(p.cartRepository, p.preferences,
                    p.searchProductRepository, p.analyticsManager, p.firebaseAnalyticsManager, p.promotionRepository,
                    p.notificationDatabaseRepository, p.loginRepository,
                    com.mobile.gro247.repos.smartlist.SmartListMuleRepository(
                        smartListServicesProvider.get().create(com.mobile.gro247.service.network.smartlist.MuleAPIService::class), p.preferences),
                    p.unboxAnalyticsManager,
                    com.mobile.gro247.repos.SmartListRepository(graphQlServicesProvider.get().create(com.mobile.gro247.service.network.SmartListAPIService::class),
                        p.preferences, applicationProvider.get()),
                    registrationRepositoryProvider.get())
            }
            it.navigator = navigatorProvider.get()
            // The home router (HomeScreenCoordinator) is not in the build yet: the cart, as the home opens it.
            it.baseHomeCoordinator = object : com.mobile.gro247.coordinators.Coordinator<com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations?> {
                // Handles the cart only: every other destination, null included, does nothing.
                override fun navigate(destination: com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations?) {
                    // Opens the cart through the shared navigator.
                    if (destination == com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations.CART_SCREEN) navigatorProvider.get().openCart()
                }
            }
        }
        bind(com.mobile.gro247.view.offers.OffersActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.offers.OffersViewModel::class.java) { p ->
                com.mobile.gro247.viewmodel.offers.OffersViewModel(p.promotionRepository, p.searchProductRepository, p.preferences,
                    p.cartRepository, p.analyticsManager, p.firebaseAnalyticsManager, p.notificationDatabaseRepository,
                    p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager, p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            it.offerNavigator = com.mobile.gro247.coordinators.OffersCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // end offers and smart list screens

        // app.* and small packages' screens
        bind(com.mobile.gro247.newux.view.zipcode.ZipCodeActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.newux.viewmodel.zipcode.ZipcodeViewModel::class.java to Provider<ViewModel> {
                    // The zip code view model takes preferences and a fresh registration
                    // repository.
                    com.mobile.gro247.newux.viewmodel.zipcode.ZipcodeViewModel(preferencesProvider.get(),
                        registrationRepositoryProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            it.sharedPreferences = preferencesProvider.get()
            // This screen also gets sharedPreferences, the same memoised preferences.
            it.zipcodeCoordinator = app.navigation.ZipcodeCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // end app.* and small packages' screens

        // sign-in, checkout, order details and FOS screens
        bind(com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivityTR::class.java) {
            // The TR mobile login reuses mobileLoginFactory and the same coordinator type as the
            // plain mobile login.
            it.factory = mobileLoginFactory()
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            it.mobileNumberLogiCoordinator = MobileNumberLoginCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.delivery_payment.DeliveryPaymentActivityNewUxTR::class.java) {
            // The TR delivery payment screen gets the same factory and coordinator as the VI one,
            // in the factory field.
            it.factory = deliveryPaymentFactory()
            it.navigator = navigatorProvider.get()
            it.deliveryPaymentCoordinator = app.navigation.DeliveryPaymentCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // Both helpers make a new coordinator per call, given the shared navigator.
        fun cartCoordinator() = com.mobile.gro247.coordinators.newux.CartViewCoordinator().apply { navigator = navigatorProvider.get() }
        fun placeOrderHandler() = app.navigation.PlaceOrderDestinationHandler().apply { navigator = navigatorProvider.get() }
        bind(com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxPH::class.java) {
            it.factory = placeOrderFactory()
            it.navigator = navigatorProvider.get()
            // The PH place-order screen also takes a cart coordinator.
            it.cartCoordinator = cartCoordinator()
            it.sharedPreferences = preferencesProvider.get()
            it.preferences = preferencesProvider.get()
            it.placeOrderCoordinator = placeOrderHandler()
        }
        // A new review-order handler per call.
        fun reviewOrderHandler() = app.navigation.ReviewOrderDestinationHandler().apply { navigator = navigatorProvider.get() }
        bind(com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUx::class.java) {
            it.factory = reviewOrderFactory()
            // ReviewOrderActivityNewUx names the field preference; the PH screen below names it
            // preferences.
            it.preference = preferencesProvider.get()
            it.navigator = navigatorProvider.get()
            it.reviewOrderCoordinator = reviewOrderHandler()
        }
        bind(com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxPH::class.java) {
            it.factory = reviewOrderFactory()
            it.preferences = preferencesProvider.get()
            it.navigator = navigatorProvider.get()
            it.reviewOrderCoordinator = reviewOrderHandler()
        }
        // The PH, PK and TR order details inject the same four members of OrderDetailsActivity.
        fun <T : com.mobile.gro247.view.deliverycart.OrderDetailsActivity> bindMarketOrderDetails(type: Class<T>) = bind(type) {
            // The bound T extends OrderDetailsActivity, so the lambda can set its members on each
            // market subclass. Each subclass still needs its own entry, since lookup goes by exact
            // class.
            it.factory = orderDetailsFactory()
            it.preferences = preferencesProvider.get()
            it.navigator = navigatorProvider.get()
            it.pastOrderCoordinators = pastOrdersCoordinator()
        }
        // The PK and TR screens are bound the same way further down.
        bindMarketOrderDetails(com.mobile.gro247.view.deliverycart.PHOrderDetailsActivity::class.java)
        // A new visit repository per call over the shared GraphQL factory.
        fun fosVisitRepository() = com.mobile.gro247.repos.fos.FOSVisitRepository(
            graphQlServicesProvider.get().create(com.mobile.gro247.service.network.FOSVisitAPIService::class))
        // One GraphQL factory read serves both services of a new prospect repository.
        fun fosProspectRepository() = graphQlServicesProvider.get().let { graphQl ->
            com.mobile.gro247.repos.fos.FOSNewProspectRepository(graphQl.create(com.mobile.gro247.service.network.RegistrationAPIService::class),
                graphQl.create(com.mobile.gro247.service.network.newprospect.NewProspectAPIService::class), applicationProvider.get())
        }
        bind(com.mobile.gro247.view.fos.onboarding.FOSMapsDirectionActivity::class.java) {
            it.navigator = navigatorProvider.get()
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.fos.FosLocationViewModel::class.java to Provider<ViewModel> {
                    // The maps direction view model takes the FOS login repository, preferences
                    // and a registration repository.
                    com.mobile.gro247.viewmodel.fos.FosLocationViewModel(fosLoginRepositoryProvider.get(), preferencesProvider.get(),
                        registrationRepositoryProvider.get())
                }))
        }
        fun fosConfirmDetailsFactory(): ViewModelFactory {
            // Nine providers. The prospect, analytics and ticket repository providers build a new
            // object on each get.
            val confirmDetails = com.mobile.gro247.viewmodel.fos.FosConfirmDetailsViewModelFactory(registrationRepositoryProvider,
                Provider { fosProspectRepository() }, promotionRepositoryProvider, loginRepositoryProvider,
                webEngageUserManagerProvider, Provider { FirebaseAnalyticsManager(firebaseAnalyticsProvider.get()) },
                Provider { com.mobile.gro247.repos.FreshDeskRepository(muleServicesProvider.get().create(FreshdeskAPIService::class)) },
                preferencesProvider, fosLoginRepositoryProvider)
            return ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.fos.FosConfirmDetailsViewModel::class.java to Provider<ViewModel> { confirmDetails.get() as ViewModel }))
        }
        bind(com.mobile.gro247.view.fos.onboarding.FOSSpecialCategoryScreen::class.java) {
            // The special category screen and the confirm details activity below each get their
            // own confirm-details factory.
            it.factory = fosConfirmDetailsFactory()
            it.fosConfirmDetailsCoordinator = navigation.fos.FosConfirmDetailsCoordinator().apply { navigator = navigatorProvider.get() }
            it.navigator = navigatorProvider.get()
        }
        bind(com.mobile.gro247.view.fos.onboarding.socialmedia.FosSociaMediaActivity::class.java) {
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.fos.onboarding.FosOnboardingViewModel::class.java to Provider<ViewModel> {
                    // preferencesProvider.get() is passed twice, in the fifth and last positions,
                    // so both parameters hold the same instance.
                    com.mobile.gro247.viewmodel.fos.onboarding.FosOnboardingViewModel(registrationRepositoryProvider.get(),
                        fosLoginRepositoryProvider.get(), loginRepositoryProvider.get(), fosVisitRepository(), preferencesProvider.get(),
                        freshchatProvider.get(), fosRepositoryProvider.get(), orderRepository(), fosProspectRepository(),
                        preferencesProvider.get())
                }))
            it.navigator = navigatorProvider.get()
            it.fossocialMediaCoordinator = navigation.fos.FosSocialMediaCoordinator().apply { navigator = navigatorProvider.get() }
            it.preferences = preferencesProvider.get()
        }
        bind(com.mobile.gro247.view.unboxProductList.UnBoxNoResultPageActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.home.HomeScreenViewModel::class.java) { p ->
                val graphQl = graphQlServicesProvider.get()
                // The no-result page gets HomeScreenViewModel, built with a new order repository
                // and the items and notification repositories.
                com.mobile.gro247.viewmodel.home.HomeScreenViewModel(p.promotionRepository,
                    com.mobile.gro247.repos.ProductRepository(graphQl.create(com.mobile.gro247.service.network.ProductAPIService::class),
                        muleServicesProvider.get().create(com.mobile.gro247.service.network.IntegrationRestServices::class),
                        p.preferences, applicationProvider.get()),
                    com.mobile.gro247.repos.ShoppingRepository(graphQl.create(com.mobile.gro247.service.network.ShoppingAPIService::class)),
                    p.searchProductRepository, orderRepository(), p.preferences, p.cartRepository, p.analyticsManager,
                    p.firebaseAnalyticsManager,
                    com.mobile.gro247.repos.SmartListRepository(graphQl.create(com.mobile.gro247.service.network.SmartListAPIService::class),
                        p.preferences, applicationProvider.get()),
                    registrationRepositoryProvider.get(), p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository,
                    com.mobile.gro247.repos.unbox.UnBoxitemRepository(
                        itemsServicesProvider.get().create(com.mobile.gro247.service.network.unbox.UnBoxItemsAPIService::class), p.preferences),
                    p.unboxAnalyticsManager,
                    com.mobile.gro247.repos.NotificationRepository(graphQl.create(com.mobile.gro247.service.network.NotificationAPIService::class),
                        p.preferences),
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            it.homeScreenCoordinator = com.mobile.gro247.coordinators.HomeScreenCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // end sign-in, checkout, order details and FOS screens

        // smart list, order details, offers, zip code and FOS screens
        bind(com.mobile.gro247.view.unboxProductList.UnboxSmartListPageActivity::class.java) {
            it.factory = homeFactory(com.mobile.gro247.viewmodel.unboxProductList.UnboxSmartListPageViewModel::class.java) { p ->
                val graphQl = graphQlServicesProvider.get()
                // The arguments follow UnboxSmartListPageViewModel's constructor in order. Its
                // search repository and notification database repository go only to
                // BaseHomeViewModel. The smart list repository over the smart list service factory
                // backs its recommended products.
                com.mobile.gro247.viewmodel.unboxProductList.UnboxSmartListPageViewModel(
                    com.mobile.gro247.repos.ProductRepository(graphQl.create(com.mobile.gro247.service.network.ProductAPIService::class),
                        muleServicesProvider.get().create(com.mobile.gro247.service.network.IntegrationRestServices::class),
                        p.preferences, applicationProvider.get()),
                    com.mobile.gro247.repos.SmartListRepository(graphQl.create(com.mobile.gro247.service.network.SmartListAPIService::class),
                        p.preferences, applicationProvider.get()),
                    p.cartRepository, p.promotionRepository,
                    com.mobile.gro247.repos.NotificationRepository(graphQl.create(com.mobile.gro247.service.network.NotificationAPIService::class),
                        p.preferences),
                    com.mobile.gro247.repos.ShoppingRepository(graphQl.create(com.mobile.gro247.service.network.ShoppingAPIService::class)),
                    p.preferences, p.searchProductRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    registrationRepositoryProvider.get(), p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository,
                    com.mobile.gro247.repos.unbox.UnBoxitemRepository(
                        itemsServicesProvider.get().create(com.mobile.gro247.service.network.unbox.UnBoxItemsAPIService::class), p.preferences),
                    p.unboxAnalyticsManager, p.performanceManager,
                    com.mobile.gro247.repos.smartlist.SmartListMuleRepository(
                        smartListServicesProvider.get().create(com.mobile.gro247.service.network.smartlist.MuleAPIService::class), p.preferences),
                    com.mobile.gro247.repos.fos.FOSOutletLandingRepository(
                        graphQl.create(com.mobile.gro247.service.network.FOSOutletLandingApiService::class), p.preferences),
                    p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            // The smart list page gets the same coordinator type as the product list page.
            it.productListPageCoordinator = com.mobile.gro247.coordinators.ProductListPageCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.deliverycart.THOrderDetailsActivity::class.java) {
            // The TH order details screen sets the factory, navigator and coordinator directly
            // instead of going through bindMarketOrderDetails, so it gets no preferences.
            it.factory = orderDetailsFactory()
            it.navigator = navigatorProvider.get()
            it.pastOrderCoordinators = pastOrdersCoordinator()
        }
        bind(com.mobile.gro247.newux.view.offers.NewOfferActivity::class.java) {
            // The new offers view model takes a smart list repository over the smart list service
            // factory in fourth place.
            it.factory = homeFactory(com.mobile.gro247.newux.viewmodel.offers.NewOffersViewModel::class.java) { p ->
                com.mobile.gro247.newux.viewmodel.offers.NewOffersViewModel(p.promotionRepository,
                    com.mobile.gro247.repos.ProductRepository(graphQlServicesProvider.get().create(com.mobile.gro247.service.network.ProductAPIService::class),
                        muleServicesProvider.get().create(com.mobile.gro247.service.network.IntegrationRestServices::class),
                        p.preferences, applicationProvider.get()),
                    p.searchProductRepository,
                    com.mobile.gro247.repos.smartlist.SmartListMuleRepository(
                        smartListServicesProvider.get().create(com.mobile.gro247.service.network.smartlist.MuleAPIService::class), p.preferences),
                    p.preferences, p.cartRepository, p.analyticsManager, p.firebaseAnalyticsManager,
                    p.notificationDatabaseRepository, p.loginRepository, p.unBoxSearchRepository, p.unboxAnalyticsManager,
                    p.performanceManager, p.unBoxAnalyticsRepository)
            }
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            it.coordinator = app.navigation.OffersDestinationHandler().apply { navigator = navigatorProvider.get() }
        }
        // Both zip code activities below take this factory, each with its own instance.
        fun locationFactory() = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            com.mobile.gro247.newux.viewmodel.location.LocationViewModel::class.java to Provider<ViewModel> {
                com.mobile.gro247.newux.viewmodel.location.LocationViewModel(preferencesProvider.get(), registrationRepositoryProvider.get())
            }))
        bind(com.mobile.gro247.newux.view.zipcode.NewUXZipCodeActivity::class.java) {
            it.factory = locationFactory()
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            it.locationCoordinator = app.navigation.LocationCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.newux.view.zipcode.NewUX_ZipCodeActivity::class.java) {
            it.factory = locationFactory()
            it.navigator = navigatorProvider.get()
            it.preferences = preferencesProvider.get()
            it.locationCoordinator = app.navigation.LocationCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.fos.SelectRetailersActivity::class.java) {
            // The select-retailers screen's coordinator field is named coordinator and gets a
            // select-retailer coordinator.
            it.factory = retailerFactory()
            it.preferences = preferencesProvider.get()
            it.coordinator = com.mobile.gro247.coordinators.SelectRetailerCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.fos.onboarding.FOSConfirmDetailsActivity::class.java) {
            // Shares fosConfirmDetailsFactory and the coordinator type with the special category
            // screen.
            it.factory = fosConfirmDetailsFactory()
            it.navigator = navigatorProvider.get()
            it.coordinator = navigation.fos.FosConfirmDetailsCoordinator().apply { navigator = navigatorProvider.get() }
        }
        bind(com.mobile.gro247.view.fos.onboarding.FOSOutletOrderHistoryActivity::class.java) {
            it.navigator = navigatorProvider.get()
            it.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                com.mobile.gro247.viewmodel.fos.FosLocationTrackViewModel::class.java to Provider<ViewModel> {
                    // The order history screen's view model takes the FOS login and registration
                    // repositories.
                    com.mobile.gro247.viewmodel.fos.FosLocationTrackViewModel(fosLoginRepositoryProvider.get(), registrationRepositoryProvider.get())
                }))
        }
        // The end-visit screen takes only the outlet landing factory, which builds a parts set at
        // injection.
        bind(com.mobile.gro247.view.fos.onboarding.EndVisitActivity::class.java) { it.factory = outletLandingFactory() }
        // end smart list, order details, offers, zip code and FOS screens
        // delivered products screen
        bind(com.mobile.gro247.view.deliverycart.DeliveredProductsActivity::class.java) {
            // Delivered products reuse the order details factory and past-orders coordinator.
            it.factory = orderDetailsFactory()
            it.navigator = navigatorProvider.get()
            it.pastOrderCoordinators = pastOrdersCoordinator()
        }
        // end delivered products screen
        // questionnaire and delivery payment screens
        bind(com.mobile.gro247.newux.view.registration.QuestionnaireDialogActivity::class.java) { }
        // Same factory and coordinator type as the VI and TR delivery payment screens.
        bind(com.mobile.gro247.newux.view.delivery_payment.DeliveryPaymentActivityNewUx::class.java) {
            it.factory = deliveryPaymentFactory()
            it.navigator = navigatorProvider.get()
            it.deliveryPaymentCoordinator = app.navigation.DeliveryPaymentCoordinator().apply { navigator = navigatorProvider.get() }
        }
        // end questionnaire and delivery payment screens
        // order change, order details and maintenance screens
        bind(com.mobile.gro247.view.deliverycart.ModifyProductActivity::class.java) {
            // The product change screen joins the select and date screens on modifyProductFactory.
            it.factory = modifyProductFactory()
            it.navigator = navigatorProvider.get()
            it.modifyOrderCoordinators = modifyProductCoordinator()
        }
        bindMarketOrderDetails(com.mobile.gro247.view.deliverycart.PKOrderDetailsActivity::class.java)
        bindMarketOrderDetails(com.mobile.gro247.view.deliverycart.TROrderDetailsActivity::class.java)
        // This maintenance screen gets the launcher's factory and preferences.
        bind(com.mobile.gro247.view.launcher.THMaintenanceActivity::class.java) {
            it.factory = viewModelFactory()
            it.preferences = preferencesProvider.get()
        }
        // end order change, order details and maintenance screens
        // TR place-order and NPS screens
        bind(com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityTrNewUx::class.java) {
            it.factory = placeOrderFactory()
            it.navigator = navigatorProvider.get()
            it.sharedPreferences = preferencesProvider.get()
            it.preferences = preferencesProvider.get()
            // The TR place-order screen's cart coordinator field is named coordinatorFactory.
            it.coordinatorFactory = cartCoordinator()
            it.placeOrderCoordinator = placeOrderHandler()
        }
        bind(com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragmentTr::class.java) {
            it.factory = placeOrderFactory()
            // The TR NPS fragment's handler field is placedCoordinator.
            it.placedCoordinator = placeOrderHandler()
        }
        // end TR place-order and NPS screens
        return map
    }

    /**
     * Builds the whole class-keyed map again on each call. Building it calls no provider, so no
     * repository or view model is made until a screen is injected. The second, string-keyed map is
     * empty.
     */
    fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Any> =
        DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), emptyMap())

    override fun inject(application: UniLeverApp) {
        // The application receives the dispatcher that its screens' injection goes through.
        application.dispatchingAndroidInjector = dispatchingAndroidInjector()
    }

    /**
     * Each setter stores its module and returns the builder for chaining.
     */
    class Builder internal constructor() {
        private var appModule: AppModule? = null
        private var networkConfig: NetworkConfig? = null
        private var cacheModule: CacheModule? = null
        private var helperModule: HelperModule? = null
        private var protoModule: z_2? = null
        private var preferenceModule: PreferenceModule? = null
        private var application: UniLeverApp? = null

        fun appModule(appModule: AppModule) = apply { this.appModule = appModule }
        /**
         * apiModule takes the NetworkConfig, which build then requires.
         */
        fun apiModule(networkConfig: NetworkConfig) = apply { this.networkConfig = networkConfig }
        fun cacheModule(cacheModule: CacheModule) = apply { this.cacheModule = cacheModule }
        fun helperModule(helperModule: HelperModule) = apply { this.helperModule = helperModule }
        fun protoModule(protoModule: z_2) = apply { this.protoModule = protoModule }
        fun preferenceModule(preferenceModule: PreferenceModule) =
            apply { this.preferenceModule = preferenceModule }
        fun application(application: UniLeverApp) = apply { this.application = application }

        /**
         * The application and the network config are required. The other modules default to new
         * instances, with AppModule and PreferenceModule built from the same application.
         */
        fun build(): MyComponent {
            // A missing application throws IllegalStateException with this message before anything
            // is built.
            val app = checkNotNull(application) { "UniLeverApp must be set" }
            return DaggerMyComponent(
                appModule ?: AppModule(app),
                checkNotNull(networkConfig) { "NetworkConfig must be set" },
                cacheModule ?: CacheModule(),
                helperModule ?: HelperModule(),
                protoModule ?: z_2(),
                preferenceModule ?: PreferenceModule(app),
                app
            )
        }
    }

    companion object {
        /**
         * Gives Java callers a static Builder factory method.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
