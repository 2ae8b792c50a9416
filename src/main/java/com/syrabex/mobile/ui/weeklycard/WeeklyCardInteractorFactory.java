/*
 * Dagger factory that produces a WeeklyCardRepository from a WeeklyCardDataSource. get() asks the
 * provider for a data source and passes it to newInstance, which calls the repository constructor,
 * so every call yields a new repository. create() wraps a provider, and newInstance builds from a
 * data source already in hand.
 */
package com.syrabex.mobile.ui.weeklycard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeeklyCardInteractorFactory implements Factory<WeeklyCardRepository> {
  /**
   * Supplies the WeeklyCardDataSource given to each new repository.
   */
  private final Provider<WeeklyCardDataSource> weeklyCardRepositoryProvider;

  public WeeklyCardInteractorFactory(Provider<WeeklyCardDataSource> weeklyCardRepositoryProvider) {
    this.weeklyCardRepositoryProvider = weeklyCardRepositoryProvider;
  }

  @Override
  public WeeklyCardRepository get() {
    return newInstance(weeklyCardRepositoryProvider.get());
  }

  public static WeeklyCardInteractorFactory create(
      Provider<WeeklyCardDataSource> weeklyCardRepositoryProvider) {
    return new WeeklyCardInteractorFactory(weeklyCardRepositoryProvider);
  }

  public static WeeklyCardRepository newInstance(WeeklyCardDataSource weeklyCardDataSource) {
    return new WeeklyCardRepository(weeklyCardDataSource);
  }
}
