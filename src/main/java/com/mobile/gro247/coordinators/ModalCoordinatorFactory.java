/*
 * Produces one of five navigation objects, chosen by an index fixed at construction. Index 0
 * builds an EmployeeRegistrationCoordinator, 1 a MyProfileCoordinator, 2 a TermsCoordinator, 3 a
 * LoginPasswordCoordinator, and any other value a PlaceOrderDestinationHandler. Every branch first
 * calls navigatorProvider.get() and casts the result to Navigator. A provider of any other type
 * therefore fails with ClassCastException whatever the index. Each call builds a new object.
 */
package com.mobile.gro247.coordinators;

import javax.inject.Provider;

import app.navigation.LoginPasswordCoordinator;
import app.navigation.PlaceOrderDestinationHandler;

public final class ModalCoordinatorFactory implements Provider
{
	

	/**
	 * Any value other than 0 to 3 goes to default; for example, index 7 or -1 still yields a
	 * PlaceOrderDestinationHandler.
	 */
	public final int index;

	public final Provider navigatorProvider;
	
  public  ModalCoordinatorFactory(Provider navigatorProvider, int switchingProvider) {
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
		  
	  default:
		  return instance4((Navigator) navigatorProvider.get());
		  
	  }
	  
  }

  // The navigator is fetched but not set on this coordinator.
  private static EmployeeRegistrationCoordinator instance(Navigator navigator) {
    EmployeeRegistrationCoordinator instance = new EmployeeRegistrationCoordinator();
    return instance;
  }

  /**
   * The Navigator is set by a direct field write after the no-argument constructor.
   */
  private static MyProfileCoordinator instance1(Navigator navigator) {
	    MyProfileCoordinator instance = new MyProfileCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }

  // The navigator is fetched but not set on this coordinator.
  private static TermsCoordinator instance2(Navigator navigator) {
	    TermsCoordinator instance = new TermsCoordinator();
	    return instance;
	  }
 
  private static LoginPasswordCoordinator instance3(Navigator navigator) {       
	   LoginPasswordCoordinator instance = new LoginPasswordCoordinator();
	   instance.navigator = navigator;
	   return instance;
	  }

  private static PlaceOrderDestinationHandler instance4(Navigator navigator) {       
	   PlaceOrderDestinationHandler instance = new PlaceOrderDestinationHandler();
	   instance.navigator = navigator;
	   return instance;
	  }
}
