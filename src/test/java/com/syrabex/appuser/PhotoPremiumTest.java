package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.PhotoPremiumActivity;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.server.entity.UserPhotoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Premium (paid) photo album (/user/photoPremium): my album lists GET /v1/user/photoLibrary with an
 * add tile; deleting a photo (confirmed) sends DELETE /v1/user/photos and drops it. In the chat's
 * select mode (location 5) the picked photos go out on RxBus tagUserPhotoPremiumSelected, in the
 * order picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PhotoPremiumTest {

    private static final String PHOTOS = "{\"code\":0,\"msg\":\"\",\"result\":[{\"photoId\":41,\"photoUrl\":\"\",\"photoStatus\":1,\"photoType\":3},"
            + "{\"photoId\":42,\"photoUrl\":\"\",\"photoStatus\":1,\"photoType\":3}]}";

    private final List<UserPhotoBean> picked = new ArrayList<>();

    @After
    public void restore() throws Exception {
        RxBus.get().unregister(this);
        AppRun.restoreAnswers();
    }

    @Test
    public void myAlbumListsMyPhotosAndDeletesOne() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/photoLibrary", PHOTOS);
        AppRun.backend().answer("DELETE /v1/user/photos", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = AppRun.requestCount();
        PhotoPremiumActivity album = AppRun.openRoute(ARouter.getInstance().build("/user/photoPremium").withLong("userId", 100001L),
                PhotoPremiumActivity.class);
        RecyclerView grid = album.findViewById(R.id.userPaidPhotoRecyclerView);

        assertTrue("my photos are listed", AppRun.runUntil(5000, () -> title(album).endsWith("(2/50)")));
        assertTrue(AppRun.sent("GET", "/v1/user/photoLibrary", since).get(0).params.contains("\"otherId\":100001"));
        assertEquals("two photos and the add tile", 3, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgPhotoPremiumItemDelete).performClick();
        assertTrue("the delete is confirmed", AppRun.runUntil(1000, () -> AppRun.clickDialogText(album.getString(R.string.confirm))));
        assertTrue("the photo is deleted", AppRun.runUntil(5000, () -> title(album).endsWith("(1/50)")));
        assertTrue(AppRun.sent("DELETE", "/v1/user/photos", since).get(0).params.contains("\"photoId\":41"));
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void selectModeSendsThePickedPhotosInOrder() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/photoLibrary", PHOTOS);
        RxBus.get().register(this);
        PhotoPremiumActivity album = AppRun.openRoute(ARouter.getInstance().build("/user/photoPremium").withLong("userId", 100001L)
                .withInt("location", 5), PhotoPremiumActivity.class);
        RecyclerView grid = album.findViewById(R.id.userPaidPhotoRecyclerView);
        View confirm = ((BarView) album.findViewById(R.id.barView)).getRightImage();
        assertTrue(AppRun.runUntil(5000, () -> grid.findViewHolderForAdapterPosition(1) != null));
        assertEquals("no add tile when picking", 2, grid.getAdapter().getItemCount());
        assertFalse("nothing picked yet", confirm.isEnabled());

        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgPhotoPremiumSelector).performClick();
        AppRun.runUntil(200, () -> false);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgPhotoPremiumSelector).performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();

        assertTrue(AppRun.runUntil(2000, () -> picked.size() == 2));
        assertEquals(42, picked.get(0).getPhotoId());
        assertEquals(41, picked.get(1).getPhotoId());
        assertTrue(album.isFinishing());
    }

    @Subscribe(tag = "tagUserPhotoPremiumSelected")
    public void onPicked(List<UserPhotoBean> photos) {
        picked.addAll(photos);
    }

    private static String title(PhotoPremiumActivity album) {
        return ((BarView) album.findViewById(R.id.barView)).getTitleView().getText().toString();
    }
}
