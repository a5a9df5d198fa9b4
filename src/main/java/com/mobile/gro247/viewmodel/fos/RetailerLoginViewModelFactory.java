package com.mobile.gro247.viewmodel.fos;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Supplies RetailerLoginViewModel with both the FOS login and the retailer login repositories.
 */
public final class RetailerLoginViewModelFactory implements ka.a {
  public final ka.a<FOSLoginRepository> fosLoginRepositoryProvider;

  public final ka.a<LoginRepository> loginRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<RegistrationRepository> registrationRepositoryProvider;

  public RetailerLoginViewModelFactory(ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider) {
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public Object get() {
    // FOSLoginRepository comes first and LoginRepository second. The types differ, so a swap fails
    // to compile.
    return new RetailerLoginViewModel(fosLoginRepositoryProvider.get(), loginRepositoryProvider.get(), preferencesProvider.get(), registrationRepositoryProvider.get());
  }

  public static RetailerLoginViewModelFactory create(
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider) {
    return new RetailerLoginViewModelFactory(fosLoginRepositoryProvider, loginRepositoryProvider, preferencesProvider, registrationRepositoryProvider);
  }
}
