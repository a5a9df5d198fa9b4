package com.mobile.gro247.newux.view.loyalty.statement;

import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Builds a StatementViewModel from three dependency holders, reading them each time get is called.
 */
public final class StatementViewModelFactory implements ka.a<StatementViewModel> {
    public final ka.a<Preferences> preferencesProvider;

    public final ka.a<LoyaltyRepository> loyaltyRepositoryProvider;

    public final ka.a<PromotionRepository> promotionRepositoryProvider;

    public StatementViewModelFactory(ka.a<Preferences> preferencesProvider,
                                     ka.a<LoyaltyRepository> loyaltyRepositoryProvider,
                                     ka.a<PromotionRepository> promotionRepositoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
        this.promotionRepositoryProvider = promotionRepositoryProvider;
    }

    @Override
    public StatementViewModel get() {
        // Each call to get reads every holder again and builds a new StatementViewModel, so
        // nothing is cached here.
        return new StatementViewModel(preferencesProvider.get(), loyaltyRepositoryProvider.get(), promotionRepositoryProvider.get());
    }

    /**
     * A static factory that does the same as the constructor and keeps the three holders
     * unchanged.
     */
    public static StatementViewModelFactory create(ka.a<Preferences> preferencesProvider,
                                                   ka.a<LoyaltyRepository> loyaltyRepositoryProvider,
                                                   ka.a<PromotionRepository> promotionRepositoryProvider) {
        return new StatementViewModelFactory(preferencesProvider, loyaltyRepositoryProvider,
                promotionRepositoryProvider);
    }
}
