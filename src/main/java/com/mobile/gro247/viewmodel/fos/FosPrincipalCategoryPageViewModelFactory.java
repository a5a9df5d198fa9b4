/*
 * Creates FosPrincipalCategoryPageViewModel instances from seven providers: two login
 * repositories, a visit repository, a new-prospect repository, preferences, a WebEngageUserManager
 * and a registration repository. Providers are captured at construction and resolved only in
 * get(), which builds a fresh view model per call. The raw Provider type means the result is
 * returned as Object.
 */
package com.mobile.gro247.viewmodel.fos;

import javax.inject.Provider;

import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.fos.FOSNewProspectRepository;
import com.mobile.gro247.repos.fos.FOSVisitRepository;
import com.mobile.gro247.utility.preferences.Preferences;

public final class FosPrincipalCategoryPageViewModelFactory implements Provider {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<FOSLoginRepository> fosLoginRepositoryProvider;

  public final Provider<FOSVisitRepository> fosVisitRepositoryProvider;

  public final Provider<FOSNewProspectRepository> fosNewProspectRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  /**
   * Despite its general name, this holds the WebEngageUserManager provider, passed sixth to the
   * view model.
   */
  public final Provider<WebEngageUserManager> analyticsProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * Stores all seven providers without calling them, so constructing the factory never triggers
   * dependency creation.
   */
  public FosPrincipalCategoryPageViewModelFactory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<FOSVisitRepository> fosVisitRepositoryProvider,
      Provider<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.fosVisitRepositoryProvider = fosVisitRepositoryProvider;
    this.fosNewProspectRepositoryProvider = fosNewProspectRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public Object get() {
    // Resolves the providers in field order and passes them positionally. LoginRepository and
    // FOSLoginRepository are distinct types, so swapping them here would not compile, but any
    // reordering of the view model's parameters must be mirrored here.
    return new FosPrincipalCategoryPageViewModel(loginRepositoryProvider.get(), fosLoginRepositoryProvider.get(), fosVisitRepositoryProvider.get(), fosNewProspectRepositoryProvider.get(), preferencesProvider.get(), analyticsProvider.get(), registrationRepositoryProvider.get());
  }

  /**
   * Static shortcut to the constructor, with identical parameters and no added behaviour.
   */
  public static FosPrincipalCategoryPageViewModelFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<FOSVisitRepository> fosVisitRepositoryProvider,
      Provider<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new FosPrincipalCategoryPageViewModelFactory(loginRepositoryProvider, fosLoginRepositoryProvider, fosVisitRepositoryProvider, fosNewProspectRepositoryProvider, preferencesProvider, analyticsProvider, registrationRepositoryProvider);
  }
}
