package com.syrabex.appmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.appmessage.business.callrecord.CallRecordActivity;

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
 * Call records screen (/message/callRecord) as the Messages tab's call-record icon opens it for a
 * woman (the session's user): the received-calls page, which asks GET
 * /v1/chat/call/call/callRecordList for searchType 1 (its list) and 3 (the missed-call flag), lists
 * the calls and offers the missed-call entry, which opens the missed calls (searchType 3) and marks
 * the listed calls read (POST /v1/chat/call/call/callRecordRead with their ids).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallRecordScreenTest {

    private ActivityController<HomeActivity> home;
    private ActivityController<CallRecordActivity> screen;
    private ActivityController<CallRecordActivity> missed;

    @After
    public void tearDown() {
        AppRun.close(missed);
        AppRun.close(screen);
        AppRun.close(home);
    }

    @Test
    public void callRecordIconOpensTheReceivedCallsAndTheMissedOnesAreMarkedRead() throws Exception {
        AppRun.login();
        StandInBackend backend = AppRun.backend();
        backend.answer("GET /v1/chat/call/call/callRecordList", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"nickname\":\"Ana\",\"callId\":21,\"userId\":501,\"ifRead\":1},"
                + "{\"nickname\":\"Ben\",\"callId\":22,\"userId\":502,\"ifRead\":1}]}");
        backend.answer("POST /v1/chat/call/call/callRecordRead", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        int since = backend.requests().size();
        home = AppRun.openHome();
        home.get().findViewById(com.syrabex.apphome.R.id.tabMessageLayout).performClick();
        AppRun.run(500);

        screen = AppRun.openRoute(() -> home.get().findViewById(R.id.ivCallRecord).performClick(), CallRecordActivity.class);
        CallRecordActivity records = screen.get();
        assertEquals(1, records.getIntent().getIntExtra("extra_search_type", 0));
        assertEquals(View.VISIBLE, records.findViewById(R.id.ivMissedCallRecord).getVisibility());
        assertTrue("both lists are asked", AppRun.runUntil(10000, () -> searchTypes(backend, since).containsAll(List.of("1", "3"))));
        View list = records.findViewById(R.id.rvCallRecord);
        assertTrue("the calls are listed", AppRun.runUntil(10000, () -> AppRun.texts(list).containsAll(List.of("Ana", "Ben"))));

        missed = AppRun.openRoute(() -> records.findViewById(R.id.ivMissedCallRecord).performClick(), CallRecordActivity.class);
        assertEquals(3, missed.get().getIntent().getIntExtra("extra_search_type", 0));
        assertTrue("the missed calls are marked read", AppRun.runUntil(10000, () -> AppRun.sentSince(since, "/v1/chat/call/call/callRecordRead")
                .stream().anyMatch(r -> r.body.replace(" ", "").contains("[21,22]"))));
    }

    private static List<String> searchTypes(StandInBackend backend, int since) {
        return AppRun.sentSince(since, "/v1/chat/call/call/callRecordList").stream().map(r -> r.query.get("searchType")).collect(Collectors.toList());
    }
}
