/*
 * Turns an index fixed at construction into one of five newly built navigation objects, each given
 * the Navigator that the shared provider returns. Index 0 builds an AccountCoordinator, 1 a
 * MobileNumberOtpLoginCoordinator, 2 a SetUpPasswordCoordinator, 3 a DonotDeliverCoordinator, and
 * any other value an OffersDestinationHandler. Every branch casts the provider's result to
 * Navigator.
 */
package com.mobile.gro247.coordinators;

import app.navigation.DonotDeliverCoordinator;
import app.navigation.OffersDestinationHandler;

public final class NavigationCoordinatorFactory implements javax.inject.Provider
{
  public final int index;

  /**
   * Called once per get(), so each built object receives whatever Navigator the provider returns
   * at that moment.
   */
  public final javax.inject.Provider navigatorProvider;

  public NavigationCoordinatorFactory(javax.inject.Provider navigatorProvider, int switchingProvider) {
  this.index=switchingProvider;
  this.navigatorProvider = navigatorProvider;}

  @Override
  public final Object get()
  {   switch(index) {
  	case 0:
      return instance((Navigator) navigatorProvider.get());

  	case 1:
  	      return instance1((Navigator) navigatorProvider.get());
  	case 2:
  	      return instance2((Navigator) navigatorProvider.get());
  	case 3:
  		return instance3((Navigator) navigatorProvider.get());
  	// Every index outside 0 to 3, negative ones included, ends here.
  	default:
  		return instance4((Navigator) navigatorProvider.get());
  	}
  }

  /**
   * Each helper makes its object with the no-argument constructor and then assigns the navigator
   * field before returning it.
   */
  private static AccountCoordinator instance(Navigator navigator) {
    AccountCoordinator instance = new AccountCoordinator();
    instance.navigator = navigator;
    return instance;
  }

  private static MobileNumberOtpLoginCoordinator instance1(Navigator navigator) {
	    MobileNumberOtpLoginCoordinator instance = new MobileNumberOtpLoginCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }  
  
  private static SetUpPasswordCoordinator instance2(Navigator navigator) {
	    SetUpPasswordCoordinator instance = new SetUpPasswordCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }

  private static DonotDeliverCoordinator instance3(Navigator navigator) {
	 DonotDeliverCoordinator instance = new DonotDeliverCoordinator();
    instance.navigator = navigator;
    return instance;
  }
  
  private static OffersDestinationHandler instance4(Navigator navigator) {
    OffersDestinationHandler instance = new OffersDestinationHandler();
    instance.navigator = navigator;
    return instance;
  }
}
