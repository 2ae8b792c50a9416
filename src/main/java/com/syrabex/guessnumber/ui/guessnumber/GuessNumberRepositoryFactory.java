/*
 * Dagger factory that builds a GuessNumberRemoteDataSource around a GuessNumberService. get() asks
 * serviceProvider for the service and hands it to newInstance, so each call returns a new data
 * source, while create() returns a new factory bound to the given provider.
 */
package com.syrabex.guessnumber.ui.guessnumber;

import com.syrabex.guessnumber.network.GuessNumberService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuessNumberRepositoryFactory implements Factory<GuessNumberRemoteDataSource> {
  private final Provider<GuessNumberService> serviceProvider;

  public GuessNumberRepositoryFactory(Provider<GuessNumberService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GuessNumberRemoteDataSource get() {
    // The service is fetched on every call rather than kept in a field, so the scope of the
    // service binding decides how many services exist.
    return newInstance(serviceProvider.get());
  }

  public static GuessNumberRepositoryFactory create(Provider<GuessNumberService> serviceProvider) {
    return new GuessNumberRepositoryFactory(serviceProvider);
  }

  public static GuessNumberRemoteDataSource newInstance(GuessNumberService service) {
    return new GuessNumberRemoteDataSource(service);
  }
}
