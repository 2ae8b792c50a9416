/*
 * Dagger factory for MessageApiRepoKt. Each get() pulls a MessageApiKt from the injected provider
 * and passes it to newInstance, which constructs a new repository, so every call yields a fresh
 * object. create wraps a provider in a factory without building anything yet.
 */
package com.syrabex.appmessage.server.api;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessageApiRepoKt_Factory implements Factory<MessageApiRepoKt> {
  private final Provider<MessageApiKt> messageApiProvider;

  public MessageApiRepoKt_Factory(Provider<MessageApiKt> messageApiProvider) {
    this.messageApiProvider = messageApiProvider;
  }

  @Override
  public MessageApiRepoKt get() {
    return newInstance(messageApiProvider.get());
  }

  public static MessageApiRepoKt_Factory create(Provider<MessageApiKt> messageApiProvider) {
    return new MessageApiRepoKt_Factory(messageApiProvider);
  }

  public static MessageApiRepoKt newInstance(MessageApiKt messageApi) {
    return new MessageApiRepoKt(messageApi);
  }
}
