/*
 * Builds a TopBrandViewModel on demand from twelve injected providers; unlike the other factories
 * here, it takes neither a Context nor a TeamRepository. The providers are stored by the
 * constructor or by the static create method, and nothing is resolved until get is called. Each
 * get call reads one value from every provider, in the view model's parameter order, and passes
 * them into a new TopBrandViewModel.
 */
package com.mobile.gro247.viewmodel.topbrand;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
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

import javax.inject.Provider;
import performance.PerformanceManager;

/**
 * Since the raw Provider type is implemented, get returns Object and callers cast the result to
 * TopBrandViewModel.
 */
public final class TopBrandViewModelFactory implements Provider {
    public final Provider<WebEngageUserManager> appAnalyticsManagerProvider;
    public final Provider<CartRepository> cartRepositoryProvider;
    public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;
    public final Provider<Preferences> preferencesProvider;
    public final Provider<PromotionRepository> promotionRepositoryProvider;
    /**
     * Supplies the SearchProductRepository, which comes first in this factory's argument list.
     */
    public final Provider<SearchProductRepository> searchProductRepositoryProvider;
    /**
     * Supplies the PerformanceManager, passed as the eleventh view model argument.
     */
    public final Provider<PerformanceManager> sessionManagerProvider;
    public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;
    public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;
    public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

    /**
     * Parameters are assigned by position: provider is the SearchProductRepository, provider2 the
     * Preferences, continuing to provider12, the UnBoxAnalyticsRepository. Providers are stored
     * without null checks, so a null one fails with a NullPointerException only when get calls it.
     */
    public TopBrandViewModelFactory(Provider<SearchProductRepository> provider, Provider<Preferences> provider2, Provider<CartRepository> provider3, Provider<PromotionRepository> provider4, Provider<WebEngageUserManager> provider5, Provider<FirebaseAnalyticsManager> provider6, Provider<NotificationDatabaseRepository> provider7, Provider<LoginRepository> provider8, Provider<UnBoxSearchRepository> provider9, Provider<UnboxAnalyticsManager> provider10, Provider<PerformanceManager> provider11, Provider<UnBoxAnalyticsRepository> provider12) {
        this.searchProductRepositoryProvider = provider;
        this.preferencesProvider = provider2;
        this.cartRepositoryProvider = provider3;
        this.promotionRepositoryProvider = provider4;
        this.appAnalyticsManagerProvider = provider5;
        this.firebaseAnalyticsManagerProvider = provider6;
        this.notificationDatabaseRepositoryProvider = provider7;
        this.loginRepositoryProvider = provider8;
        this.unBoxSearchRepositoryProvider = provider9;
        this.unboxAnalyticsManagerProvider = provider10;
        this.sessionManagerProvider = provider11;
        this.unBoxAnalyticsRepositoryProvider = provider12;
    }

    @Override
    public final Object get() {
        // The twelve providers are queried left to right in this order, once each per call; an
        // exception from one prevents the later calls and the construction. A new
        // TopBrandViewModel is created on every call.
        return new TopBrandViewModel(this.searchProductRepositoryProvider.get(), this.preferencesProvider.get(), this.cartRepositoryProvider.get(), this.promotionRepositoryProvider.get(), this.appAnalyticsManagerProvider.get(), this.firebaseAnalyticsManagerProvider.get(), this.notificationDatabaseRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.unBoxSearchRepositoryProvider.get(), this.unboxAnalyticsManagerProvider.get(), this.sessionManagerProvider.get(), this.unBoxAnalyticsRepositoryProvider.get());
    }

    /**
     * Static entry point that forwards the twelve providers, unchanged and in order, to the
     * constructor and returns a new factory.
     */
    public static TopBrandViewModelFactory create(Provider<SearchProductRepository> provider, Provider<Preferences> provider2, Provider<CartRepository> provider3, Provider<PromotionRepository> provider4, Provider<WebEngageUserManager> provider5, Provider<FirebaseAnalyticsManager> provider6, Provider<NotificationDatabaseRepository> provider7, Provider<LoginRepository> provider8, Provider<UnBoxSearchRepository> provider9, Provider<UnboxAnalyticsManager> provider10, Provider<PerformanceManager> provider11, Provider<UnBoxAnalyticsRepository> provider12) {
        return new TopBrandViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }
}
