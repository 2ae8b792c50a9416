/*
 * Dagger factory that builds a HistoryRepository around a GuessNumberService. get() pulls the
 * service from serviceProvider and passes it to newInstance, so every call yields a new
 * repository, while create() wraps a given provider in a new factory.
 */
package com.syrabex.guessnumber.ui.history;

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
public final class GuessNumberHistoryRepositoryFactory implements Factory<HistoryRepository> {
  private final Provider<GuessNumberService> serviceProvider;

  public GuessNumberHistoryRepositoryFactory(Provider<GuessNumberService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HistoryRepository get() {
    // The service is requested each time instead of being cached, so sharing of services depends
    // on the service binding's scope.
    return newInstance(serviceProvider.get());
  }

  public static GuessNumberHistoryRepositoryFactory create(
      Provider<GuessNumberService> serviceProvider) {
    return new GuessNumberHistoryRepositoryFactory(serviceProvider);
  }

  public static HistoryRepository newInstance(GuessNumberService service) {
    return new HistoryRepository(service);
  }
}
