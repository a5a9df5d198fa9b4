/*
 * Builds one of three objects on demand, chosen by an integer index fixed at construction. get()
 * switches on that index: 0 combines an Analytics and a User into a WebEngageUserManager, 1 builds
 * a NotificationRepository from a NotificationAPIService and Preferences, and any other value asks
 * a ServicesFactory to create a PromotionalAPIService. The two constructors store different
 * things: the general one keeps two providers, while the NetworkConfig one sets the index to 2 and
 * keeps the config object itself.
 */
package com.mobile.gro247.analytics;

import com.mobile.gro247.di.module.NetworkConfig;
import com.mobile.gro247.repos.NotificationRepository;
import com.mobile.gro247.service.network.NotificationAPIService;
import com.mobile.gro247.service.network.PromotionalAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.utility.preferences.Preferences;
import com.webengage.sdk.android.Analytics;
import com.webengage.sdk.android.User;

import java.util.Objects;

public final class AnalyticsProviderFactory implements javax.inject.Provider
{
  public final int index;

  /**
   * Holds a provider for index 0 and 1, but a NetworkConfig instance for the default branch,
   * so its type depends on index.
   */
  public final Object wrapperviewValue;

  public final javax.inject.Provider dependencValue;

  /**
   * General constructor; the index passed here decides both what get() builds and how the second
   * argument is cast when get() runs.
   */
  public AnalyticsProviderFactory(javax.inject.Provider dependencyProvider, javax.inject.Provider wrapperViewProvider, int switchingProvider) {
  this.index=switchingProvider;
  this.dependencValue = dependencyProvider;

  this.wrapperviewValue = wrapperViewProvider;
}

  @Override
  public final Object get()
  {


  	switch(index) {
  	case 0:
   
    return new WebEngageUserManager(
        (Analytics) dependencValue.get(),
        (User) ((javax.inject.Provider) wrapperviewValue).get());

  	case 1:
    return new NotificationRepository(
        (NotificationAPIService) dependencValue.get(),
        (Preferences) ((javax.inject.Provider) wrapperviewValue).get());

  	default:
    PromotionalAPIService instance =
        instance2(
            (ServicesFactory) dependencValue.get(),
            (NetworkConfig) wrapperviewValue);
    // A null from the factory stops here with a NullPointerException instead of being returned.
    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
  }

  /**
   * Sets index 2 so get() takes the default branch, the one that reads a ServicesFactory from the
   * provider.
   */
  public AnalyticsProviderFactory(NetworkConfig networkConfig, javax.inject.Provider servicesFactoryProvider) {
  this.index = 2;
  this.wrapperviewValue = networkConfig;
  this.dependencValue = servicesFactoryProvider;
}

  private static PromotionalAPIService instance2(ServicesFactory factory,
      NetworkConfig networkConfig) {
    // The Java class is turned into a Kotlin KClass because that is the type the factory's create
    // method takes.
    return factory.create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(PromotionalAPIService.class));
  }

}
