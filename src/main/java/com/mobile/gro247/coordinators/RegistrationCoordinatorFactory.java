/*
 * Picks one of five products by an index fixed at construction. Indexes 0 to 3 cast the shared
 * provider's value to Navigator and set it on a new FosLoginCoordinator, MyTeamCoordinator,
 * TrackPackageCoordinator or ReviewOrderDestinationHandler. Any other index reads Preferences
 * instead and builds a MobileRegistrationStatusViewModel. The create helper fixes index 4, so the
 * provider it takes is read as Preferences.
 */
package com.mobile.gro247.coordinators;

import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationStatusViewModel;
import com.mobile.gro247.utility.preferences.Preferences;

import app.navigation.ReviewOrderDestinationHandler;

public final class RegistrationCoordinatorFactory implements javax.inject.Provider
{
  public final int index;

  /**
   * Despite its name, this provider must return Preferences when the index is outside 0 to 3;
   * otherwise the cast in get() throws ClassCastException.
   */
  public final javax.inject.Provider navigatorProvider;
  
  public RegistrationCoordinatorFactory(javax.inject.Provider navigatorProvider, int switchingProvider) {
	  this.index=switchingProvider;
	  this.navigatorProvider = navigatorProvider;
  }

  public static RegistrationCoordinatorFactory create(
  	  javax.inject.Provider preferencesProvider) {
  	    // Index 4 sends get() to the default branch, which builds the view model from the
  	    // provider's Preferences.
  	    return new RegistrationCoordinatorFactory(preferencesProvider,4);
  	  }
  
  @Override
  public final Object get()
  {	  switch(index) {
  	case 0:
      return instance((Navigator) navigatorProvider.get());

  	case 1:
  	      return instance1((Navigator) navigatorProvider.get());
  	      
  	case 2:
  	      return instance2((Navigator) navigatorProvider.get());
  	      
  	case 3:
  	      return instance3((Navigator) navigatorProvider.get());
  	      
  	default:
  	      // Every index other than 0 to 3 lands here, including negative values.
  	      return instance4((Preferences) navigatorProvider.get());
  	}
  }

  private static FosLoginCoordinator instance(Navigator navigator) {
    FosLoginCoordinator instance = new FosLoginCoordinator();
    instance.navigator = navigator;
    return instance;
  }
  
  private static MyTeamCoordinator instance1(Navigator navigator) {
	    MyTeamCoordinator instance = new MyTeamCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }
  
  private static TrackPackageCoordinator instance2(Navigator navigator) {
	    TrackPackageCoordinator instance = new TrackPackageCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }
  
  private static ReviewOrderDestinationHandler instance3(Navigator navigator) {
	    ReviewOrderDestinationHandler instance = new ReviewOrderDestinationHandler();
	    instance.navigator = navigator;
	    return instance;
	  }
  
  /**
   * Preferences are passed through the constructor, unlike the coordinator helpers, which set a
   * field after construction.
   */
  private static MobileRegistrationStatusViewModel instance4(Preferences preferences) {
	    return new MobileRegistrationStatusViewModel(preferences);
	  }
}
