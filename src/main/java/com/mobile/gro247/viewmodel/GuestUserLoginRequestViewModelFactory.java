package com.mobile.gro247.viewmodel;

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

/**
 * Holds one provider per dependency of the guest login request view model and builds a new view
 * model on each get().
 */
public final class GuestUserLoginRequestViewModelFactory implements ka.a {
    public final ka.a<PromotionRepository> promotionRepositoryProvider;
    public final ka.a<SearchProductRepository> searchProductRepositoryProvider;
    public final ka.a<Preferences> preferencesProvider;
    public final ka.a<CartRepository> cartRepositoryProvider;
    public final ka.a<WebEngageUserManager> analyticsProvider;
    public final ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
    public final ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;
    public final ka.a<LoginRepository> loginRepositoryProvider;
    public final ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider;
    public final ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;
    public final ka.a<PerformanceManager> performanceManagerProvider;
    public final ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

    /**
     * Providers are stored, not resolved, so no dependency is created until get() runs.
     */
    public GuestUserLoginRequestViewModelFactory(ka.a<PromotionRepository> promotionRepositoryProvider, ka.a<SearchProductRepository> searchProductRepositoryProvider, ka.a<Preferences> preferencesProvider, ka.a<CartRepository> cartRepositoryProvider, ka.a<WebEngageUserManager> analyticsProvider, ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider, ka.a<LoginRepository> loginRepositoryProvider, ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider, ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider, ka.a<PerformanceManager> performanceManagerProvider, ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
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

    @Override
    public Object get() {
        // The arguments must stay in the view model constructor's order; several share no type
        // relation, so a swap may still compile while wiring the wrong dependency.
        return new GuestUserLoginRequestViewModel(this.promotionRepositoryProvider.get(), this.searchProductRepositoryProvider.get(), this.preferencesProvider.get(), this.cartRepositoryProvider.get(), this.analyticsProvider.get(), this.firebaseAnalyticsManagerProvider.get(), this.notificationDatabaseRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.unBoxSearchRepositoryProvider.get(), this.unboxAnalyticsManagerProvider.get(), this.performanceManagerProvider.get(), this.unBoxAnalyticsRepositoryProvider.get());
    }

    /**
     * Static factory that passes the twelve providers through unchanged in the same order as the
     * constructor.
     */
    public static GuestUserLoginRequestViewModelFactory create(ka.a<PromotionRepository> promotionRepositoryProvider, ka.a<SearchProductRepository> searchProductRepositoryProvider, ka.a<Preferences> preferencesProvider, ka.a<CartRepository> cartRepositoryProvider, ka.a<WebEngageUserManager> analyticsProvider, ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider, ka.a<LoginRepository> loginRepositoryProvider, ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider, ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider, ka.a<PerformanceManager> performanceManagerProvider, ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
        return new GuestUserLoginRequestViewModelFactory(promotionRepositoryProvider, searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, performanceManagerProvider, unBoxAnalyticsRepositoryProvider);
    }
}
