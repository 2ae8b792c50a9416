/*
 * Shows user images in a horizontal list, each item sized to one third of the screen width. The
 * image is the user's call-show URL, falling back to the head URL when that is empty.
 */
package com.syrabex.applive.ui.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.syrabex.applive.R;
import com.syrabex.libbase.utils.text.StringUtils;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.utils.ImageUtils;

import java.util.List;

@Deprecated
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    /**
     * Held by reference, so changes made by the caller need a notify call to show up.
     */
    private List<UserCommonBean> users;
    private static final int SPAN_COUNT = 3;
    private int itemWidth;

    public BannerAdapter(List<UserCommonBean> users) {
        this.users = users;
        // Computed once at construction, for example 1080 px / 3 = 360 px per item; a later screen
        // width change does not update it.
        this.itemWidth = ScreenUtils.getScreenWidth() / SPAN_COUNT;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        String avatarUrl = users.get(position).getCallShowUrl();

        if(StringUtils.isEmpty(avatarUrl)){
            avatarUrl = users.get(position).getHeadUrl();
        }

        ImageUtils.loadImage(holder.avatarView, avatarUrl);
        // Overrides the layout width on every bind, so recycled items also get one third of the
        // screen.
        holder.rootLayout.getLayoutParams().width = itemWidth;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the root layout params that
        // onBindViewHolder can resize.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_item_female, parent, false);
        return new BannerViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        ConstraintLayout rootLayout;
        public BannerViewHolder(View itemView) {
            super(itemView);
            rootLayout = (ConstraintLayout) itemView.findViewById(com.syrabex.applive.R.id.rootLayout);
            avatarView = (ImageView) itemView.findViewById(com.syrabex.applive.R.id.imgAvatar);
        }
    }

}
