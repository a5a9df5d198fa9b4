/*
 * Builds a ShopByCategoryViewModel on demand from thirteen injected providers, one per constructor
 * dependency, including an Android Context. The constructor or the static create method stores the
 * providers, and nothing is resolved until get is called. Each get call pulls one value from every
 * provider, in the view model's parameter order, and passes them straight into a new
 * ShopByCategoryViewModel. The factory keeps no other state, so get can be called any number of
 * times.
 */
package com.mobile.gro247.viewmodel.shopbycategory;

import android.content.Context;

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
 * Implements the raw Provider type, so get is declared to return Object and a caller has to cast
 * the result to ShopByCategoryViewModel.
 */
public final class ShopByCategoryViewModelFactory implements Provider {
    /**
     * Supplies the WebEngageUserManager that get passes as the sixth view model argument.
     */
    public final Provider<WebEngageUserManager> appAnalyticsManagerProvider;
    public final Provider<CartRepository> cartRepositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;
    public final Provider<Preferences> preferencesProvider;
    public final Provider<PromotionRepository> promotionRepositoryProvider;
    public final Provider<SearchProductRepository> searchProductRepositoryProvider;
    /**
     * Supplies the PerformanceManager, passed twelfth, just before the UnBoxAnalyticsRepository.
     */
    public final Provider<PerformanceManager> sessionManagerProvider;
    public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;
    public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;
    public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

    /**
     * Parameters are matched by position, not by name: provider is the Context, provider2 the
     * SearchProductRepository, and so on up to provider13, the UnBoxAnalyticsRepository. No
     * provider is checked for null here, so a null one only shows up as a NullPointerException
     * when get calls it.
     */
    public ShopByCategoryViewModelFactory(Provider<Context> provider, Provider<SearchProductRepository> provider2, Provider<Preferences> provider3, Provider<CartRepository> provider4, Provider<PromotionRepository> provider5, Provider<WebEngageUserManager> provider6, Provider<FirebaseAnalyticsManager> provider7, Provider<NotificationDatabaseRepository> provider8, Provider<LoginRepository> provider9, Provider<UnBoxSearchRepository> provider10, Provider<UnboxAnalyticsManager> provider11, Provider<PerformanceManager> provider12, Provider<UnBoxAnalyticsRepository> provider13) {
        this.contextProvider = provider;
        this.searchProductRepositoryProvider = provider2;
        this.preferencesProvider = provider3;
        this.cartRepositoryProvider = provider4;
        this.promotionRepositoryProvider = provider5;
        this.appAnalyticsManagerProvider = provider6;
        this.firebaseAnalyticsManagerProvider = provider7;
        this.notificationDatabaseRepositoryProvider = provider8;
        this.loginRepositoryProvider = provider9;
        this.unBoxSearchRepositoryProvider = provider10;
        this.unboxAnalyticsManagerProvider = provider11;
        this.sessionManagerProvider = provider12;
        this.unBoxAnalyticsRepositoryProvider = provider13;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the providers are queried in exactly this
        // order; if one throws, the later ones are never called and no view model is created. A
        // new view model object is built on every call, while whether its dependencies are shared
        // depends on what each provider returns.
        return new ShopByCategoryViewModel(this.contextProvider.get(), this.searchProductRepositoryProvider.get(), this.preferencesProvider.get(), this.cartRepositoryProvider.get(), this.promotionRepositoryProvider.get(), this.appAnalyticsManagerProvider.get(), this.firebaseAnalyticsManagerProvider.get(), this.notificationDatabaseRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.unBoxSearchRepositoryProvider.get(), this.unboxAnalyticsManagerProvider.get(), this.sessionManagerProvider.get(), this.unBoxAnalyticsRepositoryProvider.get());
    }

    /**
     * Static entry point that forwards all thirteen providers unchanged and in the same order to
     * the constructor, giving a separate factory on each call.
     */
    public static ShopByCategoryViewModelFactory create(Provider<Context> provider, Provider<SearchProductRepository> provider2, Provider<Preferences> provider3, Provider<CartRepository> provider4, Provider<PromotionRepository> provider5, Provider<WebEngageUserManager> provider6, Provider<FirebaseAnalyticsManager> provider7, Provider<NotificationDatabaseRepository> provider8, Provider<LoginRepository> provider9, Provider<UnBoxSearchRepository> provider10, Provider<UnboxAnalyticsManager> provider11, Provider<PerformanceManager> provider12, Provider<UnBoxAnalyticsRepository> provider13) {
        return new ShopByCategoryViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }
}
