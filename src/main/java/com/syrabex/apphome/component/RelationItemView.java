/*
 * Binds one relation list row. setData fills name, flag, gender/age, audit badge and avatar from a
 * RelationBean. When showOperation is true, it picks an operation layout by list type and inflates
 * it into the holder container, replacing the holder's earlier content. Each layout also replaces
 * the row click, so the formType sent to the user home route depends on the list type. Operation
 * buttons report the user id and stored position to the TimestampListener given through
 * setRelationListener.
 */
package com.syrabex.apphome.component;

import android.content.Context;
import android.view.LayoutInflater;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.apphome.R;
import com.syrabex.apphome.databinding.HomeItemRelationBinding;
import com.syrabex.apphome.databinding.HomeItemRelationBlacklistBinding;
import com.syrabex.apphome.databinding.HomeItemRelationFansBinding;
import com.syrabex.apphome.databinding.HomeItemRelationFollowBinding;
import com.syrabex.apphome.databinding.HomeItemRelationVisitorBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.server.entity.RelationBean;
import com.symeto.tracker.HcTracker;

import app.relation.TimestampListener;
import app.time.DateFormatter;

/**
 * 粉丝和关注的子条目
 */
public class RelationItemView extends BaseView<HomeItemRelationBinding> {

    /**
     * Sent to the tracker on every row click; it stays null until setTrackName runs.
     */
    private String trackName;

    /**
     * Relation data model.
     */
    private RelationBean mBean;
    /**
     * Stored alongside mBean by setData so the button callbacks can tell the listener which row
     * was tapped.
     */
    private int mPosition;
    /**
     * Used only by the operation buttons; every call site checks for null, so taps before
     * setRelationListener do nothing.
     */
    private TimestampListener iRelationListener;

    public RelationItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
    }

    /**
     * 是否互相关注了
     *
     * @return Boolean
     */
    private boolean isMutual() {
        // Reads the bean's own relation type, not the list type passed to setData; 3 counts as
        // mutual. It is also called at tap time, so it follows whichever bean was bound last.
        return mBean.getRelationType() == 3;
    }

    /**
     * 初始化直播view
     */
    private void initLive() {
        // A fresh binding is inflated on each call, so its views start at layout defaults; this
        // matters because the code below only ever shows the state group, never hides it.
        HomeItemRelationFollowBinding binding = HomeItemRelationFollowBinding.inflate(LayoutInflater.from(getContext()), this, false);

        binding.imgRemove.setOnClickListener(view -> {
            if (iRelationListener != null) {
                iRelationListener.onPause(mBean.getUserId(), mPosition);
            }
        });

        // 按通话状态显示状态view
        if (mBean.getInCall() == 9) {
            // Only inCall 9 shows the state view, with state 1; other values leave the layout
            // defaults.
            binding.stateGroup.setVisibility(VISIBLE);
            binding.stateView.setState(1);
        }

        mBinding.holder.removeAllViews();
        mBinding.holder.addView(binding.getRoot());
        // Replaces the default click from setData, sending formType 4.
        setOnClickListener(v -> navigationToUserHome(mBean.getUserId(), 4));
    }

    /**
     * 访客的时间
     */
    private void initVisitor() {
        HomeItemRelationVisitorBinding binding = HomeItemRelationVisitorBinding.inflate(LayoutInflater.from(getContext()), this, false);
        // The access time becomes a relative "time ago" string for display.
        String date = DateFormatter.getTimeAgo(mBean.getAccessTime(), getContext());
        binding.tvTime.setText(date);

        mBinding.holder.removeAllViews();
        mBinding.holder.addView(binding.getRoot());
        setOnClickListener(v -> navigationToUserHome(mBean.getUserId(), 5));
    }

    /**
     * 初始化粉丝
     */
    private void initFans() {
        HomeItemRelationFansBinding binding = HomeItemRelationFansBinding.inflate(LayoutInflater.from(getContext()), this, false);

        // The icon is chosen once at bind time from the mutual flag.
        if (isMutual()) {
            binding.imgState.setImageResource(R.drawable.home_relation_fans_unfollow);
        } else {
            binding.imgState.setImageResource(R.drawable.home_relation_fans_follow);
        }

        binding.imgState.setOnClickListener(v -> {
            if (iRelationListener == null) {
                return;
            }

            // Re-checks the mutual flag at tap time: onResume for mutual, onStart otherwise.
            if (isMutual()) {
                iRelationListener.onResume(mBean.getUserId(), mPosition);
            } else {
                iRelationListener.onStart(mBean.getUserId(), mPosition);
            }
        });

        mBinding.holder.removeAllViews();
        mBinding.holder.addView(binding.getRoot());
        setOnClickListener(v -> navigationToUserHome(mBean.getUserId(), 3));
    }

    /**
     * @param position      Integer
     * @param relationType  列表类型，决定显示哪种操作view
     * @param data          RelationBean
     * @param showOperation 是否显示操作
     */
    public void setData(int position, int relationType, RelationBean data, boolean showOperation) {
        // A null bean leaves the row exactly as it was, including the previous position and click
        // handlers.
        if (data == null) {
            return;
        }

        mPosition = position;
        this.mBean = data;

        mBinding.tvName.setText(mBean.getNickname());
        mBinding.flagView.setFlag(mBean.getCountry());
        mBinding.genderAgeView.setData(mBean.getSex(), this.mBean.getBirthday());
        mBinding.imgAudited.setVisibility(mBean.getAudit() == 1 ? VISIBLE : GONE);

        mBinding.imgAvatar.loadCircleImage(mBean.getHeadUrl());
        mBinding.imgAvatar.setFrameData(mBean.getUserPropInfo());

        // Default click with formType 0; initFans, initLive and initVisitor replace it with 3, 4
        // and 5.
        setOnClickListener(v -> navigationToUserHome(mBean.getUserId(), 0));

        // Without operations the holder is not touched here.
        if (!showOperation) {
            return;
        }

        // 初始化操作view
        switch (relationType) {
            // List type 2 shows the fans layout, 1 the follow layout with call state, 4 the
            // blacklist layout and 11 the visitor time; any other type adds nothing.
            case 2:
                initFans();
                break;
            case 1:
                initLive();
                break;
            case 4:
                initBlacklist();
                break;
            case 11:
                initVisitor();
                break;
            default:
                break;
        }
    }

    /**
     * Records a click event under trackName, then opens the /user/home route with the user id and
     * formType as extras.
     */
    private void navigationToUserHome(long userId, int formType) {
        // 添加埋点数据
        HcTracker.get().trackAllFinalClick(trackName, "item_enter_user");

        ARouter.getInstance().build("/user/home")
                .withLong("userId", userId)
                .withInt("formType", formType)
                .navigation();
    }

    private void initBlacklist() {
        HomeItemRelationBlacklistBinding binding = HomeItemRelationBlacklistBinding.inflate(LayoutInflater.from(getContext()), this, false);

        // The cancel button reports onStop with the bound user id and row position.
        binding.tvCancel.setOnClickListener(v -> {
            if (iRelationListener != null) {
                iRelationListener.onStop(mBean.getUserId(), mPosition);
            }
        });

        mBinding.holder.removeAllViews();
        mBinding.holder.addView(binding.getRoot());
        // Blacklist rows keep formType 0, the same value as the default click.
        setOnClickListener(v -> navigationToUserHome(mBean.getUserId(), 0));
    }

    public void setRelationListener(TimestampListener listener) {
        this.iRelationListener = listener;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }
}
