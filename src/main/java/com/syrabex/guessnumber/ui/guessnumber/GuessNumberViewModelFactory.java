/*
 * Dagger factory that builds a GuessNumberViewModel from a GuessNumberRepository taken from
 * useCaseProvider. Each get() creates a new view model. Keeping one alive across configuration
 * changes is left to the ViewModelProvider that asks for it.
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
public final class GuessNumberViewModelFactory implements Factory<GuessNumberViewModel> {
  private final Provider<GuessNumberRepository> useCaseProvider;

  public GuessNumberViewModelFactory(Provider<GuessNumberRepository> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GuessNumberViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static GuessNumberViewModelFactory create(
      Provider<GuessNumberRepository> useCaseProvider) {
    return new GuessNumberViewModelFactory(useCaseProvider);
  }

  // Static path for building the view model from a repository the caller already holds.
  public static GuessNumberViewModel newInstance(GuessNumberRepository useCase) {
    return new GuessNumberViewModel(useCase);
  }
}
