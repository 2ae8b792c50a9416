/*
 * Shows greeting messages using two view types: a null entry becomes an add tile, and every other
 * GreetMessageBean becomes a message card. getItemType picks the type from whether the item is
 * null, createHolder inflates the matching binding, and bindView casts the holder back to that
 * type. Each bean's isSelect flag drives the highlighted card and the edit button.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveItemGreetingAddBinding;
import com.syrabex.applive.databinding.LiveItemGreetingNormalBinding;
import com.syrabex.applive.server.entiey.GreetMessageBean;
import com.syrabex.libbase.base.adapter.BaseMultiAdapter;
import com.syrabex.libbase.utils.image.glide.GlideApp;

public class GreetingMessageAdapter extends BaseMultiAdapter<GreetMessageBean, BaseViewHolder> {

    /**
     * View type values; TYPE_ADD marks the null placeholder item.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_NORMAL = 2;

    private int selectedPosition = -1;
    private GreetMessageBean selectedMessage;

    static class AddViewHolder extends BaseViewHolder {
        LiveItemGreetingAddBinding binding;

        public AddViewHolder(LiveItemGreetingAddBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    static class NormalViewHolder extends BaseViewHolder {
        LiveItemGreetingNormalBinding binding;

        public NormalViewHolder(LiveItemGreetingNormalBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public GreetingMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_ADD gets a normal message holder.
        if (viewType == TYPE_ADD) {
            return new AddViewHolder(LiveItemGreetingAddBinding.inflate(LayoutInflater.from(mContext), parent, false));
        } else {
            return new NormalViewHolder(LiveItemGreetingNormalBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }
    }

    @Override
    protected void bindView(BaseViewHolder holder, GreetMessageBean item) {
        // The casts below rely on getItemType, so a null item always arrives here with an
        // AddViewHolder.
        int itemViewType = holder.getItemViewType();
        // 新增
        if (itemViewType == TYPE_ADD) {
            AddViewHolder addViewHolder = (AddViewHolder) holder;
            addViewHolder.addOnClickListener(R.id.ivAdd);
        } else {
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            int adapterPosition = normalViewHolder.getAdapterPosition();
            normalViewHolder.binding.tvContent.setText(item.getContent());
            GlideApp.with(mContext)
                    .load(item.getPic())
                    .placeholder(R.drawable.ic_placeholder_avatar)
                    .error(R.drawable.ic_placeholder_avatar)
                    .round(4)
                    .into(normalViewHolder.binding.ivHead);
            // 只有一条消息时不显示编辑按钮
            if ((getData().contains(null) && getData().size() == 2) || (!getData().contains(null) && getData().size() == 1)) {
                // Counts real messages. With the null add entry present, a size of 2 means one
                // message; without it, a size of 1 does. When there is only one message, it never
                // shows an edit button.
                normalViewHolder.binding.ivEdit.setVisibility(View.GONE);
            } else {
                // With more than one message, the edit button appears only on the selected card.
                normalViewHolder.binding.ivEdit.setVisibility(item.isIsSelect() ? View.VISIBLE : View.GONE);
            }
            normalViewHolder.binding.clNormal.setSelected(item.isIsSelect());
            // Taps on the card and on its edit button are both registered as child clicks for the
            // adapter's listener.
            normalViewHolder.addOnClickListener(R.id.clNormal);
            normalViewHolder.addOnClickListener(R.id.ivEdit);
        }
    }

    public GreetMessageBean getSelectedMessage() {
        return selectedMessage;
    }

    @Override
    protected int getItemType(int position) {
        // A null item is the add placeholder; every other item is a normal message.
        return getItem(position) == null ? TYPE_ADD : TYPE_NORMAL;
    }
}
