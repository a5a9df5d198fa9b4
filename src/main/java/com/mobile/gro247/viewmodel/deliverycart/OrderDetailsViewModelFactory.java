/*
 * Builds OrderDetailsViewModel instances from fourteen providers, one more than the other two
 * delivery-cart factories, because it adds an account repository. The constructor and create only
 * store providers; each get() call resolves all fourteen in field order and passes them
 * positionally. Its argument order differs from the track-package and modify-product factories:
 * the two analytics providers come before the promotion repository, and the account repository
 * sits between login and the UnBox search repository. Argument lists therefore cannot be copied
 * between those factories unchanged.
 */
package com.mobile.gro247.viewmodel.deliverycart;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.AccountRepository;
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
 * Raw Provider implementation, so get() is declared to return Object and callers must cast.
 */
public final class OrderDetailsViewModelFactory implements Provider {

    /**
     * Providers are kept unresolved in public final fields, so building each dependency is
     * deferred to get() and the references stay fixed after construction.
     */
    public final Provider<OrderRepository> orderRepository;

    public final Provider<SearchProductRepository> searchProductRepository;

    public final Provider<Preferences> preferences;

    public final Provider<CartRepository> cartRepository;

    /**
     * Supplies the WebEngageUserManager; here it is the fifth view model argument, ahead of
     * Firebase analytics and promotions.
     */
    public final Provider<WebEngageUserManager> analytics;

    public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManager;

    public final Provider<PromotionRepository> promotionRepository;

    public final Provider<NotificationDatabaseRepository> notificationDatabaseRepository;

    public final Provider<LoginRepository> loginRepository;

    /**
     * Account repository provider, the tenth argument, which the return and track-package
     * factories do not take.
     */
    public final Provider<AccountRepository> accountRepository;

    public final Provider<UnBoxSearchRepository> unBoxSearchRepository;

    public final Provider<UnboxAnalyticsManager> unboxAnalyticsManager;

    /**
     * PerformanceManager provider, the thirteenth argument.
     */
    public final Provider<PerformanceManager> externalSource;

    public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepository;

    /**
     * Values are stored as passed, with no null checks, so a null provider is detected only when
     * get() calls it. Distinct generic types make any swapped pair of arguments a compile error.
     */
    public OrderDetailsViewModelFactory(Provider<OrderRepository> orderRepositoryProvider,
                                        Provider<SearchProductRepository> searchProductRepositoryProvider,
                                        Provider<Preferences> preferencesProvider,
                                        Provider<CartRepository> cartRepositoryProvider,
                                        Provider<WebEngageUserManager> analyticsProvider,
                                        Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
                                        Provider<PromotionRepository> promotionRepositoryProvider,
                                        Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
                                        Provider<LoginRepository> loginRepositoryProvider,
                                        Provider<AccountRepository> accountRepositoryProvider,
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
        this.accountRepository = accountRepositoryProvider;
        this.unBoxSearchRepository = unBoxSearchRepositoryProvider;
        this.unboxAnalyticsManager = unboxAnalyticsManagerProvider;
        // The this qualifier distinguishes the field from the identically named parameter. Without
        // it the final field would stay unassigned and the class would not compile.
        this.externalSource = externalSource;
        this.unBoxAnalyticsRepository = unBoxAnalyticsRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Left-to-right evaluation means, for example, that a failure in accountRepository.get()
        // comes after nine providers have been resolved and leaves no view model. Each successful
        // call yields a new view model holding whatever the providers hand back.
        return new OrderDetailsViewModel(orderRepository.get(), searchProductRepository.get(), preferences.get(), cartRepository.get(), analytics.get(), firebaseAnalyticsManager.get(), promotionRepository.get(), notificationDatabaseRepository.get(), loginRepository.get(), accountRepository.get(), unBoxSearchRepository.get(), unboxAnalyticsManager.get(), externalSource.get(), unBoxAnalyticsRepository.get());
    }

    /**
     * Static counterpart of the constructor, taking the same fourteen providers in the same order
     * and returning a new factory each time.
     */
    public static OrderDetailsViewModelFactory create(Provider<OrderRepository> orderRepositoryProvider,
                                                      Provider<SearchProductRepository> searchProductRepositoryProvider,
                                                      Provider<Preferences> preferencesProvider,
                                                      Provider<CartRepository> cartRepositoryProvider,
                                                      Provider<WebEngageUserManager> analyticsProvider,
                                                      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
                                                      Provider<PromotionRepository> promotionRepositoryProvider,
                                                      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
                                                      Provider<LoginRepository> loginRepositoryProvider,
                                                      Provider<AccountRepository> accountRepositoryProvider,
                                                      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
                                                      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
                                                      Provider<PerformanceManager> externalSource,
                                                      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
        return new OrderDetailsViewModelFactory(orderRepositoryProvider, searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, promotionRepositoryProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, accountRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, externalSource,unBoxAnalyticsRepositoryProvider);
    }

}
