/*
 * Creates FosConfirmDetailsViewModel instances from nine stored providers of repositories,
 * analytics managers and preferences. Construction, whether direct or through create, only keeps
 * the providers. Each get() call resolves all nine and constructs a fresh view model with them, so
 * nothing is cached in the factory itself. The class implements the raw Provider type, so get() is
 * declared to return Object.
 */
package com.mobile.gro247.viewmodel.fos;

import javax.inject.Provider;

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
 * Because Provider is used without a type argument, the compiler does not tie get()'s result to
 * FosConfirmDetailsViewModel, and callers must cast the Object it returns.
 */
public final class FosConfirmDetailsViewModelFactory implements Provider {
  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public final Provider<FOSNewProspectRepository> fosNewProspectRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Holds the WebEngageUserManager provider, which get() passes fifth, between the LoginRepository
   * and the FirebaseAnalyticsManager.
   */
  public final Provider<WebEngageUserManager> analyticsProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<FreshDeskRepository> freshDeskRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<FOSLoginRepository> fosLoginRepositoryProvider;

  /**
   * Assigns each provider to its matching field without validating it. Nothing is resolved yet, so
   * an expensive or failing dependency costs nothing until get() runs.
   */
  public FosConfirmDetailsViewModelFactory(Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FreshDeskRepository> freshDeskRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider) {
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

  /**
   * Declared to return Object to satisfy the raw Provider interface, although the object built is
   * always a FosConfirmDetailsViewModel.
   */
  @Override
  public Object get() {
    // Resolves the nine providers left to right and hands them over positionally. Reordering
    // parameters in FosConfirmDetailsViewModel requires reordering these arguments. If any
    // provider throws, the later ones are not called and the exception propagates out of get().
    return new FosConfirmDetailsViewModel(registrationRepositoryProvider.get(), fosNewProspectRepositoryProvider.get(), promotionRepositoryProvider.get(), loginRepositoryProvider.get(), analyticsProvider.get(), firebaseAnalyticsManagerProvider.get(), freshDeskRepositoryProvider.get(), preferencesProvider.get(), fosLoginRepositoryProvider.get());
  }

  /**
   * Static factory with exactly the constructor's parameter list. It returns a new factory on
   * every call, with no shared instance.
   */
  public static FosConfirmDetailsViewModelFactory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FreshDeskRepository> freshDeskRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider) {
    return new FosConfirmDetailsViewModelFactory(registrationRepositoryProvider, fosNewProspectRepositoryProvider, promotionRepositoryProvider, loginRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, freshDeskRepositoryProvider, preferencesProvider, fosLoginRepositoryProvider);
  }
}
