package com.mobile.gro247.viewmodel.fos;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Supplies FOSLoginViewModel from four providers. None of them is read until get() runs, so each
 * instance can receive fresh or shared dependencies as the providers decide.
 */
public final class FosLoginViewModelFactory implements ka.a {
  public final ka.a<FOSLoginRepository> fosLoginRepositoryProvider;

  public final ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final ka.a<RegistrationRepository> registrationRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public FosLoginViewModelFactory(ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider,
      ka.a<Preferences> preferencesProvider) {
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    // Argument order follows the FOSLoginViewModel constructor. Reordering the fields does not
    // matter, but reordering these arguments does.
    return new FOSLoginViewModel(fosLoginRepositoryProvider.get(), firebaseAnalyticsManagerProvider.get(), registrationRepositoryProvider.get(), preferencesProvider.get());
  }

  public static FosLoginViewModelFactory create(
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider,
      ka.a<Preferences> preferencesProvider) {
    return new FosLoginViewModelFactory(fosLoginRepositoryProvider, firebaseAnalyticsManagerProvider, registrationRepositoryProvider, preferencesProvider);
  }
}
