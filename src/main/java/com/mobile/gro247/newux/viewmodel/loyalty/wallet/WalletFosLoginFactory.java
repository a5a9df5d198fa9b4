/*
 * Builds a WalletNewViewModel or a FOSLoginRepository from three untyped providers, chosen by the
 * mode set at construction. create sets mode 0, which gives the wallet view model built from
 * preferences, a loyalty repository and a promotion repository. Any other mode reads the same
 * fields as a FOS login API service, an Android Context and preferences, so the field names fit
 * mode 0 only.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.wallet;

import javax.inject.Provider;

import android.content.Context;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.service.network.FOSLoginAPIService;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Factory class to create an instance of WalletNewViewModel (mode 0)
 * or of FOSLoginRepository (any other mode).
 */
public final class WalletFosLoginFactory implements Provider<Object> {
  public final int mode;

  public final Provider preferencesProvider;

  public final Provider repositoryProvider;

  public final Provider promotionRepositoryProvider;

  @Override
  public final Object get() {
    switch (mode){
      case 0:
        return new WalletNewViewModel(
            (Preferences) preferencesProvider.get(), (LoyaltyRepository) repositoryProvider.get(),(PromotionRepository) promotionRepositoryProvider.get());
      default:
        // The fields are read by position, not by name. preferencesProvider must supply the
        // FOSLoginAPIService and promotionRepositoryProvider must supply the Preferences, or the
        // cast fails with ClassCastException.
        return new FOSLoginRepository(
            (FOSLoginAPIService) preferencesProvider.get(), (Context) repositoryProvider.get(),(Preferences) promotionRepositoryProvider.get());
    }

  }

  public WalletFosLoginFactory(
      Provider preferencesProvider,
      Provider repositoryProvider,
      Provider promotionRepositoryProvider,
      int mode) {
    this.mode = mode;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  public static WalletFosLoginFactory create(
      Provider preferencesProvider,
      Provider loyaltyRepositoryProvider,
      Provider promotionRepositoryProvider) {
    return new WalletFosLoginFactory(
        preferencesProvider, loyaltyRepositoryProvider, promotionRepositoryProvider, 0);
  }

}
