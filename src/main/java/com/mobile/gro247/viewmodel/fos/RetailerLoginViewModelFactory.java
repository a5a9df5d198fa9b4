/*
 * Creates RetailerLoginViewModel instances from providers of the FOS login repository, the login
 * repository, preferences and the registration repository. The providers are stored at
 * construction and resolved on every get() call, which constructs a new view model and returns it
 * as Object, because of the raw Provider type.
 */
package com.mobile.gro247.viewmodel.fos;

import javax.inject.Provider;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

public final class RetailerLoginViewModelFactory implements Provider {
  public final Provider<FOSLoginRepository> fosLoginRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * Assigns the four providers without validation. A null one fails only when get() dereferences
   * it.
   */
  public RetailerLoginViewModelFactory(Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public Object get() {
    // Queries the providers left to right, starting with the FOS login repository and then the
    // login repository, and passes them positionally. The two repositories have different types,
    // so a swap would be a compile error.
    return new RetailerLoginViewModel(fosLoginRepositoryProvider.get(), loginRepositoryProvider.get(), preferencesProvider.get(), registrationRepositoryProvider.get());
  }

  /**
   * Static shortcut to the constructor, with the same four parameters.
   */
  public static RetailerLoginViewModelFactory create(
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new RetailerLoginViewModelFactory(fosLoginRepositoryProvider, loginRepositoryProvider, preferencesProvider, registrationRepositoryProvider);
  }
}
