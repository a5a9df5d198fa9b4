/*
 * Defers construction of a LoginPasswordViewModel until get() is called, holding one provider per
 * constructor argument. The eight providers are kept in the same order as the view model's
 * parameters, and get() pulls each one once, in that order, before passing them on. Nothing is
 * cached, so every get() call yields a new view model. The static create method and the
 * constructor are interchangeable.
 */
package com.mobile.gro247.newux.viewmodel.loginpassword;

import javax.inject.Provider;

import com.freshchat.consumer.sdk.Freshchat;
import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

import performance.PerformanceManager;

public final class LoginPasswordViewModelFactory implements Provider<LoginPasswordViewModel> {
  public final Provider<Preferences> preferencesProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Supplies the WebEngageUserManager argument, fifth in the view model's constructor, right after
   * the Firebase manager.
   */
  public final Provider<WebEngageUserManager> analyticsProvider;

  public final Provider<Freshchat> freshchatProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * Supplies the PerformanceManager passed as the last view model argument.
   */
  public final Provider<PerformanceManager> extraProvider;

  public LoginPasswordViewModelFactory(Provider<Preferences> preferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<WebEngageUserManager> analyticsProvider, Provider<Freshchat> freshchatProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<PerformanceManager> extraProvider) {
    // Stores each provider without calling it; no dependency is resolved until get().
    this.preferencesProvider = preferencesProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.freshchatProvider = freshchatProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public LoginPasswordViewModel get() {
    // Providers are resolved left to right as Java evaluates arguments, so if one throws, the
    // later ones are never asked and no view model is built.
    return new LoginPasswordViewModel(preferencesProvider.get(), loginRepositoryProvider.get(), promotionRepositoryProvider.get(), firebaseAnalyticsManagerProvider.get(), analyticsProvider.get(), freshchatProvider.get(), registrationRepositoryProvider.get(), extraProvider.get());
  }

  public static LoginPasswordViewModelFactory create(Provider<Preferences> preferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<WebEngageUserManager> analyticsProvider, Provider<Freshchat> freshchatProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<PerformanceManager> extraProvider) {
    // Returns a factory identical to one built with the constructor, with the eight providers in
    // unchanged order.
    return new LoginPasswordViewModelFactory(preferencesProvider, loginRepositoryProvider, promotionRepositoryProvider, firebaseAnalyticsManagerProvider, analyticsProvider, freshchatProvider, registrationRepositoryProvider, extraProvider);
  }
}
