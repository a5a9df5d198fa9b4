/*
 * Picks one of six products by an index fixed at construction. Indexes 0 to 4 cast the shared
 * provider's value to Navigator and set it on a new DashboardHomeScreenCoordinator,
 * SearchScreenCoordinator, CartViewCoordinator, MobileRegistrationStatusCoordinator or
 * VietnamOfferCoordinator. Any other index reads a PromotionRepository instead and builds a
 * TermsConditionsBottomSheetViewModel. The create helper fixes index 5, so the provider it
 * receives is read as a PromotionRepository.
 */
package com.mobile.gro247.coordinators;

import com.mobile.gro247.coordinators.newux.CartViewCoordinator;
import com.mobile.gro247.coordinators.newux.VietnamOfferCoordinator;
import com.mobile.gro247.newux.viewmodel.loyalty.optout.TermsConditionsBottomSheetViewModel;
import com.mobile.gro247.repos.PromotionRepository;

import app.navigation.MobileRegistrationStatusCoordinator;

public final class OfferCoordinatorFactory implements javax.inject.Provider
{
  public final int index;

  /**
   * Despite its name, this provider must return a PromotionRepository when the index is outside 0
   * to 4; otherwise the cast fails with ClassCastException.
   */
  public final javax.inject.Provider navigatorProvider;

  public OfferCoordinatorFactory(javax.inject.Provider navigatorProvider, int switchingProvider) {
	  this.index=switchingProvider;
	  this.navigatorProvider = navigatorProvider;}

  public static OfferCoordinatorFactory create(
	      javax.inject.Provider preferencesProvider) {
	    // Index 5 is outside the numbered cases, so get() takes the default branch and builds the
	    // view model from the provider's value.
	    return new OfferCoordinatorFactory(preferencesProvider,5);
	  }
  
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

      case 4:
    	  return instance4((Navigator) navigatorProvider.get());

     default:
		// Reached by any index other than 0 to 4, for example 5 from create() or a negative value.
		return instance5((PromotionRepository) navigatorProvider.get());
	}
  }

  /**
   * Each coordinator helper uses the no-argument constructor and then sets the navigator field, so
   * every call yields a new object.
   */
  private static DashboardHomeScreenCoordinator instance(Navigator navigator) {
	  DashboardHomeScreenCoordinator instance = new DashboardHomeScreenCoordinator();
    instance.navigator = navigator;
    return instance;
  }
  
  private static SearchScreenCoordinator instance1(Navigator navigator) {
	  SearchScreenCoordinator instance = new SearchScreenCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }
  
  private static CartViewCoordinator instance2(Navigator navigator) {
	    CartViewCoordinator instance = new CartViewCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }
  private static MobileRegistrationStatusCoordinator instance3(Navigator navigator) {
	    MobileRegistrationStatusCoordinator instance = new MobileRegistrationStatusCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }

  private static VietnamOfferCoordinator instance4(Navigator navigator) {
	    VietnamOfferCoordinator instance = new VietnamOfferCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }
  
  /**
   * The only branch that passes its dependency through a constructor instead of a field write.
   */
  private static TermsConditionsBottomSheetViewModel instance5(PromotionRepository promotionRepository) {
		return new TermsConditionsBottomSheetViewModel(promotionRepository);
	}
}
