/*
 * Binds RelationBean items into RelationItemView rows. The adapter holds four settings that all
 * rows share: the follow flag, the listener, the track name and the relation type. bindView pushes
 * them into a row each time it binds that row. The setters do not refresh rows already on screen,
 * so a change reaches only rows bound after it. Set these values before data is attached if every
 * row must use them.
 */
package com.syrabex.apphome.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.apphome.component.RelationItemView;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.server.entity.RelationBean;

import app.relation.TimestampListener;

public class RelationAdapter extends BaseViewBindingAdapter<RelationBean, RelationAdapter.ViewHolder> {

    private boolean showFollow;
    private TimestampListener relationListener;
    private String trackName;
    private int relationType;

    @Override
    protected void bindView(ViewHolder holder, RelationBean data) {
        holder.relationItemView.setTrackName(trackName);
        // Passes the holder's absolute position at bind time rather than a stored index.
        // relationType stays 0 until setRelationType is called, and showFollow stays false until
        // setShowFollow is called.
        holder.relationItemView.setData(holder.getAbsoluteAdapterPosition(), relationType, data, showFollow);
        holder.relationItemView.setRelationListener(relationListener);
    }

    public static class ViewHolder extends BaseViewHolder {
        RelationItemView relationItemView;

        public ViewHolder(RelationItemView relationItemView) {
            super(relationItemView);
            this.relationItemView = relationItemView;
        }
    }

    public RelationAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        // Each row view is built in code from the adapter's context, so viewType and the parent
        // group are not used.
        return new ViewHolder(new RelationItemView(mContext));
    }

    public void setShowFollow(boolean showFollow) {
        this.showFollow = showFollow;
    }

    public void setRelationListener(TimestampListener relationListener) {
        this.relationListener = relationListener;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }
}
