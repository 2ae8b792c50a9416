package com.syrabex.libbase.helper.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.appmessage.R;
import com.syrabex.appmessage.ui.activity.PrivateChatActivity;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libservice.manager.message.core.MessageCenter;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sfs2x.client.StandInServer;

/**
 * Chat voice message: a received voice message tapped in the private chat is downloaded (okdownload,
 * DownloadManager2 through VoicePlayerHelper) from the upload server into the app's download cache,
 * then played from that file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class VoiceDownloadTest {

    private ActivityController<PrivateChatActivity> chat;
    private HttpServer files;

    @After
    public void tearDown() {
        AppRun.close(chat);
        if (files != null) {
            files.stop(0);
        }
    }

    @Test
    public void tappedVoiceMessageIsDownloadedThenPlayed() throws Exception {
        String name = "hello-" + System.nanoTime() + ".aac";
        byte[] voice = "ID3 voice bytes of the message".getBytes(StandardCharsets.UTF_8);
        List<String> asked = new CopyOnWriteArrayList<>();
        files = serve(voice, asked);
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        UserBean me = AppRun.login();
        assertTrue("IM ready", AppRun.runUntil(5000, () -> StandInServer.get().getUser("hc-message", String.valueOf(me.getUserId())) != null
                && MessageCenter.getInstance().isDbReady()));
        chat = AppRun.open(PrivateChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity.class).putExtra("userId", 777L));
        // frames run from here on: with them paused (apphome AppRun.run) a pending layout pass holds back
        // what other threads post to the main thread (the IM message, the download's callbacks)
        com.syrabex.appuser.AppRun.runUntil(1000, () -> false);

        String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/voice/" + name;
        SFSObject message = AppRun.imMessage(1L, "voice-" + System.nanoTime(), 777L, me.getUserId(), url, "{\"mediaDuration\":3.0}");
        message.putLong("type", 4L);
        AppRun.sendIm(me.getUserId(), "singleMessage", message);
        View list = chat.get().findViewById(R.id.chatView);
        assertTrue("the voice message shows", com.syrabex.appuser.AppRun.runUntil(3000, () -> AppRun.texts(list).contains("3''")));
        File local = new File(FilePathUtil.getDownloadCacheDir() + "/voice/" + name);
        DataSource source = DataSource.toDataSource(local.getPath());
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(60000, 0));
        // the device's free storage (Robolectric's StatFs reports none)
        ShadowStatFs.registerStats(local.getParentFile(), 1000, 1000, 1000);
        list.findViewById(R.id.ll_voice).performClick();

        assertTrue("the downloaded file plays", com.syrabex.appuser.AppRun.runUntil(5000, () -> players.stream().anyMatch(p ->
                source.equals(p.getDataSource()) && p.getState() == ShadowMediaPlayer.State.STARTED)));
        assertArrayEquals(voice, Files.readAllBytes(local.toPath()));
        assertTrue(asked.toString(), asked.contains("GET /voice/" + name));
    }

    /** A file server on 127.0.0.1 answering GET/HEAD with the bytes, a Range request with that part (206), as a CDN does. */
    private static HttpServer serve(byte[] bytes, List<String> asked) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            String range = exchange.getRequestHeaders().getFirst("Range");
            int from = 0;
            int to = bytes.length - 1;
            int status = 200;
            if (range != null && range.matches("bytes=\\d+-\\d*")) {
                String[] part = range.substring(6).split("-", -1);
                from = Integer.parseInt(part[0]);
                to = part[1].isEmpty() ? to : Math.min(to, Integer.parseInt(part[1]));
                status = 206;
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            }
            exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
            exchange.getResponseHeaders().set("Content-Type", "audio/aac");
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(to - from + 1));
            exchange.sendResponseHeaders(status, head ? -1 : to - from + 1);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes, from, to - from + 1);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
