/*
 * Maps an index fixed at construction to one of six products. Indexes 0 to 4 call get() on the
 * stored object as a ka.a. Indexes 0 and 1 set the resulting Navigator on a new
 * ModifyProductCoordinator or SetPasswordDestinationHandler, 2 and 4 pass Preferences or an
 * AccountRepository to a view model constructor, and 3 builds a ForgetPasswordRepository. Any
 * other index returns field a of a z5.a after a null check. The create and createAlt helpers fix
 * indexes 2 and 4, so callers do not need to know those numbers.
 */
package com.mobile.gro247.coordinators;

import com.mobile.gro247.newux.viewmodel.loyalty.wallet.LoyaltyWalletViewModel;
import com.mobile.gro247.repos.AccountRepository;
import com.mobile.gro247.repos.ForgetPasswordRepository;
import com.mobile.gro247.service.network.ForgetPasswordAPIService;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.viewmodel.accountmanagement.AddAddressViewModel;

import app.navigation.SetPasswordDestinationHandler;

import java.util.Objects;

public final class AccountCoordinatorFactory implements ka.a
{

  /**
   * Typed Object because it must be a ka.a for indexes 0 to 4 and a z5.a for any other index, so
   * the object and the index have to be chosen together.
   */
  public final Object viewwModul;
  public final int index;
  
  

  public AccountCoordinatorFactory(Object viewwModul, int switchingProvider) {
	  this.index=switchingProvider;
	  this.viewwModul=viewwModul;
	  
  }

  public static AccountCoordinatorFactory create(
      ka.a preferencesProvider) {
    // Index 2 makes get() build a LoyaltyWalletViewModel from the Preferences the provider
    // returns.
    return new AccountCoordinatorFactory(preferencesProvider,2);
  }

  @Override
  public final Object get()
  {
	  // The cases are not in numeric order; only the matching label counts, and any index outside
	  // 0 to 4 goes to default.
	  switch (index) {

	    case 3:
	    	return new ForgetPasswordRepository((ForgetPasswordAPIService) ((ka.a) viewwModul).get());
	    case 0:
	    	final ModifyProductCoordinator instance = new ModifyProductCoordinator();
	    	instance.navigator = (Navigator) ((ka.a) viewwModul).get();
	    	return instance;

	    case 1:
	    	final SetPasswordDestinationHandler passwordDestinationHandler = new SetPasswordDestinationHandler();
	    	passwordDestinationHandler.navigator = (Navigator) ((ka.a) viewwModul).get();
	    	return passwordDestinationHandler;
	    case 2:
	    	return instance1((Preferences) ((ka.a) viewwModul).get());
	    case 4:	
	      return instance2((AccountRepository) ((ka.a) viewwModul).get());

	    default:
	        return instance3(((z5.a) viewwModul).a);
	    }
    
  }

  public static AccountCoordinatorFactory createAlt(
      ka.a accountRepositiryProvider) {
    // Index 4 makes get() build an AddAddressViewModel from the AccountRepository the provider
    // returns.
    return new AccountCoordinatorFactory(accountRepositiryProvider,4);
  }

  private static LoyaltyWalletViewModel instance1(Preferences preferences) {
    return new LoyaltyWalletViewModel(preferences);
  }

  private static AddAddressViewModel instance2(AccountRepository accountRepository) {
    return new AddAddressViewModel(accountRepository);
  }

  private static l4.d_2 instance3(l4.d_2 apiService) {
	  // A null field value ends here with a NullPointerException instead of being passed on.
	  Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
	  return apiService;
	}

}
