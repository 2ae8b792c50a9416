/*
 * Builds CallRecordViewModel instances for Dagger from a provider of MessageApiRepoKt. get() pulls
 * a repository from the provider on every call and passes it to newInstance, so each call yields a
 * new view model. The static create and newInstance let callers build the factory or the view
 * model directly.
 */
package com.syrabex.appmessage.business.callrecord;

import com.syrabex.appmessage.server.api.MessageApiRepoKt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CallRecordViewModelFactory implements Factory<CallRecordViewModel> {
    private final Provider<MessageApiRepoKt> messageApiRepoProvider;

    public CallRecordViewModelFactory(Provider<MessageApiRepoKt> provider) {
        this.messageApiRepoProvider = provider;
    }

    public static CallRecordViewModelFactory create(Provider<MessageApiRepoKt> provider) {
        return new CallRecordViewModelFactory(provider);
    }

    public static CallRecordViewModel newInstance(MessageApiRepoKt messageApiRepoKt) {
        return new CallRecordViewModel(messageApiRepoKt);
    }

    @Override
    public CallRecordViewModel get() {
        // The provider is asked again on each get(), so whether the repository is shared depends
        // on how that binding is scoped.
        return newInstance(this.messageApiRepoProvider.get());
    }
}
