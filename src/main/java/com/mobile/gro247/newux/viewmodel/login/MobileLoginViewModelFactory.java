package com.mobile.gro247.newux.viewmodel.login;

import com.mobile.gro247.repos.AccountRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.utility.preferences.Preferences;

import ka.a;

/**
 * Provider for MobileLoginViewModel; every get call builds a fresh view model from the current
 * provider values.
 */
public final class MobileLoginViewModelFactory implements a {
  public final a<Preferences> preferencesProvider;

  public final a<AccountRepository> accountRepositoryProvider;

  public final a<PromotionRepository> promotionRepositoryProvider;

  public MobileLoginViewModelFactory(a<Preferences> preferencesProvider,
      a<AccountRepository> accountRepositoryProvider,
      a<PromotionRepository> promotionRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the constructor order of MobileLoginViewModel, and each dependency provider
    // is queried again on every call.
    return new MobileLoginViewModel(preferencesProvider.get(), accountRepositoryProvider.get(), promotionRepositoryProvider.get());
  }

  public static MobileLoginViewModelFactory create(a<Preferences> preferencesProvider,
      a<AccountRepository> accountRepositoryProvider,
      a<PromotionRepository> promotionRepositoryProvider) {
    // Static entry point equal to calling the constructor with the same three providers.
    return new MobileLoginViewModelFactory(preferencesProvider, accountRepositoryProvider, promotionRepositoryProvider);
  }
}
