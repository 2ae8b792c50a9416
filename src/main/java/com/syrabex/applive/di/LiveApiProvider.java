/*
 * Supplies the LiveApiKt instance for injection by asking LiveApiModule each time get or
 * provideLiveApi is called, and rejects a null result through checkNotNullFromProvides. The
 * factory itself is one shared instance, created when create first loads the holder class.
 */
package com.syrabex.applive.di;

import com.syrabex.applive.server.api.LiveApiKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LiveApiProvider implements Factory<LiveApiKt> {
  public static LiveApiProvider create() {
    return LiveApiProviderHolder.INSTANCE;
  }

  public static LiveApiKt provideLiveApi() {
    return Preconditions.checkNotNullFromProvides(LiveApiModule.INSTANCE.provideLiveApi());
  }

  @Override
  public LiveApiKt get() {
    return provideLiveApi();
  }

  private static final class LiveApiProviderHolder {
    private static final LiveApiProvider INSTANCE = new LiveApiProvider();
  }
}
