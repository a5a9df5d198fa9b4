package com.mobile.gro247.newux.viewmodel.loyalty.redeemnow;

import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Factory class to create an instance of RedeemVoucherViewModel.
 */

public final class RedeemNowFactory implements ka.a {
    public final ka.a<Preferences> preferencesProvider;
    public final ka.a<LoyaltyRepository> loyaltyRepositoryProvider;
    public final ka.a<PromotionRepository> promotionRepositoryProvider;
    /**
     * Supplies the RegistrationRepository passed fourth to the view model.
     */
    public final ka.a<RegistrationRepository> registrationRepositoryProvider;


    public RedeemNowFactory(ka.a<Preferences> preferencesProvider, ka.a<LoyaltyRepository> loyaltyRepositoryProvider, ka.a<PromotionRepository> promotionRepositoryProvider, ka.a<RegistrationRepository> registrationRepositoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
        this.promotionRepositoryProvider = promotionRepositoryProvider;
        this.registrationRepositoryProvider = registrationRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Four providers are asked on every call, so each call yields a new
        // RedeemVoucherViewModel.
        return new RedeemVoucherViewModel(preferencesProvider.get(), loyaltyRepositoryProvider.get(),promotionRepositoryProvider.get(),registrationRepositoryProvider.get());
    }

    /**
     * Forwards to the constructor; the argument order must follow the RedeemVoucherViewModel
     * parameters.
     */
    public static RedeemNowFactory create(ka.a<Preferences> preferencesProvider, ka.a<LoyaltyRepository> loyaltyRepositoryProvider, ka.a<PromotionRepository> promotionRepositoryProvider, ka.a<RegistrationRepository> registrationRepositoryProvider) {
        return new RedeemNowFactory(preferencesProvider, loyaltyRepositoryProvider, promotionRepositoryProvider, registrationRepositoryProvider);
    }
}
