/*
 * Dagger factory for MainViewModel, one step above the repository factory. get() asks its provider
 * for a MainRepository and passes it to newInstance, so every call constructs a new view model.
 * create() wraps the provider, and newInstance builds directly from a repository already in hand.
 */
package com.syrabex.mobile.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public MainViewModelFactory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static MainViewModelFactory create(Provider<MainRepository> mainRepositoryProvider) {
    return new MainViewModelFactory(mainRepositoryProvider);
  }

  public static MainViewModel newInstance(MainRepository mainRepository) {
    return new MainViewModel(mainRepository);
  }
}
