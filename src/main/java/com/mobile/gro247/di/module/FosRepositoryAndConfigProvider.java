/*
 * Returns either a database name (id 0) or a new FosRepository (any other id). What it returns
 * depends on both id and the kind of object stored in configHolder.
 */
package com.mobile.gro247.di.module;

import com.mobile.gro247.repos.fos.FosRepository;
import com.mobile.gro247.service.network.agentdashboard.FOSAPIService;

import java.util.Objects;

public final class FosRepositoryAndConfigProvider implements javax.inject.Provider {
  /**
   * Under id 0 this must be a DatabaseConfig; under other ids it must be a Provider yielding a
   * FOSAPIService, because get() casts it to match.
   */
  public final Object configHolder;

  // Selects which binding get() returns.
  public final int id;

  public FosRepositoryAndConfigProvider(Object configHolder, int id) {
    this.id = id;
    this.configHolder = configHolder;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
      return Objects.requireNonNull(((DatabaseConfig)configHolder).getDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
      default:
      // Builds a fresh repository on each call and pulls the API service from configHolder each
      // time.
      return new FosRepository(((FOSAPIService) ((javax.inject.Provider)configHolder).get()));
    }
  }
}
