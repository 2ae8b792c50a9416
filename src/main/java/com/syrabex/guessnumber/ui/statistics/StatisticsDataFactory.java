/*
 * Supplies GuessNumberStatisticsRepository instances to Dagger. get() takes a GuessNumberService
 * from the held provider and constructs a new repository around it on every call, with no caching.
 */
package com.syrabex.guessnumber.ui.statistics;

import com.syrabex.guessnumber.network.GuessNumberService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsDataFactory implements Factory<GuessNumberStatisticsRepository> {
  private final Provider<GuessNumberService> serviceProvider;

  public StatisticsDataFactory(Provider<GuessNumberService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static StatisticsDataFactory create(Provider<GuessNumberService> serviceProvider) {
    return new StatisticsDataFactory(serviceProvider);
  }

  /**
   * Static path for callers that already hold a service, skipping the provider.
   */
  public static GuessNumberStatisticsRepository newInstance(GuessNumberService service) {
    return new GuessNumberStatisticsRepository(service);
  }

  @Override
  public GuessNumberStatisticsRepository get() {
    return newInstance(serviceProvider.get());
  }
}
