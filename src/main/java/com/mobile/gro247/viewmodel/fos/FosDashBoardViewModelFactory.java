package com.mobile.gro247.viewmodel.fos;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.fos.FOSAgentDashBoardRepository;
import com.mobile.gro247.repos.fos.FosRepository;

/**
 * Supplies FosDashBoardViewModel. It takes no Preferences or analytics providers, only the four
 * repositories below.
 */
public final class FosDashBoardViewModelFactory implements ka.a {
  public final ka.a<FOSAgentDashBoardRepository> fosAgentDashBoardRepositoryProvider;

  public final ka.a<FosRepository> fosRepositoryProvider;

  public final ka.a<FOSLoginRepository> fosLoginRepositoryProvider;

  public final ka.a<RegistrationRepository> registrationRepositoryProvider;

  public FosDashBoardViewModelFactory(
      ka.a<FOSAgentDashBoardRepository> fosAgentDashBoardRepositoryProvider,
      ka.a<FosRepository> fosRepositoryProvider,
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider) {
    this.fosAgentDashBoardRepositoryProvider = fosAgentDashBoardRepositoryProvider;
    this.fosRepositoryProvider = fosRepositoryProvider;
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public Object get() {
    // Order is dashboard, FOS, FOS login, then registration repository. It must match the
    // FosDashBoardViewModel constructor.
    return new FosDashBoardViewModel(fosAgentDashBoardRepositoryProvider.get(), fosRepositoryProvider.get(), fosLoginRepositoryProvider.get(), registrationRepositoryProvider.get());
  }

  public static FosDashBoardViewModelFactory create(
      ka.a<FOSAgentDashBoardRepository> fosAgentDashBoardRepositoryProvider,
      ka.a<FosRepository> fosRepositoryProvider,
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider) {
    return new FosDashBoardViewModelFactory(fosAgentDashBoardRepositoryProvider, fosRepositoryProvider, fosLoginRepositoryProvider, registrationRepositoryProvider);
  }
}
