/*
 * Supplies ModifyProductViewModel instances built from thirteen providers for orders, search,
 * preferences, cart, promotions, analytics, notifications, login and performance tracking.
 * Providers are stored at construction or through the static create method, and resolved only in
 * get(). Each get() call invokes every provider once, in field order, and passes the results
 * positionally. The class is parameterised on the view model type, so get() is typed and callers
 * receive a ModifyProductViewModel without a cast.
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

public final class ModifyProductViewModelFactory implements Provider<ModifyProductViewModel> {

    /**
     * Each dependency is held as an unresolved provider in a public final field. A view model's
     * repositories are therefore fetched only when get() runs, and the references cannot be
     * swapped after construction.
     */
    public final Provider<OrderRepository> orderRepository;

    public final Provider<SearchProductRepository> searchProductRepository;

    public final Provider<Preferences> preferences;

    public final Provider<CartRepository> cartRepository;

    public final Provider<PromotionRepository> promotionRepository;

    /**
     * Provides the WebEngageUserManager, which is passed sixth to the view model.
     */
    public final Provider<WebEngageUserManager> analytics;

    public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManager;

    public final Provider<NotificationDatabaseRepository> notificationDatabaseRepository;

    public final Provider<LoginRepository> loginRepository;

    public final Provider<UnBoxSearchRepository> unBoxSearchRepository;

    public final Provider<UnboxAnalyticsManager> unboxAnalyticsManager;

    /**
     * Provides the PerformanceManager, which is passed twelfth to the view model.
     */
    public final Provider<PerformanceManager> externalSource;

    public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepository;

    /**
     * No null checks are made, so a null provider fails only when get() dereferences it. Parameter
     * order matches the field order and the order get() uses. All thirteen generic types differ,
     * so a call with reordered arguments does not compile.
     */
    public ModifyProductViewModelFactory(Provider<OrderRepository> orderRepositoryProvider,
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
        // The this qualifier is required because the parameter is named externalSource, like the
        // field. Without it the parameter would be assigned to itself and the final field left
        // unset, which fails to compile.
        this.externalSource = externalSource;
        this.unBoxAnalyticsRepository = unBoxAnalyticsRepositoryProvider;
    }

    @Override
    public final ModifyProductViewModel get() {
        // Providers are resolved left to right. For example, if
        // notificationDatabaseRepository.get() throws, the first seven dependencies have been
        // obtained and the exception propagates without a view model. A successful call builds a
        // new ModifyProductViewModel each time.
        return new ModifyProductViewModel(orderRepository.get(), searchProductRepository.get(), preferences.get(), cartRepository.get(), promotionRepository.get(), analytics.get(), firebaseAnalyticsManager.get(), notificationDatabaseRepository.get(), loginRepository.get(), unBoxSearchRepository.get(), unboxAnalyticsManager.get(), externalSource.get(), unBoxAnalyticsRepository.get());
    }

    /**
     * Static factory with the same parameters and order as the constructor, returning a new
     * factory on each call.
     */
    public static ModifyProductViewModelFactory create(Provider<OrderRepository> orderRepositoryProvider,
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
        return new ModifyProductViewModelFactory(orderRepositoryProvider, searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, externalSource,unBoxAnalyticsRepositoryProvider);
    }

}
