/*
 * Shows the device's photos in a horizontal strip so the user can select up to nine and send them
 * together, or drag one photo upward out of the strip to send it at once. initView puts a null
 * first entry in the adapter, and initData appends the loaded photos after it. Taps toggle a
 * photo's selected flag and its place in mSelectedPhotos, and the send button passes each selected
 * photo through toChat to the image listener, compressing it first when enabled. Item touches
 * arrive in onTouch, which moves a floating copy in mIvImage, so setImageView and setChatView must
 * be called before dragging can work.
 */
package com.syrabex.libservice.component.chat;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.GenericTransitionOptions;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libbase.utils.image.ImageUtil;
import com.syrabex.libbase.utils.image.anim.intefaces.SimpleOnAnimatorListener;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.chat.adapter.ChatImageAdapter;
import com.syrabex.libservice.component.photo.entity.DefaultMediaBean;
import com.syrabex.libservice.component.photo.entity.MediaBean;
import com.syrabex.libservice.databinding.ViewChatImageBinding;

import listener.OnPhotoTouchListener;
import listener.OnImageListener;
import listener.OnPhotoSelectListener;

import app.floatwindow.PhotoMediaLoader;

import java.util.ArrayList;
import java.util.List;

public class ChatImageView extends BaseRxView<ViewChatImageBinding> implements OnPhotoTouchListener {

    /**
     * Values of mScrollState: IDLE means no drag, DRAGGING means the floating copy follows the
     * finger, and REGRESS means it is animating back while onTouch ignores events.
     */
    private static final int SCROLL_IDLE = 0;
    private static final int SCROLL_DRAGGING = 1;
    private static final int SCROLL_REGRESS = 2;
    RecyclerView mRvRecycler;
    /**
     * Stays -1 unless setState changes it; while it is -1, scrollRegress animates the floating
     * copy to the screen height instead of back to where the drag started.
     */
    private int mState = -1;
    /**
     * Upper limit for mSelectedPhotos; a tap on an unselected photo when this many are already
     * chosen shows a toast and changes nothing.
     */
    private int mMultipleNumber = 9;
    private OnPhotoSelectListener mPhotoSelectListener;
    private ChatImageAdapter mAdapter;
    private boolean mIsCompress;
    /**
     * Selected photos in tap order; every entry also has selected set to true, and the click
     * listener, clearImageSelect and onClick keep the list and the flags in step.
     */
    private List<DefaultMediaBean> mSelectedPhotos;
    private View mEvParent;
    private ImageView mIvImage;
    /**
     * Top of the floating copy when a drag starts, taken as the item's window y minus the status
     * bar height; moves are offset from it and scrollRegress animates back to it.
     */
    private int mLastY;
    private int mDownX;
    private int mDownY;
    TextView mTvSendImage;
    private int mChatType;
    private int mScrollState = SCROLL_IDLE;
    private int mScreenHeight;
    private int mBarHeight;
    private int mTouchSlop;
    private OnImageListener mOnImageListener;

    public ChatImageView(@NonNull Context context) {
        super(context);
    }

    public ChatImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_chat_image;
    }

    public void setPhotoSelectListener(OnPhotoSelectListener photoSelectListener) {
        mPhotoSelectListener = photoSelectListener;
    }

    public void setCompress(boolean compress) {
        mIsCompress = compress;
    }

    public List<DefaultMediaBean> getSelectedPhotos() {
        return mSelectedPhotos;
    }

    public void setChatType(int type) {
        mChatType = type;
    }

    public void setState(int state) {
        mState = state;
    }

    public void setChatView(View evParent) {
        mEvParent = evParent;
    }

    /**
     * 滚动完成
     */
    private void scrollComplete(View imageView) {
        // Ends a drag: hides the copy, shows the original item again and lets the RecyclerView
        // intercept touches again, which onTouch disallowed when the drag started.
        mIvImage.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
        mRvRecycler.requestDisallowInterceptTouchEvent(false);
        mScrollState = SCROLL_IDLE;
    }

    /**
     * 滚动回退
     */
    private void scrollRegress(View imageView, View scrollView) {

        // In the default state the target becomes the screen height, so the copy slides down off
        // the screen rather than back into its cell.
        if (mState == -1) {
            mLastY = mScreenHeight;
        }

        // Animates y from the current position to mLastY over 125 ms; mScrollState stays REGRESS
        // until onAnimationEnd calls scrollComplete, so touches are ignored meanwhile.
        ObjectAnimator animator = ObjectAnimator.ofFloat(scrollView, "y", scrollView.getY(),
                mLastY);
        animator.setDuration(125);
        animator.addListener(new SimpleOnAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scrollComplete(imageView);
            }
        });
        animator.start();
        mScrollState = SCROLL_REGRESS;
    }

    public void setOnImageListener(OnImageListener onImageListener) {
        mOnImageListener = onImageListener;
    }

    /**
     * 发送到聊天
     */
    private void toChat(MediaBean image) {
        if (image == null) {
            return;
        }
        // Only DefaultMediaBean items are sent, and only when a listener is set; otherwise the
        // call does nothing.
        if (image instanceof DefaultMediaBean) {
            if (mOnImageListener != null) {
                if (mIsCompress) {
                    // With compression on, the listener receives the path emitted by
                    // ImageUtil.disposeImageLuban instead of the original path; a failure shows a
                    // toast and logs, and nothing is sent.
                    ImageUtil.disposeImageLuban(image.getPath())
                            .subscribe(s -> {
                                mOnImageListener.onImageClick(s, false);
                            }, e -> {
                                ToastUtils.showLong("图片压缩失败！");
                                L.e(TAG, e);
                            });
                } else {
                    mOnImageListener.onImageClick(image.getPath(), false);
                }
            }
        }
    }

    public void clearImageSelect() {
        if (mSelectedPhotos.isEmpty()) {
            return;
        }
        // Flags are cleared before the adapter refresh so the rows redraw as unselected; the list
        // is emptied last.
        int size = mSelectedPhotos.size();
        for (int i = 0; i < size; i++) {
            mSelectedPhotos.get(i).selected = false;
        }
        mAdapter.notifyDataSetChanged();
        mSelectedPhotos.clear();
    }

    @Override
    protected void findView() {
        super.findView();
        mRvRecycler = mBinding.imageRecycler;
        mTvSendImage = mBinding.sendImage;
        mAdapter = new ChatImageAdapter(getContext());
        mAdapter.setTouchListener(this);
        mRvRecycler.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL
                , false));
        mRvRecycler.setAdapter(mAdapter);
        // With no item animator, notifyItemChanged after a tap redraws the row without the default
        // change animation.
        mRvRecycler.setItemAnimator(null);
        // Created here, so clearImageSelect, onClick and the click listeners need findView to have
        // run first.
        mSelectedPhotos = new ArrayList<>();
    }

    @Override
    protected void initData() {
        PhotoMediaLoader.loadAllPhotos()
                .compose(bindUntilEventDetach())
                .subscribe(mediaBeans -> {
                    // Photos are appended after the entries already in the adapter, then the whole
                    // list is refreshed.
                    mAdapter.getData().addAll(mediaBeans);
                    mAdapter.notifyDataSetChanged();
                }, e -> {
                    L.e(TAG, e);
                });
    }

    @Override
    protected void initListener() {
        // 对Adapter进行点击事件监听
        mAdapter.setOnItemChildClickListener((a, v, position) -> {
            if (v.getId() == R.id.camera) {
                // mPhotoSelectListener is not null-checked, so it must be set before the user can
                // tap a child view.
                mPhotoSelectListener.onCameraClick();
            } else if (v.getId() == R.id.image) {
                List<String> list = new ArrayList<>();
                for (DefaultMediaBean bean : mSelectedPhotos) {
                    list.add(bean.getPath());
                }
                mPhotoSelectListener.onPickPhoto();
            }
        });

        // 对Adapter进行点击事件监听
        mAdapter.setOnItemClickListener((a, v, position) -> {
            MediaBean image = mAdapter.getItem(position);
            if (image != null) {
                DefaultMediaBean photo = (DefaultMediaBean) image;
                // The limit applies only when selecting: with 9 selected, tapping a tenth photo
                // shows the toast, while tapping one of the nine unselects it and leaves 8.
                if (!photo.selected) {
                    if (mSelectedPhotos.size() >= mMultipleNumber) {
                        ToastUtils.showLong(getContext().getString(R.string.user_my_photo_over_num));
                        return;
                    }
                }
                photo.selected = !photo.selected;
                mAdapter.notifyItemChanged(position);
                if (photo.selected) {
                    mSelectedPhotos.add(photo);
                } else {
                    mSelectedPhotos.remove(photo);
                }
            } else {
                toChat(image);
            }
        });
        // The send button is handled by onClick below.
        mTvSendImage.setOnClickListener(this::onClick);
    }

    @Override
    protected void initView() {
        // Adds the null first entry ahead of the photos that initData appends.
        mAdapter.getData().add(null);
        // A vertical move must exceed this distance before onTouch starts a drag.
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mBarHeight = BarUtils.getStatusBarHeight();
        mScreenHeight = ScreenUtils.getScreenHeight();

        // 初始化键盘高度
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = KeyboardUtil.getKeyboardHeight(getContext());
        setLayoutParams(layoutParams);
    }

    void onClick(View view) {
        if (view.getId() == R.id.sendImage) {
            if (mSelectedPhotos.isEmpty()) {
                return;
            }
            int size = mSelectedPhotos.size();
            // Each selected photo is unflagged and sent in tap order; the list is cleared only
            // after the loop so the indices stay valid.
            for (int i = 0; i < size; i++) {
                MediaBean photo = mSelectedPhotos.get(i);
                photo.selected = false;
                toChat(photo);
            }
            mAdapter.notifyDataSetChanged();
            mSelectedPhotos.clear();
        }
    }

    @Override
    protected ViewChatImageBinding getViewBinding(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup container, @NonNull final boolean attachToRoot) {
        return ViewChatImageBinding.inflate(inflater, container);
    }

    public void setImageView(ImageView imageView) {
        mIvImage = imageView;
    }

    @Override
    public boolean onTouch(String path, View view, MotionEvent event) {
        // Returns false and leaves the event alone when no floating view is set, when the send
        // button is not visible, or while a regress animation runs.
        if (mIvImage == null) {
            return false;
        }
        if (mTvSendImage.getVisibility() != VISIBLE) {
            return false;
        }
        if (mScrollState == SCROLL_REGRESS) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used, so the distances do not depend on where the
                // item sits in the strip.
                mDownX = (int) event.getRawX();
                mDownY = (int) event.getRawY();

                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                // 手指移动的距离
                int moveX = mDownX - x;
                int moveY = mDownY - y;

                if (mScrollState == SCROLL_DRAGGING) {
                    // The copy's top follows the finger: with mLastY 1200 and a finger 300 px
                    // above the baseline, y becomes 900.
                    mIvImage.setY(mLastY - moveY);
                } else {
                    // A drag starts only when the move is mostly vertical and beyond the slop, so
                    // horizontal swipes still scroll the strip; with slop 24, moveX 10 and moveY
                    // 30 start a drag.
                    if (Math.abs(moveY) > Math.abs(moveX) && Math.abs(moveY) > mTouchSlop) {
                        // Resets the baseline so the copy starts exactly over the item without a
                        // jump.
                        mDownX = x;
                        mDownY = y;

                        // Sizes the copy to the item and places it at the item's window position,
                        // minus the status bar height on the y axis.
                        int[] locations = new int[2];
                        view.getLocationInWindow(locations);
                        ViewGroup.LayoutParams lp = mIvImage.getLayoutParams();
                        lp.width = view.getMeasuredWidth();
                        lp.height = view.getMeasuredHeight();
                        mIvImage.setLayoutParams(lp);
                        mLastY = locations[1] - mBarHeight;
                        mIvImage.setX(locations[0]);
                        mIvImage.setY(mLastY);
                        mIvImage.setVisibility(VISIBLE);
                        // The image is loaded with no transition, so the copy appears without a
                        // fade.
                        GlideApp.with(getContext()).load(ImageUtil.scaleImageUrl(path, 400))
                                .transition(GenericTransitionOptions.withNoTransition())
                                .into(mIvImage);
                        // Hides the original so only the copy is seen, and stops the RecyclerView
                        // from taking over the gesture as a scroll.
                        view.setVisibility(INVISIBLE);
                        mRvRecycler.requestDisallowInterceptTouchEvent(true);
                        mScrollState = SCROLL_DRAGGING;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release without a drag counts as a tap, so the item's own click handling still
                // runs.
                if (mScrollState == SCROLL_IDLE) {
                    view.performClick();
                }
                // 抬起后与取消一样处理拖动结果
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (mScrollState != SCROLL_IDLE) {
                    // The photo is sent when the copy's bottom edge is at or above the chat view's
                    // top: with the chat view at y 1500 and a copy 200 high, a top of 1250 sends
                    // and a top of 1350 regresses.
                    int maxY = (int) mEvParent.getY();
                    int height = mIvImage.getHeight();
                    if (mIvImage.getY() + height <= maxY) {
                        Object tag = view.getTag();
                        // The item must carry a MediaBean as its tag; otherwise the copy
                        // regresses.
                        if (tag instanceof MediaBean) {
                            toChat((MediaBean) tag);
                            scrollComplete(view);
                            // Leaves the switch so that scrollRegress is skipped after a send.
                            break;
                        }
                    }
                    scrollRegress(view, mIvImage);
                }
                break;
        }
        // Once past the guards, every event is consumed.
        return true;
    }
}
