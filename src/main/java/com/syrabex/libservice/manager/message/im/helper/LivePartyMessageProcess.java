/*
 * Turns public and room events into PartyMessage objects and pushes them through receiveMessage.
 * They therefore reach LivePartyListener instances on the main thread rather than the public
 * listeners. The string constants are action and ext keys for party chat and room lifecycle
 * events.
 */
package com.syrabex.libservice.manager.message.im.helper;

import com.syrabex.libservice.manager.message.core.entity.message.ImPublic;
import com.syrabex.libservice.manager.message.core.entity.message.ImRoom;
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage;

import java.util.List;

import p4.MessageListener;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;

/**
 * @describe 处理Sfs和Im分发过来的消息
 */

public class LivePartyMessageProcess extends MessageDispatcher<PartyMessage, LivePartyMessageProcess.LivePartyListener> {

    /***聊天ext字段*/
    public static final String PARTY_MESSAGE_PUBLIC = "partyMessagePublic";//公屏消息
    /**
     * Keys are compared as plain strings, so their exact text matters.
     */
    public static final String PARTY_GIFT_BATCH = "partyGiftBatch";//礼物连击
    public static final String PARTY_PUBLIC_SCREEN_MESSAGE = "partyPublicScreenMessage";//公屏消息

    /***派对房生命周期字段*/
    public static final String LIVE_START = "liveStart";//派对开始
    public static final String LIVE_STOP = "liveStop";//派对关闭
    public static final String LIVE_JOIN = "liveJoin";//进入房间
    public static final String LIVE_QUIT = "liveQuit";//退出房间
    /**
     * 派对静音
     */
    public static final String PARTY_MUTE_USER = "partyMuteUser";


    /**
     * Copies action, type, room, user, content and ext into the new message; change variables stay
     * unset.
     */
    public void sendPublic(ImPublic message) {
        PartyMessage partyMessage = new PartyMessage();
        partyMessage.setAction(message.getAction());
        partyMessage.setType(message.getType());
        partyMessage.setRoom(message.getRoom());
        partyMessage.setUser(message.getUser());
        partyMessage.setContent(message.getContent());
        partyMessage.setExt(message.getExt());
        receiveMessage(partyMessage);
    }

    /**
     * The long type is narrowed to int for PartyMessage. Room events carry the changed variable
     * names but no content or ext.
     */
    public void sendRoom(ImRoom message) {
        String action = message.getAction();
        int type = (int) message.getType();
        Room room = message.getRoom();
        User user = message.getUser();
        List<String> changeVars = message.getChangeVars();
        PartyMessage partyMessage = new PartyMessage();
        partyMessage.setAction(action);
        partyMessage.setType(type);
        partyMessage.setRoom(room);
        partyMessage.setUser(user);
        partyMessage.setChangeVars(changeVars);
        receiveMessage(partyMessage);
    }

    @Override
    protected PartyMessage preprocess(PartyMessage msg) {
        // Keeps the base behavior of passing every message on unchanged.
        return super.preprocess(msg);
    }

    public interface LivePartyListener extends MessageListener<PartyMessage> {

    }
}
