/*
 * Builds a GuessNumberRankViewModel from a repository read from its provider, creating a new view
 * model object on each get().
 */
package com.syrabex.guessnumber.ui.rank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuessNumberRankViewModelFactory implements Factory<GuessNumberRankViewModel> {
  /**
   * Read on every get(), so whether repositories are shared or recreated depends on the provider
   * passed in.
   */
  private final Provider<GuessNumberRankRepository> repositoryProvider;

  public GuessNumberRankViewModelFactory(Provider<GuessNumberRankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GuessNumberRankViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GuessNumberRankViewModelFactory create(
      Provider<GuessNumberRankRepository> repositoryProvider) {
    return new GuessNumberRankViewModelFactory(repositoryProvider);
  }

  /**
   * get() also goes through this method, so both the static and the instance paths construct the
   * view model the same way.
   */
  public static GuessNumberRankViewModel newInstance(GuessNumberRankRepository repository) {
    return new GuessNumberRankViewModel(repository);
  }
}
