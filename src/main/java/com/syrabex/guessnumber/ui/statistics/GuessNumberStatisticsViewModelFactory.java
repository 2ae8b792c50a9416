/*
 * Builds GuessNumberStatisticsViewModel instances for Dagger. get() takes a repository from the
 * held provider on each call and passes it to newInstance, so the view model always wraps whatever
 * repository that provider returns at that moment.
 */
package com.syrabex.guessnumber.ui.statistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuessNumberStatisticsViewModelFactory implements Factory<GuessNumberStatisticsViewModel> {
  private final Provider<GuessNumberStatisticsRepository> repositoryProvider;

  public GuessNumberStatisticsViewModelFactory(Provider<GuessNumberStatisticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GuessNumberStatisticsViewModelFactory create(
      Provider<GuessNumberStatisticsRepository> repositoryProvider) {
    return new GuessNumberStatisticsViewModelFactory(repositoryProvider);
  }

  public static GuessNumberStatisticsViewModel newInstance(GuessNumberStatisticsRepository repository) {
    return new GuessNumberStatisticsViewModel(repository);
  }

  @Override
  public GuessNumberStatisticsViewModel get() {
    // Makes a new view model on every call; this class keeps no instance of its own.
    return newInstance(repositoryProvider.get());
  }
}
