package com.syrabex.appmessage;

import static org.junit.Assert.assertTrue;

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

import account.UserManager;
import sfs2x.client.SmartFox;
import sfs2x.client.StandInServer;
import sfs2x.client.entities.User;

/**
 * IM connection: after login the app connects and logs in to the chat and party zones of the IM
 * server under the user's id; a connection the server drops (idle) is made again; logout leaves
 * both zones.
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
}
