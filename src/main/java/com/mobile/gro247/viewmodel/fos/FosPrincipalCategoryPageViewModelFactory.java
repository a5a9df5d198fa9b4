package com.mobile.gro247.viewmodel.fos;

import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.fos.FOSNewProspectRepository;
import com.mobile.gro247.repos.fos.FOSVisitRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Supplies FosPrincipalCategoryPageViewModel. It holds both the retailer LoginRepository and the
 * FOSLoginRepository, plus visit and prospect repositories.
 */
public final class FosPrincipalCategoryPageViewModelFactory implements ka.a {
  public final ka.a<LoginRepository> loginRepositoryProvider;

  public final ka.a<FOSLoginRepository> fosLoginRepositoryProvider;

  public final ka.a<FOSVisitRepository> fosVisitRepositoryProvider;

  public final ka.a<FOSNewProspectRepository> fosNewProspectRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<WebEngageUserManager> analyticsProvider;

  public final ka.a<RegistrationRepository> registrationRepositoryProvider;

  public FosPrincipalCategoryPageViewModelFactory(
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<FOSVisitRepository> fosVisitRepositoryProvider,
      ka.a<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<WebEngageUserManager> analyticsProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider) {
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
    // Seven arguments in constructor order. WebEngageUserManager comes from analyticsProvider, the
    // sixth position.
    return new FosPrincipalCategoryPageViewModel(loginRepositoryProvider.get(), fosLoginRepositoryProvider.get(), fosVisitRepositoryProvider.get(), fosNewProspectRepositoryProvider.get(), preferencesProvider.get(), analyticsProvider.get(), registrationRepositoryProvider.get());
  }

  /**
   * Returns a new factory each call. It does not cache, so separate create() calls give separate
   * factories over the same providers.
   */
  public static FosPrincipalCategoryPageViewModelFactory create(
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<FOSVisitRepository> fosVisitRepositoryProvider,
      ka.a<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<WebEngageUserManager> analyticsProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider) {
    return new FosPrincipalCategoryPageViewModelFactory(loginRepositoryProvider, fosLoginRepositoryProvider, fosVisitRepositoryProvider, fosNewProspectRepositoryProvider, preferencesProvider, analyticsProvider, registrationRepositoryProvider);
  }
}
