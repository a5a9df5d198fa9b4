package com.mobile.gro247.newux.viewmodel.loginpassword;

import com.freshchat.consumer.sdk.Freshchat;
import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

import performance.PerformanceManager;
import ka.a;

/**
 * Provider for LoginPasswordViewModel wiring its eight dependencies; each get call builds a new
 * instance.
 */
public final class LoginPasswordViewModelFactory implements a {
  public final a<Preferences> preferencesProvider;

  public final a<LoginRepository> loginRepositoryProvider;

  public final a<PromotionRepository> promotionRepositoryProvider;

  public final a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Despite the generic name, this provider supplies the WebEngageUserManager argument.
   */
  public final a<WebEngageUserManager> analyticsProvider;

  public final a<Freshchat> freshchatProvider;

  public final a<RegistrationRepository> registrationRepositoryProvider;

  /**
   * Supplies the PerformanceManager, which is passed last to the view model.
   */
  public final a<PerformanceManager> extraProvider;

  public LoginPasswordViewModelFactory(a<Preferences> preferencesProvider,
      a<LoginRepository> loginRepositoryProvider,
      a<PromotionRepository> promotionRepositoryProvider,
      a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      a<WebEngageUserManager> analyticsProvider, a<Freshchat> freshchatProvider,
      a<RegistrationRepository> registrationRepositoryProvider,
      a<PerformanceManager> extraProvider) {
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
  public Object get() {
    // Argument order must match the LoginPasswordViewModel constructor exactly; several parameters
    // are repositories, so a swap of two providers of different types fails to compile, but
    // reordering here without the constructor breaks it.
    return new LoginPasswordViewModel(preferencesProvider.get(), loginRepositoryProvider.get(), promotionRepositoryProvider.get(), firebaseAnalyticsManagerProvider.get(), analyticsProvider.get(), freshchatProvider.get(), registrationRepositoryProvider.get(), extraProvider.get());
  }

  public static LoginPasswordViewModelFactory create(a<Preferences> preferencesProvider,
      a<LoginRepository> loginRepositoryProvider,
      a<PromotionRepository> promotionRepositoryProvider,
      a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      a<WebEngageUserManager> analyticsProvider, a<Freshchat> freshchatProvider,
      a<RegistrationRepository> registrationRepositoryProvider,
      a<PerformanceManager> extraProvider) {
    // Passes the providers straight through in the same order as the constructor, with no
    // substitution or defaults.
    return new LoginPasswordViewModelFactory(preferencesProvider, loginRepositoryProvider, promotionRepositoryProvider, firebaseAnalyticsManagerProvider, analyticsProvider, freshchatProvider, registrationRepositoryProvider, extraProvider);
  }
}
