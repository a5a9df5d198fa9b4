/*
 * Builds a RedeemVoucherViewModel from four injected providers: preferences, a loyalty repository,
 * a promotion repository and a registration repository. The constructor and create only store the
 * providers. get resolves all four in that order on every call and hands them to the view model
 * constructor. Every get therefore returns a new view model, while whether its dependencies are
 * shared depends on their own bindings.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.redeemnow;

import javax.inject.Provider;

import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Factory class to create an instance of RedeemVoucherViewModel.
 */

public final class RedeemNowFactory implements Provider<RedeemVoucherViewModel> {
    public final Provider<Preferences> preferencesProvider;
    public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;
    public final Provider<PromotionRepository> promotionRepositoryProvider;
    public final Provider<RegistrationRepository> registrationRepositoryProvider;


    public RedeemNowFactory(Provider<Preferences> preferencesProvider, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<PromotionRepository> promotionRepositoryProvider, Provider<RegistrationRepository> registrationRepositoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
        this.promotionRepositoryProvider = promotionRepositoryProvider;
        this.registrationRepositoryProvider = registrationRepositoryProvider;
    }

    @Override
    public final RedeemVoucherViewModel get() {
        // The argument order must match the RedeemVoucherViewModel constructor. The four providers
        // have distinct types, so swapping two of them fails at compilation rather than at
        // runtime. If a provider throws, the later ones are not resolved and no view model is
        // returned.
        return new RedeemVoucherViewModel(preferencesProvider.get(), loyaltyRepositoryProvider.get(),promotionRepositoryProvider.get(),registrationRepositoryProvider.get());
    }

    public static RedeemNowFactory create(Provider<Preferences> preferencesProvider, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<PromotionRepository> promotionRepositoryProvider, Provider<RegistrationRepository> registrationRepositoryProvider) {
        return new RedeemNowFactory(preferencesProvider, loyaltyRepositoryProvider, promotionRepositoryProvider, registrationRepositoryProvider);
    }
}
