/*
 * One provider class that serves three bindings, picked by providerIndex. Index 0 builds a
 * FreshDeskRepository, index 1 builds a DeliveryAddressesViewModel, and any other value returns
 * the instance held by an InstanceModule. The caller must pass an object that matches the index.
 */
package com.mobile.gro247.repos;

import com.mobile.gro247.service.network.FreshdeskAPIService;
import com.mobile.gro247.viewmodel.accountmanagement.DeliveryAddressesViewModel;

import java.util.Objects;

import models.ProvidedInstance;
import modules.InstanceModule;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderFactory implements javax.inject.Provider {
  // Selects which binding get() builds.
  public final int providerIndex;

  // For indices 0 and 1 this is read as a javax.inject.Provider, and for any other index as an
  // InstanceModule; a mismatch throws ClassCastException in get().
  public final Object dependency;


  public ProviderFactory( Object pref, int providerIndex) {
    this.providerIndex =providerIndex  ;
    this.dependency = pref;
  }


  // Always fixes index 1, so the argument must yield an AccountRepository.
  public static ProviderFactory create(javax.inject.Provider accountRepositoryProvider) {
    return new ProviderFactory(accountRepositoryProvider, 1);
  }

  @Override
  public Object get() {
    switch (providerIndex) {
      case 0:
        return new FreshDeskRepository((FreshdeskAPIService) ((javax.inject.Provider) dependency).get());
      case 1:
         return new DeliveryAddressesViewModel((AccountRepository) ((javax.inject.Provider) dependency).get());
        default:{
          ProvidedInstance object = ((InstanceModule) dependency).instance;
          // A null instance throws NullPointerException with this message instead of being
          // returned.
          Objects.requireNonNull(object, "Cannot return null from a non-@Nullable @Provides method");
          return object;
        }
    }
  }
}
