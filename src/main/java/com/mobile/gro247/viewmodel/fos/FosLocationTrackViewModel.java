package com.mobile.gro247.viewmodel.fos;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;

/**
 * The location view model of the FOS screens that track the agent and do nothing else: it passes the
 * dependencies LocationTrackViewModel needs (its parameters are non-null, so nulls would fail at once).
 */
public final class FosLocationTrackViewModel extends LocationTrackViewModel {
  public FosLocationTrackViewModel(FOSLoginRepository fosLoginRepository, RegistrationRepository registrationRepository) {
    super(fosLoginRepository, registrationRepository);
  }
}
