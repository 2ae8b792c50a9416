/*
 * Binds the party room list: cover, online count, host, mic users, a label image, a game tag and
 * an optional lucky-bag chest that wobbles. Each PartyHolder owns a Handler that repeats a short
 * rotation every three seconds. bindView starts or stops that loop for each bean. An attach-state
 * listener restarts the loop when a visible chest returns to the window and stops it on detach, so
 * callbacks do not keep running for rows that left the screen.
 */
package com.syrabex.applive.ui.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveItemHomePartyBinding;
import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.applive.server.entiey.PartyHomeHostBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.utils.GlideImageUtils;

public class PartyListAdapter extends BaseViewBindingAdapter<PartyHomeBean, PartyListAdapter.PartyHolder> {


    public PartyListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(PartyHolder holder, PartyHomeBean bean) {
        holder.addOnClickListener(R.id.imgPoster);
        // Label 0 hides the image; values 1 to 5 each map to their own drawable, with 5 being the
        // recommend label.
        holder.binding.imgLabel.setVisibility(bean.getPartyLabel() == 0 ? View.GONE : View.VISIBLE);
        if (bean.getPartyLabel() == 1) {
            holder.binding.imgLabel.setImageResource(R.drawable.live_party_label_one);
        }
        if (bean.getPartyLabel() == 2) {
            holder.binding.imgLabel.setImageResource(R.drawable.live_party_label_two);
        }
        if (bean.getPartyLabel() == 3) {
            holder.binding.imgLabel.setImageResource(R.drawable.live_party_label_three);
        }
        if (bean.getPartyLabel() == 4) {
            holder.binding.imgLabel.setImageResource(R.drawable.live_party_label_popular);
        }


        if (bean.getPartyLabel() == 5) {
            holder.binding.imgLabel.setImageResource(R.drawable.live_party_label_recommend);
        }

        GlideImageUtils.loadRoundedImageDefault(holder.binding.imgPoster, bean.getCoverUrl(), 8);
        holder.binding.tvPeopleNum.setText(String.valueOf(bean.getOnlineUsers()));

        PartyHomeHostBean userBasic = bean.getUserBasic();
        if (userBasic != null) {
            holder.binding.imgFlag.setFlag(userBasic.getCountry());
            holder.binding.tvName.setText(userBasic.getNickname());
        }

        holder.binding.partyPeopleView.setData(bean.getMicUserList());


        // Any non-zero game type shows the game tag.
        if (bean.getGameType() != 0) {
            holder.binding.llGameLabel.setVisibility(View.VISIBLE);
        }else {
            holder.binding.llGameLabel.setVisibility(View.GONE);
        }

        // Bag type 1 shows the diamond box and any other type the gold box. The chest is made
        // visible before the loop starts, and the attach listener checks that visibility on
        // reattach.
        if (bean.isExistLuckyBag()){
            holder.binding.ivTreasureChest.setVisibility(View.VISIBLE);
            if (bean.getBagType() == 1){
                holder.binding.ivTreasureChest.setImageResource(R.drawable.live_treasure_chest_small_diamond_box);
            }else {
                holder.binding.ivTreasureChest.setImageResource(R.drawable.live_treasure_chest_small_gold_box);
            }
            holder.startTreasureAnim();
        }else {
            // Stops the loop before hiding, so a recycled row that had a chest stops wobbling.
            holder.stopTreasureAnim();
            holder.binding.ivTreasureChest.setVisibility(View.GONE);
        }
    }

    @Override
    protected PartyHolder createHolder(ViewGroup parent, int viewType) {
        LiveItemHomePartyBinding binding = LiveItemHomePartyBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new PartyHolder(binding);
    }

    static class PartyHolder extends BaseViewHolder {
        /**
         * Tied to the looper of the thread that builds the holder. Every animation step is posted
         * through it, so removing its callbacks ends the loop.
         */
        private Handler handler = new Handler();
        private final LiveItemHomePartyBinding binding;

        public PartyHolder(LiveItemHomePartyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Keeps the loop in step with window attachment: it restarts only for a visible chest
            // and always stops on detach.
            binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (binding.ivTreasureChest.getVisibility() == View.VISIBLE) {
                        startTreasureAnim();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    stopTreasureAnim();
                }
            });
        }

        /**
         * Removes every pending callback and message on this holder's handler, which ends the
         * repeating loop, then clears view animations on the chest.
         */
        public void stopTreasureAnim() {
            handler.removeCallbacksAndMessages(null);
            binding.ivTreasureChest.clearAnimation();
        }

        /**
         * Stopping first keeps a single loop per holder even when bind and attach both start it.
         */
        public void startTreasureAnim() {
            stopTreasureAnim();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Each step rotates the chest through 0, -5, 0, 5 and 0 degrees over 200 ms
                    // and repeats 3 more times, giving about 800 ms of wobble. The next step is
                    // posted 3000 ms after this one starts.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivTreasureChest, View.ROTATION.getName(), 0,-5,0,5,0);
                    animator.setRepeatCount(3);
                    animator.setRepeatMode(ValueAnimator.RESTART);
                    animator.setDuration(200);
                    animator.start();
                    handler.postDelayed(this,3000);
                }
            });
        }
    }
}
