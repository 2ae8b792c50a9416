/*
 * Shows games from GameBean items as rounded images in rows inflated from user_item_game_list. A
 * badge is shown only for games whose label is 2.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.utils.GlideImageUtils;

public class GameListAdapter extends BaseAdapter<GameBean,GameListAdapter.GameListHolder> {

    @Override
    protected void bindView(GameListHolder holder, GameBean data) {
        // Loads the game image through GlideImageUtils with a rounding value of 6.
        GlideImageUtils.loadRoundedImageDefault(holder.avatarView,data.getUrl(), 6);
        // The badge is hidden explicitly in the other branch, because a recycled row may still
        // show it from an earlier game.
        if (data.getLabel()==2){
            holder.badgeView.setVisibility(View.VISIBLE);
        }else {
            holder.badgeView.setVisibility(View.GONE);
        }
    }

    public GameListAdapter(@NonNull Context context) {
        super(context, R.layout.user_item_game_list);
    }

    static class GameListHolder extends BaseViewHolder {

        ImageView avatarView;

        ImageView badgeView;

        public GameListHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.img_avatar);
            badgeView = itemView.findViewById(R.id.game_badge);
        }
    }

}
