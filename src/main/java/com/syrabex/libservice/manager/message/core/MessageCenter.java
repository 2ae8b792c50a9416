package com.syrabex.libservice.manager.message.core;

import com.syrabex.libservice.manager.message.core.entity.config.SfsConfig;
import com.syrabex.libservice.manager.message.core.entity.message.IMessage;
import com.syrabex.libservice.manager.message.core.exceptions.SfsException;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.utils.UserUtil;

import app.im.event.ActionListener;

/**
 * The app's two IM connections (SmartFox): the chat channel (single chats, calls, notices, the
 * stored messages) and the party channel (party rooms). It connects both after login, sends
 * each message on its channel and tells ImManager when a channel is ready or stopped.
 */
public class MessageCenter implements ActionListener {

    private static volatile MessageCenter instance;

    private ImServiceManager chatService;
    private ImServiceManager partyService;

    private volatile boolean dbReady;
    private volatile boolean partyReady;
    private volatile boolean enabled = true;

    public static MessageCenter getInstance() {
        if (instance == null) {
            synchronized (MessageCenter.class) {
                if (instance == null) {
                    instance = new MessageCenter();
                }
            }
        }
        return instance;
    }

    private MessageCenter() {
    }

    /**
     * The channels are made on first use, not in the constructor: ImManager asks this class for
     * its state while it is being built.
     */
    private synchronized void createServices() {
        if (chatService == null) {
            chatService = new ImServiceManager(ImServiceManager.TYPE_CHAT, this, ImManager.getInstance());
            partyService = new ImServiceManager(ImServiceManager.TYPE_PARTY, this, ImManager.getInstance());
        }
    }

    /**
     * Connects both channels (signed-in users only; nothing while messages are disabled).
     */
    public void connect() {
        if (!enabled || !UserUtil.isLoggedIn()) {
            return;
        }
        createServices();
        SfsConfig config = SfsConfig.DEFAULT_CONFIG;
        chatService.connect(config.getNormalConfig());
        partyService.connect(config.getPartyConfig());
    }

    /**
     * Logs both channels out and stops the message processing of ImManager.
     */
    public void disconnect() {
        if (chatService == null) {
            return;
        }
        chatService.logout();
        partyService.logout();
        ImManager.getInstance().stopServices();
    }

    /**
     * Sends the message on its channel: party messages (category 1) on the party channel, the
     * others on the chat channel.
     */
    public void sendMessage(IMessage message) throws SfsException {
        createServices();
        if (message.getCategory() == 1) {
            partyService.sendMessage(message);
        } else {
            chatService.sendMessage(message);
        }
    }

    public boolean isDbReady() {
        return dbReady;
    }

    public boolean isPartyReady() {
        return partyReady;
    }

    /**
     * The app is running in front: the channels connect if they are not.
     */
    public void setActive(boolean active) {
        if (active) {
            connect();
        }
    }

    /**
     * Turns the message delivery off (both channels disconnect) or on again.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            connect();
        } else {
            disconnect();
        }
    }

    /**
     * A channel logged in.
     */
    @Override
    public void onRemove(int type) {
        if (type == ImServiceManager.TYPE_PARTY) {
            partyReady = true;
            ImManager.getInstance().onPartyReady();
        } else {
            dbReady = true;
            ImManager.getInstance().onConnected();
            ImManager.getInstance().onDbReady();
            ImManager.getInstance().onCallReady();
        }
    }

    /**
     * A channel was disconnected.
     */
    @Override
    public void onNotify(int type) {
        if (type == ImServiceManager.TYPE_PARTY) {
            partyReady = false;
            ImManager.getInstance().onPartyStopped();
        } else {
            dbReady = false;
            ImManager.getInstance().onDbStopped();
            ImManager.getInstance().onCallStopped();
            ImManager.getInstance().onDisconnected();
        }
    }

    /**
     * The server refused the user (banned): the session ends.
     */
    @Override
    public void onSelect(int type) {
        UserUtil.forceOffline("banned from the message server");
    }

    /**
     * Connecting started.
     */
    @Override
    public void onIndexChanged(int type) {
    }

    /**
     * A connection attempt failed and another follows.
     */
    @Override
    public void onChange(int type) {
    }

    /**
     * Connecting ended.
     */
    @Override
    public void onClear(int type) {
    }

    /**
     * A room was joined.
     */
    @Override
    public void onUpdate(int type, String roomName) {
    }

    @Override
    public void onDelete(int type) {
    }
}
