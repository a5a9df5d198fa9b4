/*
 * Builds a FosDashBoardViewModel from four repository providers: the agent dashboard, FOS, FOS
 * login and registration repositories. The providers are stored at construction and only resolved
 * inside get(), which constructs a new view model per call. Because the class implements raw
 * Provider, get() returns Object and callers must cast it.
 */
package com.mobile.gro247.viewmodel.fos;

import javax.inject.Provider;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.fos.FOSAgentDashBoardRepository;
import com.mobile.gro247.repos.fos.FosRepository;

public final class FosDashBoardViewModelFactory implements Provider {
  public final Provider<FOSAgentDashBoardRepository> fosAgentDashBoardRepositoryProvider;

  public final Provider<FosRepository> fosRepositoryProvider;

  public final Provider<FOSLoginRepository> fosLoginRepositoryProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * Keeps the four providers without calling or null-checking them.
   */
  public FosDashBoardViewModelFactory(
      Provider<FOSAgentDashBoardRepository> fosAgentDashBoardRepositoryProvider,
      Provider<FosRepository> fosRepositoryProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.fosAgentDashBoardRepositoryProvider = fosAgentDashBoardRepositoryProvider;
    this.fosRepositoryProvider = fosRepositoryProvider;
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public Object get() {
    // Calls the providers in declaration order and passes their values positionally, so the
    // argument order must follow the FosDashBoardViewModel constructor. A provider that throws
    // stops construction, and no view model is returned.
    return new FosDashBoardViewModel(fosAgentDashBoardRepositoryProvider.get(), fosRepositoryProvider.get(), fosLoginRepositoryProvider.get(), registrationRepositoryProvider.get());
  }

  /**
   * Static shortcut that forwards its four providers unchanged to the constructor.
   */
  public static FosDashBoardViewModelFactory create(
      Provider<FOSAgentDashBoardRepository> fosAgentDashBoardRepositoryProvider,
      Provider<FosRepository> fosRepositoryProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new FosDashBoardViewModelFactory(fosAgentDashBoardRepositoryProvider, fosRepositoryProvider, fosLoginRepositoryProvider, registrationRepositoryProvider);
  }
}
