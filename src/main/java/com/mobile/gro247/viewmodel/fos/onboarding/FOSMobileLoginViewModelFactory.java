/*
 * Wraps six providers and, on each get(), takes one object from each of them and passes those
 * objects to a new FOSMobileLoginViewModel constructor. The static create method takes the same
 * six providers in the same order and simply calls the constructor. Nothing changes after
 * construction, so the factory can be shared and get() called many times. Each call constructs a
 * separate view model.
 */
package com.mobile.gro247.viewmodel.fos.onboarding;

import javax.inject.Provider;

import com.freshchat.consumer.sdk.Freshchat;
import com.mobile.gro247.repos.AccountRepository;
import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Implements Provider; get() builds a FOSMobileLoginViewModel from the six fields below. The fields
 * are set only in the constructor and are final, so every build uses the same sources.
 */
public final class FOSMobileLoginViewModelFactory implements Provider {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public final Provider<FOSLoginRepository> fosLoginRepositoryProvider;

  public final Provider<Freshchat> freshchatProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs. A
   * null provider is not rejected here; it only shows up as a NullPointerException when get()
   * reaches it.
   */
  public FOSMobileLoginViewModelFactory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider, Provider<Freshchat> freshchatProvider
      ) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.freshchatProvider = freshchatProvider;
  }

  @Override
  public Object get() {
    // Java evaluates arguments left to right, so the providers are queried in declared order,
    // login first and Freshchat last. If one throws, the later ones are not called and no view
    // model is built. Because the raw Provider type is implemented, callers receive Object and
    // cast it.
    return new FOSMobileLoginViewModel(loginRepositoryProvider.get(), preferencesProvider.get(), accountRepositoryProvider.get(), registrationRepositoryProvider.get(), fosLoginRepositoryProvider.get(), freshchatProvider.get());
  }

  public static FOSMobileLoginViewModelFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<Freshchat> freshchatProvider) {
    // Returns a new factory on every call; nothing is cached.
    return new FOSMobileLoginViewModelFactory(loginRepositoryProvider, preferencesProvider, accountRepositoryProvider, registrationRepositoryProvider, fosLoginRepositoryProvider, freshchatProvider);
  }
}
