/*
 * Base for service wrappers: the constructor builds the interface class from createApi through
 * ServerManager's shared Retrofit and keeps it in mApi.
 */
package com.syrabex.libbase.server.interfaces;

import com.syrabex.libbase.server.ServerManager;

public abstract class IServeApi<API> {

    protected final API mApi;
    protected final String TAG = getClass().getSimpleName();

    public IServeApi() {
        mApi = create();
    }

    protected API create() {
        Class<API> clx = createApi();

        return ServerManager.get().getRetrofit().create(clx);
    }

    protected abstract Class<API> createApi();
}
