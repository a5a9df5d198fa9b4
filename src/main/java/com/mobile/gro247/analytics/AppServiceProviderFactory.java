/*
 * Supplies one of seven objects, chosen by an index fixed at construction. Cases 0 to 5 cast the
 * stored object to ka.a and use the value its get() returns. Case 0 passes a FirebaseAnalytics to
 * a FirebaseAnalyticsManager, cases 1 to 4 set a Navigator on a newly made coordinator or handler,
 * and case 5 passes an AuthSession to a LoyaltyRestOAuthHttpClient. Any other index casts the
 * stored object to z5.a, checks that it is not null, and returns SessionManager.getInstance().
 */
package com.mobile.gro247.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.session.SessionManager;
import com.mobile.gro247.coordinators.DeliveryCartPastOrdersCoordinator;
import com.mobile.gro247.coordinators.MyInvoiceCoordinator;
import com.mobile.gro247.coordinators.Navigator;
import com.mobile.gro247.service.impl.auth.AuthSession;
import com.mobile.gro247.service.impl.network.clients.LoyaltyRestOAuthHttpClient;

import app.navigation.LocationCoordinator;
import app.navigation.OtpDestinationHandler;

import java.util.Objects;

public final class AppServiceProviderFactory implements ka.a
{
  public final int index;
  /**
   * Held as Object because its type depends on index: cases 0 to 5 need a ka.a and the default
   * branch needs a z5.a. A mismatch fails with ClassCastException inside get().
   */
  public final Object view;
  
  public AppServiceProviderFactory(Object view, int switchingProvider){
	  this.index=switchingProvider;
	  this.view=view;
  }

  @Override
  public final Object get()
  {
	  switch (index) {
	  	case 0:
	  		return new FirebaseAnalyticsManager((FirebaseAnalytics) ((ka.a) view).get());
	  	
	  	case 1:
	  		// The coordinator is made with its no-argument constructor and then gets its Navigator
	  		// by field assignment, so each call returns a new coordinator.
	  		final DeliveryCartPastOrdersCoordinator deliveryCartPastOrdersCoordinator = new DeliveryCartPastOrdersCoordinator();
	  		deliveryCartPastOrdersCoordinator.navigator = (Navigator) ((ka.a) view).get();
	  		return deliveryCartPastOrdersCoordinator;

	  	case 2:
	  		final MyInvoiceCoordinator myInvoiceCoordinator = new MyInvoiceCoordinator();
	  		myInvoiceCoordinator.navigator = (Navigator) ((ka.a) view).get();
	  		return myInvoiceCoordinator;

	  	case 3:
	  		final LocationCoordinator locationCoordinator = new LocationCoordinator();
	  		locationCoordinator.navigator = (Navigator) ((ka.a) view).get();
	  		return locationCoordinator;
	
	  	case 4:
	  		final OtpDestinationHandler otpDestinationHandler = new OtpDestinationHandler();
	  		otpDestinationHandler.navigator = (Navigator) ((ka.a) view).get();
	  		return otpDestinationHandler;

	  	case 5:
	  		return new LoyaltyRestOAuthHttpClient((AuthSession) ((ka.a) view).get());
		

	  	default:
	  		final z5.a presentationModule = (z5.a) view;
	  		// The cast and null check only validate the stored object; the result below does not
	  		// come from it.
	  		Objects.requireNonNull(presentationModule);
	  		final SessionManager instance = SessionManager.getInstance();
	  		// A null from getInstance() fails here with a NullPointerException.
	  		Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
	  		return instance;
	  	}

    
  }

}
