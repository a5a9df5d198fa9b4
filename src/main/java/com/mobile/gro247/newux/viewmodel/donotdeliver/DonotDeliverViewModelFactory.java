/*
 * Builds a new DonotDeliverViewModel on each get() call from five typed providers, which the
 * constructor or the static create store unchanged.
 */
package com.mobile.gro247.newux.viewmodel.donotdeliver;

import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import javax.inject.Provider;

/**
 * Implements the raw Provider, so a caller of get() receives Object and must cast it to
 * DonotDeliverViewModel.
 */
public final class DonotDeliverViewModelFactory implements Provider {
  public final Provider<Preferences> preferencesProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<WebEngageUserManager> analyticsProvider;

  public final Provider<FOSLoginRepository> fosLoginRepositoryProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public DonotDeliverViewModelFactory(Provider<Preferences> preferencesProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public Object get() {
    // The providers are read left to right in field order on every call. Nothing is kept between
    // calls, so the new view model receives whatever each provider returns at that moment.
    return new DonotDeliverViewModel(preferencesProvider.get(), promotionRepositoryProvider.get(), analyticsProvider.get(), fosLoginRepositoryProvider.get(), registrationRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor with the same five providers in the same order.
   */
  public static DonotDeliverViewModelFactory create(Provider<Preferences> preferencesProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new DonotDeliverViewModelFactory(preferencesProvider, promotionRepositoryProvider, analyticsProvider, fosLoginRepositoryProvider, registrationRepositoryProvider);
  }
}
