package com.syrabex.appmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.appmessage.ui.activity.PrivateChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import backend.StandInBackend;

/**
 * Customer-service chat: the Me tab's headset opens /message/chat with isCustomServer; the chat
 * goes to the support account (GET /v1/user/find/customer/svc/userId) and shows the FAQ card of
 * GET /v1/chat/customer/common/question/get (title and question chips) in the thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CustomerServiceChatTest {

    private ActivityController<PrivateChatActivity> screen;

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void supportChatShowsTheFaqCard() throws Exception {
        AppRun.login();
        StandInBackend backend = AppRun.backend();
        backend.answer("GET /v1/chat/customer/common/question/get", "{\"code\":0,\"msg\":\"\",\"result\":{\"title\":\"How can we help?\","
                + "\"customerQuestionVoList\":[{\"questionId\":\"q1\",\"questionContent\":\"How do I recharge?\"},"
                + "{\"questionId\":\"q2\",\"questionContent\":\"Why was my call cut?\"}]}}");
        int since = backend.requests().size();

        screen = AppRun.openRoute(() -> ARouter.getInstance().build("/message/chat")
                .withBoolean("isDialogStyle", false).withBoolean("isCustomServer", true).navigation(), PrivateChatActivity.class);
        // run with frames: a traversal waiting on a paused choreographer holds back the main-thread deliveries
        assertTrue("the FAQ card shows", AppRun.runFramesUntil(15000, () -> shows("How can we help?")));
        List<String> texts = AppRun.texts(screen.get().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("How do I recharge?") && texts.contains("Why was my call cut?"));
        List<StandInBackend.Request> asked = backend.requests().subList(since, backend.requests().size()).stream()
                .filter(r -> r.path.equals("/v1/chat/customer/common/question/get")).collect(Collectors.toList());
        assertEquals(1, asked.size());
    }

    private boolean shows(String text) {
        return AppRun.texts(screen.get().getWindow().getDecorView()).contains(text);
    }
}
