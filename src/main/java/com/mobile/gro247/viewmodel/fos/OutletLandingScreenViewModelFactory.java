/*
 * Builds an OutletLandingScreenViewModel from fifteen providers spanning repositories,
 * preferences, chat, and several analytics and search managers. The constructor and create only
 * store the providers. Each get() call resolves all fifteen and passes them positionally to a new
 * view model. Two of the providers share the Preferences type, so their order is kept only by
 * position, not by the compiler. Because the class implements raw Provider, get() returns Object.
 */
package com.mobile.gro247.viewmodel.fos;

import javax.inject.Provider;

import com.freshchat.consumer.sdk.Freshchat;
import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.OrderRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.fos.FOSNewProspectRepository;
import com.mobile.gro247.repos.fos.FOSOutletLandingRepository;
import com.mobile.gro247.repos.fos.FOSVisitRepository;
import com.mobile.gro247.repos.fos.FosRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Uses the raw Provider type, so get() carries no compile-time link to
 * OutletLandingScreenViewModel, and callers must cast its result.
 */
public final class OutletLandingScreenViewModelFactory implements Provider {
  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public final Provider<FOSLoginRepository> fosLoginRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<FOSVisitRepository> fosVisitRepositoryProvider;

  /**
   * First of two Preferences providers. get() passes it fifth, after the visit repository and
   * before the Freshchat instance.
   */
  public final Provider<Preferences> preferencesProvider;

  public final Provider<Freshchat> freshchatProvider;

  public final Provider<FosRepository> fosRepositoryProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<FOSNewProspectRepository> fosNewProspectRepositoryProvider;

  /**
   * Second Preferences provider, passed tenth. It has the same type as preferencesProvider, so
   * exchanging the two in the constructor, create or get() compiles but hands each slot the
   * other's instance.
   */
  public final Provider<Preferences> secondaryPreferencesProvider;

  public final Provider<WebEngageUserManager> analyticsProvider;

  public final Provider<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider;

  /**
   * Supplies the UnboxAnalyticsManager, passed thirteenth, just before the UnBoxSearchRepository.
   */
  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Stores the fifteen providers without calling or checking them. With this many same-shaped
   * parameters, callers must keep exactly this order, especially the two Preferences providers in
   * the fifth and tenth positions.
   */
  public OutletLandingScreenViewModelFactory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FOSVisitRepository> fosVisitRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Freshchat> freshchatProvider,
      Provider<FosRepository> fosRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      Provider<Preferences> secondaryPreferencesProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.fosVisitRepositoryProvider = fosVisitRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.freshchatProvider = freshchatProvider;
    this.fosRepositoryProvider = fosRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.fosNewProspectRepositoryProvider = fosNewProspectRepositoryProvider;
    this.secondaryPreferencesProvider = secondaryPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.fosOutletLandingRepositoryProvider = fosOutletLandingRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.unBoxSearchRepositoryProvider = unBoxSearchRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  /**
   * Declared to return Object for the raw Provider interface. The value is always a new
   * OutletLandingScreenViewModel.
   */
  @Override
  public Object get() {
    // Evaluates the fifteen provider calls left to right, from registrationRepositoryProvider to
    // firebaseAnalyticsManagerProvider. If one throws, the rest are skipped and the exception
    // leaves get() with no view model built. The order must track the OutletLandingScreenViewModel
    // constructor.
    return new OutletLandingScreenViewModel(registrationRepositoryProvider.get(), fosLoginRepositoryProvider.get(), loginRepositoryProvider.get(), fosVisitRepositoryProvider.get(), preferencesProvider.get(), freshchatProvider.get(), fosRepositoryProvider.get(), orderRepositoryProvider.get(), fosNewProspectRepositoryProvider.get(), secondaryPreferencesProvider.get(), analyticsProvider.get(), fosOutletLandingRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), unBoxSearchRepositoryProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  /**
   * Static factory forwarding its fifteen arguments unchanged and in the same order to the
   * constructor, so it has the same ordering pitfall for the two Preferences providers.
   */
  public static OutletLandingScreenViewModelFactory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FOSVisitRepository> fosVisitRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Freshchat> freshchatProvider,
      Provider<FosRepository> fosRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      Provider<Preferences> secondaryPreferencesProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new OutletLandingScreenViewModelFactory(registrationRepositoryProvider, fosLoginRepositoryProvider, loginRepositoryProvider, fosVisitRepositoryProvider, preferencesProvider, freshchatProvider, fosRepositoryProvider, orderRepositoryProvider, fosNewProspectRepositoryProvider, secondaryPreferencesProvider, analyticsProvider, fosOutletLandingRepositoryProvider, unboxAnalyticsManagerProvider, unBoxSearchRepositoryProvider, firebaseAnalyticsManagerProvider);
  }
}
