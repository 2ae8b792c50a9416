package com.syrabex.applive;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syrabex.StartApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Declining a call: on the called side's ringing page hang-up refuses the call (POST
 * /v2/chat/call/answer, operation 2) and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallDeclineTest {

    @Test
    public void calleeDeclinesAndTheRingingPageCloses() throws Exception {
        Activity page = CallAnswerTest.ringingPage();

        page.findViewById(R.id.imgHangUp).performClick();
        String answer = CallAnswerTest.answer();
        assertTrue(answer, answer.contains("\"callId\":777") && answer.contains("\"callOperation\":2"));
        Session.waitFor("ringing page closed", page::isFinishing);
    }
}
