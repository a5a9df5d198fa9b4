/*
 * Builds a MobileLoginViewModel from three injected providers, fetching the preferences, account
 * repository and promotion repository only when get() is called rather than at construction.
 */
package com.mobile.gro247.newux.viewmodel.login;

import javax.inject.Provider;

import com.mobile.gro247.repos.AccountRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.utility.preferences.Preferences;


public final class MobileLoginViewModelFactory implements Provider<MobileLoginViewModel> {
  public final Provider<Preferences> preferencesProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public MobileLoginViewModelFactory(Provider<Preferences> preferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public MobileLoginViewModel get() {
    // Each call asks every provider once and returns a new view model; whether the dependencies
    // themselves are shared between view models depends on what the providers return. Argument
    // order follows the field order: preferences, account, promotion.
    return new MobileLoginViewModel(preferencesProvider.get(), accountRepositoryProvider.get(), promotionRepositoryProvider.get());
  }

  public static MobileLoginViewModelFactory create(Provider<Preferences> preferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    // Returns a factory identical to one built with the constructor.
    return new MobileLoginViewModelFactory(preferencesProvider, accountRepositoryProvider, promotionRepositoryProvider);
  }
}
