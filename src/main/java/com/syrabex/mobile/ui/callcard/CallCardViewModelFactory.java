/*
 * Dagger factory for CallCardViewModel. Each get pulls a CallCardRepository from the provider and
 * passes it to newInstance. No instance is cached, so every call yields a new view model.
 */
package com.syrabex.mobile.ui.callcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CallCardViewModelFactory implements Factory<CallCardViewModel> {
  private final Provider<CallCardRepository> repositoryProvider;

  public CallCardViewModelFactory(Provider<CallCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CallCardViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CallCardViewModelFactory create(Provider<CallCardRepository> repositoryProvider) {
    return new CallCardViewModelFactory(repositoryProvider);
  }

  /**
   * newInstance is static, so code that already holds a repository can build the view model
   * without a factory.
   */
  public static CallCardViewModel newInstance(CallCardRepository repository) {
    return new CallCardViewModel(repository);
  }
}
