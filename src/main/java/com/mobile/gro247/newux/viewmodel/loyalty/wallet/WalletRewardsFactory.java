/*
 * Builds a RewardsViewModel or a VnOfferRepository from three untyped providers, selected by the
 * mode set at construction. create sets mode 0, which passes preferences, a loyalty repository and
 * a promotion repository to the rewards view model. Any other mode reuses the fields, in the same
 * positions, as an offer API service, an Android Context and preferences for the repository.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.wallet;

import javax.inject.Provider;

import android.content.Context;

import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.repos.unbox.VnOfferRepository;
import com.mobile.gro247.service.network.OfferAPIService;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Factory class to create an instance of RewardsViewModel (mode 0)
 * or of VnOfferRepository (any other mode).
 */
public final class WalletRewardsFactory implements Provider<Object> {
  public final int mode;

  public final Provider preferencesProvider;

  public final Provider repositoryProvider;

  public final Provider promotionRepositoryProvider;

  @Override
  public final Object get() {
    // Only 0 is tested, so every other mode, negatives included, builds the VnOfferRepository. A
    // provider holding the wrong type for the chosen branch surfaces as ClassCastException here.
    switch (mode) {
      case 0:
        return new RewardsViewModel(
            (Preferences) preferencesProvider.get(), (LoyaltyRepository) repositoryProvider.get(),(PromotionRepository) promotionRepositoryProvider.get());
      default:
        return new VnOfferRepository(
            (OfferAPIService) preferencesProvider.get(), (Context) repositoryProvider.get(),(Preferences) promotionRepositoryProvider.get());
    }
  }

  public WalletRewardsFactory(
      Provider preferencesProvider,
      Provider repositoryProvider,
      Provider promotionRepositoryProvider,
      int mode) {
    this.mode = mode;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  public static WalletRewardsFactory create(
      Provider preferencesProvider, Provider repositoryProvider, Provider promotionRepositoryProvider) {
    return new WalletRewardsFactory(
        preferencesProvider, repositoryProvider, promotionRepositoryProvider, 0);
  }
}
