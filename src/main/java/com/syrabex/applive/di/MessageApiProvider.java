/*
 * Supplies the MessageApiKt instance for injection: get delegates to provideMessageApi, which asks
 * MessageApiModule on every call and throws if it returns null. create hands out one shared
 * factory, built when the nested holder class is first loaded.
 */
package com.syrabex.applive.di;

import com.syrabex.appmessage.server.api.MessageApiKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MessageApiProvider implements Factory<MessageApiKt> {
  public static MessageApiProvider create() {
    return MessageApiProviderHolder.INSTANCE;
  }

  public static MessageApiKt provideMessageApi() {
    return Preconditions.checkNotNullFromProvides(MessageApiModule.INSTANCE.provideMessageApi());
  }

  @Override
  public MessageApiKt get() {
    return provideMessageApi();
  }

  private static final class MessageApiProviderHolder {
    private static final MessageApiProvider INSTANCE = new MessageApiProvider();
  }
}
