/*
 * Banner page that shows a treasure chest with an optional mm:ss countdown and a repeating shake.
 * createView inflates the layout and caches its child views. bindView reads the chest bean to pick
 * the icon, show or hide the countdown, and start or stop the shake. An attach listener pauses the
 * timer and animations while the page is off-window and resumes them on reattach from the stored
 * end time. A single holder serves every page it creates, so all timer and animation state follows
 * the view from the latest createView.
 */
package com.syrabex.applive.business.treasurechest.banner;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.server.result.RoomExistTreasureChestBean;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.component.banner.BannerItemHolder;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.utils.GlideImageUtils;

public class TreasureChestBannerViewHolder extends BannerItemHolder<BannerBean> {

    private static final String TAG = "TreasureChestCustomViewHolder";
    
    /**
     * Set to null only by cancelCountDown. It stays set after the countdown finishes or is paused
     * by a detach, which is how the attach handler knows to resume or finish it.
     */
    private CountDownTimer countDownTimer = null;
    private ImageView treasureImage;
    private LinearLayout timeLayout;
    private TextView timeText;
    /**
     * Bound to the looper of the thread that builds the holder. Every shake runnable is posted
     * here.
     */
    private Handler handler = new Handler();
    private ObjectAnimator rotationAnimator;
    private TreasureChestClickListener clickListener;
    private ConstraintLayout containerLayout;
    /**
     * Set by startRotationLoop and cleared only when bindView sees a status other than 0 or 1.
     * When true, a reattach restarts the shake.
     */
    private boolean shaking = false;
    /**
     * Elapsed-realtime instant at which the countdown reaches zero. This clock keeps counting
     * during deep sleep and ignores wall-clock changes, so the time left after a detach stays
     * correct.
     */
    private long countDownEndMs = 0;
    /**
     * The view of the last createView; the timer and the shake run on its children.
     */
    private View itemView;

    public interface TreasureChestClickListener {
        void onTreasureChestClick();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Removes all pending shake runnables and cancels the current animator. treasureImage must
     * already be set by createView.
     */
    private void stopAnimations() {
        handler.removeCallbacksAndMessages(null);
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        treasureImage.clearAnimation();
    }

    @Override
    public View createView(Context context, int position,  BannerBean data) {
        View view = LayoutInflater.from(context).inflate(getLayoutRes(), null);
        containerLayout = view.findViewById(R.id.clTreasureChest);
        timeLayout = view.findViewById(R.id.llTreasureChestTime);
        treasureImage = view.findViewById(R.id.ivTreasureChest);
        timeText = view.findViewById(R.id.tvTreasureChestTime);
        itemView = view;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // One holder makes every page; only the view it last made carries its timer.
                if (v != itemView) {
                    return;
                }
                if (countDownTimer != null) {
                    long left = countDownEndMs - SystemClock.elapsedRealtime();
                    if (left > 0) {
                        // Rounds the remaining time up to whole seconds. For example, 2,300 ms
                        // left gives (2300 + 999) / 1000 = 3, so the resumed timer starts at
                        // 00:03.
                        startCountDown((left + 999) / 1000);
                    } else {
                        // Time ran out while detached. Calling onFinish directly hides the time
                        // row, because the cancelled timer will not call it.
                        countDownTimer.onFinish();
                    }
                }
                if (shaking) {
                    startRotationLoop();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (v != itemView) {
                    return;
                }
                if (countDownTimer != null) {
                    // The timer is cancelled but not cleared, so the attach handler above can tell
                    // that a countdown was running.
                    countDownTimer.cancel();
                }
                stopAnimations();
            }
        });
        return view;
    }

    @Override
    public void bindView(Context context, int position, BannerBean data) {
        // Any BannerBean that is not a TreasureChestBannerBean throws ClassCastException here.
        TreasureChestBannerBean bannerEntity = (TreasureChestBannerBean)data;
        // With no chest, the whole page is hidden and the method returns before touching the timer
        // or the shake.
        if(bannerEntity.getRoomExistTreasureChestBean() == null){
            containerLayout.setVisibility(View.GONE);
            return;
        }else{
            containerLayout.setVisibility(View.VISIBLE);
        }
        // 根据宝箱类型设置图标
        RoomExistTreasureChestBean roomExistTreasureChestBean = bannerEntity.getRoomExistTreasureChestBean();
        int treasureResId;
        // A null bag type counts as 0, so it falls through to the gold icon.
        int bagType = roomExistTreasureChestBean.getBagType() != null? roomExistTreasureChestBean.getBagType(): 0;
        if (bagType == 1) {
            // 钻石宝箱
            treasureResId = R.drawable.live_treasure_chest_medium_diamond_box;
        } else {
            // 其他类型使用金币宝箱
            treasureResId = R.drawable.live_treasure_chest_medium_gold_box;
        }
        // rightAngle is inherited. When it is true the icon loads without rounding; otherwise it
        // loads rounded with radius 12.
        if(rightAngle){
            GlideImageUtils.loadImageWithPlaceholder(treasureImage, treasureResId);
        }else{
            GlideImageUtils.loadRoundedImageDefault(treasureImage, treasureResId, 12);
        }

        // 状态为0或1时显示倒计时和摇晃动画，其他状态隐藏倒计时
        int status = roomExistTreasureChestBean.getStatus() !=null?roomExistTreasureChestBean.getStatus(): 0;
        if (status != 1 && status != 0) {
            // 取消倒计时并停止动画，隐藏倒计时
            cancelCountDown();
            stopAnimations();
            shaking = false;
            timeLayout.setVisibility(View.GONE);
            // With no time row, the 12dp padding goes on top of the icon. The countdown branch
            // moves it to the bottom instead, leaving room for the time row.
            treasureImage.setPadding(0, SizeUtils.dp2px(12), 0, 0);
        } else {
            long countDown = roomExistTreasureChestBean.getCountDown() !=null ? roomExistTreasureChestBean.getCountDown():0 ;
            if (countDown > 0) {
                // 显示倒计时
                timeLayout.setVisibility(View.VISIBLE);
                treasureImage.setPadding(0, 0, 0, SizeUtils.dp2px(12));
                // The value is in seconds. startCountDown cancels any earlier timer, so each bind
                // restarts from the bean's value.
                startCountDown(countDown);
            } else {
                // 没有剩余时间，取消倒计时
                cancelCountDown();
                timeLayout.setVisibility(View.GONE);
                treasureImage.setPadding(0, SizeUtils.dp2px(12), 0, 0);
            }
            // 显示摇晃动画
            startRotationLoop();
        }
        
        // 设置点击事件
        containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setClickListener can be called before or
                // after binding.
                if (clickListener != null) {
                    clickListener.onTreasureChestClick();
                }
            }
        });
    }

    public void setClickListener(TreasureChestClickListener listener) {
        this.clickListener = listener;
    }
    private void startCountDown(long totalSeconds) {
        cancelCountDown();
        countDownEndMs = SystemClock.elapsedRealtime() + totalSeconds * 1000;
        countDownTimer = new CountDownTimer(totalSeconds*1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 125,400 ms left gives 125 s, minute 2 and second 5, shown as 02:05.
                // Minutes are not capped, so 6,000 s shows as 100:00.
                long seconds = millisUntilFinished / 1000;
                int minute, second;
                minute = (int) (seconds / 60);
                second = (int) (seconds % 60);
                L.d(TAG, "minute=" + minute + " second=" + second);
                String countDownStr = String.format("%02d", minute) + ":" + String.format("%02d", second);
                timeText.setText(countDownStr);
            }

            @Override
            public void onFinish() {
                timeLayout.setVisibility(View.GONE);
                treasureImage.setPadding(0, SizeUtils.dp2px(12), 0, 0);
            }
        };

        countDownTimer.start();
    }

    private void startRotationLoop() {
        // Set before the post, so a detach that happens before the runnable runs still leaves the
        // shake to resume on reattach.
        shaking = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Clears any pending repeat and the old animator first, so repeated starts from
                // bindView and from reattach never leave two loops running.
                stopAnimations();
                // 创建左右抖动的摇晃动画（5度）
                rotationAnimator = ObjectAnimator.ofFloat(treasureImage, View.ROTATION.getName(),
                    0f, -5f, 0f, 5f, 0f);
                rotationAnimator.setRepeatCount(3); // 摇晃重复3次
                rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
                rotationAnimator.setDuration(200); // 每次摇晃200ms
                // A repeat count of 3 plays the swing four times in all, 4 × 200 ms = 800 ms. The
                // next run is posted 3000 ms after this one starts, leaving about 2.2 s of rest.
                rotationAnimator.start();

                // 3秒后再次触发摇晃动画
                handler.postDelayed(this, 3000);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.live_treasure_chest_item_banner;
    }
}
