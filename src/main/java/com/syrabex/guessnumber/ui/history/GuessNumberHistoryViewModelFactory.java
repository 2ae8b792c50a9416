/*
 * Dagger factory that builds a GuessNumberHistoryViewModel from a HistoryRepository fetched from
 * repositoryProvider. Each get() returns a new view model. Keeping it across configuration changes
 * is left to the ViewModelProvider that asks for it.
 */
package com.syrabex.guessnumber.ui.history;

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
public final class GuessNumberHistoryViewModelFactory implements Factory<GuessNumberHistoryViewModel> {
  private final Provider<HistoryRepository> repositoryProvider;

  public GuessNumberHistoryViewModelFactory(Provider<HistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GuessNumberHistoryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GuessNumberHistoryViewModelFactory create(
      Provider<HistoryRepository> repositoryProvider) {
    return new GuessNumberHistoryViewModelFactory(repositoryProvider);
  }

  // Static path for constructing the view model from a repository the caller already holds,
  // skipping the provider.
  public static GuessNumberHistoryViewModel newInstance(HistoryRepository repository) {
    return new GuessNumberHistoryViewModel(repository);
  }
}
