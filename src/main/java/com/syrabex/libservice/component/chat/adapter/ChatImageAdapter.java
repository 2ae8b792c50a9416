/*
 * Drives a two-layout chat image picker list in which a null item stands for the title row and
 * each DefaultMediaBean is a photo row. createHolder inflates a view binding for the type and
 * wraps it in a holder, and bindView then fills that holder according to its view type. Title rows
 * only register child click ids with the base adapter. Photo rows load the image, show the
 * selection state and forward raw touches, with the item's path, to the listener given to
 * setTouchListener.
 */
package com.syrabex.libservice.component.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.libbase.base.adapter.BaseMultiAdapter;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.widget.scale.ScaleRelativeLayout;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.photo.entity.DefaultMediaBean;
import com.syrabex.libservice.component.photo.entity.MediaBean;
import com.syrabex.libservice.databinding.ItemChatImagePhotoBinding;
import com.syrabex.libservice.databinding.ItemChatImageTitleBinding;

import listener.OnPhotoTouchListener;

public class ChatImageAdapter extends BaseMultiAdapter<DefaultMediaBean, BaseViewHolder> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_PHOTO = 1;
    private static final int TYPE_OTHER = 2;

    private OnPhotoTouchListener touchListener;

    @Override
    protected int getItemType(int position) {
        MediaBean item = getItem(position);
        if (item == null) {
            return TYPE_TITLE;
        } else if (item instanceof DefaultMediaBean) {
            return TYPE_PHOTO;
        } else {
            return TYPE_OTHER;
        }
    }

    @Override
    protected BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // Only TYPE_TITLE gets the title layout; TYPE_PHOTO and TYPE_OTHER both get a
        // PhotoViewHolder.
        if (viewType == TYPE_TITLE) {
            ItemChatImageTitleBinding binding = ItemChatImageTitleBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new TitleViewHolder(binding);
        } else {
            ItemChatImagePhotoBinding binding = ItemChatImagePhotoBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new PhotoViewHolder(binding);
        }
    }

    @Override
    protected void bindView(BaseViewHolder helper, DefaultMediaBean item) {
        int type = helper.getItemViewType();
        if (type == TYPE_TITLE) {
            // These ids go to the base adapter's child click and long-click handling, so taps on
            // the header's camera and image areas reach the item child listeners the host sets on
            // the adapter.
            helper.addOnClickListener(R.id.camera);
            helper.addOnLongClickListener(R.id.camera);
            helper.addOnClickListener(R.id.image);
        } else if (type == TYPE_PHOTO) {
            PhotoViewHolder vh = (PhotoViewHolder) helper;
            GlideApp.with(mContext)
                    .load(item.getPath())
                    .normal()
                    .into(vh.photoView);
            // The selected flag and the tag are set on every bind, so a recycled row never keeps
            // the previous item's check state or tag.
            vh.checkView.setSelected(item.selected);
            vh.itemView.setTag(item);

            ChatImageAdapter adapter = this;
            // Each bind replaces the row's touch listener, so a touch reports the path of the item
            // the row currently shows.
            vh.itemView.setOnTouchListener((v, event) -> (adapter.onPhotoTouch(item, v, event)));
        }
    }

    public ChatImageAdapter(Context context) {
        super(context);
    }

    /**
     * The listener's return value becomes the touch result, and setTouchListener must be called
     * before any photo row is touched because touchListener is used without a null check.
     */
    private boolean onPhotoTouch(DefaultMediaBean item, View v, MotionEvent event) {
        return touchListener.onTouch(item.getPath(), v, event);
    }

    public void setTouchListener(OnPhotoTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public static class PhotoViewHolder extends BaseViewHolder {

        ImageView photoView;
        ImageView checkView;

        public PhotoViewHolder(ItemChatImagePhotoBinding binding) {
            super(binding.getRoot());
            ScaleRelativeLayout root = binding.getRoot();
            root.setFixedWidth(false);
            root.setScale(0.5f);
            photoView = binding.photo;
            checkView = binding.check;
        }
    }

    public static class TitleViewHolder extends BaseViewHolder {

        LinearLayout cameraLayout;
        LinearLayout imageLayout;

        public TitleViewHolder(ItemChatImageTitleBinding binding) {
            super(binding.getRoot());
            cameraLayout = binding.camera;
            imageLayout = binding.image;
        }

    }
}
