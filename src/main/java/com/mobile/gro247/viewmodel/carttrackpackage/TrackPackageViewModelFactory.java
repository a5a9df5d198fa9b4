/*
 * Creates TrackPackageViewModel instances from thirteen providers covering orders, search,
 * preferences, cart, promotions, analytics, notifications, login and performance tracking. The
 * constructor and create only keep the providers. On every call, get() resolves all thirteen in
 * field order and passes them positionally to the view model constructor. Unlike the social media
 * factory, the first dependency is the order repository and there is no account or registration
 * provider, so the argument list is not interchangeable with that factory's.
 */
package com.mobile.gro247.viewmodel.carttrackpackage;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.OrderRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import javax.inject.Provider;
import performance.PerformanceManager;

/**
 * Declared against the raw Provider type, so get() returns Object and callers must cast.
 */
public final class TrackPackageViewModelFactory implements Provider {

    /**
     * Providers are held unresolved, so any cost or failure of building a dependency is deferred
     * to get(). Because the fields are public and final, they can be read but never reassigned.
     */
    public final Provider<OrderRepository> orderRepository;

    public final Provider<SearchProductRepository> searchProductRepository;

    public final Provider<Preferences> preferences;

    public final Provider<CartRepository> cartRepository;

    public final Provider<PromotionRepository> promotionRepository;

    /**
     * Supplies the WebEngageUserManager despite the generic name; it is the sixth view model
     * argument.
     */
    public final Provider<WebEngageUserManager> analytics;

    public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManager;

    public final Provider<NotificationDatabaseRepository> notificationDatabaseRepository;

    public final Provider<LoginRepository> loginRepository;

    public final Provider<UnBoxSearchRepository> unBoxSearchRepository;

    public final Provider<UnboxAnalyticsManager> unboxAnalyticsManager;

    /**
     * Holds the PerformanceManager provider, which is the twelfth view model argument.
     */
    public final Provider<PerformanceManager> externalSource;

    public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepository;

    /**
     * Parameters are stored as given, without null checks, so a null surfaces as a
     * NullPointerException only when get() reaches that field. Because every parameter type
     * differs, swapping two providers is a compile error rather than a silent mix-up.
     */
    public TrackPackageViewModelFactory(Provider<OrderRepository> orderRepositoryProvider,
                                        Provider<SearchProductRepository> searchProductRepositoryProvider,
                                        Provider<Preferences> preferencesProvider,
                                        Provider<CartRepository> cartRepositoryProvider,
                                        Provider<PromotionRepository> promotionRepositoryProvider,
                                        Provider<WebEngageUserManager> analyticsProvider,
                                        Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
                                        Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
                                        Provider<LoginRepository> loginRepositoryProvider,
                                        Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
                                        Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
                                        Provider<PerformanceManager> externalSource,
                                        Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
        this.orderRepository = orderRepositoryProvider;
        this.searchProductRepository = searchProductRepositoryProvider;
        this.preferences = preferencesProvider;
        this.cartRepository = cartRepositoryProvider;
        this.promotionRepository = promotionRepositoryProvider;
        this.analytics = analyticsProvider;
        this.firebaseAnalyticsManager = firebaseAnalyticsManagerProvider;
        this.notificationDatabaseRepository = notificationDatabaseRepositoryProvider;
        this.loginRepository = loginRepositoryProvider;
        this.unBoxSearchRepository = unBoxSearchRepositoryProvider;
        this.unboxAnalyticsManager = unboxAnalyticsManagerProvider;
        // The parameter shares the field's name, so the this qualifier is what makes the
        // assignment target the field. Without it the parameter would be assigned to itself and
        // the final field left unset, which does not compile.
        this.externalSource = externalSource;
        this.unBoxAnalyticsRepository = unBoxAnalyticsRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right. If unBoxSearchRepository.get() throws, nine
        // providers have already been resolved, but no view model is returned. Each successful
        // call builds a new view model; whether dependencies are shared between view models is
        // decided by the providers' scoping.
        return new TrackPackageViewModel(orderRepository.get(), searchProductRepository.get(), preferences.get(), cartRepository.get(), promotionRepository.get(), analytics.get(), firebaseAnalyticsManager.get(), notificationDatabaseRepository.get(), loginRepository.get(), unBoxSearchRepository.get(), unboxAnalyticsManager.get(), externalSource.get(), unBoxAnalyticsRepository.get());
    }

    /**
     * Static counterpart of the constructor, taking the same thirteen providers in the same order
     * and returning a fresh factory each time.
     */
    public static TrackPackageViewModelFactory create(Provider<OrderRepository> orderRepositoryProvider,
                                                      Provider<SearchProductRepository> searchProductRepositoryProvider,
                                                      Provider<Preferences> preferencesProvider,
                                                      Provider<CartRepository> cartRepositoryProvider,
                                                      Provider<PromotionRepository> promotionRepositoryProvider,
                                                      Provider<WebEngageUserManager> analyticsProvider,
                                                      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
                                                      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
                                                      Provider<LoginRepository> loginRepositoryProvider,
                                                      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
                                                      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
                                                      Provider<PerformanceManager> externalSource,
                                                      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
        return new TrackPackageViewModelFactory(orderRepositoryProvider, searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, externalSource,unBoxAnalyticsRepositoryProvider);
    }

}
