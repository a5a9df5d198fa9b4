/*
 * Creates ReturnViewModel instances from thirteen providers. Its dependency order matches the
 * order-details factory minus the account repository: order, search, preferences, cart, the
 * WebEngage and Firebase managers, promotions, notifications and login. Those are followed by the
 * UnBox search repository, UnboxAnalyticsManager, PerformanceManager and the UnBox analytics
 * repository. Construction only stores the providers, and each get() call resolves all of them in
 * field order and hands them positionally to a new view model.
 */
package com.mobile.gro247.viewmodel.deliverycart;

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
 * Uses the raw Provider type, so get() returns Object and callers must cast to ReturnViewModel.
 */
public final class ReturnViewModelFactory implements Provider {
    /**
     * All dependencies are held as unresolved providers in public final fields, so each
     * repository's construction is deferred to get() and the references are fixed once the factory
     * exists.
     */
    public final Provider<OrderRepository> orderRepository;

    public final Provider<SearchProductRepository> searchProductRepository;

    public final Provider<Preferences> preferences;

    public final Provider<CartRepository> cartRepository;

    /**
     * WebEngageUserManager provider, the fifth view model argument.
     */
    public final Provider<WebEngageUserManager> analytics;

    public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManager;

    public final Provider<PromotionRepository> promotionRepository;

    public final Provider<NotificationDatabaseRepository> notificationDatabaseRepository;

    public final Provider<LoginRepository> loginRepository;

    public final Provider<UnBoxSearchRepository> unBoxSearchRepository;

    public final Provider<UnboxAnalyticsManager> unboxAnalyticsManager;

    /**
     * PerformanceManager provider, the twelfth view model argument.
     */
    public final Provider<PerformanceManager> externalSource;

    public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepository;

    /**
     * Providers are stored without null checks, so a null only fails when get() uses it. Since
     * every generic type differs, a call with reordered arguments will not compile.
     */
    public ReturnViewModelFactory(Provider<OrderRepository> orderRepositoryProvider,
                                  Provider<SearchProductRepository> searchProductRepositoryProvider,
                                  Provider<Preferences> preferencesProvider,
                                  Provider<CartRepository> cartRepositoryProvider,
                                  Provider<WebEngageUserManager> analyticsProvider,
                                  Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
                                  Provider<PromotionRepository> promotionRepositoryProvider,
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
        this.analytics = analyticsProvider;
        this.firebaseAnalyticsManager = firebaseAnalyticsManagerProvider;
        this.promotionRepository = promotionRepositoryProvider;
        this.notificationDatabaseRepository = notificationDatabaseRepositoryProvider;
        this.loginRepository = loginRepositoryProvider;
        this.unBoxSearchRepository = unBoxSearchRepositoryProvider;
        this.unboxAnalyticsManager = unboxAnalyticsManagerProvider;
        // The this qualifier is needed because the parameter shares the field's name. Otherwise
        // the final field would remain unassigned, which is a compile error.
        this.externalSource = externalSource;
        this.unBoxAnalyticsRepository = unBoxAnalyticsRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Providers run left to right. If promotionRepository.get() throws, six dependencies are
        // already resolved, no view model is returned, and the exception reaches the caller.
        return new ReturnViewModel(orderRepository.get(), searchProductRepository.get(), preferences.get(), cartRepository.get(), analytics.get(), firebaseAnalyticsManager.get(), promotionRepository.get(), notificationDatabaseRepository.get(), loginRepository.get(), unBoxSearchRepository.get(), unboxAnalyticsManager.get(), externalSource.get(), unBoxAnalyticsRepository.get());
    }

    /**
     * Static counterpart of the constructor with identical parameter order, returning a fresh
     * factory on each call.
     */
    public static ReturnViewModelFactory create(Provider<OrderRepository> orderRepositoryProvider,
                                                Provider<SearchProductRepository> searchProductRepositoryProvider,
                                                Provider<Preferences> preferencesProvider,
                                                Provider<CartRepository> cartRepositoryProvider,
                                                Provider<WebEngageUserManager> analyticsProvider,
                                                Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
                                                Provider<PromotionRepository> promotionRepositoryProvider,
                                                Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
                                                Provider<LoginRepository> loginRepositoryProvider,
                                                Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
                                                Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
                                                Provider<PerformanceManager> externalSource,
                                                Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider){
        return new ReturnViewModelFactory(orderRepositoryProvider, searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, promotionRepositoryProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, externalSource,unBoxAnalyticsRepositoryProvider);
    }
}
