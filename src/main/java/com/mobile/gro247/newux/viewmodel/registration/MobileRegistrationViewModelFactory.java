/*
 * Assembles MobileRegistrationViewModel instances from seven providers: registration, login,
 * FreshDesk and promotion repositories, WebEngage and Firebase analytics managers, and
 * Preferences. Construction, directly or via create, only records the providers in public final
 * fields. Each get call resolves all seven in one pass and passes them by position to a new view
 * model, registration repository first and promotion repository last.
 */
package com.mobile.gro247.newux.viewmodel.registration;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.repos.FreshDeskRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

import javax.inject.Provider;

public final class MobileRegistrationViewModelFactory
    implements Provider<MobileRegistrationViewModel> {
  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Supplies the WebEngageUserManager that becomes the third view model argument, ahead of
   * Preferences.
   */
  public final Provider<WebEngageUserManager> appAnalyticsTrackerProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<FreshDeskRepository> freshDeskRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  /**
   * Unlike the other factories shown, this one takes Preferences fourth rather than first. The
   * fields keep this order, and get relies on it.
   */
  public MobileRegistrationViewModelFactory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<WebEngageUserManager> appAnalyticsTrackerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FreshDeskRepository> freshDeskRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appAnalyticsTrackerProvider = appAnalyticsTrackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.freshDeskRepositoryProvider = freshDeskRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public MobileRegistrationViewModel get() {
    // A provider that throws stops the build at that argument, and the later providers are not
    // asked. A successful call always returns a newly constructed view model.
    return new MobileRegistrationViewModel(
        registrationRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        appAnalyticsTrackerProvider.get(),
        preferencesProvider.get(),
        firebaseAnalyticsManagerProvider.get(),
        freshDeskRepositoryProvider.get(),
        promotionRepositoryProvider.get());
  }

  /**
   * Forwards the seven providers to the constructor unchanged, so the constructor's ordering rule
   * applies here too.
   */
  public static MobileRegistrationViewModelFactory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<WebEngageUserManager> appAnalyticsTrackerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FreshDeskRepository> freshDeskRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    return new MobileRegistrationViewModelFactory(
        registrationRepositoryProvider,
        loginRepositoryProvider,
        appAnalyticsTrackerProvider,
        preferencesProvider,
        firebaseAnalyticsManagerProvider,
        freshDeskRepositoryProvider,
        promotionRepositoryProvider);
  }
}
