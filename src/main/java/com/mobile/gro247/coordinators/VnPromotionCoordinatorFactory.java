/*
 * Builds one of four navigation objects on each get(), chosen by an index fixed at construction.
 * Index 0 builds a GuestUserLoginCoordinator, 1 a RetailerCoordinator, 2 a
 * MobileRegistrationCoordinator, and any other value a VNPromotionCoordinator. Each receives the
 * Navigator the shared provider returns.
 */
package com.mobile.gro247.coordinators;

import com.mobile.gro247.coordinators.newux.VNPromotionCoordinator;

import app.navigation.MobileRegistrationCoordinator;

public final class VnPromotionCoordinatorFactory implements javax.inject.Provider
{
  public final int index;

  /**
   * Every branch casts its get() result to Navigator, so this provider must supply one whatever
   * the index.
   */
  public final javax.inject.Provider navigatorProvider;
  
  public VnPromotionCoordinatorFactory(javax.inject.Provider navigatorProvider,  int switchingProvider) {
	  this.index=switchingProvider;
	  this.navigatorProvider = navigatorProvider;}

  @Override
  public final Object get()
  {	switch(index) {
 	case 0:
       return instance((Navigator) navigatorProvider.get());

 	case 1:
 	      return instance1((Navigator) navigatorProvider.get());
 	case 2:
 		return instance2((Navigator) navigatorProvider.get());
 	// Any index outside 0 to 2, negative ones included, builds a VNPromotionCoordinator.
 	default:
 	      return instance3((Navigator) navigatorProvider.get());
 	}
 }

 /**
  * Each helper uses the no-argument constructor and then sets the navigator field before returning
  * the object.
  */
 private static GuestUserLoginCoordinator instance(Navigator navigator) {
   GuestUserLoginCoordinator instance = new GuestUserLoginCoordinator();
   instance.navigator = navigator;
   return instance;
 }
 
 private static RetailerCoordinator instance1(Navigator navigator) {
	    RetailerCoordinator instance = new RetailerCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }

 private static MobileRegistrationCoordinator instance2(Navigator navigator) {
	  MobileRegistrationCoordinator instance = new MobileRegistrationCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }
 
 private static VNPromotionCoordinator instance3(Navigator navigator) {
	  VNPromotionCoordinator instance = new VNPromotionCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }
}
