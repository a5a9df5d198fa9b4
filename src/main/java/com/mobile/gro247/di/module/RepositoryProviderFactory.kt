/*
 * Produces one of three objects per get(), chosen by providerId and pulled from the source
 * provider and, for the loyalty case, the dependency provider. Each call creates a new instance. A
 * provider supplying the wrong type fails with a ClassCastException at the cast.
 */
package com.mobile.gro247.di.module

import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.room.AppDatabase
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.service.network.ServicesFactory
import com.mobile.gro247.service.network.agentdashboard.FOSDashBoardAPIService
import com.mobile.gro247.service.network.loyalty.LoyaltyAPIService
import com.mobile.gro247.utility.preferences.Preferences

import java.util.Objects

/**
 * Provides the FOS dashboard service (id 0), the notification repository (id 1) or the loyalty repository (any other id).
 */
class RepositoryProviderFactory(
  val dependency: Any,
  val source: javax.inject.Provider<*>,
  val providerId: Int
) : javax.inject.Provider<Any> {

  /**
   * Fixes providerId at 2, so this constructor always yields the loyalty repository.
   */
  constructor(source: javax.inject.Provider<*>, dependency: javax.inject.Provider<*>) : this(dependency, source, 2)

  override fun `get`(): Any {
    return when (providerId) {
      0 -> {
        // The nullable cast lets a null from create reach requireNonNull, which throws a
        // NullPointerException with the given message.
        val service = (source.get() as ServicesFactory).create(FOSDashBoardAPIService::class) as FOSDashBoardAPIService?
        Objects.requireNonNull<Any>(service, "Cannot return null from a non-@Nullable @Provides method")
      }
      // Only the source provider is used here; dependency is ignored for ids 0 and 1.
      1 ->
        NotificationDatabaseRepository(source.get() as AppDatabase)
      else -> LoyaltyRepository(source.get() as LoyaltyAPIService, (dependency as javax.inject.Provider<*>).get() as Preferences)
    }
  }
}
