/*
 * Builds an ExclusiveDiscountsViewModel on demand from three injected providers. The constructor
 * and create only store the providers, so nothing is resolved until get runs. Each get call then
 * asks every provider for a value, in the order preferences, loyalty repository, promotion
 * repository, and passes the results to the view model constructor, so each call yields a new view
 * model.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.exclusivediscounts;

import javax.inject.Provider;

import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Factory class to create an instance of ExclusiveDiscountsViewModel.
 */
public final class ExclusiveDiscountsFactory implements Provider<ExclusiveDiscountsViewModel> {
  /**
   * A provider is kept rather than an instance, so each get call resolves it again; whether that
   * gives a fresh or a shared Preferences depends on how the provider is bound.
   */
  public final Provider<Preferences> preferencesProvider;

  public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public ExclusiveDiscountsFactory(
      Provider<Preferences> preferencesProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public final ExclusiveDiscountsViewModel get() {
    return new ExclusiveDiscountsViewModel(
        preferencesProvider.get(), loyaltyRepositoryProvider.get(),promotionRepositoryProvider.get());
  }

  public static ExclusiveDiscountsFactory create(
      Provider<Preferences> preferencesProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    return new ExclusiveDiscountsFactory(
        preferencesProvider, loyaltyRepositoryProvider,promotionRepositoryProvider);
  }
}
