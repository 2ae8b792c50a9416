/*
 * Creates a FloatViewModel from a FloatRepository. Each get pulls a repository from the provider
 * and constructs a fresh view model from it. With FloatRepositoryFactory as the provider, that
 * also means a new repository per call. Any reuse of the view model is left to whoever calls get.
 */
package com.syrabex.guessnumber.ui.floatad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FloatViewModelFactory implements Factory<FloatViewModel> {
  private final Provider<FloatRepository> repositoryProvider;

  public FloatViewModelFactory(Provider<FloatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FloatViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FloatViewModelFactory create(Provider<FloatRepository> repositoryProvider) {
    return new FloatViewModelFactory(repositoryProvider);
  }

  public static FloatViewModel newInstance(FloatRepository repository) {
    return new FloatViewModel(repository);
  }
}
