/*
 * Supplies GuessNumberRankRepository instances, each built from a GuessNumberService that is read
 * from the injected provider at call time.
 */
package com.syrabex.guessnumber.ui.rank;

import com.syrabex.guessnumber.network.GuessNumberService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuessNumberRankServiceFactory implements Factory<GuessNumberRankRepository> {
  /**
   * Read on every get(), so whether the service is shared or recreated depends on the provider
   * passed in.
   */
  private final Provider<GuessNumberService> serviceProvider;

  public GuessNumberRankServiceFactory(Provider<GuessNumberService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GuessNumberRankRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static GuessNumberRankServiceFactory create(Provider<GuessNumberService> serviceProvider) {
    return new GuessNumberRankServiceFactory(serviceProvider);
  }

  /**
   * get() also goes through this method, so both the static and the instance paths build the
   * repository the same way.
   */
  public static GuessNumberRankRepository newInstance(GuessNumberService service) {
    return new GuessNumberRankRepository(service);
  }
}
