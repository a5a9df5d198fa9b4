package com.mobile.gro247.viewmodel.fos;

/**
 * Passes null for both superclass constructor arguments, so this subclass never supplies the
 * dependencies LocationTrackViewModel receives.
 */
public final class FosLocationTrackViewModel extends LocationTrackViewModel {
  protected FosLocationTrackViewModel() {
    super(null, null);
  }
}
