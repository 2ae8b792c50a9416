/*
 * Dagger factory that builds CallDiscountCardRepository from an AppService. The AppService is
 * fetched from the supplied provider on every get call. Nothing is cached here, so each get
 * constructs a separate repository object.
 */
package com.syrabex.mobile.ui.discountcard;

import com.syrabex.mobile.network.AppService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CallDiscountCardRepositoryFactory implements Factory<CallDiscountCardRepository> {
  /**
   * The provider is read lazily inside get, not in the constructor, so AppService is resolved only
   * at the moment a repository is actually requested.
   */
  private final Provider<AppService> appServiceProvider;

  public CallDiscountCardRepositoryFactory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public CallDiscountCardRepository get() {
    return provideRepository(appServiceProvider.get());
  }

  public static CallDiscountCardRepositoryFactory create(
      Provider<AppService> appServiceProvider) {
    return new CallDiscountCardRepositoryFactory(appServiceProvider);
  }

  public static CallDiscountCardRepository provideRepository(AppService appService) {
    return new CallDiscountCardRepository(appService);
  }
}
