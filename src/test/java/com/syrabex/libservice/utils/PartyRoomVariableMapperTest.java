package com.syrabex.libservice.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.smartfoxserver.v2.entities.data.SFSArray;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.libservice.server.entity.PartyRoomBean;
import com.syrabex.libservice.server.entity.PartyRoomSeatBean;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import json.SfsJsonSerializer;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;
import sfs2x.client.entities.variables.SFSRoomVariable;
import sfs2x.client.entities.variables.SFSUserVariable;
import sfs2x.client.entities.variables.UserVariable;

/**
 * Party room state from the game server's room and user variables: the header, the owner's seat 0,
 * guest seats 1-8 (occupant, ban), the turntable game and the scalable game panel.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyRoomVariableMapperTest {

    /** A room whose only known user is "1234", carrying the given user variables. */
    private static Room roomWithUser1234(List<UserVariable> variables) {
        User user = (User) Proxy.newProxyInstance(User.class.getClassLoader(), new Class<?>[]{User.class},
                (proxy, method, args) -> "getVariables".equals(method.getName()) ? variables : null);
        return (Room) Proxy.newProxyInstance(Room.class.getClassLoader(), new Class<?>[]{Room.class},
                (proxy, method, args) -> "getUserByName".equals(method.getName()) && "1234".equals(args[0]) ? user : null);
    }

    private static SFSObject seat(long micId, Boolean banMic) {
        SFSObject seat = new SFSObject();
        seat.putLong("micId", micId);
        seat.putUtfString("nickname", "from seat " + micId);
        seat.putLong("coins", 50L);
        if (banMic != null) {
            seat.putBool("banMic", banMic);
        }
        return seat;
    }

    @Test
    public void roomVariablesFillTheHeaderAndOwnerSeat() {
        PartyRoomBean room = new PartyRoomBean();
        Room sfsRoom = roomWithUser1234(Collections.emptyList());
        PartyRoomVariableMapper.fillRoom(room, "nickname", new SFSRoomVariable("nickname", "Host"), sfsRoom);
        PartyRoomVariableMapper.fillRoom(room, "partyId", new SFSRoomVariable("partyId", 77), sfsRoom);
        PartyRoomVariableMapper.fillRoom(room, "currentGainCoins", new SFSRoomVariable("currentGainCoins", "300"), sfsRoom);
        PartyRoomVariableMapper.fillRoom(room, "userNumber", new SFSRoomVariable("userNumber", 12.9), sfsRoom);
        PartyRoomVariableMapper.fillRoom(room, "unknown", new SFSRoomVariable("unknown", 1), sfsRoom);

        assertEquals("Host", room.getNickname());
        assertEquals("Host", room.getMicSite0().getNickname());
        assertEquals(77L, room.getPartyId());
        assertEquals(77L, room.getMicSite0().getUserId());
        assertEquals(300L, room.getCurrentGainCoins());
        assertEquals(300L, room.getMicSite0().getGainCoins());
        assertEquals(12L, room.getUserNumber());
    }

    @Test
    public void seatTakesTheOccupantFromTheRoomElseFromTheSeatAndBanClearsIt() {
        UserVariable nickname = new SFSUserVariable("nickname", "live name");
        Room sfsRoom = roomWithUser1234(Collections.singletonList(nickname));

        PartyRoomSeatBean present = new PartyRoomSeatBean(1);
        PartyRoomVariableMapper.fillSeat(present, new SFSRoomVariable("micSite1", seat(1234L, null)), sfsRoom);
        assertEquals(1234L, present.getMicId());
        assertEquals("live name", present.getNickname());
        assertEquals(50L, present.getCoins());
        assertFalse(present.isBanMic());

        PartyRoomSeatBean absent = new PartyRoomSeatBean(2);
        PartyRoomVariableMapper.fillSeat(absent, new SFSRoomVariable("micSite2", seat(999L, false)), sfsRoom);
        assertEquals("from seat 999", absent.getNickname());

        PartyRoomVariableMapper.fillSeat(absent, new SFSRoomVariable("micSite2", seat(999L, true)), sfsRoom);
        assertTrue(absent.isBanMic());
        assertEquals(0L, absent.getMicId());
        assertEquals("", absent.getNickname());
        assertEquals(50L, absent.getCoins());

        PartyRoomVariableMapper.fillSeat(present, new SFSRoomVariable("micSite1", seat(0L, null)), sfsRoom);
        assertEquals("", present.getNickname());

        PartyRoomSeatBean untouched = new PartyRoomSeatBean(3);
        untouched.setNickname("kept");
        PartyRoomVariableMapper.fillSeat(untouched, new SFSRoomVariable("micSite3", "not an object"), sfsRoom);
        assertEquals("kept", untouched.getNickname());
    }

    @Test
    public void userVariablesOfAnyTypeBecomeFlags() {
        PartyRoomUserBean user = new PartyRoomUserBean();
        PartyRoomVariableMapper.fillUser(user, "followAnchor", new SFSUserVariable("followAnchor", "1"));
        PartyRoomVariableMapper.fillUser(user, "ban", new SFSUserVariable("ban", true));
        PartyRoomVariableMapper.fillUser(user, "reconnect", new SFSUserVariable("reconnect", 2));
        PartyRoomVariableMapper.fillUser(user, "sex", new SFSUserVariable("sex", ""));
        assertTrue(user.isFollowAnchor());
        assertTrue(user.isBan());
        assertFalse(user.isReconnect());
        assertEquals(0, user.getSex());
        assertNull(PartyRoomVariableMapper.toText(new SFSUserVariable("n", 5)));
    }

    @Test
    public void turntableAndGamePanelComeFromObjects() {
        PartyRoomBean room = new PartyRoomBean();
        Room sfsRoom = roomWithUser1234(Collections.emptyList());
        SFSObject turntable = new SFSObject();
        turntable.putLong("id", 5L);
        turntable.putInt("price", 100);
        SFSObject player = new SFSObject();
        player.putLong("userId", 42L);
        player.putInt("rank", 2);
        SFSArray details = new SFSArray();
        details.addSFSObject(player);
        turntable.putSFSArray("details", details);
        PartyRoomVariableMapper.fillRoom(room, "turntable", new SFSRoomVariable("turntable", turntable), sfsRoom);
        assertEquals(5L, room.getTurntable().getId());
        assertEquals(100, room.getTurntable().getPrice());
        assertEquals(42L, room.getTurntable().getDetails().get(0).getUserId());
        assertEquals(2, room.getTurntable().getDetails().get(0).getRank());

        SFSObject game = new SFSObject();
        game.putInt("gameType", 3);
        game.putUtfString("gameIcon", "icon.png");
        PartyRoomVariableMapper.fillRoom(room, "gameRoomInfo", new SFSRoomVariable("gameRoomInfo", game), sfsRoom);
        assertEquals(Integer.valueOf(3), room.getScalableGameInfoBean().getGameType());
        assertEquals("icon.png", room.getScalableGameInfoBean().getGameIcon());
    }

    @Test
    public void turntableWithoutPlayersIsSetWithNoDetails() {
        PartyRoomBean room = new PartyRoomBean();
        SFSObject turntable = new SFSObject();
        turntable.putLong("id", 6L);
        PartyRoomVariableMapper.fillRoom(room, "turntable", new SFSRoomVariable("turntable", turntable), roomWithUser1234(Collections.emptyList()));
        assertEquals(6L, room.getTurntable().getId());
        assertTrue(room.getTurntable().getDetails().isEmpty());
    }

    @Test
    public void nestedObjectsSerializeAsJsonText() {
        SFSObject inner = new SFSObject();
        inner.putInt("x", 1);
        SFSObject outer = new SFSObject();
        outer.putUtfString("name", "n");
        outer.putSFSObject("inner", inner);
        @SuppressWarnings("unchecked")
        Map<String, Object> parsed = com.syrabex.libbase.utils.gson.GsonUtil.fromJson(SfsJsonSerializer.toJson(outer), Map.class);
        assertEquals("n", parsed.get("name"));
        assertEquals("{\"x\":1}", parsed.get("inner"));
    }
}
