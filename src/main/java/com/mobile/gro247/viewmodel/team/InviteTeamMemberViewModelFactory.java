/*
 * Builds an InviteTeamMemberViewModel on demand from thirteen injected providers, with a
 * TeamRepository provider in first place. The providers are stored once, through the constructor
 * or the static create method, and are not resolved until get runs. Each get call asks every
 * provider for a value in the view model's parameter order and hands the results to a new
 * InviteTeamMemberViewModel. Apart from the providers, the factory holds no state.
 */
package com.mobile.gro247.viewmodel.team;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.TeamRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;

import javax.inject.Provider;
import performance.PerformanceManager;

/**
 * Because the raw Provider type is implemented, get returns a plain Object that a caller must cast
 * to InviteTeamMemberViewModel.
 */
public final class InviteTeamMemberViewModelFactory implements Provider {
    public final Provider<WebEngageUserManager> appAnalyticsManagerProvider;
    public final Provider<CartRepository> cartRepositoryProvider;
    public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;
    public final Provider<Preferences> preferencesProvider;
    public final Provider<PromotionRepository> promotionRepositoryProvider;
    public final Provider<SearchProductRepository> searchProductRepositoryProvider;
    /**
     * Supplies the PerformanceManager, the twelfth argument of the view model.
     */
    public final Provider<PerformanceManager> sessionManagerProvider;
    /**
     * Supplies the TeamRepository, which get passes as the first view model argument.
     */
    public final Provider<TeamRepository> teamRepositoryProvider;
    public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;
    public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;
    public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

    /**
     * Each parameter is bound by its position: provider is the TeamRepository, provider2 the
     * SearchProductRepository, up to provider13, the UnBoxAnalyticsRepository. Nothing is
     * validated here, so a null provider causes a NullPointerException only later, inside get.
     */
    public InviteTeamMemberViewModelFactory(Provider<TeamRepository> provider, Provider<SearchProductRepository> provider2, Provider<Preferences> provider3, Provider<CartRepository> provider4, Provider<PromotionRepository> provider5, Provider<WebEngageUserManager> provider6, Provider<FirebaseAnalyticsManager> provider7, Provider<NotificationDatabaseRepository> provider8, Provider<LoginRepository> provider9, Provider<UnBoxSearchRepository> provider10, Provider<UnboxAnalyticsManager> provider11, Provider<PerformanceManager> provider12, Provider<UnBoxAnalyticsRepository> provider13) {
        this.teamRepositoryProvider = provider;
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
        // The providers are called left to right in this order, one call each per get; an
        // exception from any of them stops the remaining calls and no view model is built. Each
        // call constructs a new view model, though its dependencies may be shared if the providers
        // return the same instances.
        return new InviteTeamMemberViewModel(this.teamRepositoryProvider.get(), this.searchProductRepositoryProvider.get(), this.preferencesProvider.get(), this.cartRepositoryProvider.get(), this.promotionRepositoryProvider.get(), this.appAnalyticsManagerProvider.get(), this.firebaseAnalyticsManagerProvider.get(), this.notificationDatabaseRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.unBoxSearchRepositoryProvider.get(), this.unboxAnalyticsManagerProvider.get(), this.sessionManagerProvider.get(), this.unBoxAnalyticsRepositoryProvider.get());
    }

    /**
     * Static factory method that passes its thirteen providers through to the constructor without
     * change, in the same order, returning a new factory each time.
     */
    public static InviteTeamMemberViewModelFactory create(Provider<TeamRepository> provider, Provider<SearchProductRepository> provider2, Provider<Preferences> provider3, Provider<CartRepository> provider4, Provider<PromotionRepository> provider5, Provider<WebEngageUserManager> provider6, Provider<FirebaseAnalyticsManager> provider7, Provider<NotificationDatabaseRepository> provider8, Provider<LoginRepository> provider9, Provider<UnBoxSearchRepository> provider10, Provider<UnboxAnalyticsManager> provider11, Provider<PerformanceManager> provider12, Provider<UnBoxAnalyticsRepository> provider13) {
        return new InviteTeamMemberViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }
}
