package com.syrabex.appmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.smartfoxserver.v2.entities.data.SFSArray;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.libservice.manager.message.core.MessageCenter;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import account.UserManager;
import sfs2x.client.SmartFox;
import sfs2x.client.StandInServer;
import sfs2x.client.entities.User;

/**
 * IM connection: after login the app connects and logs in to the chat and party zones of the IM
 * server under the user's id; a connection the server drops (idle) is made again; logout leaves
 * both zones. A batch of messages is acknowledged by the seq ids of its chat messages and by the
 * recipients of its group entries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ImConnectTest {

    @Test
    public void loginConnectsReconnectsAndLogoutLeaves() throws Exception {
        UserBean me = AppRun.login();
        String name = String.valueOf(me.getUserId());
        StandInServer server = StandInServer.get();
        assertTrue("logged in to both zones", AppRun.runUntil(5000, () -> server.getUser("hc-message", name) != null
                && server.getUser("hc-party", name) != null && MessageCenter.getInstance().isDbReady()
                && MessageCenter.getInstance().isPartyReady()));

        // the server drops the chat connection as idle
        User first = server.getUser("hc-message", name);
        Field client = first.getClass().getDeclaredField("client");
        client.setAccessible(true);
        Method disconnect = StandInServer.class.getDeclaredMethod("disconnect", SmartFox.class, String.class);
        disconnect.setAccessible(true);
        disconnect.invoke(server, client.get(first), "idle");
        assertTrue("the chat channel connects and logs in again", AppRun.runUntil(8000, () -> server.getUser("hc-message", name) != null
                && server.getUser("hc-message", name) != first && MessageCenter.getInstance().isDbReady()));

        UserManager.getInstance().logout();
        assertTrue("logout leaves both zones", AppRun.runUntil(5000, () -> server.getUser("hc-message", name) == null
                && server.getUser("hc-party", name) == null));
    }

    @Test
    public void aBatchIsAcknowledgedBySeqIdsAndByRecipients() throws Exception {
        UserBean me = AppRun.login();
        String name = String.valueOf(me.getUserId());
        StandInServer server = StandInServer.get();
        assertTrue("logged in", AppRun.runUntil(5000, () -> server.getUser("hc-message", name) != null
                && MessageCenter.getInstance().isDbReady()));
        List<String> acks = new CopyOnWriteArrayList<>();
        server.setExtensionHandler("batchAckCommand", (srv, sender, cmd, params, room) -> acks.add(params.getUtfString("command")
                + (params.get("seqIds") != null ? " seqIds " + params.get("seqIds").getObject() : " recipients " + params.get("recipients").getObject())));

        // a chat message, then a group with one message, in one batch
        SFSObject single = new SFSObject();
        single.putUtfString("command", "singleMessage");
        single.putSFSObject("params", AppRun.imMessage(7L, "batch-single-" + System.nanoTime(), 888L, me.getUserId(), "Hi in a batch", "{}"));
        SFSArray list = new SFSArray();
        list.addSFSObject(AppRun.imMessage(8L, "batch-group-" + System.nanoTime(), 889L, 5L, "Hi group", "{}"));
        SFSObject group = new SFSObject();
        group.putUtfString("command", "groupMessage");
        group.putUtfString("recipient", "5");
        group.putInt("count", 1);
        group.putSFSArray("list", list);
        SFSArray messages = new SFSArray();
        messages.addSFSObject(single);
        messages.addSFSObject(group);
        SFSObject batch = new SFSObject();
        batch.putSFSArray("messages", messages);
        AppRun.sendIm(me.getUserId(), "batchCommand", batch);

        AppRun.runUntil(3000, () -> acks.size() >= 2);
        assertEquals(List.of("singleMessage seqIds [7]", "groupMessage recipients [5]"), acks);
    }
}
