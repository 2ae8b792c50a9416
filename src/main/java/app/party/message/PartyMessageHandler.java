/*
 * Turns server party-room events into updates on a shared room model and callbacks to an
 * ImListener. onMessage is the single entry point. For action "partyMessage" it maps room and user
 * variables from the server Room and User through PartyRoomVariableMapper, keeping the audience
 * list, seat 0 and the self user in step. For "partyMessagePublic" it parses the message's ext
 * JSON into a bean and hands it to the listener. The room, self user and result beans come from
 * the constructor and are mutated in place; messages reaching the end of onMessage go on to a
 * MessageDispatcher, while several branches return early and skip that step.
 */
package app.party.message;

import android.text.TextUtils;

import app.im.event.ImListener;

import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.manager.database.entity.GamePushBean;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage;
import com.syrabex.libservice.manager.message.im.helper.PartyMessageProcess;
import com.syrabex.libservice.server.entity.PartyBasicChatBean;
import com.syrabex.libservice.server.entity.PartyGiftBean;
import com.syrabex.libservice.server.entity.PartyH5ContentChatBean;
import com.syrabex.libservice.server.entity.PartyInvitedBean;
import com.syrabex.libservice.server.entity.PartyNoticeChatBean;
import com.syrabex.libservice.server.entity.PartyNoticeDialogBean;
import com.syrabex.libservice.server.entity.PartyResultBean;
import com.syrabex.libservice.server.entity.PartyRoomBean;
import com.syrabex.libservice.server.entity.PartyRoomSeatBean;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;
import com.syrabex.libservice.utils.PartyRoomVariableMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;
import sfs2x.client.entities.variables.RoomVariable;
import sfs2x.client.entities.variables.UserVariable;

public class PartyMessageHandler implements PartyMessageProcess.PartyEventListener {
    /**
     * Room model shared with the caller; its audience list, view count and seat 0 are rewritten
     * here in place.
     */
    private final PartyRoomBean partyRoom;
    /**
     * Local user's bean, filled on self join and on user-variable changes whose user name parses
     * to its id.
     */
    private final PartyRoomUserBean selfUser;
    /**
     * Filled in place from the end-of-party payload just before onImEnd fires.
     */
    private final PartyResultBean partyResult;
    /**
     * Null until setListener is called; most callbacks are guarded against null.
     */
    private ImListener listener;
    private MessageDispatcher dispatcher = new MessageDispatcher();


    public PartyMessageHandler(PartyRoomBean partyRoom, PartyRoomUserBean selfUser,
                               PartyResultBean partyResult) {
        this.partyRoom = partyRoom;
        this.selfUser = selfUser;
        this.partyResult = partyResult;
    }

    /**
     * 更新当前房间观众
     */
    @Nullable
    private PartyRoomUserBean updateAudience(User sfsUser, boolean isAdd) {
        // Returns null only when no server user is given; otherwise it returns a fresh bean filled
        // from the user's variables whether or not the list changed, so callers compare its id
        // themselves.
        if (sfsUser == null) {
            return null;
        }
        PartyRoomUserBean user = new PartyRoomUserBean();
        fillUserInfo(user, sfsUser);
        // Removal drops the first audience entry with the same id; if none matches, the loop ends
        // and the new bean is still returned.
        if (!isAdd) {
            Iterator<PartyRoomUserBean> itr = partyRoom.getRoomAudiences().iterator();
            while (itr.hasNext()) {
                PartyRoomUserBean ur = itr.next();
                if (ur.getUserId() == user.getUserId()) {
                    itr.remove();
                    return user;
                }
            }
        } else {
            // 主播不算观众
            if (partyRoom.getPartyId() == user.getUserId()) {
                // The host is returned without touching the list, so case 3 of onMessage checks
                // the id again before reporting a join. Example: with partyId 9, a join by user 9
                // leaves the audiences unchanged.
                return user;
            }
            // Every existing entry with the same id is removed before appending, so a rejoin
            // replaces the old bean instead of duplicating it. Example: audiences [5, 7] and user
            // 7 joins gives [5, new 7].
            Iterator<PartyRoomUserBean> itr = partyRoom.getRoomAudiences().iterator();
            while (itr.hasNext()) {
                if (itr.next().getUserId() == user.getUserId()) {
                    itr.remove();
                }
            }
            partyRoom.getRoomAudiences().add(user);
        }
        return user;
    }

    /**
     * 重设当前房间观众
     */
    private void resetAudiences(Room room) {
        // Builds a new list from the room's full user list instead of editing the old one, so
        // entries no longer in the room are dropped.
        List<PartyRoomUserBean> audiences = new ArrayList<>();
        for (User roomUser : room.getUserList()) {
            PartyRoomUserBean user = new PartyRoomUserBean();
            fillUserInfo(user, roomUser);

            // 主播不算观众
            if (partyRoom.getPartyId() == user.getUserId()) {
                continue;
            }
            audiences.add(user);
        }
        // Replaces the list object itself, so references to the previous list held elsewhere stop
        // seeing updates.
        partyRoom.setRoomAudiences(audiences);
    }

    /**
     * 初始化房间状态
     */
    private void applyRoomVariables(Room room) {
        // Every room variable is mapped by its name, and the mapper also receives the room.
        List<RoomVariable> vars = room.getVariables();
        int count = vars.size();
        for (int i = 0; i < count; i++) {
            RoomVariable roomVariable = vars.get(i);
            PartyRoomVariableMapper.fillRoom(partyRoom, roomVariable.getName(), roomVariable, room);
        }
        List<User> userList = room.getUserList();
        // The view count covers every user in the room, the host included if present, while the
        // audience list leaves the host out.
        partyRoom.setViewNum(userList.size());
    }

    /**
     * 房间状态改变
     */
    private void applyRoomChanges(Room room, List<String> changeVar) {
        List<User> userList = room.getUserList();
        // The view count is refreshed before the empty check, so a message with no changed keys
        // still updates it.
        partyRoom.setViewNum(userList.size());
        if(ListUtil.isEmpty(changeVar)){
            return;
        }
        int count = changeVar.size();
        // Only the changed keys are looked up and mapped, unlike applyRoomVariables, which maps
        // all of them.
        for (int i = 0; i < count; i++) {
            String key = changeVar.get(i);
            PartyRoomVariableMapper.fillRoom(partyRoom, key, room.getVariable(key), room);
        }
    }

    /**
     * Seat 0 is the host's seat. It is first filled from the room bean's own fields, so it copies
     * whatever those hold at call time. If the host is present in the room, the host user's
     * variables are then laid over it.
     */
    private void updateMicSite0(Room room) {
        long userId = partyRoom.getPartyId();

        PartyRoomSeatBean partyRoomSeatBean = partyRoom.getMicSite0();
        partyRoomSeatBean.setSeatIndex(0);
        partyRoomSeatBean.setCoins(partyRoom.getCurrentGainCoins());
        partyRoomSeatBean.setMicId(partyRoom.getPartyId());
        partyRoomSeatBean.setHeadUrl(partyRoom.getHeadUrl());
        partyRoomSeatBean.setNickname(partyRoom.getNickname());

        // Server users are looked up by name, which is the decimal user id; with partyId 42 the
        // lookup uses the string "42".
        User user = room.getUserByName(String.valueOf(userId));
        if (user != null) {
            fillUserInfo(partyRoomSeatBean, user);
        }
    }

    /**
     * 用户属性
     */
    @Nullable
    private PartyRoomUserBean fillUserInfo(PartyRoomUserBean user, User data) {
        // Returns null only for a null target bean; otherwise the same bean is filled and
        // returned.
        if (user == null) {
            return null;
        }

        List<UserVariable> vars = data.getVariables();
        int count = vars.size();
        for (int i = 0; i < count; i++) {
            UserVariable roomVariable = vars.get(i);
            String key = roomVariable.getName();
            // Each variable the server user carries is mapped, not only changed ones.
            PartyRoomVariableMapper.fillUser(user, key, roomVariable);
        }

        return user;
    }

    /**
     * 用户属性
     */
    private PartyRoomUserBean applyUserVariables(PartyRoomUserBean user, User data, List<String> changeVar,
                                                 ImListener listener) {
        if (user == null) {
            return null;
        }

        // With no listener, every key is applied and nothing is reported.
        int count = changeVar.size();
        for (int i = 0; i < count; i++) {
            String key = changeVar.get(i);
            // The value is mapped before the listener switch, so onImBan and onImSeatState read
            // the updated bean fields. Example: changed keys [ban, nickname] give two mapper calls
            // and a single onImBan.
            PartyRoomVariableMapper.fillUser(user, key, data.getVariable(key));
            if (listener != null) {
                // Only the ban and micSite keys produce callbacks; other keys are mapped silently.
                switch (key) {
                    case "ban": {
                        listener.onImBan(user.getUserId(), user.isBan());
                        break;
                    }
                    case "micSite": {
                        listener.onImSeatState(user.getUserId(), user.getMicSite());
                        break;
                    }
                }
            } else {
                continue;
            }
        }

        return user;
    }

    /**
     * 处理用户属性变更数据
     *
     * @param data      用户数据
     * @param changeVar 变更属性的键值
     */
    private void handleUserChange(User data, List<String> changeVar) {
        // Nothing happens for a null user or for a null or empty key list.
        if(data==null || ListUtil.isEmpty(changeVar)){
            return;
        }

        // The server user's name is read as its numeric id; a negative parse result stops the
        // update.
        long userId = NumberUtil.parseLong(data.getName());
        if (userId < 0) {
            return;
        }

        // Only the first matching audience entry is updated.
        for (PartyRoomUserBean l : partyRoom.getRoomAudiences()) {
            if (l.getUserId() == userId) {
                // Callbacks for a user-variable change come only from this audience update, using
                // the current listener.
                applyUserVariables(l, data, changeVar, listener);
                break;
            }
        }

        // The self user is updated with no listener, so no callbacks fire for it.
        if (selfUser.getUserId() == userId) {
            // A self user who also appears among the audiences is updated twice, once for each
            // bean.
            applyUserVariables(selfUser, data, changeVar, null);
        }
    }

    @Override
    public void onMessage(PartyMessage msg) throws Exception {
        // Action, subtype, room, user and changed keys are read once; which of them are used
        // depends on the branch.
        String action = msg.getAction();
        int subCode = msg.getType();
        Room room = msg.getRoom();
        User user = msg.getUser();
        List<String> changeVars = msg.getChangeVars();
        // A null action would throw here, since a String switch calls hashCode on its value.
        switch (action) {
            case "partyMessage":
                switch (subCode) {
                    // Self join rebuilds local state in order. Room variables come first, then
                    // seat 0, which copies the room fields as just updated. The audience list and
                    // the self user follow, and only then does onImJoin fire.
                    case 1: { // 自己加入房间
                        applyRoomVariables(room);
                        updateMicSite0(room);
                        resetAudiences(room);
                        fillUserInfo(selfUser, user);
                        if (listener != null) {
                            listener.onImJoin();
                        }
                        break;
                    }
                    // With no listener this returns, which also skips the dispatch at the end of
                    // onMessage.
                    case 2: { // 自己退出房间
                        if (listener == null) {
                            return;
                        }
                        listener.onImQuit();
                        break;
                    }
                    case 3: { // 他人加入房间
                        // Room changes and the audience update run before the listener check, so
                        // the model stays current even with no listener.
                        applyRoomChanges(room, changeVars);
                        PartyRoomUserBean aud = updateAudience(user, true);
                        // Returns, and so skips dispatch, for a null user, for the host joining,
                        // or when no listener is set.
                        if (aud == null || aud.getUserId() == partyRoom.getPartyId() || listener == null) {
                            return;
                        }
                        // A reconnecting user gets only onImOtherReJoin, with no join chat entry,
                        // and the method returns before dispatch.
                        if(aud.isReconnect()){
                            listener.onImOtherReJoin();
                            return;
                        }

                        // Any other join is reported as a chat entry built from the audience bean.
                        PartyBasicChatBean msgBean = new PartyBasicChatBean(1);
                        msgBean.from(aud);
                        listener.onImOtherJoin(msgBean);
                        break;
                    }
                    case 4: { // 他人退出房间
                        applyRoomChanges(room, changeVars);
                        // The removed bean is not used; the listener gets onImOtherQuit with no
                        // user argument.
                        updateAudience(user, false);
                        if (listener == null) {
                            return;
                        }
                        listener.onImOtherQuit();
                        break;
                    }
                    case 5: { // 房间属性变更
                        applyRoomChanges(room, changeVars);
                        if (listener == null) {
                            return;
                        }
                        listener.onImRoomVariable();
                        break;
                    }
                    case 6: { // 用户属性变更
                        // User-variable callbacks come from handleUserChange; this branch then
                        // falls through to dispatch.
                        handleUserChange(user, changeVars);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            case "partyMessagePublic":
                // Public messages need a listener; without one the method returns before parsing
                // or dispatch.
                if (listener == null) {
                    return;
                }
                // Most subtypes parse the ext JSON into their own bean and skip the callback when
                // that yields null, still reaching dispatch; subtype 1 returns instead on a null
                // result.
                switch (subCode) {
                    case 16384: {
                        GiftBean gift = GsonUtil.fromJson(msg.getExt(), GiftBean.class);
                        if (gift == null) {
                            break;
                        }
                        listener.onImFloatGift(gift);
                        break;
                    }
                    case 65536: {
                        GamePushBean gamePushBean = GsonUtil.fromJson(msg.getExt(), GamePushBean.class);
                        if (null != gamePushBean) {
                            listener.onImFloatGame(gamePushBean);
                        }
                        break;
                    }
                    case 131072:
                        GamePushBean gamePushBean = GsonUtil.fromJson(msg.getExt(), GamePushBean.class);
                        if (null != gamePushBean) {
                            listener.onRoomGameFloatScroll(gamePushBean);
                        }
                        break;
                    case 1024: {
                        PartyBasicChatBean msgData = GsonUtil.fromJson(msg.getExt(), PartyBasicChatBean.class);
                        if (msgData == null) {
                            break;
                        }
                        // Text content arrives separately from ext and is copied onto the parsed
                        // bean before the callback.
                        msgData.setContent(msg.getContent());
                        msgData.setShowType(2);
                        listener.onImChat(msgData);
                        break;
                    }
                    case 16: {
                        PartyGiftBean msgData = GsonUtil.fromJson(msg.getExt(), PartyGiftBean.class);
                        if (msgData == null) {
                            break;
                        }
                        msgData.setContent(msg.getContent());
                        msgData.setShowType(3);
                        listener.onImGift(msgData);
                        break;
                    }
                    case 4194304: {
                        PartyGiftBean msgData = GsonUtil.fromJson(msg.getExt(), PartyGiftBean.class);
                        if (msgData == null) {
                            break;
                        }
                        msgData.setContent(msg.getContent());
                        msgData.setShowType(3);
                        // Same parsing and display type as the gift branch above, but reported
                        // through onImGiftOtherRoom.
                        listener.onImGiftOtherRoom(msgData);
                        break;
                    }
                    case 32768: {
                        PartyGiftBean msgData = GsonUtil.fromJson(msg.getExt(), PartyGiftBean.class);
                        if (msgData == null) {
                            break;
                        }
                        // This branch also copies the message id onto the bean and sets no display
                        // type.
                        msgData.setMsgId(msg.getMsgId());
                        msgData.setContent(msg.getContent());
                        listener.onImGiftAll(msgData);
                        break;
                    }
                    case 64: {
                        PartyGiftBean msgData = GsonUtil.fromJson(msg.getExt(), PartyGiftBean.class);
                        if (msgData == null) {
                            break;
                        }
                        msgData.setMsgId(msg.getMsgId());
                        msgData.setContent(msg.getContent());
                        listener.onImGiftLight(msgData);
                        break;
                    }
                    case 128: {
                        GamePushBean msgData = GsonUtil.fromJson(msg.getExt(), GamePushBean.class);
                        if (msgData == null) {
                            break;
                        }
                        listener.onImGameLight(msgData);
                        break;
                    }
                    case 134217728: {
                        PartyGiftBean msgData = GsonUtil.fromJson(msg.getExt(), PartyGiftBean.class);
                        if (msgData == null) {
                            break;
                        }
                        msgData.setMsgId(msg.getMsgId());
                        msgData.setContent(msg.getContent());
                        listener.onImBanner(msgData);
                        break;
                    }
                    case 1: {
                        PartyNoticeDialogBean msgData = GsonUtil.fromJson(msg.getExt(), PartyNoticeDialogBean.class);
                        if (msgData == null) {
                            return;
                        }
                        msgData.setContent(msg.getContent());
                        listener.onImSystemNoticeDialog(msgData);
                        break;
                    }
                    case 2: {
                        PartyNoticeChatBean msgData = GsonUtil.fromJson(msg.getExt(), PartyNoticeChatBean.class);
                        // Notices whose source type is 95 are dropped without a callback.
                        if (msgData == null || msgData.getMsgSourceType() == 95) {
                            break;
                        }
                        // A non-empty game field selects display type 7; anything else gets 4.
                        if (!TextUtils.isEmpty(msgData.getGame())) {
                            msgData.setShowType(7);
                        } else {
                            msgData.setShowType(4);
                        }
                        msgData.setContent(msg.getContent());
                        listener.onImSystemNoticeText(msgData);
                        break;
                    }
                    case 2097152: {
                        PartyNoticeChatBean msgData = GsonUtil.fromJson(msg.getExt(), PartyNoticeChatBean.class);
                        if (msgData == null) {
                            break;
                        }
                        msgData.setShowType(4);
                        listener.onImClient(msgData);
                        break;
                    }
                    case 1073741824: {
                        // h5链接类型也用系统消息封装
                        PartyH5ContentChatBean msgData = GsonUtil.fromJson(msg.getExt(), PartyH5ContentChatBean.class);
                        if (msgData == null) {
                            break;
                        }
                        msgData.setShowType(8);
                        msgData.setContent(msg.getContent());
                        // The link URL is copied from the parsed h5Url field, and the bean goes
                        // through the same system-notice callback as subtype 2.
                        msgData.setLinkUrl(msgData.getH5Url());
                        listener.onImSystemNoticeText(msgData);
                        break;
                    }
                    case 1048576: {
                        PartyInvitedBean msgData = GsonUtil.fromJson(msg.getExt(), PartyInvitedBean.class);
                        if (msgData == null) {
                            break;
                        }
                        listener.onImInvited(msgData);
                        break;
                    }
                    case 32: {
                        PartyResultBean msgData = GsonUtil.fromJson(msg.getExt(), PartyResultBean.class);
                        // The parsed result is copied into the bean shared with the caller, so it
                        // holds the final values when onImEnd fires.
                        partyResult.from(msgData);
                        listener.onImEnd();
                        break;
                    }
                    default:
                        break;
                }
        }
        // 交给消息中转站分发
        dispatcher.dispatch(msg);
    }


    /**
     * Exposes the dispatcher that each message reaching the end of onMessage is passed to.
     */
    public MessageDispatcher getDispatcher() {
        return dispatcher;
    }

    /**
     * Lets other code push a chat entry through the same onImChat callback; a null bean is
     * ignored.
     */
    public void notifyChat(PartyBasicChatBean msgBean) {
        if (msgBean != null) {
            listener.onImChat(msgBean);
        }
    }


    /**
     * May be set or replaced at any time; the next message handled uses the new listener.
     */
    public void setListener(ImListener listener) {
        this.listener = listener;
    }
}
