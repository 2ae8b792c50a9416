package com.syrabex.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.appuser.AppRun;
import com.syrabex.appuser.ui.activity.UserHomeActivity;
import com.syrabex.report.business.report.ReportDialogFragment;
import com.syrabex.report.business.report.option.ReportOptionDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.StandInBackend;

/**
 * Report a user from their home page (provider /report/reportService): the reasons come from
 * GET /v1/user/reportConfig; picking one, writing a text and adding a photo sends
 * POST /v1/user/report with the user, the reason's code, the text and the uploaded photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ReportUserTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void reportFromUserHomeSendsReasonTextAndPhoto() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/reportConfig", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"code\":11,\"name\":\"Spam\",\"desc\":\"\"},{\"code\":12,\"name\":\"Fake profile\",\"desc\":\"Not a real person\"}]}");
        AppRun.backend().answer("POST /v1/user/report", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = AppRun.requestCount();
        UserHomeActivity home = AppRun.openOtherUserHome();
        assertTrue(AppRun.runUntil(6000, () -> {
            android.widget.TextView name = home.findViewById(com.syrabex.appuser.R.id.tvNickName);
            return name != null && "Other Girl".contentEquals(name.getText());
        }));

        // the bar's "more" menu, then its report row
        home.findViewById(com.syrabex.appuser.R.id.barView).findViewById(com.syrabex.libservice.R.id.right_image).performClick();
        AppRun.runUntil(500, () -> false);
        assertTrue(AppRun.clickDialogText(home.getString(com.syrabex.appuser.R.string.user_report_title)));
        assertTrue("the reasons are listed", AppRun.runUntil(5000, () -> {
            RecyclerView options = optionList(home);
            return options != null && options.getAdapter() != null && options.getAdapter().getItemCount() == 2
                    && options.findViewHolderForAdapterPosition(1) != null;
        }));
        optionList(home).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppRun.runUntil(3000, () -> fragment(home, ReportDialogFragment.class) != null
                && fragment(home, ReportDialogFragment.class).getView() != null));

        ReportDialogFragment sheet = fragment(home, ReportDialogFragment.class);
        ((EditText) sheet.getView().findViewById(R.id.etReason)).setText("Uses someone else's photos");
        AppRun.pickPhoto(sheet);
        AppRun.runUntil(300, () -> false);
        sheet.getView().findViewById(R.id.tvSubmit).performClick();

        assertTrue("the report is sent", AppRun.runUntil(8000, () -> !AppRun.sent("POST", "/v1/user/report", since).isEmpty()));
        List<StandInBackend.Request> sent = AppRun.sent("POST", "/v1/user/report", since);
        assertEquals(1, sent.size());
        String request = sent.get(0).params + " " + sent.get(0).body;
        assertTrue(request, request.contains("\"otherId\":200002"));
        assertTrue(request, request.contains("\"reportType\":12"));
        assertTrue(request, request.contains("Uses someone else"));
        assertTrue(request, request.contains("/cover/"));
        assertTrue(AppRun.sent("GET", "/v1/user/reportConfig", since).size() == 1);
    }

    private static RecyclerView optionList(FragmentActivity activity) {
        ReportOptionDialogFragment dialog = fragment(activity, ReportOptionDialogFragment.class);
        return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.rvOptions);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
