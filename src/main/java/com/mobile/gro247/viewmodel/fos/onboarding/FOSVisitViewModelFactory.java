package com.mobile.gro247.viewmodel.fos.onboarding;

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
 * Implements ka.a; get() builds a FosOnboardingViewModel from ten fields. The class name and the
 * built type differ, so search for FosOnboardingViewModel when tracing where this is used.
 */
public final class FOSVisitViewModelFactory implements ka.a {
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
   * Has the same type as preferencesProvider. Only position tells the two apart, in the
   * constructor, create() and get().
   */
  public final ka.a<Preferences> settingsPreferencesProvider;

  /**
   * Keep the two Preferences parameters, the fifth and the last, in this order. Swapping them
   * still compiles and silently hands each source to the other slot.
   */
  public FOSVisitViewModelFactory(ka.a<RegistrationRepository> registrationRepositoryProvider,
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<FOSVisitRepository> fosVisitRepositoryProvider,
      ka.a<Preferences> preferencesProvider, ka.a<Freshchat> freshchatProvider,
      ka.a<FosRepository> fosRepositoryProvider,
      ka.a<OrderRepository> orderRepositoryProvider,
      ka.a<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      ka.a<Preferences> settingsPreferencesProvider) {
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

  /**
   * Returns a new instance on every call. The ten get() calls run left to right, one per argument.
   */
  @Override
  public Object get() {
    // Position matters most for preferencesProvider and settingsPreferencesProvider. Both are
    // Preferences, so the compiler cannot catch a swap between them.
    return new FosOnboardingViewModel(registrationRepositoryProvider.get(), fosLoginRepositoryProvider.get(), loginRepositoryProvider.get(), fosVisitRepositoryProvider.get(), preferencesProvider.get(), freshchatProvider.get(), fosRepositoryProvider.get(), orderRepositoryProvider.get(), fosNewProspectRepositoryProvider.get(), settingsPreferencesProvider.get());
  }

  /**
   * Mirrors the constructor exactly. Any reordering must be made here, in the constructor, and in
   * get() together.
   */
  public static FOSVisitViewModelFactory create(
      ka.a<RegistrationRepository> registrationRepositoryProvider,
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<FOSVisitRepository> fosVisitRepositoryProvider,
      ka.a<Preferences> preferencesProvider, ka.a<Freshchat> freshchatProvider,
      ka.a<FosRepository> fosRepositoryProvider,
      ka.a<OrderRepository> orderRepositoryProvider,
      ka.a<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      ka.a<Preferences> settingsPreferencesProvider) {
    return new FOSVisitViewModelFactory(registrationRepositoryProvider, fosLoginRepositoryProvider, loginRepositoryProvider, fosVisitRepositoryProvider, preferencesProvider, freshchatProvider, fosRepositoryProvider, orderRepositoryProvider, fosNewProspectRepositoryProvider, settingsPreferencesProvider);
  }
}
