package com.mobile.gro247.newux.viewmodel.loyalty.exclusivediscounts;

import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Factory class to create an instance of ExclusiveDiscountsViewModel.
 */
public final class ExclusiveDiscountsFactory implements ka.a {
  /**
   * Supplies the Preferences passed first to the view model.
   */
  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<LoyaltyRepository> loyaltyRepositoryProvider;

  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  public ExclusiveDiscountsFactory(
      ka.a<Preferences> preferencesProvider,
      ka.a<LoyaltyRepository> loyaltyRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call asks every provider again, so each call builds a new view model; any sharing of
    // dependencies depends on how the providers were bound.
    return new ExclusiveDiscountsViewModel(
        preferencesProvider.get(), loyaltyRepositoryProvider.get(),promotionRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor; the three providers must be given in
   * the same order as the view model's parameters.
   */
  public static ExclusiveDiscountsFactory create(
      ka.a<Preferences> preferencesProvider,
      ka.a<LoyaltyRepository> loyaltyRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider) {
    return new ExclusiveDiscountsFactory(
        preferencesProvider, loyaltyRepositoryProvider,promotionRepositoryProvider);
  }
}
