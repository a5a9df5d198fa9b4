/*
 * Returns one of five newly built navigation objects, chosen by an index fixed at construction.
 * Each object receives the Navigator the shared provider returns. Index 0 builds a
 * LauncherCoordinator, 1 a SelectRetailerCoordinator, 2 a DeliveryPaymentCoordinator, 3 a
 * ForgotPasswordDestinationHandler, and any other value a VietnamOfferCouponsCoordinator. Every
 * branch casts the provider's result to Navigator, so a provider of another type fails whatever
 * the index.
 */
package com.mobile.gro247.coordinators;

import com.mobile.gro247.coordinators.newux.VietnamOfferCouponsCoordinator;

import app.navigation.DeliveryPaymentCoordinator;
import app.navigation.ForgotPasswordDestinationHandler;

public final class VietnamCouponCoordinatorFactory implements javax.inject.Provider
{
  public final int index;

  /**
   * Queried once per get(), so a new object is paired with whatever Navigator the provider
   * supplies on that call.
   */
  public final javax.inject.Provider navigatorProvider;
  
  public VietnamCouponCoordinatorFactory(javax.inject.Provider navigatorProvider,  int switchingProvider) {
	  this.index=switchingProvider;
	  this.navigatorProvider = navigatorProvider;}

  @Override
  public final Object get()
  {	
	  switch(index) {
	      case 0:
	       return instance((Navigator) navigatorProvider.get());

	      case 1:
	    	  return instance1((Navigator) navigatorProvider.get());

	      case 2:
	    	  return instance2((Navigator) navigatorProvider.get());

	      case 3:
	    	  return instance3((Navigator) navigatorProvider.get());

	     // Any value other than 0 to 3 ends here; for example, index 9 still yields a
	     // VietnamOfferCouponsCoordinator.
	     default:
			return instance4((Navigator) navigatorProvider.get());
		}
	  }

  /**
   * Each helper calls the no-argument constructor and then writes the navigator field before
   * returning the object.
   */
  private static LauncherCoordinator instance(Navigator navigator) {
	  LauncherCoordinator instance = new LauncherCoordinator();
    instance.navigator = navigator;
    return instance;
  }
  
  private static SelectRetailerCoordinator instance1(Navigator navigator) {
	  SelectRetailerCoordinator instance = new SelectRetailerCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }
  
  private static DeliveryPaymentCoordinator instance2(Navigator navigator) {
	  DeliveryPaymentCoordinator instance = new DeliveryPaymentCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }
  private static ForgotPasswordDestinationHandler instance3(Navigator navigator) {
	  ForgotPasswordDestinationHandler instance = new ForgotPasswordDestinationHandler();
	    instance.navigator = navigator;
	    return instance;
	  }

  private static VietnamOfferCouponsCoordinator instance4(Navigator navigator) {
	  VietnamOfferCouponsCoordinator instance = new VietnamOfferCouponsCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }
}
