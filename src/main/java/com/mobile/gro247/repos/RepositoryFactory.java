/*
 * Serves three bindings from one class, chosen by providerIndex. Index 0 builds an
 * AccountRepository and index 1 an UnBoxSearchRepository, each from the service in provider and
 * the Preferences in dependency. The NetworkConfig constructor fixes index 2, whose branch asks a
 * ServicesFactory for a LoyaltyAPIService. The meaning of both untyped fields changes with the
 * index.
 */
package com.mobile.gro247.repos;

import com.mobile.gro247.di.module.NetworkConfig;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.service.network.AccountAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.service.network.loyalty.LoyaltyAPIService;
import com.mobile.gro247.service.network.unbox.UnBoxSearchAPIService;
import com.mobile.gro247.utility.preferences.Preferences;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryFactory implements Provider {
  // Selects which binding get() builds.
  public final int providerIndex;

  // Holds a Provider of Preferences for indices 0 and 1, and the NetworkConfig for index 2, which
  // get() never reads.
  public final Object dependency;

  public final Provider provider;

  // Any index other than 0 or 1 reaches the default branch, which casts provider to
  // ServicesFactory.
  public RepositoryFactory(Provider accountAPIServiceProvider, Provider prefProvider, int providerIndex) {
    this.providerIndex =providerIndex  ;
    this.provider = accountAPIServiceProvider;
    this.dependency = prefProvider;
  }

  public RepositoryFactory(NetworkConfig networkConfig, Provider servicesFactoryProvider) {
    this.providerIndex = 2;
    this.dependency = networkConfig;
    this.provider = servicesFactoryProvider;
  }

  @Override
  public Object get() {
    switch (providerIndex) {
       case 0:
          return new AccountRepository((AccountAPIService) provider.get(), (Preferences) ((Provider) dependency).get());
       case 1:
          return new UnBoxSearchRepository((UnBoxSearchAPIService) provider.get(), (Preferences) ((Provider) dependency).get());
       default : {
          // getKotlinClass turns the Java Class into the Kotlin KClass that create takes.
          LoyaltyAPIService object = ((ServicesFactory) provider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(LoyaltyAPIService.class));
          // A null service throws NullPointerException here rather than being returned.
          Objects.requireNonNull(object, "Cannot return null from a non-@Nullable @Provides method");
          return (Object) object;
        }
    }
  }
}
