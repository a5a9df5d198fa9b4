/*
 * Produces OtpViewModel instances from eight providers: preferences, registration, login and
 * promotion repositories, Firebase and WebEngage analytics, the Freshchat client and a
 * PerformanceManager. The constructor and create only store the providers, and nothing is resolved
 * until get. Get asks every provider for a value and hands all eight to a new OtpViewModel. Apart
 * from the provider references themselves, no state carries over between get calls.
 */
package com.mobile.gro247.newux.viewmodel.otp;

import performance.PerformanceManager;

import com.freshchat.consumer.sdk.Freshchat;
import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

import javax.inject.Provider;

public final class OtpViewModelFactory implements Provider<OtpViewModel> {
  public final Provider<Preferences> preferencesProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Provides the WebEngageUserManager, which is the sixth constructor argument in get.
   */
  public final Provider<WebEngageUserManager> appAnalyticsTrackerProvider;

  public final Provider<Freshchat> freshchatProvider;

  /**
   * Provides the PerformanceManager, the last OtpViewModel argument.
   */
  public final Provider<PerformanceManager> appSessionProvider;

  /**
   * Keeps the providers without calling them or checking for null, so a missing dependency only
   * shows up when get runs.
   */
  public OtpViewModelFactory(
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<WebEngageUserManager> appAnalyticsTrackerProvider,
      Provider<Freshchat> freshchatProvider,
      Provider<PerformanceManager> appSessionProvider) {
    this.preferencesProvider = preferencesProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.appAnalyticsTrackerProvider = appAnalyticsTrackerProvider;
    this.freshchatProvider = freshchatProvider;
    this.appSessionProvider = appSessionProvider;
  }

  /**
   * Each call constructs a separate OtpViewModel. Whether the dependencies inside are shared
   * between calls depends on what the providers return.
   */
  @Override
  public OtpViewModel get() {
    // The eight arguments follow the exact order of the OtpViewModel constructor. Preferences
    // comes first and the PerformanceManager session last; swapping two providers of the same declared type
    // would still compile, so keep the order in step with the target constructor.
    return new OtpViewModel(
        preferencesProvider.get(),
        registrationRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        promotionRepositoryProvider.get(),
        firebaseAnalyticsManagerProvider.get(),
        appAnalyticsTrackerProvider.get(),
        freshchatProvider.get(),
        appSessionProvider.get());
  }

  /**
   * Static entry point that takes the providers in the constructor's order and forwards them
   * unchanged, so both paths yield an identical factory.
   */
  public static OtpViewModelFactory create(
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<WebEngageUserManager> appAnalyticsTrackerProvider,
      Provider<Freshchat> freshchatProvider,
      Provider<PerformanceManager> appSessionProvider) {
    return new OtpViewModelFactory(
        preferencesProvider,
        registrationRepositoryProvider,
        loginRepositoryProvider,
        promotionRepositoryProvider,
        firebaseAnalyticsManagerProvider,
        appAnalyticsTrackerProvider,
        freshchatProvider,
        appSessionProvider);
  }
}
