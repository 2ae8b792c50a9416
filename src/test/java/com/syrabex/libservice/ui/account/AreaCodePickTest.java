package com.syrabex.libservice.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.text.SignEditText;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.ui.activity.AreaCodeSearchActivity;
import com.syrabex.libservice.ui.activity.AreaCodeSelectActivity;
import com.syrabex.libservice.ui.activity.SignUpByPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Picking the dial code of the phone field (tap on its area code → /service/areaCode, the A–Z list,
 * or its search /service/areaCode/search): the chosen country's code shows in the field and is the
 * one the phone step sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AreaCodePickTest {

    private static void tapRow(RecyclerView list, int position) {
        AppScreens.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.clItem).performClick();
    }

    private static String rowName(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void pickedCodeFromListAndSearchFillsThePhoneField() {
        AppScreens.logOut();
        SignUpByPhoneActivity signUp = (SignUpByPhoneActivity) AppScreens.openAttached(
                AppScreens.route(ARouter.getInstance().build("/service/signUp/phone")));
        SignEditText phone = signUp.findViewById(R.id.etSignUpPhoneInput);
        AppScreens.clearStarted();
        phone.findViewById(R.id.layoutArea).performClick();
        Intent select = AppScreens.awaitStarted(AreaCodeSelectActivity.class, 3000);
        assertNotNull(select);

        // The A–Z list: its first row (Andorra, +376) picked.
        AreaCodeSelectActivity list = (AreaCodeSelectActivity) AppScreens.openAttached(select);
        RecyclerView rows = list.findViewById(R.id.recycler);
        tapRow(rows, 0);
        assertEquals("Andorra", rowName(rows, 0));
        assertTrue(list.isFinishing());
        AppScreens.runUntil(() -> "376".equals(phone.getAreaCode()), 2000);
        assertEquals("376", phone.getAreaCode());
        assertEquals("+376", ((TextView) phone.findViewById(R.id.tvAreaCode)).getText().toString());

        // The search: "United Kingdom" found, picked, handed back to the list screen, which passes it on.
        AreaCodeSelectActivity list2 = (AreaCodeSelectActivity) AppScreens.openAttached(select);
        list2.findViewById(R.id.tvSearch).performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppScreens.runUntil(() -> (started[0] = shadowOf(list2).getNextStartedActivityForResult()) != null
                && AreaCodeSearchActivity.class.getName().equals(started[0].intent.getComponent().getClassName()), 3000);
        ShadowActivity.IntentForResult forResult = started[0];
        assertNotNull(forResult);
        assertEquals(AreaCodeSearchActivity.class.getName(), forResult.intent.getComponent().getClassName());
        AreaCodeSearchActivity search = (AreaCodeSearchActivity) AppScreens.openAttached(forResult.intent);
        ((EditText) search.findViewById(R.id.etSearch)).setText("United Kingdom");
        RecyclerView found = search.findViewById(R.id.recycler);
        assertTrue(AppScreens.runUntil(() -> found.getAdapter().getItemCount() == 1, 3000));
        tapRow(found, 0);
        assertTrue(search.isFinishing());
        assertEquals(AreaCodeSelectActivity.REQUEST_CODE, shadowOf(search).getResultCode());
        shadowOf(list2).receiveResult(forResult.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppScreens.runUntil(() -> "44".equals(phone.getAreaCode()), 2000);
        assertEquals("+44", ((TextView) phone.findViewById(R.id.tvAreaCode)).getText().toString());
        assertTrue(list2.isFinishing());
    }
}
