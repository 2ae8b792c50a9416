/*
 * Generic dispatcher that accepts messages from any thread and lets subclasses rewrite or drop
 * them in preprocess hooks. Surviving messages go to a main-looper Handler that calls the
 * registered listeners. Typed messages go to the listeners list. Public and room messages both go
 * to the publicListeners list, through different callbacks. The optional MessageCallback is called
 * on the receiving thread right after the message is queued, without waiting for the listeners.
 */
package com.syrabex.libservice.manager.message.im.helper;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.manager.message.core.entity.message.IMessage;
import com.syrabex.libservice.manager.message.core.entity.message.ImPublic;
import com.syrabex.libservice.manager.message.core.entity.message.ImReceipt;
import com.syrabex.libservice.manager.message.core.entity.message.ImRoom;
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage;

import java.util.ArrayList;
import java.util.List;

import p4.MessageCallback;
import p4.MessageListener;
import p4.PublicMessageListener;

/**
 * @describe 消息分发器
 */
public abstract class MessageDispatcher<M extends IMessage, LI extends MessageListener<M>> {
    protected Handler handler;
    protected MessageCallback<M> callback;

    protected final List<LI> listeners = new ArrayList<>();
    protected final List<PublicMessageListener> publicListeners = new ArrayList<>();
    protected static final int WHAT_MESSAGE = 0;
    protected static final int WHAT_ROOM = 1;
    protected static final int WHAT_PUBLIC = 2;
    protected final String logTag = getClass().getSimpleName();

    @SuppressLint("HandlerLeak")
    public MessageDispatcher() {
        // Bound to the main looper, so every listener callback runs on the UI thread whichever
        // thread received the message; msg.what selects the dispatch path.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case WHAT_MESSAGE: {
                        IMessage message = ((IMessage) msg.obj);
                        MessageDispatcher.this.dispatchMessage((M) message);
                        break;
                    }
                    case WHAT_ROOM:
                        dispatchRoom((ImRoom) msg.obj);
                        break;
                    case WHAT_PUBLIC:
                        dispatchPublic((ImPublic) msg.obj);
                        break;
                }
            }
        };
    }

    /**
     * The try wraps the whole loop, so an exception from one listener is logged and the remaining
     * listeners miss that message.
     */
    private void dispatchMessage(M message) {
        try {
            for (LI listener : listeners) {
                listener.onMessage(message);
            }
        } catch (Exception e) {
            L.e(logTag, e);
        }
    }

    private void dispatchPublic(ImPublic publicMessage) {
        try {
            for (PublicMessageListener listener : publicListeners) {
                listener.onPublicMessage(publicMessage);
            }
        } catch (Exception e) {
            L.e(logTag, e);
        }
    }

    /**
     * Room messages reuse publicListeners, so a public listener receives both public and room
     * events.
     */
    private void dispatchRoom(ImRoom roomMessage) {
        try {
            for (PublicMessageListener listener : publicListeners) {
                listener.onRoomMessage(roomMessage);
            }
        } catch (Exception e) {
            L.e(logTag, e);
        }
    }

    /**
     * Clears both lists, unlike clearListeners, which keeps the public listeners.
     */
    public void clearAll() {
        listeners.clear();
        publicListeners.clear();
    }

    /**
     * A null from preprocess drops the message before queuing and before the callback. Otherwise
     * the listeners get it later on the main thread, while the callback runs now on the caller's
     * thread.
     */
    public final void receiveMessage(M message) {
        M msg = preprocess(message);
        if (msg == null) {
            return;
        }
        sendToHandler(WHAT_MESSAGE, msg);
        if (callback != null) {
            callback.onReceive(msg);
        }
    }

    public final void receivePublic(ImPublic message) {
        ImPublic msg = preprocessPublic(message);
        if (msg == null) {
            return;
        }
        sendToHandler(WHAT_PUBLIC, msg);
    }

    public final void receiveRoom(ImRoom message) {
        ImRoom msg = preprocessRoom(message);
        if (msg == null) {
            return;
        }
        sendToHandler(WHAT_ROOM, msg);
    }

    /**
     * Message.obtain reuses a pooled Message; the payload travels in obj, and the attached Bundle
     * is empty.
     */
    protected void sendToHandler(int what, Object message) {
        Bundle bundle = new Bundle();
        Message mesage = Message.obtain();
        mesage.what = what;
        mesage.obj = message;
        mesage.setData(bundle);
        handler.sendMessage(mesage);
    }

    public final void addListener(LI listener) {
        listeners.add(listener);
    }

    public final void addPublicListener(PublicMessageListener listener) {
        publicListeners.add(listener);
    }

    public final void clearListeners() {
        listeners.clear();
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onReset() {
    }

    public final int getListenerCount() {
        return listeners.size();
    }

    public final int getPublicListenerCount() {
        return publicListeners.size();
    }

    /**
     * 根据回执更新消息
     */
    public void applyReceipt(ImReceipt receipt, M message) {

    }

    /**
     * Subclasses override these three hooks to rewrite a message or return null to drop it; the
     * defaults pass every message through.
     */
    protected M preprocess(M msg) {
        return msg;
    }

    protected ImPublic preprocessPublic(ImPublic message) {
        return message;
    }

    protected ImRoom preprocessRoom(ImRoom message) {
        return message;
    }

    public final void removeListener(LI listener) {
        listeners.remove(listener);
    }

    public final void removePublicListener(PublicMessageListener listener) {
        publicListeners.remove(listener);
    }

    public final void setCallback(MessageCallback<M> callback) {
        this.callback = callback;
    }

    /**
     * Listener type for party messages; the dispatchers in this package also declare their own
     * listener interfaces.
     */
    public interface PartyMessageListener extends MessageListener<PartyMessage> {

    }
}
