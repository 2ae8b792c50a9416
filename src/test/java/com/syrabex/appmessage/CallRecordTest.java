package com.syrabex.appmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrabex.StartApplication;
import com.syrabex.applive.di.MessageApiProvider;
import com.syrabex.apphome.AppRun;
import com.syrabex.appmessage.business.callrecord.CallRecordViewModel;
import com.syrabex.appmessage.business.callrecord.CallRecordViewState;
import com.syrabex.appmessage.server.api.MessageApiRepoKt;
import com.syrabex.appmessage.server.request.CallRecordReadMarkRequest;
import com.syrabex.appmessage.server.result.CallRecordItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.StandInBackend;

/**
 * Call records, through the view model CallRecordActivity uses (the activity itself cannot open
 * here: its Hilt view model needs androidx.activity 1.5+ creation extras, the build has 1.3.1):
 * the missed-call list comes from the server by search type, and the read mark sends the ids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallRecordTest {

    @Test
    public void missedCallsLoadAndAreMarkedRead() throws Exception {
        AppRun.login();
        StandInBackend backend = AppRun.backend();
        backend.answer("GET /v1/chat/call/call/callRecordList", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"nickname\":\"Ana\",\"callId\":11,\"userId\":501,\"ifRead\":0},"
                + "{\"nickname\":\"Ben\",\"callId\":12,\"userId\":502,\"ifRead\":0}]}");
        backend.answer("POST /v1/chat/call/call/callRecordRead", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        int sent = backend.requests().size();
        CallRecordViewModel model = new CallRecordViewModel(new MessageApiRepoKt(MessageApiProvider.provideMessageApi()));

        model.requestCallRecord(true, 3);
        assertEquals(CallRecordViewState.Loading.INSTANCE, model.getState().getValue());
        AppRun.run(1500);

        CallRecordViewState.Content content = (CallRecordViewState.Content) model.getState().getValue();
        assertEquals(3, content.getSearchType());
        List<String> names = new ArrayList<>();
        for (CallRecordItemBean bean : content.getData()) {
            names.add(bean.getNickname());
        }
        assertEquals(List.of("Ana", "Ben"), names);

        model.markCallRecordRead(new CallRecordReadMarkRequest(List.of(11L, 12L)));
        AppRun.run(1000);
        List<StandInBackend.Request> requests = backend.requests().subList(sent, backend.requests().size());
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.path.equals("/v1/chat/call/call/callRecordList")
                && "3".equals(r.query.get("searchType"))));
        StandInBackend.Request read = requests.stream().filter(r -> r.path.equals("/v1/chat/call/call/callRecordRead"))
                .findFirst().orElseThrow(() -> new AssertionError(requests.toString()));
        assertTrue(read.toString(), read.body.replace(" ", "").contains("[11,12]"));
    }
}
