package com.syrabex.libservice.component.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.syrabex.StartApplication;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.component.photo.helper.PhotoBrowseHelper;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Viewing a user's photos and paying to unlock a premium one (PhotoBrowseHelper.openUserPhotos →
 * UserBrowseActivity, as the user page opens it): the locked photo shows its pay layer; a tap sends
 * POST /v1/user/photoLibrary (photo id, source "home") and the layer goes; a short balance opens
 * the recharge sheet instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PhotoUnlockTest {

    private static final String PHOTOS = "[{\"photoId\":31,\"photoUrl\":\"https://media.example/p31.jpg\",\"photoStatus\":1,\"isPay\":false},"
            + "{\"photoId\":32,\"photoUrl\":\"https://media.example/p32.jpg\",\"photoStatus\":1,\"isPay\":false}]";

    private static View shownPayLayer(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View[] found = new View[1];
        visit(root, found);
        return found[0];
    }

    private static void visit(View view, View[] found) {
        if (found[0] == null && view.getId() == R.id.rlPayPic && view.getVisibility() == View.VISIBLE) {
            found[0] = view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                visit(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void payingUnlocksThePhotoAndAShortBalanceAsksToRecharge() {
        AppScreens.logIn("{\"rechargeCoin\":100}");
        HawkConfigManager.getInstance().requestConfig().subscribe(config -> { }, Throwable::printStackTrace);
        assertTrue(AppScreens.runUntil(() -> HawkConfigManager.getInstance().getConfig() != null, 8000));
        AppScreens.answer("POST /v1/user/photoLibrary", "{\"viewPhotoFreeTimes\":0}");
        BaseActivity<?> host = (BaseActivity<?>) AppScreens.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        List<UserPhotoBean> photos = GsonUtil.fromJson(PHOTOS, new TypeToken<List<UserPhotoBean>>() { }.getType());
        new PhotoBrowseHelper(host).openUserPhotos(photos, 0, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(UserBrowseActivity.class.getName(), intent.getComponent().getClassName());
        UserBrowseActivity browser = (UserBrowseActivity) AppScreens.openAttached(intent);

        View payLayer = shownPayLayer(browser.getWindow().getDecorView());
        assertNotNull(payLayer);
        payLayer.performClick();
        assertTrue(AppScreens.runUntil(() -> AppScreens.received("/v1/user/photoLibrary") && payLayer.getVisibility() != View.VISIBLE, 8000));
        JsonObject sent = AppScreens.sent("/v1/user/photoLibrary");
        assertEquals(31L, sent.get("photoId").getAsLong());
        assertEquals(3, sent.get("sourceType").getAsInt());

        AppScreens.backend().answer("POST /v1/user/photoLibrary", "{\"code\":32768,\"msg\":\"Not enough diamonds\",\"result\":null}");
        browser.onPremiumItemClick(1);
        assertTrue(AppScreens.runUntil(() -> ShadowDialog.getLatestDialog() instanceof RechargeDialog, 8000));
    }
}
