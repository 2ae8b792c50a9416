/*
 * Dagger factory that supplies AppService by delegating to NetworkModule.INSTANCE. It keeps no
 * state, so create returns one shared, lazily built instance.
 */
package com.syrabex.mobile.di;

import com.syrabex.mobile.network.AppService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppServiceFactory implements Factory<AppService> {
  @Override
  public AppService get() {
    return provideAppService();
  }

  public static AppServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppService provideAppService() {
    // checkNotNullFromProvides turns a null from the module into an immediate exception instead of
    // an injected null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppService());
  }

  private static final class InstanceHolder {
    private static final AppServiceFactory INSTANCE = new AppServiceFactory();
  }
}
