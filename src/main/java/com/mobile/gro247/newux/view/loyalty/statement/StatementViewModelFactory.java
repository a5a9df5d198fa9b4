/*
 * Builds StatementViewModel instances through javax.inject.Provider. The factory holds one
 * provider per dependency, and on each get it pulls a Preferences, a LoyaltyRepository and a
 * PromotionRepository and passes them to the constructor. The static create method does the same
 * as calling the constructor.
 */
package com.mobile.gro247.newux.view.loyalty.statement;

import javax.inject.Provider;

import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.utility.preferences.Preferences;

public final class StatementViewModelFactory implements Provider<StatementViewModel> {
    public final Provider<Preferences> preferencesProvider;

    public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

    public final Provider<PromotionRepository> promotionRepositoryProvider;

    public StatementViewModelFactory(Provider<Preferences> preferencesProvider,
                                     Provider<LoyaltyRepository> loyaltyRepositoryProvider,
                                     Provider<PromotionRepository> promotionRepositoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
        this.promotionRepositoryProvider = promotionRepositoryProvider;
    }

    @Override
    public StatementViewModel get() {
        // Each call creates a new view model and asks every provider again, so whether
        // dependencies are shared between view models depends on how those providers are scoped.
        return new StatementViewModel(preferencesProvider.get(), loyaltyRepositoryProvider.get(), promotionRepositoryProvider.get());
    }

    /**
     * Arguments keep the order that the constructor and get use: preferences, loyalty, then
     * promotion.
     */
    public static StatementViewModelFactory create(Provider<Preferences> preferencesProvider,
                                                   Provider<LoyaltyRepository> loyaltyRepositoryProvider,
                                                   Provider<PromotionRepository> promotionRepositoryProvider) {
        return new StatementViewModelFactory(preferencesProvider, loyaltyRepositoryProvider,
                promotionRepositoryProvider);
    }
}
