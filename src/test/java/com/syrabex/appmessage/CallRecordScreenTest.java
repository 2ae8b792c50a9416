package com.syrabex.appmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.appmessage.business.callrecord.CallRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import backend.StandInBackend;

/**
 * Call records screen (/message/callRecord) as the Messages tab's call-record icon opens it for a
 * man (the calls he made): the rows of GET /v1/chat/call/call/callRecordList with searchType 2 show,
 * and there is no missed-call entry on that page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallRecordScreenTest {

    private ActivityController<HomeActivity> home;
    private ActivityController<CallRecordActivity> screen;

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    @Test
    public void callRecordIconOpensTheCallsMade() throws Exception {
        AppRun.login();
        StandInBackend backend = AppRun.backend();
        backend.answer("GET /v1/chat/call/call/callRecordList", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"nickname\":\"Ana\",\"callId\":21,\"userId\":501,\"ifRead\":1},"
                + "{\"nickname\":\"Ben\",\"callId\":22,\"userId\":502,\"ifRead\":1}]}");
        int since = backend.requests().size();
        home = AppRun.open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.get().findViewById(com.syrabex.apphome.R.id.tabMessageLayout).performClick();
        AppRun.run(500);

        screen = AppRun.openRoute(() -> home.get().findViewById(R.id.ivCallRecord).performClick(), CallRecordActivity.class);
        CallRecordActivity records = screen.get();
        View list = records.findViewById(R.id.rvCallRecord);
        assertTrue("the calls are listed", AppRun.runUntil(10000, () -> AppRun.texts(list).containsAll(List.of("Ana", "Ben"))));
        assertEquals(View.GONE, records.findViewById(R.id.ivMissedCallRecord).getVisibility());
        List<StandInBackend.Request> sent = backend.requests().subList(since, backend.requests().size()).stream()
                .filter(r -> r.path.equals("/v1/chat/call/call/callRecordList")).collect(Collectors.toList());
        assertEquals(1, sent.size());
        assertEquals("2", sent.get(0).query.get("searchType"));
    }
}
