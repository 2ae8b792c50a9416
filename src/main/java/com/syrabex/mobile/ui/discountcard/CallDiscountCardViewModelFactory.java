/*
 * Dagger factory for CallDiscountCardViewModel. Each get pulls a CallDiscountCardRepository from
 * the provider and passes it to newInstance. This factory caches no instance, so every call yields
 * a new view model.
 */
package com.syrabex.mobile.ui.discountcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CallDiscountCardViewModelFactory implements Factory<CallDiscountCardViewModel> {
  private final Provider<CallDiscountCardRepository> repositoryProvider;

  public CallDiscountCardViewModelFactory(Provider<CallDiscountCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CallDiscountCardViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CallDiscountCardViewModelFactory create(
      Provider<CallDiscountCardRepository> repositoryProvider) {
    return new CallDiscountCardViewModelFactory(repositoryProvider);
  }

  /**
   * newInstance is static, so code that already holds a repository can build the view model
   * directly without creating a factory.
   */
  public static CallDiscountCardViewModel newInstance(CallDiscountCardRepository repository) {
    return new CallDiscountCardViewModel(repository);
  }
}
