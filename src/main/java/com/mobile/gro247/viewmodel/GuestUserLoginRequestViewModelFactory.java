/*
 * Builds GuestUserLoginRequestViewModel instances from twelve injected javax.inject providers. The
 * constructor and the static create method only store the providers, and nothing is resolved until
 * get is called. Each call to get asks every provider for an instance and passes them, in a fixed
 * order, to a new view model. A fresh view model therefore comes back on every call, while whether
 * its dependencies are shared depends on how each provider is scoped.
 */
package com.mobile.gro247.viewmodel;

import javax.inject.Provider;

import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;

import performance.PerformanceManager;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;

public final class GuestUserLoginRequestViewModelFactory implements Provider<GuestUserLoginRequestViewModel> {
    /**
     * Each field holds one provider, which is read only inside get. The fields are final, so the
     * set of providers is fixed once the factory is built.
     */
    public final Provider<PromotionRepository> promotionRepositoryProvider;
    public final Provider<SearchProductRepository> searchProductRepositoryProvider;
    public final Provider<Preferences> preferencesProvider;
    public final Provider<CartRepository> cartRepositoryProvider;
    /**
     * Despite its name, this provider supplies the WebEngageUserManager, which is passed as the
     * fifth argument of the view model.
     */
    public final Provider<WebEngageUserManager> analyticsProvider;
    public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
    public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;
    public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;
    public final Provider<PerformanceManager> performanceManagerProvider;
    public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

    /**
     * The providers are stored exactly as given, with no null checks, so a null provider fails
     * only later, when get dereferences it.
     */
    public GuestUserLoginRequestViewModelFactory(Provider<PromotionRepository> promotionRepositoryProvider, Provider<SearchProductRepository> searchProductRepositoryProvider, Provider<Preferences> preferencesProvider, Provider<CartRepository> cartRepositoryProvider, Provider<WebEngageUserManager> analyticsProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider, Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider, Provider<PerformanceManager> performanceManagerProvider, Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
        this.promotionRepositoryProvider = promotionRepositoryProvider;
        this.searchProductRepositoryProvider = searchProductRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
        this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.unBoxSearchRepositoryProvider = unBoxSearchRepositoryProvider;
        this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
        this.performanceManagerProvider = performanceManagerProvider;
        this.unBoxAnalyticsRepositoryProvider = unBoxAnalyticsRepositoryProvider;
    }

    /**
     * Returns a new view model on every call; the factory caches neither the view model nor the
     * resolved dependencies.
     */
    @Override
    public GuestUserLoginRequestViewModel get() {
        // Java evaluates arguments left to right, so the providers are queried in field order. If
        // one of them throws, the later providers are never asked and no view model is built.
        return new GuestUserLoginRequestViewModel(this.promotionRepositoryProvider.get(), this.searchProductRepositoryProvider.get(), this.preferencesProvider.get(), this.cartRepositoryProvider.get(), this.analyticsProvider.get(), this.firebaseAnalyticsManagerProvider.get(), this.notificationDatabaseRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.unBoxSearchRepositoryProvider.get(), this.unboxAnalyticsManagerProvider.get(), this.performanceManagerProvider.get(), this.unBoxAnalyticsRepositoryProvider.get());
    }

    /**
     * Static shortcut for the constructor that takes the same twelve providers in the same order,
     * so callers can build the factory without calling new.
     */
    public static GuestUserLoginRequestViewModelFactory create(Provider<PromotionRepository> promotionRepositoryProvider, Provider<SearchProductRepository> searchProductRepositoryProvider, Provider<Preferences> preferencesProvider, Provider<CartRepository> cartRepositoryProvider, Provider<WebEngageUserManager> analyticsProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider, Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider, Provider<PerformanceManager> performanceManagerProvider, Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
        return new GuestUserLoginRequestViewModelFactory(promotionRepositoryProvider, searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, performanceManagerProvider, unBoxAnalyticsRepositoryProvider);
    }
}
