package com.mobile.gro247.viewmodel.fos;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Supplies SelectRetailerViewModel with the same three dependencies, in the same order, as the
 * reset password factory.
 */
public final class SelectRetailerViewModelFactory implements ka.a {
  public final ka.a<FOSLoginRepository> fosLoginRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<RegistrationRepository> registrationRepositoryProvider;

  public SelectRetailerViewModelFactory(ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider) {
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public Object get() {
    // A new SelectRetailerViewModel is built on every get() call. The factory keeps no instance.
    return new SelectRetailerViewModel(fosLoginRepositoryProvider.get(), preferencesProvider.get(), registrationRepositoryProvider.get());
  }

  public static SelectRetailerViewModelFactory create(
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider) {
    return new SelectRetailerViewModelFactory(fosLoginRepositoryProvider, preferencesProvider, registrationRepositoryProvider);
  }
}
