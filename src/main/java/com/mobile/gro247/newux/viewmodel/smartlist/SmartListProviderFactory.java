/*
 * Acts as a single Provider<Object> for three unrelated products, chosen by caseId: a
 * SmartListCoachmarkViewModel, a FosAccountViewModel, or the forget-password API service from a
 * NetworkConfig module. The static helpers fix caseId at 0 or 1, and the two-argument constructor
 * sets 2. The providers are untyped, so get casts each value to the type its branch needs.
 */
package com.mobile.gro247.newux.viewmodel.smartlist;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.di.module.NetworkConfig;
import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.smartlist.SmartListItemRepository;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.viewmodel.fos.FosAccountViewModel;

import java.util.Objects;

import javax.inject.Provider;

public final class SmartListProviderFactory implements Provider<Object> {
  public final Provider factory;

  // A second provider in cases 0 and 1, the NetworkConfig module in case 2
  public final Object retrofitProvider;
  // 0: coachmark view model, 1: FOS view model, otherwise: forget password API service
  public final int caseId;

  /**
   * Any caseID other than 0 or 1 takes the default branch. That branch needs retrofitProvider to
   * be a NetworkConfig, or get throws ClassCastException.
   */
  public SmartListProviderFactory(Provider factory,Provider retrofitProvider,int caseID) {
    this.caseId = caseID;
    this.factory =factory;
    this.retrofitProvider=retrofitProvider;
  }

  public SmartListProviderFactory(NetworkConfig networkConfig,Provider servicesFactoryProvider) {
    this.caseId = 2;
    this.retrofitProvider = networkConfig;
    this.factory = servicesFactoryProvider;
  }

  @Override
  public Object get() {
    Object result;
    switch (caseId){
      case 0:
         result= new SmartListCoachmarkViewModel(((SmartListItemRepository)(factory.get())),
            ((FirebaseAnalyticsManager)((Provider) retrofitProvider).get()));
         break;
      case 1:
         result= new FosAccountViewModel((FOSLoginRepository)factory.get(),
            (RegistrationRepository)((Provider) retrofitProvider).get());
         break;
      default:
         // If providesForgetPasswordAPIService returns null, this throws a NullPointerException
         // with the given message instead of returning null.
         result =  Objects.requireNonNull(
          ((NetworkConfig)(retrofitProvider)).providesForgetPasswordAPIService((ServicesFactory) factory.get()),"Cannot return null from a non-@Nullable @Provides method");

         break;
    }
    return result;
  }

  /**
   * Sets caseId 0, so factory must yield a SmartListItemRepository and retrofitProvider a
   * FirebaseAnalyticsManager.
   */
  public static SmartListProviderFactory createCoachmarkViewModel(
      Provider factory,Provider retrofitProvider) {
    return new SmartListProviderFactory(factory,retrofitProvider,0);
  }
  /**
   * Sets caseId 1, so factory must yield a FOSLoginRepository and retrofitProvider a
   * RegistrationRepository.
   */
  public static SmartListProviderFactory createFosLoginViewModel(
          Provider factory,Provider retrofitProvider) {
    return new SmartListProviderFactory(factory,retrofitProvider,1);
  }
}
