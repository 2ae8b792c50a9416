/*
 * Base for notice handlers that move each incoming message onto the Android main thread before
 * handling it. dispatch first passes the message to transform, which can rewrite it or drop it by
 * returning null. Any message that survives is posted to a Handler on the main looper. That
 * Handler casts the message back to T and calls handle, and any exception thrown there is logged
 * rather than propagated.
 */
package com.syrabex.libservice.manager.message.im.helper.notice;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syrabex.libbase.utils.logger.L;

public abstract class BaseNoticeHandler<T> {
    protected static final String TAG = "b";

    protected static final int WHAT_DISPATCH = 0;

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case WHAT_DISPATCH:
                        T message = (T) msg.obj;
                        handle(message);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                L.e(TAG, e);
            }
        }
    };

    protected void postMessage(int what, Object obj) {
        Bundle data = new Bundle();
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        msg.setData(data);
        handler.sendMessage(msg);
    }

    public final void dispatch(T message) {
        final T t = transform(message);
        if (t == null) {
            return;
        }
        postMessage(WHAT_DISPATCH, t);
    }

    /**
     * Returns the message unchanged by default. Subclasses override this to parse or filter the
     * message, and it runs on the thread that called dispatch, not the main thread.
     */
    protected T transform(T message) {
        return message;
    }

    protected abstract void handle(T message);
}
