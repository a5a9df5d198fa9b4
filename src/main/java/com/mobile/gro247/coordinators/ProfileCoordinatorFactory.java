/*
 * Maps an index fixed at construction to one of seven products. Indexes 0 to 5 cast the stored
 * object to ka.a and set the Navigator its get() returns on a new HomeScreenCoordinator,
 * MyBusinessProfileCoordinator, ShopByCategoryCoordinator, LauncherScreenLoyaltyCoordinator,
 * OnboardDestinationHandler or ZipcodeCoordinator. Any other index casts the stored object to z5.a
 * and returns its field c after a null check. Some branches build inline and some through helpers,
 * but each one ends with the navigator field set.
 */
package com.mobile.gro247.coordinators;

import app.navigation.LauncherScreenLoyaltyCoordinator;
import app.navigation.OnboardDestinationHandler;
import app.navigation.ZipcodeCoordinator;

import java.util.Objects;

public final class ProfileCoordinatorFactory implements ka.a
{

  /**
   * Typed Object because it holds a ka.a for indexes 0 to 5 and a z5.a for any other index; the
   * wrong pairing throws ClassCastException in get().
   */
  public final Object viewwModule;
  
  public final int index;
  

  public  ProfileCoordinatorFactory(Object viewwModule, int switchingProvider) {
  this.index=switchingProvider;
  this.viewwModule=viewwModule;
}

  @Override
  public final Object get()
  {
	  // Case labels are out of numeric order; the mapping is 0 Home, 1 MyBusinessProfile, 2
	  // ShopByCategory, 3 LauncherScreenLoyalty, 4 Onboard, 5 Zipcode.
	  switch (index) {

	  case 4:
	    	final OnboardDestinationHandler onboardDestinationHandler = new OnboardDestinationHandler();
	    	onboardDestinationHandler.navigator = (Navigator) ((ka.a) viewwModule).get();
	    	return onboardDestinationHandler;
	    case 3:
	    	return instance((Navigator) ((ka.a) viewwModule).get());

	    case 0:
	    	HomeScreenCoordinator instance3 = new HomeScreenCoordinator();
	        instance3.navigator = (Navigator) ((ka.a) viewwModule).get();
	        return instance3;

	    case 1:
	        return instance1((Navigator) ((ka.a) viewwModule).get());

	    case 5:
	    	final ZipcodeCoordinator zipcodeCoordinator = new ZipcodeCoordinator();
	    	zipcodeCoordinator.navigator = (Navigator) ((ka.a) viewwModule).get();
	    	return zipcodeCoordinator;

	    case 2: 
	    	final ShopByCategoryCoordinator shopByCategoryCoordinator = new ShopByCategoryCoordinator();
	    	shopByCategoryCoordinator.navigator = (Navigator) ((ka.a) viewwModule).get();
	    	return shopByCategoryCoordinator;

	  default:
	        // Only this branch reads a field from the stored object instead of calling get() on
	        // it.
	        return instance2((z5.a) viewwModule);
	    }
    
  }

  private static LauncherScreenLoyaltyCoordinator instance(Navigator navigator){
    LauncherScreenLoyaltyCoordinator instance = new LauncherScreenLoyaltyCoordinator();
    instance.navigator = navigator;
    return instance; 
  } 

  private static MyBusinessProfileCoordinator instance1(Navigator navigator) {
    MyBusinessProfileCoordinator instance = new MyBusinessProfileCoordinator();
    instance.navigator = navigator;
    return instance;
  }

  private static p5.b<j6.g_2> instance2(z5.a module) {
    p5.b<j6.g_2> instance = module.c;
    // A null field c fails here with a NullPointerException instead of reaching the caller.
    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
