/*
 * Dagger factory that wraps a GuessNumberRemoteDataSource in a new GuessNumberRepository on each
 * get(). It links the data-source type built by GuessNumberRepositoryFactory to the repository
 * type that GuessNumberViewModelFactory consumes, and it pulls its input from repositoryProvider
 * at call time.
 */
package com.syrabex.guessnumber.ui.guessnumber;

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
public final class GuessNumberUseCaseFactory implements Factory<GuessNumberRepository> {
  private final Provider<GuessNumberRemoteDataSource> repositoryProvider;

  public GuessNumberUseCaseFactory(Provider<GuessNumberRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GuessNumberRepository get() {
    return newInstance(repositoryProvider.get());
  }

  public static GuessNumberUseCaseFactory create(
      Provider<GuessNumberRemoteDataSource> repositoryProvider) {
    return new GuessNumberUseCaseFactory(repositoryProvider);
  }

  // Static entry point for building a repository from a data source already in hand, bypassing the
  // provider.
  public static GuessNumberRepository newInstance(GuessNumberRemoteDataSource repository) {
    return new GuessNumberRepository(repository);
  }
}
