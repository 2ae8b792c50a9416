/*
 * Translates SmartFoxServer room and user variables into the app's party room, seat, turntable and
 * game beans. The to* converters read a Variable by its numeric type code. When the variable is
 * null or the type does not fit, they fall back to false, 0 or null; the numeric converters also
 * parse string-typed values. fillRoom and fillUser take one name and variable pair per call and
 * route it to a setter by name, so unknown names are ignored and other fields keep their previous
 * values. Seat, turntable and game variables are nested objects, handled by fillSeat,
 * fillTurntable and fillGameInfo; fillSeat in turn calls fillUser with the seated user's live
 * variables.
 */
package com.syrabex.libservice.utils;

import android.text.TextUtils;

import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.entity.PartyRoomBean;
import com.syrabex.libservice.server.entity.PartyRoomSeatBean;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;
import com.syrabex.libservice.server.entity.TurntableBean;
import com.syrabex.libservice.server.entity.TurntableDetailsBean;
import com.syrabex.live.api.ScalableGameInfoBean;
import com.smartfoxserver.v2.entities.data.ISFSArray;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;

import json.SfsJsonSerializer;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;
import sfs2x.client.entities.variables.UserVariable;
import sfs2x.client.entities.variables.Variable;

public class PartyRoomVariableMapper {
    /**
     * Non-bool variables count as true only when toInt gives 1. For example, int 1 is true, and
     * double 1.7 is also true because toInt truncates it to 1.
     */
    public static boolean toBoolean(Variable variable) {
        if (variable == null) {
            return false;
        }
        // 1: bool
        if (variable.getType() == 1) {
            return variable.getBoolValue();
        }
        int v = toInt(variable);
        return v == 1;
    }

    /**
     * Doubles are truncated toward zero, so 2.9 gives 2 and -2.9 gives -2. Bool and object
     * variables have no text form, so they give 0. Other strings are parsed by
     * NumberUtil.parseInt.
     */
    public static int toInt(Variable variable) {
        if (variable == null) {
            return 0;
        }
        // 2: int, 3: double
        if (variable.getType() == 2) {
            return variable.getIntValue();
        }
        if (variable.getType() == 3) {
            return variable.getDoubleValue().intValue();
        }
        String text = toText(variable);
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        return NumberUtil.parseInt(text);
    }

    /**
     * Same order of checks as toInt, but widened to long. Long values held only as strings go
     * through NumberUtil.parseLong.
     */
    public static long toLong(Variable variable) {
        if (variable == null) {
            return 0L;
        }
        if (variable.getType() == 2) {
            return variable.getIntValue().longValue();
        }
        if (variable.getType() == 3) {
            return variable.getDoubleValue().longValue();
        }
        String text = toText(variable);
        if (TextUtils.isEmpty(text)) {
            return 0L;
        }
        return NumberUtil.parseLong(text);
    }

    /**
     * Casts to the concrete SFSObject. Every type other than 5 gives null, which the fill* methods
     * treat as "nothing to apply".
     */
    public static SFSObject toSFSObject(Variable variable) {
        if (variable == null) {
            return null;
        }
        // 5: SFSObject
        if (variable.getType() == 5) {
            return (SFSObject) variable.getSFSObjectValue();
        }
        return null;
    }

    /**
     * Only string-typed variables produce text; numeric variables are not formatted, so toText on
     * an int variable is null.
     */
    public static String toText(Variable variable) {
        if (variable == null) {
            return null;
        }
        // 4: string
        if (variable.getType() == 4) {
            return variable.getStringValue();
        }
        return null;
    }

    /**
     * A seat is occupied when its micId is above 0. In that case the seat is filled from the
     * seated user's live variables if that user is in the room, and otherwise from the snapshot
     * fields stored in the seat object. Passing the seat to fillUser means PartyRoomSeatBean is a
     * kind of PartyRoomUserBean.
     */
    public static void fillSeat(PartyRoomSeatBean seat, Variable variable, Room room) {
        SFSObject seatVariable = toSFSObject(variable);
        if (seatVariable == null) {
            return;
        }
        Long micId = seatVariable.getLong("micId");
        seat.setMicId(micId == null ? 0 : micId);
        if (micId != null && micId > 0L) {
            // Room users are looked up by the decimal form of the id; for example, micId 1234
            // looks up the user named "1234".
            User user = room.getUserByName(String.valueOf(micId));
            if (user != null) {
                for (UserVariable userVariable : user.getVariables()) {
                    fillUser(seat, userVariable.getName(), userVariable);
                }
            } else {
                seat.setCountry(seatVariable.getUtfString("country"));
                seat.setNickname(seatVariable.getUtfString("nickname"));
                seat.setHeadUrl(seatVariable.getUtfString("headUrl"));
            }
        } else {
            // A missing or non-positive micId clears the seat.
            seat.reset();
        }
        Boolean banMic = seatVariable.getBool("banMic");
        // A banned seat is cleared even if it was just filled above. banMic and the coin fields
        // are set after any reset, so the reset cannot clear them.
        if (banMic != null && banMic) {
            seat.reset();
        }
        seat.setBanMic(banMic != null && banMic);
        Long coins = seatVariable.getLong("coins");
        seat.setCoins(coins == null ? 0L : coins);
        Long gainCoins = seatVariable.getLong("gainCoins");
        seat.setGainCoins(gainCoins == null ? 0L : gainCoins);
    }

    /**
     * There is no "micSite0" case. Seat 0 instead takes its head image, nickname, user id and gain
     * coins from the room-level variables, with partyId used as its user id. Names that match no
     * case are ignored.
     */
    public static void fillRoom(PartyRoomBean room, String name, Variable variable, Room sfsRoom) {
        switch (name) {
            case "userNumber":
                room.setUserNumber(toLong(variable));
                break;
            case "headUrl":
                room.setHeadUrl(toText(variable));
                room.getMicSite0().setHeadUrl(toText(variable));
                break;
            case "avatarFrame":
                room.setAvatarFrame(toText(variable));
                break;
            case "nickname":
                room.setNickname(toText(variable));
                room.getMicSite0().setNickname(toText(variable));
                break;
            case "totalViewNum":
                room.setTotalViewNum(toLong(variable));
                break;
            case "bgUrl":
                room.setBgUrl(toText(variable));
                break;
            case "medal":
                room.setMedal(toText(variable));
                break;
            case "partyId":
                room.setPartyId(toLong(variable));
                room.getMicSite0().setUserId(toLong(variable));
                break;
            case "partyType":
                room.setPartyType(toLong(variable));
                break;
            case "micSite1":
                fillSeat(room.getMicSite1(), variable, sfsRoom);
                break;
            case "micSite2":
                fillSeat(room.getMicSite2(), variable, sfsRoom);
                break;
            case "micSite3":
                fillSeat(room.getMicSite3(), variable, sfsRoom);
                break;
            case "micSite4":
                fillSeat(room.getMicSite4(), variable, sfsRoom);
                break;
            case "micSite5":
                fillSeat(room.getMicSite5(), variable, sfsRoom);
                break;
            case "micSite6":
                fillSeat(room.getMicSite6(), variable, sfsRoom);
                break;
            case "micSite7":
                fillSeat(room.getMicSite7(), variable, sfsRoom);
                break;
            case "micSite8":
                fillSeat(room.getMicSite8(), variable, sfsRoom);
                break;
            case "turntable":
                fillTurntable(room, variable);
                break;
            case "lastDetailId":
                room.setLastDetailId(toLong(variable));
                break;
            case "callShowUrl":
                room.setCallShowUrl(toText(variable));
                break;
            case "currentGainCoins":
                room.setCurrentGainCoins(toLong(variable));
                room.getMicSite0().setGainCoins(toLong(variable));
                break;
            case "gainCoins":
                room.setGainCoins(toLong(variable));
                break;
            case "currentCoins":
                room.setCurrentCoins(toLong(variable));
                break;
            case "lastStartTime":
                room.setLastStartTime(toLong(variable));
                break;
            case "gameRoomInfo":
                fillGameInfo(room, variable);
                break;
        }
    }

    /**
     * Converts the SFSObject to JSON and then lets Gson build the bean. A missing or non-object
     * variable leaves the room's current game info untouched.
     */
    private static void fillGameInfo(PartyRoomBean room, Variable variable) {
        SFSObject sFSObject = toSFSObject(variable);
        if (sFSObject==null){
            return;
        }
        String json = SfsJsonSerializer.toJson(sFSObject);
        ScalableGameInfoBean scalableGameInfoBean = GsonUtil.fromJson(json, ScalableGameInfoBean.class);
        room.setScalableGameInfoBean(scalableGameInfoBean);
    }

    /**
     * Builds a new TurntableBean on every update and replaces the whole previous one. Keys absent
     * from this update therefore get the bean's default values, not the old values.
     */
    private static void fillTurntable(PartyRoomBean room, Variable variable) {
        SFSObject sFSObject = toSFSObject(variable);
        if (sFSObject==null){
            return;
        }
        TurntableBean bean = new TurntableBean();
        Long id = sFSObject.getLong("id");
        if (id!=null){
            bean.setId(id);
        }
        Long userId = sFSObject.getLong("userId");
        if (userId!=null){
            bean.setUserId(userId);
        }
        Integer price = sFSObject.getInt("price");
        if (price!=null){
            bean.setPrice(price);
        }
        Integer amount = sFSObject.getInt("amount");
        if (amount!=null){
            bean.setAmount(amount);
        }
        Integer status = sFSObject.getInt("status");
        if (status!=null){
            bean.setStatus(status);
        }
        Long winner = sFSObject.getLong("winner");
        if (winner!=null){
            bean.setWinner(winner);
        }

        Long settlementTime = sFSObject.getLong("settlementTime");
        if (settlementTime!=null){
            bean.setSettlementTime(settlementTime);
        }

        ArrayList<TurntableDetailsBean> list = new ArrayList<>();
        // A missing details key leaves the details list empty.
        ISFSArray array = sFSObject.getSFSArray("details");
        // The null check sits in the loop condition, so a missing or null details array gives an
        // empty list instead of an exception.
        for (int i=0;array!=null && i<array.size();i++){
            ISFSObject item = array.getSFSObject(i);
            TurntableDetailsBean itemBean = new TurntableDetailsBean();
            Long itemUserId = item.getLong("userId");
            if (itemUserId!=null){
                itemBean.setUserId(itemUserId);
            }
            String headUrl = item.getUtfString("headUrl");
            if (headUrl!=null){
                itemBean.setHeadUrl(headUrl);
            }
            String nickname = item.getUtfString("nickname");
            if (nickname!=null){
                itemBean.setNickname(nickname);
            }
            Integer rank = item.getInt("rank");
            if (rank!=null){
                itemBean.setRank(rank);
            }
            Integer disuseRank = item.getInt("disuseRank");
            if (disuseRank!=null){
                itemBean.setDisuseRank(disuseRank);
            }
            // Each array entry produces one details bean, even when none of its keys are present.
            list.add(itemBean);
        }
        bean.setDetails(list);
        room.setTurntable(bean);
    }

    /**
     * Used both for users in the room and, through fillSeat, for seats. Each field uses the
     * converter that matches its type, so, for example, a string "2" for sex is parsed to 2.
     */
    public static void fillUser(PartyRoomUserBean user, String name, Variable variable) {
        switch (name) {
            case "userId":
                user.setUserId(toLong(variable));
                break;
            case "userNumber":
                user.setUserNumber(toLong(variable));
                break;
            case "country":
                user.setCountry(toText(variable));
                break;
            case "nickname":
                user.setNickname(toText(variable));
                break;
            case "headUrl":
                user.setHeadUrl(toText(variable));
                break;
            case "birthday":
                user.setBirthday(toLong(variable));
                break;
            case "sex":
                user.setSex(toInt(variable));
                break;
            case "avatarFrame":
                user.setAvatarFrame(toText(variable));
                break;
            case "medal":
                user.setMedal(toText(variable));
                break;
            case "audit":
                user.setAudit(toInt(variable));
                break;
            case "followAnchor":
                // Boolean fields accept either a bool variable or an int equal to 1.
                user.setFollowAnchor(toBoolean(variable));
                break;
            case "reconnect":
                user.setReconnect(toBoolean(variable));
                break;
            case "richs":
                user.setRichs(toLong(variable));
                break;
            case "charms":
                user.setCharms(toLong(variable));
                break;
            case "carFloat":
                user.setCarFloat(toText(variable));
                break;
            case "car":
                user.setCar(toText(variable));
                break;
            case "joinTime":
                user.setJoinTime(toLong(variable));
                break;
            case "roleType":
                user.setRoleType(toInt(variable));
                break;
            case "ban":
                user.setBan(toBoolean(variable));
                break;
            case "agoraToken":
                user.setAgoraToken(toText(variable));
                break;
            case "micSite":
                user.setMicSite(toInt(variable));
                break;
        }
    }
}
