package com.syrabex.appmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import backend.StandInBackend;

/**
 * Customer-service FAQ answer: in the support chat (/message/chat with isCustomServer), a tap on a
 * question of the FAQ card asks GET /v1/chat/customer/common/answer/get for that question and the
 * answer shows in the thread. (Run with frames: the tap's loading dialog schedules a traversal.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CustomerServiceAnswerTest {

    private ActivityController<PrivateChatActivity> screen;

    @After
    public void tearDown() {
        AppRun.close(screen);
    }

    @Test
    public void tappedQuestionGetsItsAnswer() throws Exception {
        AppRun.login();
        StandInBackend backend = AppRun.backend();
        backend.answer("GET /v1/chat/customer/common/question/get", "{\"code\":0,\"msg\":\"\",\"result\":{\"title\":\"How can we help?\","
                + "\"customerQuestionVoList\":[{\"questionId\":\"q1\",\"questionContent\":\"How do I recharge?\"}]}}");
        backend.answer("GET /v1/chat/customer/common/answer/get", "{\"code\":0,\"msg\":\"\",\"result\":{\"customerAnswerVoList\":"
                + "[{\"answerId\":\"a1\",\"questionId\":\"q1\",\"answerContent\":\"Open Me, then Recharge.\"}]}}");
        int since = backend.requests().size();

        screen = AppRun.openRoute(() -> ARouter.getInstance().build("/message/chat")
                .withBoolean("isDialogStyle", false).withBoolean("isCustomServer", true).navigation(), PrivateChatActivity.class);
        View root = screen.get().getWindow().getDecorView();
        assertTrue("the FAQ card shows", AppRun.runFramesUntil(15000, () -> find(root, "How do I recharge?") != null));

        find(root, "How do I recharge?").performClick();

        assertTrue("the answer shows", AppRun.runFramesUntil(15000, () -> AppRun.texts(root).contains("Open Me, then Recharge.")));
        List<StandInBackend.Request> asked = AppRun.sentSince(since, "/v1/chat/customer/common/answer/get");
        assertEquals(1, asked.size());
        assertTrue(asked.get(0).params, asked.get(0).params.contains("\"questionId\":\"q1\""));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
