/*
 * Creates FOSLoginViewModel instances from providers of the FOS login repository, Firebase
 * analytics, the registration repository and preferences. The factory stores the providers and
 * calls them only inside get(), building a new view model each time. The raw Provider interface
 * makes get() return Object.
 */
package com.mobile.gro247.viewmodel.fos;

import javax.inject.Provider;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

public final class FosLoginViewModelFactory implements Provider {
  public final Provider<FOSLoginRepository> fosLoginRepositoryProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  /**
   * Stores the providers as given, without null checks. A missing dependency surfaces only when
   * get() is called.
   */
  public FosLoginViewModelFactory(Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    // Queries the four providers in field order and passes the results positionally to
    // FOSLoginViewModel. Note that the class built is FOSLoginViewModel, spelled differently from
    // this factory's name.
    return new FOSLoginViewModel(fosLoginRepositoryProvider.get(), firebaseAnalyticsManagerProvider.get(), registrationRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point that forwards the same four providers, in the same order, to the
   * constructor.
   */
  public static FosLoginViewModelFactory create(
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new FosLoginViewModelFactory(fosLoginRepositoryProvider, firebaseAnalyticsManagerProvider, registrationRepositoryProvider, preferencesProvider);
  }
}
