package com.mobile.gro247.viewmodel.fos;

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
 * Supplies OutletLandingScreenViewModel from fifteen providers. Two of them are typed Preferences,
 * so the compiler cannot catch those two being swapped.
 */
public final class OutletLandingScreenViewModelFactory implements ka.a {
  public final ka.a<RegistrationRepository> registrationRepositoryProvider;

  public final ka.a<FOSLoginRepository> fosLoginRepositoryProvider;

  public final ka.a<LoginRepository> loginRepositoryProvider;

  public final ka.a<FOSVisitRepository> fosVisitRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<Freshchat> freshchatProvider;

  public final ka.a<FosRepository> fosRepositoryProvider;

  public final ka.a<OrderRepository> orderRepositoryProvider;

  public final ka.a<FOSNewProspectRepository> fosNewProspectRepositoryProvider;

  /**
   * A second Preferences provider kept apart from preferencesProvider. It is passed tenth to the
   * view model, while the other is passed fifth.
   */
  public final ka.a<Preferences> secondaryPreferencesProvider;

  public final ka.a<WebEngageUserManager> analyticsProvider;

  public final ka.a<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider;

  public final ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  public final ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public OutletLandingScreenViewModelFactory(
      ka.a<RegistrationRepository> registrationRepositoryProvider,
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<FOSVisitRepository> fosVisitRepositoryProvider,
      ka.a<Preferences> preferencesProvider, ka.a<Freshchat> freshchatProvider,
      ka.a<FosRepository> fosRepositoryProvider,
      ka.a<OrderRepository> orderRepositoryProvider,
      ka.a<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      ka.a<Preferences> secondaryPreferencesProvider,
      ka.a<WebEngageUserManager> analyticsProvider,
      ka.a<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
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

  @Override
  public Object get() {
    // Positions five and ten are both Preferences. Swapping preferencesProvider and
    // secondaryPreferencesProvider here still compiles, but hands each store to the wrong
    // parameter. All other arguments have distinct types.
    return new OutletLandingScreenViewModel(registrationRepositoryProvider.get(), fosLoginRepositoryProvider.get(), loginRepositoryProvider.get(), fosVisitRepositoryProvider.get(), preferencesProvider.get(), freshchatProvider.get(), fosRepositoryProvider.get(), orderRepositoryProvider.get(), fosNewProspectRepositoryProvider.get(), secondaryPreferencesProvider.get(), analyticsProvider.get(), fosOutletLandingRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), unBoxSearchRepositoryProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  /**
   * The parameter order must stay exactly as in the constructor, especially for the two
   * Preferences providers. Only their position tells them apart.
   */
  public static OutletLandingScreenViewModelFactory create(
      ka.a<RegistrationRepository> registrationRepositoryProvider,
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<FOSVisitRepository> fosVisitRepositoryProvider,
      ka.a<Preferences> preferencesProvider, ka.a<Freshchat> freshchatProvider,
      ka.a<FosRepository> fosRepositoryProvider,
      ka.a<OrderRepository> orderRepositoryProvider,
      ka.a<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      ka.a<Preferences> secondaryPreferencesProvider,
      ka.a<WebEngageUserManager> analyticsProvider,
      ka.a<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    // Passes the arguments straight through by position. If either Preferences parameter is
    // reordered in one place, the mismatch is silent.
    return new OutletLandingScreenViewModelFactory(registrationRepositoryProvider, fosLoginRepositoryProvider, loginRepositoryProvider, fosVisitRepositoryProvider, preferencesProvider, freshchatProvider, fosRepositoryProvider, orderRepositoryProvider, fosNewProspectRepositoryProvider, secondaryPreferencesProvider, analyticsProvider, fosOutletLandingRepositoryProvider, unboxAnalyticsManagerProvider, unBoxSearchRepositoryProvider, firebaseAnalyticsManagerProvider);
  }
}
