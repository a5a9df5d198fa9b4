/*
 * Supplies a new OnboardViewModel on each get call. It pulls a PerformanceManager, a
 * SmartListItemRepository and a FirebaseAnalyticsManager from providers held in public final
 * fields. The fields are filled once, either directly through the constructor or through create,
 * which only forwards to it.
 */
package com.mobile.gro247.newux.viewmodel.onboard;

import performance.PerformanceManager;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.repos.smartlist.SmartListItemRepository;

import javax.inject.Provider;

public final class OnboardViewModelFactory implements Provider<OnboardViewModel> {
  /**
   * Typed as a PerformanceManager provider; its value is the first OnboardViewModel argument.
   */
  public final Provider<PerformanceManager> appSessionProvider;

  public final Provider<SmartListItemRepository> smartListItemRepositoryProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public OnboardViewModelFactory(
      Provider<PerformanceManager> appSessionProvider,
      Provider<SmartListItemRepository> smartListItemRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.appSessionProvider = appSessionProvider;
    this.smartListItemRepositoryProvider = smartListItemRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public OnboardViewModel get() {
    // Providers are read only here, never in the constructor, so a failing provider fails the get
    // call that needs it.
    return new OnboardViewModel(
        appSessionProvider.get(),
        smartListItemRepositoryProvider.get(),
        firebaseAnalyticsManagerProvider.get());
  }

  public static OnboardViewModelFactory create(
      Provider<PerformanceManager> appSessionProvider,
      Provider<SmartListItemRepository> smartListItemRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new OnboardViewModelFactory(
        appSessionProvider, smartListItemRepositoryProvider, firebaseAnalyticsManagerProvider);
  }
}
