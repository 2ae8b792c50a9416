package com.syrabex.appmessage.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appmessage.R;
import com.syrabex.appmessage.server.entity.MessageBean;
import com.syrabex.libbase.base.adapter.BaseAdapter;

/**
 * The type Message adapter.
 */
public class MessageAdapter extends BaseAdapter<MessageBean, MessageAdapter.ViewHolder> {

    /**
     * Instantiates a new Message adapter.
     *
     * @param context the context
     */
    public MessageAdapter(Context context) {
        // Every row uses the message_item_home layout, passed to the base adapter as the item
        // layout.
        super(context, R.layout.message_item_home);
    }

    @Override
    protected void convert(ViewHolder viewHolder, MessageBean item) {

    }


    /**
     * The type View holder.
     */
    public class ViewHolder extends BaseViewHolder {
        /**
         * Instantiates a new View holder.
         *
         * @param itemView the item view
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
