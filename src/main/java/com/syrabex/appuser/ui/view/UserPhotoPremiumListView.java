package com.syrabex.appuser.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.symeto.tracker.HcTracker;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserViewPaidPhotoListBinding;
import com.syrabex.appuser.ui.adapter.UserPhotoPremiumAdapter;
import com.syrabex.appuser.ui.presenter.PremiumPhotoPresenter;
import com.syrabex.libbase.base.view.BasePresenterView;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.component.photo.helper.PhotoBrowseHelper;
import com.syrabex.libservice.server.entity.UserPhotoBean;

import app.contract.PhotoPremiumContract;
import app.upload.IntListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The premium (paid) photo album of a user. Modes: 1 someone else's profile, 2 my profile,
 * 3 someone else's album page, 4 my album page, 5 picking photos to send in a chat. In modes 2 and
 * 4 the list ends with a null item, the add button, while there is room; in mode 5 taps select
 * photos. The listener hears onStart(photo count) after each change of the list and
 * onStop(selected count) after each change of the selection.
 */
public class UserPhotoPremiumListView extends BasePresenterView<UserViewPaidPhotoListBinding, PremiumPhotoPresenter>
        implements PhotoPremiumContract.PhotoPremiumView {

    private static final int MAX_PHOTOS = 50;

    private UserPhotoPremiumAdapter mAdapter;
    private int mode;
    private PhotoBrowseHelper photoBrowseHelper;
    private String trackerName;
    private View.OnClickListener onAddPhotoListener;
    private IntListener onPhotoPremiumListener;

    public UserPhotoPremiumListView(Context context) {
        super(context);
    }

    public UserPhotoPremiumListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserPhotoPremiumListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void findView() {
        super.findView();
        if (isInEditMode()) {
            return;
        }
        mAdapter = new UserPhotoPremiumAdapter(getContext());
        mAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected void initView() {
    }

    /**
     * Sets the mode (see the class comment); the profile modes show one row, the album modes a
     * grid.
     */
    public void init(int mode) {
        this.mode = mode;
        mAdapter.setMode(mode);
        if (mode == 1 || mode == 2) {
            mBinding.userPaidPhotoRecyclerView.setLayoutManager(new MyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL));
        } else {
            mBinding.userPaidPhotoRecyclerView.setLayoutManager(new MyGridLayoutManager(getContext(), 3));
        }
        mBinding.userPaidPhotoRecyclerView.setAdapter(mAdapter);
        mBinding.tvEmpty.setVisibility(View.GONE);
    }

    public void queryData(long userId) {
        getPresenter().loadUserPhotos(userId);
    }

    public void querySpecificData(long otherId) {
        getPresenter().loadPremiumPhotos(otherId);
    }

    /**
     * Compresses, uploads and registers one picked photo.
     */
    public void uploadAndSubmit(String path) {
        getPresenter().uploadPhoto(path);
    }

    public void setPhotoBrowseHelper(PhotoBrowseHelper photoBrowseHelper) {
        this.photoBrowseHelper = photoBrowseHelper;
    }

    public void setTrackerName(String trackerName) {
        this.trackerName = trackerName;
    }

    public void setOnAddPhotoListener(View.OnClickListener onAddPhotoListener) {
        this.onAddPhotoListener = onAddPhotoListener;
    }

    public void setOnPhotoPremiumListener(IntListener onPhotoPremiumListener) {
        this.onPhotoPremiumListener = onPhotoPremiumListener;
    }

    /**
     * The photos picked in mode 5, in the order they were picked.
     */
    public List<UserPhotoBean> getSelectedPhotoBeans() {
        List<UserPhotoBean> selected = new ArrayList<>();
        for (UserPhotoBean photo : getPhotos()) {
            if (photo.isSelected()) {
                selected.add(photo);
            }
        }
        Collections.sort(selected, (a, b) -> Integer.compare(a.getSelectedIndex(), b.getSelectedIndex()));
        return selected;
    }

    @Override
    public void iViewRequestPhotoPremiumListSuccess(List<UserPhotoBean> list) {
        List<UserPhotoBean> data = new ArrayList<>();
        if (list != null) {
            data.addAll(list);
        }
        showPhotos(data);
    }

    @Override
    public void iViewUploadPhotoPremiumSuccess(UserPhotoBean userPhotoBean) {
        List<UserPhotoBean> data = getPhotos();
        data.add(0, userPhotoBean);
        showPhotos(data);
    }

    @Override
    public void iViewDeletePhotoPremiumSuccess(UserPhotoBean userPhotoBean) {
        List<UserPhotoBean> data = getPhotos();
        data.remove(userPhotoBean);
        showPhotos(data);
    }

    /**
     * The real photos of the list, without the add item.
     */
    private List<UserPhotoBean> getPhotos() {
        List<UserPhotoBean> photos = new ArrayList<>();
        for (UserPhotoBean photo : mAdapter.getData()) {
            if (photo != null) {
                photos.add(photo);
            }
        }
        return photos;
    }

    private void showPhotos(List<UserPhotoBean> photos) {
        int count = photos.size();
        List<UserPhotoBean> data = new ArrayList<>(photos);
        if ((mode == 2 || mode == 4) && count < MAX_PHOTOS) {
            data.add(null);
        }
        mAdapter.setNewData(data);
        if (onPhotoPremiumListener != null) {
            onPhotoPremiumListener.onStart(count);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserPhotoBean item = (UserPhotoBean) adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.imgPhotoPremiumItemAdd) {
            if (onAddPhotoListener != null) {
                onAddPhotoListener.onClick(view);
            }
        } else if (item == null) {
            return;
        } else if (id == R.id.imgPhotoPremiumItemDelete) {
            MyDialog.Builder.create(getContext())
                    .setContent(getContext().getString(R.string.user_dialog_content_photo_delete))
                    .setNegativeListener(getContext().getString(R.string.cancel))
                    .setPositiveListener(getContext().getString(R.string.confirm), (dialog, which) -> {
                        getPresenter().deletePhoto(item);
                        dialog.dismiss();
                    })
                    .build()
                    .show();
        } else if (mode == 5) {
            toggleSelected(item);
        } else if (id == R.id.imgPhotoPremiumItem && photoBrowseHelper != null) {
            List<UserPhotoBean> data = mAdapter.getData();
            photoBrowseHelper.openUserPhotos(data, position, false);
            HcTracker.get().trackAllFinalClick(trackerName, "item_image");
        }
    }

    /**
     * Picks or drops one photo in mode 5. Photos under review (status 0 or 9) can't be picked.
     * The picked ones are numbered 1, 2, ... in the order they were picked.
     */
    private void toggleSelected(UserPhotoBean item) {
        if (item.getPhotoStatus() == 0 || item.getPhotoStatus() == 9) {
            return;
        }
        List<UserPhotoBean> selected = getSelectedPhotoBeans();
        if (item.isSelected()) {
            selected.remove(item);
            item.setSelected(false);
            item.setSelectedIndex(0);
        } else {
            selected.add(item);
            item.setSelected(true);
        }
        for (int i = 0; i < selected.size(); i++) {
            selected.get(i).setSelectedIndex(i + 1);
        }
        mAdapter.notifyDataSetChanged();
        if (onPhotoPremiumListener != null) {
            onPhotoPremiumListener.onStop(selected.size());
        }
    }
}
