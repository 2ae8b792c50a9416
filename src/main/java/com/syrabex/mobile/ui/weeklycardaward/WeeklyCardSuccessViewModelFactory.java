/*
 * Dagger factory that builds a WeeklyCardSuccessViewModel around a WeeklyCardSuccessRepository,
 * one step above the repository factory. get() asks its provider for a repository and passes it to
 * newInstance, which constructs a new view model on every call. create() wraps a provider, and
 * newInstance builds from a repository already in hand.
 */
package com.syrabex.mobile.ui.weeklycardaward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeeklyCardSuccessViewModelFactory implements Factory<WeeklyCardSuccessViewModel> {
  /**
   * Supplies the WeeklyCardSuccessRepository handed to each new view model.
   */
  private final Provider<WeeklyCardSuccessRepository> weeklyCardSuccessRepositoryProvider;

  public WeeklyCardSuccessViewModelFactory(
      Provider<WeeklyCardSuccessRepository> weeklyCardSuccessRepositoryProvider) {
    this.weeklyCardSuccessRepositoryProvider = weeklyCardSuccessRepositoryProvider;
  }

  @Override
  public WeeklyCardSuccessViewModel get() {
    return newInstance(weeklyCardSuccessRepositoryProvider.get());
  }

  public static WeeklyCardSuccessViewModelFactory create(
      Provider<WeeklyCardSuccessRepository> weeklyCardSuccessRepositoryProvider) {
    return new WeeklyCardSuccessViewModelFactory(weeklyCardSuccessRepositoryProvider);
  }

  public static WeeklyCardSuccessViewModel newInstance(
      WeeklyCardSuccessRepository weeklyCardSuccessRepository) {
    return new WeeklyCardSuccessViewModel(weeklyCardSuccessRepository);
  }
}
