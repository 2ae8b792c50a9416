package com.syrabex.appuser.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syrabex.appuser.databinding.UserViewPhotoListBinding;
import com.syrabex.appuser.ui.adapter.UserPhotoAdapter;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libbase.widget.recyclerview.Decoration.SpacerDecoration;
import com.syrabex.libservice.server.entity.UserPhotoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserPhotoListView extends BaseView<UserViewPhotoListBinding> {

    private static final int SIZE_PHOTO = 5;
    private PhotoItemListener onPhotoItemListener;
    private UserPhotoAdapter mAdapter;

    public UserPhotoListView(Context context) {
        super(context);
    }

    private void onDataChanged() {
        if (onPhotoItemListener != null) {
            // Report a copy with the null add slot filtered out, so the listener sees only real
            // photos and the adapter list is left untouched.
            List<UserPhotoBean> datas = new ArrayList<>(mAdapter.getData());
            Iterator<UserPhotoBean> iterator = datas.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    iterator.remove();
                }
            }
            onPhotoItemListener.onPhotosChanged(datas);
        }
    }

    public void addData(UserPhotoBean photo) {
        mAdapter.addData(0, photo);
        if (mAdapter.getData().size() > SIZE_PHOTO) {
            // When a new photo pushes the list past SIZE_PHOTO, the item at index SIZE_PHOTO drops
            // off. With 5 items (4 photos plus the null add slot), the add slot goes, so a full
            // list shows no add button.
            mAdapter.getData().remove(SIZE_PHOTO);
        }
        onDataChanged();
        mAdapter.notifyDataSetChanged();
    }

    public void deleteData(UserPhotoBean photo) {
        Iterator<UserPhotoBean> iterator = mAdapter.getData().iterator();
        boolean isRemoved = true;
        while (iterator.hasNext()) {
            UserPhotoBean userPhotoBean = iterator.next();
            if (userPhotoBean != null) {
                if (userPhotoBean.getPhotoId() == photo.getPhotoId()) {
                    iterator.remove();
                }
            } else {
                isRemoved = false;
            }
        }
        // Re-add the null add slot only when the loop saw none, meaning the list was full.
        // isRemoved stays true even when no id matched, so an unknown photo still adds a slot if
        // size is below SIZE_PHOTO.
        if (isRemoved && mAdapter.getData().size() < SIZE_PHOTO) {
            mAdapter.getData().add(null);
        }
        onDataChanged();
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected void findView() {
        super.findView();
        // In the layout editor no adapter is created, so setData, addData and deleteData would
        // throw there.
        if (isInEditMode()) {
            return;
        }
        mAdapter = new UserPhotoAdapter(getContext());
    }

    @Override
    protected void initView() {
        if (isInEditMode()) {
            return;
        }

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getContext(), 1);
        mBinding.userPhotoRecyclerLoadRefreshView.setLayoutManager(layoutManager);
        mBinding.userPhotoRecyclerLoadRefreshView.setAdapter(mAdapter);
        mBinding.userPhotoRecyclerLoadRefreshView.addItemDecoration(SpacerDecoration.create(8));
    }

    public void setData(List<UserPhotoBean> datas) {
        // A null entry marks the add button; it is appended only while fewer than SIZE_PHOTO
        // photos are given, so empty or null input yields just the add slot.
        List<UserPhotoBean> mDatas = new ArrayList<>();
        if (ListUtil.isEmpty(datas)) {
            mDatas.add(null);
        } else {
            int curSize = datas.size();
            mDatas.addAll(datas);
            if (curSize < SIZE_PHOTO) {
                mDatas.add(null);
            }
        }
        mAdapter.setNewData(mDatas);
        mAdapter.notifyDataSetChanged();
    }

    public void setOnPhotoItemListener(PhotoItemListener onPhotoItemListener) {
        this.onPhotoItemListener = onPhotoItemListener;
        // The listener is shared: the adapter gets it for clicks and deletes, and this view calls
        // onPhotosChanged.
        mAdapter.setActionListener(onPhotoItemListener);
    }

    public UserPhotoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserPhotoListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface PhotoItemListener {

        /**
         * 点击了添加按钮
         */
        void onAddClicked();


        /**
         * 点击了某项照片
         *
         * @param index 照片的序号
         */
        void onPhotoClicked(int index);


        /**
         * 某项照片被删除了
         *
         * @param photo 被删除的照片
         */
        void onPhotoDeleted(UserPhotoBean photo);

        void onPhotosChanged(List<UserPhotoBean> photoList);
    }
}
