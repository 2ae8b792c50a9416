/*
 * Dagger factory: each get() call constructs a new LiveApiRepoKt around whatever LiveApiKt the
 * injected provider returns at that moment. The static create and newInstance methods let the same
 * construction run without holding a factory object.
 */
package com.syrabex.applive.server.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiveApiRepoKt_Factory implements Factory<LiveApiRepoKt> {
  private final Provider<LiveApiKt> liveApiProvider;

  public LiveApiRepoKt_Factory(Provider<LiveApiKt> liveApiProvider) {
    this.liveApiProvider = liveApiProvider;
  }

  @Override
  public LiveApiRepoKt get() {
    return newInstance(liveApiProvider.get());
  }

  public static LiveApiRepoKt_Factory create(Provider<LiveApiKt> liveApiProvider) {
    return new LiveApiRepoKt_Factory(liveApiProvider);
  }

  public static LiveApiRepoKt newInstance(LiveApiKt liveApi) {
    return new LiveApiRepoKt(liveApi);
  }
}
