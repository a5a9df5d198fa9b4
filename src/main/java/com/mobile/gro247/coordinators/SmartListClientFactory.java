/*
 * Chooses one of five products by an index fixed at construction, all from one shared provider.
 * Indexes 0 to 3 cast the provider's value to Navigator and build a ForgotPasswordCoordinator,
 * MyReportsCoordinator, LoyaltyPaymentMethodCoordinator or ProductCardDestinationHandler. Any
 * other index reads an AuthSession instead and builds a SmartListRestOAuthHttpClient. Each get()
 * call creates a new object.
 */
package com.mobile.gro247.coordinators;

import com.mobile.gro247.service.impl.auth.AuthSession;
import com.mobile.gro247.service.impl.network.clients.SmartListRestOAuthHttpClient;

import app.navigation.LoyaltyPaymentMethodCoordinator;
import app.navigation.ProductCardDestinationHandler;

public final class SmartListClientFactory implements javax.inject.Provider
{
  public final int index;

  /**
   * Despite its name, this provider must return an AuthSession when the index is outside 0 to 3;
   * otherwise the cast throws ClassCastException.
   */
  public final javax.inject.Provider navigatorProvider;
  
  public SmartListClientFactory(javax.inject.Provider navigatorProvider,  int switchingProvider) {
  this.index=switchingProvider;
  this.navigatorProvider = navigatorProvider;}
  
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
	      // Reached for any index outside 0 to 3, for example 4 or -1.
	      return instance4((AuthSession) navigatorProvider.get());
	  }
  }

  /**
   * The Navigator is set by a field write after the no-argument constructor.
   */
  private static ForgotPasswordCoordinator instance(Navigator navigator) {
    ForgotPasswordCoordinator instance = new ForgotPasswordCoordinator();
    instance.navigator = navigator;
    return instance;
  }

  // The navigator is fetched but not set on this coordinator.
  private static MyReportsCoordinator instance1(Navigator navigator) {
	    MyReportsCoordinator instance = new MyReportsCoordinator();
	    return instance;
	  }
  
  private static LoyaltyPaymentMethodCoordinator instance2(Navigator navigator) {
	    LoyaltyPaymentMethodCoordinator instance = new LoyaltyPaymentMethodCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }

  private static ProductCardDestinationHandler instance3(Navigator navigator) {
	    ProductCardDestinationHandler instance = new ProductCardDestinationHandler();
	    instance.navigator = navigator;
	    return instance;
	  }

  /**
   * The AuthSession goes to the client through its constructor, and a new client is made on each
   * call.
   */
  private static SmartListRestOAuthHttpClient instance4(AuthSession authSession) {
	  SmartListRestOAuthHttpClient instance = new SmartListRestOAuthHttpClient(authSession);
	    return instance ;
	  }
}
