package com.mobile.gro247.viewmodel.fos;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.FreshDeskRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.fos.FOSNewProspectRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Supplies FosConfirmDetailsViewModel from nine providers, the largest set among the prospect flow
 * factories. LoginRepository and FOSLoginRepository are separate types, and both are passed.
 */
public final class FosConfirmDetailsViewModelFactory implements ka.a {
  public final ka.a<RegistrationRepository> registrationRepositoryProvider;

  public final ka.a<FOSNewProspectRepository> fosNewProspectRepositoryProvider;

  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  public final ka.a<LoginRepository> loginRepositoryProvider;

  public final ka.a<WebEngageUserManager> analyticsProvider;

  public final ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final ka.a<FreshDeskRepository> freshDeskRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<FOSLoginRepository> fosLoginRepositoryProvider;

  public FosConfirmDetailsViewModelFactory(ka.a<RegistrationRepository> registrationRepositoryProvider,
      ka.a<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<FreshDeskRepository> freshDeskRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.fosNewProspectRepositoryProvider = fosNewProspectRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.freshDeskRepositoryProvider = freshDeskRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
  }

  @Override
  public Object get() {
    // Nine get() calls are evaluated left to right. If a provider throws, the providers after it
    // are never asked and no view model is created.
    return new FosConfirmDetailsViewModel(registrationRepositoryProvider.get(), fosNewProspectRepositoryProvider.get(), promotionRepositoryProvider.get(), loginRepositoryProvider.get(), analyticsProvider.get(), firebaseAnalyticsManagerProvider.get(), freshDeskRepositoryProvider.get(), preferencesProvider.get(), fosLoginRepositoryProvider.get());
  }

  /**
   * Mirrors the constructor one-to-one. Keep the parameter list identical when dependencies
   * change, or callers using create() and direct construction diverge.
   */
  public static FosConfirmDetailsViewModelFactory create(
      ka.a<RegistrationRepository> registrationRepositoryProvider,
      ka.a<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<FreshDeskRepository> freshDeskRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider) {
    return new FosConfirmDetailsViewModelFactory(registrationRepositoryProvider, fosNewProspectRepositoryProvider, promotionRepositoryProvider, loginRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, freshDeskRepositoryProvider, preferencesProvider, fosLoginRepositoryProvider);
  }
}
