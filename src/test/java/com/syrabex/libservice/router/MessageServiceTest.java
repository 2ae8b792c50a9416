package com.syrabex.libservice.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.appmessage.ui.activity.PrivateChatActivity;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.component.web.interactive.WebTaskRemindDialogFragment;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Provider /message/service ("is private chat open?"): a web-task notice (IM notice 7020) shows its
 * reminder over the private chat, whose image opens the task page; once the chat is closed the same
 * notice shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class MessageServiceTest {

    @Test
    public void taskReminderShowsOnlyWhilePrivateChatIsOpen() throws Exception {
        UserBean me = AppRun.login();
        AppRun.run(500);
        ActivityController<AppCompatActivity> other = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ActivityController<PrivateChatActivity> chat = AppRun.open(PrivateChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity.class).putExtra("userId", 777L));
        AppRun.run(1000);

        sendTaskNotice(me, 1);
        assertTrue("the reminder shows over the chat", AppRun.runUntil(5000, () -> reminder(chat.get()) != null));
        reminder(chat.get()).getView().findViewById(R.id.ivTaskRemind).performClick();
        Intent web = AppRun.started(5000);
        assertNotNull(web);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("https://static.app.example/task"));

        chat.pause().stop().destroy();
        other.resume();
        AppRun.run(300);
        sendTaskNotice(me, 2);
        AppRun.run(1500);
        assertNull("no reminder without the chat", reminder(other.get()));
    }

    private static void sendTaskNotice(UserBean me, long seq) {
        AppRun.sendNotice(me.getUserId(), seq, "Finish today's task",
                "{\"msgType\":7020,\"popUpImage\":\"https://static.app.example/task.png\",\"actUrl\":\"https://static.app.example/task\"}");
    }

    private static Fragment reminder(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WebTaskRemindDialogFragment && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }
}
