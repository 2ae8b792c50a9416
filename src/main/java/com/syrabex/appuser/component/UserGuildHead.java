/*
 * Header view for one guild member. setData loads the avatar as a circle and toggles the exit
 * overlay and the new tag from the member data.
 */
package com.syrabex.appuser.component;

import android.content.Context;
import android.util.AttributeSet;

import com.syrabex.appuser.databinding.UserItemGuildManageHeadBinding;
import com.syrabex.appuser.server.result.GuildUserResult;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.image.glide.GlideApp;

public class UserGuildHead extends BaseView<UserItemGuildManageHeadBinding> {

    public UserGuildHead(Context context) {
        this(context, null);
    }

    public UserGuildHead(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserGuildHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }


    public void setData(GuildUserResult.GuildUserData userData) {
        // The Glide request is tied to this view's context.
        GlideApp.with(getContext())
                .load(userData.getHeadUrl())
                .circleCrop()
                .into(mBinding.imgAvatar);
        // The cover and the disable icon appear together only for a member who has exited, and are
        // GONE otherwise.
        mBinding.cover.setVisibility(userData.isExit() ? VISIBLE : GONE);
        mBinding.imgDisable.setVisibility(userData.isExit() ? VISIBLE : GONE);
        // The new tag uses INVISIBLE rather than GONE, so its space stays reserved and the layout
        // does not shift when it toggles.
        mBinding.tvNew.setVisibility(userData.isNew() ? VISIBLE : INVISIBLE);
    }
}
