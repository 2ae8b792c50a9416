package com.syrabex.appmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.appmessage.ui.activity.PrivateChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sfs2x.client.StandInServer;

/**
 * Private chat: a text typed and sent goes to the IM server as a single message to the friend,
 * and the thread shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PrivateChatTest {

    private ActivityController<PrivateChatActivity> chat;

    @After
    public void tearDown() {
        StandInServer.get().setExtensionHandler("singleMessage", null);
        AppRun.close(chat);
    }

    @Test
    public void sentTextReachesTheServerAndShows() throws Exception {
        List<ISFSObject> received = new CopyOnWriteArrayList<>();
        StandInServer.get().setExtensionHandler("singleMessage", (server, sender, cmd, params, room) -> {
            received.add(params);
            SFSObject receipt = new SFSObject();
            receipt.putUtfString("msgId", params.getUtfString("msgId"));
            server.sendExtensionResponse(sender, "success", receipt, room);
        });
        PrivateChatActivity screen = openChat();
        EditText edit = screen.findViewById(R.id.edit);
        edit.setText("hello there");
        screen.findViewById(R.id.ivSend).performClick();
        AppRun.run(1500);

        assertEquals(1, received.size());
        String sent = received.get(0).toString();
        assertTrue(sent, sent.contains("hello there") && sent.contains("777"));
        assertEquals("", edit.getText().toString());
        List<String> texts = AppRun.texts(screen.findViewById(R.id.chatView));
        assertTrue(texts.toString(), texts.contains("hello there"));
    }

    @Test
    public void touchingTheThreadClosesTheOpenPanel() throws Exception {
        PrivateChatActivity screen = openChat();
        View panel = screen.findViewById(R.id.panel);
        screen.findViewById(R.id.tvPayPhoto).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0);
        screen.findViewById(R.id.shade).dispatchTouchEvent(down);
        down.recycle();
        AppRun.run(200);

        assertEquals(View.GONE, panel.getVisibility());
    }

    /** Signs in and opens the chat with user 777. */
    private PrivateChatActivity openChat() throws Exception {
        AppRun.login();
        AppRun.run(500);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity.class).putExtra("userId", 777L);
        chat = AppRun.open(PrivateChatActivity.class, intent);
        AppRun.run(1000);
        return chat.get();
    }
}
