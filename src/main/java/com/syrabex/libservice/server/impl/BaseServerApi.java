package com.syrabex.libservice.server.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syrabex.libbase.base.exceptions.BalanceException;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.server.ServerManager;
import com.syrabex.libbase.server.interfaces.IServeApi;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.impl.bean.ServerResult;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the API repositories: createParams turns a request into the encrypted "params" string
 * every endpoint takes, applyScheduler unwraps the server's envelope on the io thread and delivers
 * the payload on the main thread.
 */
public abstract class BaseServerApi<API> extends IServeApi<API> {

    /**
     * The common parameters, then the request's own fields, as one JSON object, encrypted.
     */
    protected Observable<String> createParams(Object request) {
        return Observable.fromCallable(() -> {
            JsonObject json = new JsonObject();
            RequestParams.getInstance().putParam("timestamp", String.valueOf(System.currentTimeMillis()));
            for (Map.Entry<String, Object> entry : RequestParams.getInstance().getParams().entrySet()) {
                json.add(entry.getKey(), GsonUtil.toJsonTree(entry.getValue()));
            }
            if (request != null) {
                JsonElement body = request instanceof Enum ? enumFields(request) : GsonUtil.toJsonTree(request);
                if (body != null && body.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : body.getAsJsonObject().entrySet()) {
                        json.add(entry.getKey(), entry.getValue());
                    }
                }
            }
            return ServerManager.get().getServerEncrypt().encrypt(json.toString());
        });
    }

    /**
     * An enum request's own fields (Gson writes an enum as its bare name); transient ones stay out, as in Gson.
     */
    private static JsonObject enumFields(Object request) throws IllegalAccessException {
        JsonObject fields = new JsonObject();
        for (Field field : ((Enum<?>) request).getDeclaringClass().getDeclaredFields()) {
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                field.setAccessible(true);
                fields.add(field.getName(), GsonUtil.toJsonTree(field.get(request)));
            }
        }
        return fields;
    }

    protected Observable<String> createParams() {
        return createParams(null);
    }

    /**
     * Unwraps the answer on the io thread and hands the payload to the main thread.
     */
    protected <T> ObservableTransformer<ServerResult<T>, T> applyScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .map(this::process)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps the answer on whatever thread the caller chose.
     */
    protected <T> ObservableTransformer<ServerResult<T>, T> applySchedulerWithoutScheduler() {
        return upstream -> upstream.map(this::process);
    }

    /**
     * Code 0 gives the payload (a NullResult when the server sent none); any other code becomes a
     * ServerException with the server's message, or a BalanceException for an insufficient balance.
     */
    @SuppressWarnings("unchecked")
    private <T> T process(ServerResult<T> result) throws Exception {
        if (result == null) {
            throw new ServerException(-1000, "服务器返回数据为空");
        }
        RequestParams.getInstance().setServerTime(result.getTime());
        if (!result.isSuccess()) {
            if (result.getCode() == 32768) {
                throw new BalanceException(result.getCode(), result.getMsg());
            }
            throw new ServerException(result.getCode(), result.getMsg());
        }
        if (result.getResult() == null) {
            return (T) new NullResult();
        }
        return result.getResult();
    }
}
