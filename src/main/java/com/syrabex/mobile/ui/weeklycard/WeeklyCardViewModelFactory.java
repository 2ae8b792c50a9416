/*
 * Dagger factory that builds a WeeklyCardViewModel around a WeeklyCardRepository. get() asks its
 * provider for a repository and passes it to newInstance, which constructs a new view model on
 * every call. create() wraps a provider, and newInstance builds from a repository already in hand.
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
public final class WeeklyCardViewModelFactory implements Factory<WeeklyCardViewModel> {
  /**
   * Supplies the WeeklyCardRepository handed to each new view model.
   */
  private final Provider<WeeklyCardRepository> weeklyCardInteractorProvider;

  public WeeklyCardViewModelFactory(
      Provider<WeeklyCardRepository> weeklyCardInteractorProvider) {
    this.weeklyCardInteractorProvider = weeklyCardInteractorProvider;
  }

  @Override
  public WeeklyCardViewModel get() {
    return newInstance(weeklyCardInteractorProvider.get());
  }

  public static WeeklyCardViewModelFactory create(
      Provider<WeeklyCardRepository> weeklyCardInteractorProvider) {
    return new WeeklyCardViewModelFactory(weeklyCardInteractorProvider);
  }

  public static WeeklyCardViewModel newInstance(WeeklyCardRepository weeklyCardInteractor) {
    return new WeeklyCardViewModel(weeklyCardInteractor);
  }
}
