package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.smartfoxserver.v2.entities.data.SFSArray;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.dialog.LuckyDiscDialog;
import com.syrabex.applive.ui.dialog.PartyGameDialog;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import account.UserManager;
import backend.StandInBackend;
import sfs2x.client.StandInServer;
import sfs2x.client.entities.variables.SFSRoomVariable;

/**
 * Lucky wheel (host): in the own party the game centre's wheel game opens the wheel dialog in its
 * create form; "create" with 2 players at 100 tokens sends POST /v1/game/partyTurntable/init; the
 * server's wheel with one player shows "1/2" and the close button, and close ends the wheel (POST
 * /end); a new full wheel (2/2) enables start, which settles it (POST /settlement) for that wheel; the
 * settled wheel (status 9) spins out the other player and shows the winner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LuckyWheelHostTest {

    @After
    public void tearDown() {
        Session.clearHandlers("partyStart");
    }

    /** The host's open wheel as the party server puts it in the room's variables: 100 tokens a seat, the players in it. */
    static SFSRoomVariable wheel(long id, long host, int seats, long... players) {
        return new SFSRoomVariable("turntable", wheelObject(id, host, seats, players));
    }

    private static SFSObject wheelObject(long id, long host, int seats, long... players) {
        SFSObject wheel = new SFSObject();
        wheel.putLong("id", id);
        wheel.putLong("userId", host);
        wheel.putInt("price", 100);
        wheel.putInt("amount", seats);
        wheel.putInt("status", 0);
        SFSArray details = new SFSArray();
        for (long player : players) {
            SFSObject item = new SFSObject();
            item.putLong("userId", player);
            item.putUtfString("nickname", "Player " + player);
            details.addSFSObject(item);
        }
        wheel.putSFSArray("details", details);
        return wheel;
    }

    private static String sent(StandInBackend backend, String path) throws InterruptedException {
        Session.waitFor(path, () -> backend.requests().stream().anyMatch(r -> r.path.equals(path)));
        return backend.requests().stream().filter(r -> r.path.equals(path)).findFirst().get().params;
    }

    @Test
    public void hostCreatesEndsAndSettlesTheWheel() throws Exception {
        UserBean user = Session.login();
        user.setRechargeCoin(1000);
        UserManager.getInstance().setUserBean(user);
        long me = user.getUserId();
        StandInBackend backend = StartApplication.backend();
        String ok = "{\"code\":0,\"msg\":\"\",\"result\":{}}";
        backend.answer("POST /v1/game/partyTurntable/init", ok);
        backend.answer("POST /v1/game/partyTurntable/end", ok);
        backend.answer("POST /v1/game/partyTurntable/settlement", ok);
        backend.answer("GET /v1/game/games/new", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":5,\"name\":\"Wheel\",\"addressType\":1,\"halfScreenAddress\":\"{\\\"type\\\":1,\\\"androidUrl\\\":\\\"/live/LuckyDiscGame\\\"}\"}]}");
        FragmentActivity room = PartyManageTest.hostParty(me);
        StandInServer server = StandInServer.get();

        Session.tapGame(room, R.id.imgMenuGame, PartyGameDialog.class, R.id.partyGameRecycler, 0);
        Session.waitFor("wheel dialog", () -> ShadowDialog.getLatestDialog() instanceof LuckyDiscDialog);
        Dialog disc = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, disc.findViewById(R.id.tvCreate).getVisibility());
        ((EditText) disc.findViewById(R.id.etPeopleNum)).setText("2");
        ((EditText) disc.findViewById(R.id.etTokenNum)).setText("100");
        disc.findViewById(R.id.tvCreate).performClick();
        String init = sent(backend, "/v1/game/partyTurntable/init");
        assertTrue(init, init.contains("\"playNum\":2") && init.contains("\"moneyType\":100"));

        server.setRoomVariables(server.getRoom("hc-party", String.valueOf(me)), List.of(wheel(41L, me, 2, me)));
        TextView players = room.findViewById(R.id.luckDiscIcon).findViewById(R.id.tvLuckyDiscPro);
        Session.waitFor("waiting wheel", () -> "1/2".contentEquals(players.getText()) && disc.findViewById(R.id.tvStart).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, disc.findViewById(R.id.ivClose).getVisibility());
        disc.findViewById(R.id.ivClose).performClick();
        assertTrue(sent(backend, "/v1/game/partyTurntable/end").contains("\"turntableId\":41"));

        server.setRoomVariables(server.getRoom("hc-party", String.valueOf(me)), List.of(wheel(42L, me, 2, me, 300007L)));
        Session.waitFor("full wheel", () -> ShadowDialog.getLatestDialog() instanceof LuckyDiscDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvStart).getVisibility() == View.VISIBLE && "2/2".contentEquals(players.getText()));
        Dialog full = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, full.findViewById(R.id.ivClose).getVisibility());
        full.findViewById(R.id.tvStart).performClick();
        assertTrue(sent(backend, "/v1/game/partyTurntable/settlement").contains("\"turntableId\":42"));

        SFSObject settled = wheelObject(42L, me, 2, me, 300007L);
        settled.putInt("status", 9);
        settled.putLong("winner", me);
        settled.putLong("settlementTime", System.currentTimeMillis() + 60000);
        server.setRoomVariables(server.getRoom("hc-party", String.valueOf(me)), List.of(new SFSRoomVariable("turntable", settled)));
        Session.waitFor("winner", () -> ShadowDialog.getLatestDialog().findViewById(R.id.clWin).getVisibility() == View.VISIBLE);
        assertEquals(room.getString(R.string.live_lucky_disc_win_hint, "Player " + me),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvWinUser)).getText().toString());
    }
}
