/*
 * Builds UnboxAlternatePageViewModel instances from eighteen injected providers, one for each
 * constructor argument of that view model. The constructor and the static create method only store
 * the providers, so no dependency is resolved while the factory itself is being made. Each call to
 * get asks every provider for its value in a fixed order and passes the results straight into a
 * new view model. Because the class implements javax.inject.Provider, any code that accepts a
 * Provider of this view model can hold this factory and call get whenever it needs one.
 */
package com.mobile.gro247.viewmodel.unboxProductList;

import javax.inject.Provider;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.NotificationRepository;
import com.mobile.gro247.repos.ProductRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.ShoppingRepository;
import com.mobile.gro247.repos.SmartListRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.repos.unbox.UnBoxitemRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import performance.PerformanceManager;

/**
 * Its only state is the provider fields, all final and set once in the constructor, so one factory
 * can serve any number of get calls and always hands the view model the same set of providers.
 */
public final class UnboxAlternatePageViewModelFactory implements Provider<UnboxAlternatePageViewModel> {
    /**
     * Each field keeps a Provider rather than the dependency itself, and the dependency is fetched
     * only inside get. Whether successive view models share one repository instance or receive
     * fresh ones is therefore decided by the provider passed in, not by this class.
     */
    public final Provider<ProductRepository> productRepository;

    public final Provider<SmartListRepository> smartListRepository;

    public final Provider<CartRepository> cartRepository;

    public final Provider<PromotionRepository> promotionRepository;

    public final Provider<NotificationRepository> notificationRepository;

    public final Provider<ShoppingRepository> shoppingRepository;

    public final Provider<Preferences> preferences;

    public final Provider<SearchProductRepository> searchProductRepository;

    /**
     * The field called analytics supplies the WebEngageUserManager argument, which get passes
     * ninth, after searchProductRepository and before firebaseAnalyticsManager.
     */
    public final Provider<WebEngageUserManager> analytics;

    public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManager;

    public final Provider<RegistrationRepository> registrationRepository;

    public final Provider<NotificationDatabaseRepository> notificationDatabaseRepository;

    public final Provider<LoginRepository> loginRepository;

    public final Provider<UnBoxSearchRepository> unBoxSearchRepository;

    public final Provider<UnBoxitemRepository> unBoxitemRepository;

    public final Provider<UnboxAnalyticsManager> unboxAnalyticsManager;

    /**
     * The field called unboxStore is typed as a PerformanceManager provider. Its value goes in as
     * the seventeenth argument of the view model constructor, just before the unbox analytics
     * repository.
     */
    public final Provider<PerformanceManager> unboxStore;
    public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepository;

    /**
     * Takes the providers in the same order as the view model constructor takes the values they
     * supply, which keeps get a straight positional mapping. No argument is checked, so a null
     * provider is accepted here and only fails, with a NullPointerException, when get calls it.
     */
    public UnboxAlternatePageViewModelFactory(Provider<ProductRepository> productRepository,
                                              Provider<SmartListRepository> smartListRepository,
                                              Provider<CartRepository> cartRepository,
                                              Provider<PromotionRepository> promotionRepository,
                                              Provider<NotificationRepository> notificationRepository,
                                              Provider<ShoppingRepository> shoppingRepository,
                                              Provider<Preferences> preferences,
                                              Provider<SearchProductRepository> searchProductRepository,
                                              Provider<WebEngageUserManager> analytics,
                                              Provider<FirebaseAnalyticsManager> firebaseAnalyticsManager,
                                              Provider<RegistrationRepository> registrationRepository,
                                              Provider<NotificationDatabaseRepository> notificationDatabaseRepository,
                                              Provider<LoginRepository> loginRepository,
                                              Provider<UnBoxSearchRepository> unBoxSearchRepository,
                                              Provider<UnBoxitemRepository> unBoxitemRepository,
                                              Provider<UnboxAnalyticsManager> unboxAnalyticsManager,
                                              Provider<PerformanceManager> unboxStore,
                                              Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepository) {
        // Plain field assignment with no copying, wrapping or validation, so the factory keeps the
        // very provider objects it was given.
        this.productRepository = productRepository;
        this.smartListRepository = smartListRepository;
        this.cartRepository = cartRepository;
        this.promotionRepository = promotionRepository;
        this.notificationRepository = notificationRepository;
        this.shoppingRepository = shoppingRepository;
        this.preferences = preferences;
        this.searchProductRepository = searchProductRepository;
        this.analytics = analytics;
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
        this.registrationRepository = registrationRepository;
        this.notificationDatabaseRepository = notificationDatabaseRepository;
        this.loginRepository = loginRepository;
        this.unBoxSearchRepository = unBoxSearchRepository;
        this.unBoxitemRepository = unBoxitemRepository;
        this.unboxAnalyticsManager = unboxAnalyticsManager;
        this.unboxStore = unboxStore;
        this.unBoxAnalyticsRepository = unBoxAnalyticsRepository;
    }

    /**
     * Overrides Provider.get and is the only method of this class that invokes the stored
     * providers.
     */
    @Override
    public final UnboxAlternatePageViewModel get() {
        // Each call constructs a new view model with new, so two calls never return the same
        // object even when every provider returns shared instances. Java evaluates the arguments
        // left to right, so the providers are queried in the listed order. For example, if
        // cartRepository.get() throws, productRepository and smartListRepository have already been
        // called, the remaining fifteen providers are not, and no view model is created. If the
        // view model constructor gains, loses or reorders a parameter, this argument list must
        // change with it, along with the matching field and parameters.
        return new UnboxAlternatePageViewModel(productRepository.get(),
                smartListRepository.get(),
                cartRepository.get(),
                promotionRepository.get(),
                notificationRepository.get(),
                shoppingRepository.get(),
                preferences.get(),
                searchProductRepository.get(),
                analytics.get(),
                firebaseAnalyticsManager.get(),
                registrationRepository.get(),
                notificationDatabaseRepository.get(),
                loginRepository.get(),
                unBoxSearchRepository.get(),
                unBoxitemRepository.get(),
                unboxAnalyticsManager.get(),
                unboxStore.get(),
                unBoxAnalyticsRepository.get());
    }

    /**
     * Static alternative to the constructor with the same eighteen parameters in the same order.
     * It adds no caching, so every call returns a separate factory wrapping the given providers.
     */
    public static UnboxAlternatePageViewModelFactory create(Provider<ProductRepository> productRepository,
                                                            Provider<SmartListRepository> smartListRepository,
                                                            Provider<CartRepository> cartRepository,
                                                            Provider<PromotionRepository> promotionRepository,
                                                            Provider<NotificationRepository> notificationRepository,
                                                            Provider<ShoppingRepository> shoppingRepository,
                                                            Provider<Preferences> preferences,
                                                            Provider<SearchProductRepository> searchProductRepository,
                                                            Provider<WebEngageUserManager> analytics,
                                                            Provider<FirebaseAnalyticsManager> firebaseAnalyticsManager,
                                                            Provider<RegistrationRepository> registrationRepository,
                                                            Provider<NotificationDatabaseRepository> notificationDatabaseRepository,
                                                            Provider<LoginRepository> loginRepository,
                                                            Provider<UnBoxSearchRepository> unBoxSearchRepository,
                                                            Provider<UnBoxitemRepository> unBoxitemRepository,
                                                            Provider<UnboxAnalyticsManager> unboxAnalyticsManager,
                                                            Provider<PerformanceManager> unboxStore,
                                                            Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepository) {
        // Forwards every parameter unchanged and in order, so a factory built through create
        // behaves exactly like one built with new.
        return new UnboxAlternatePageViewModelFactory(productRepository,
                smartListRepository,
                cartRepository,
                promotionRepository,
                notificationRepository,
                shoppingRepository,
                preferences,
                searchProductRepository,
                analytics,
                firebaseAnalyticsManager,
                registrationRepository,
                notificationDatabaseRepository,
                loginRepository,
                unBoxSearchRepository,
                unBoxitemRepository,
                unboxAnalyticsManager,
                unboxStore,
                unBoxAnalyticsRepository);
    }
}
