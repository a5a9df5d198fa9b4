/*
 * Returns one of five newly built navigation objects, each given the Navigator from the shared
 * provider. Index 0 builds a FosDashBoardCoordinator, 1 a ProductListPageCoordinator, 2 an
 * AgentOutletSearchCoordinator, 3 a LoyaltyWalletCoordinator, and any other value a
 * TelnoTraDestinationHandler. Each call creates a fresh object, while the Navigator is whatever
 * the provider returns at that moment.
 */
package com.mobile.gro247.coordinators;

import navigation.fos.AgentOutletSearchCoordinator;
import app.navigation.LoyaltyWalletCoordinator;
import app.navigation.TelnoTraDestinationHandler;

/**
 * Uses an if chain instead of a switch; every index fetches a Navigator, and any value other than
 * 0 to 3 builds a TelnoTraDestinationHandler.
 */
public final class PromotionCoordinatorFactory implements javax.inject.Provider
{
  public final int index;

  /**
   * Its get() result is cast to Navigator on every branch, so it must supply a Navigator whatever
   * the index.
   */
  public final javax.inject.Provider navigatorProvider;

  public PromotionCoordinatorFactory(javax.inject.Provider navigatorProvider, int switchingProvider) {
	  this.index=switchingProvider;
	  this.navigatorProvider = navigatorProvider;}

  @Override
  public final Object get()
  {	  if(index==0) {
	        
	        // Tested in order 0, 1, 2, 3; the first match returns, so at most one helper runs per
	        // call.
	        return instance((Navigator) navigatorProvider.get());
	      }
	      
	      else if(index==1)
	      return instance1((Navigator) navigatorProvider.get());

	      else if(index==2)
	      return instance2((Navigator) navigatorProvider.get());
	      else if(index==3)
		  return instance3((Navigator) navigatorProvider.get());
	      else return instance4((Navigator) navigatorProvider.get());
	 
	   
  }

  /**
   * Each helper uses the no-argument constructor and then writes the navigator field before
   * returning the object.
   */
  private static FosDashBoardCoordinator instance(Navigator navigator) {
	  FosDashBoardCoordinator instance = new FosDashBoardCoordinator();
    instance.navigator = navigator;
    return instance;
  }
  

  private static ProductListPageCoordinator instance1(Navigator navigator) {
	  ProductListPageCoordinator instance = new ProductListPageCoordinator();
    instance.navigator = navigator;
    return instance;
  }
  
  private static AgentOutletSearchCoordinator instance2(Navigator navigator) {
	  AgentOutletSearchCoordinator instance = new AgentOutletSearchCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }
  
  private static LoyaltyWalletCoordinator instance3(Navigator navigator) {
	  LoyaltyWalletCoordinator instance = new LoyaltyWalletCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }
  private static TelnoTraDestinationHandler instance4(Navigator navigator) {
	  TelnoTraDestinationHandler instance = new TelnoTraDestinationHandler();
	    instance.navigator = navigator;
	    return instance;
	  }
}
