/*
 * Collects ten providers and, on each get(), draws one object from each to construct a new
 * FosOnboardingViewModel. The objects are passed in the same order the providers were received.
 * The create method forwards its ten arguments to the constructor unchanged. Fields are final and
 * public, and get() keeps no state between calls, so repeated calls yield separate view models
 * built from whatever the providers return at that moment.
 */
package com.mobile.gro247.viewmodel.fos.onboarding;

import javax.inject.Provider;

import com.freshchat.consumer.sdk.Freshchat;
import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.OrderRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.fos.FOSNewProspectRepository;
import com.mobile.gro247.repos.fos.FOSVisitRepository;
import com.mobile.gro247.repos.fos.FosRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Implements Provider; get() builds a FosOnboardingViewModel from ten fields. The class name and the
 * built type differ, so search for FosOnboardingViewModel when tracing where this is used.
 */
public final class FOSVisitViewModelFactory implements Provider {
  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public final Provider<FOSLoginRepository> fosLoginRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<FOSVisitRepository> fosVisitRepositoryProvider;

  /**
   * preferencesProvider and settingsPreferencesProvider share the type Provider<Preferences>, so
   * only their position tells them apart. Swapping them in the constructor, in create or in get()
   * still compiles, but each Preferences then lands in the other slot.
   */
  public final Provider<Preferences> preferencesProvider;

  public final Provider<Freshchat> freshchatProvider;

  public final Provider<FosRepository> fosRepositoryProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<FOSNewProspectRepository> fosNewProspectRepositoryProvider;

  /**
   * Tenth and last argument of the constructor, of create and of the FosOnboardingViewModel call;
   * keep it last in all three places.
   */
  public final Provider<Preferences> settingsPreferencesProvider;

  /**
   * Assignments only: the providers are not invoked here, and a null one goes undetected until
   * get() dereferences it.
   */
  public FOSVisitViewModelFactory(Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FOSVisitRepository> fosVisitRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Freshchat> freshchatProvider,
      Provider<FosRepository> fosRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      Provider<Preferences> settingsPreferencesProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.fosVisitRepositoryProvider = fosVisitRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.freshchatProvider = freshchatProvider;
    this.fosRepositoryProvider = fosRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.fosNewProspectRepositoryProvider = fosNewProspectRepositoryProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public Object get() {
    // Arguments are evaluated left to right, so registrationRepositoryProvider.get() runs first
    // and settingsPreferencesProvider.get() runs last. An exception from any provider stops the
    // remaining calls, and no view model is returned. The return type is Object because the raw
    // Provider is implemented, so callers cast the result.
    return new FosOnboardingViewModel(registrationRepositoryProvider.get(), fosLoginRepositoryProvider.get(), loginRepositoryProvider.get(), fosVisitRepositoryProvider.get(), preferencesProvider.get(), freshchatProvider.get(), fosRepositoryProvider.get(), orderRepositoryProvider.get(), fosNewProspectRepositoryProvider.get(), settingsPreferencesProvider.get());
  }

  public static FOSVisitViewModelFactory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FOSVisitRepository> fosVisitRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Freshchat> freshchatProvider,
      Provider<FosRepository> fosRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      Provider<Preferences> settingsPreferencesProvider) {
    // Same order as the constructor, including the two Preferences providers at positions five and
    // ten.
    return new FOSVisitViewModelFactory(registrationRepositoryProvider, fosLoginRepositoryProvider, loginRepositoryProvider, fosVisitRepositoryProvider, preferencesProvider, freshchatProvider, fosRepositoryProvider, orderRepositoryProvider, fosNewProspectRepositoryProvider, settingsPreferencesProvider);
  }
}
