/*
 * Renders the charm or wealth level price table from a list of plain Objects. Row 0 is a bold
 * header whose price label depends on the type given to setType. The last row gets a bottom
 * background, and the rows between alternate two colors by position. Content is then filled by the
 * item's class: charm and rich beans each hide the level view in row 0, show "-" and "0" in row 1,
 * and show the level badge and price from row 2 on. Items of any other class get only the row
 * styling.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserItemLevelPriceBinding;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.server.entity.LevelCharmBean;
import com.syrabex.libservice.server.entity.LevelRichBean;

/**
 * <pre>
 *     @desc   : 魅力值。财富值页面列表
 * </pre>
 */

public class LevelDetailAdapter extends BaseViewBindingAdapter<Object, LevelDetailAdapter.LevelViewHolder> {

    /**
     * The two values setType is compared against; getRichType and getCharmType expose them so
     * callers need not repeat the literals.
     */
    final String charmType = "charm";
    final String richType = "rich";

    private String type;

    public String getRichType() {
        return richType;
    }

    public String getCharmType() {
        return charmType;
    }

    public LevelDetailAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void bindView(LevelViewHolder holder, Object item) {
        // Styling is chosen by absolute position: 0 is the header, size minus one is the footer,
        // and the rest are body rows. With 5 items, row 0 is the header, row 4 the footer, row 2
        // gets party_input_user_bg, and rows 1 and 3 are white. A single item takes only the
        // header branch.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            holder.binding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            holder.binding.tvPrice.setTypeface(Typeface.DEFAULT_BOLD);
            int dimensionPixelSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_dimens_17);
            holder.binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelSize);
            holder.binding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelSize);
            holder.binding.layoutLevel.setBackgroundResource(R.drawable.user_item_shape_user_level_top_bj);
            // type must be set before row 0 binds, because it is dereferenced here; any value
            // other than richType shows the bonus label.
            if (type.equals(richType)) {
                holder.binding.tvPrice.setText(mContext.getString(R.string.user_level_token));
            } else {
                holder.binding.tvPrice.setText(mContext.getString(R.string.user_level_bonus));
            }
        } else if (holder.getAbsoluteAdapterPosition() == getData().size() - 1) {
            // Footer and body rows reset the price typeface and size, since a recycled header
            // holder would otherwise keep bold text at the text_dimens_17 size.
            holder.binding.tvPrice.setTypeface(Typeface.DEFAULT);
            holder.binding.layoutLevel.setBackgroundResource(R.drawable.user_item_shape_user_level_bottom_bj);
            int dimensionPixelSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_dimens_15);
            holder.binding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelSize);
        } else {
            holder.binding.tvPrice.setTypeface(Typeface.DEFAULT);
            // Even body positions take party_input_user_bg and odd ones white; rows 0 and last
            // never reach here because earlier branches handle them.
            if (holder.getAbsoluteAdapterPosition() % 2 == 0) {
                holder.binding.layoutLevel.setBackgroundColor(ContextCompat.getColor(mContext, R.color.party_input_user_bg));
            } else {
                holder.binding.layoutLevel.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }
            int dimensionPixelSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_dimens_15);
            holder.binding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelSize);
        }

        // Row 1 is a fixed "-" and "0" entry shown through the title; from row 2 on, the charm
        // level badge and price replace the title.
        if (item instanceof LevelCharmBean) {
            LevelCharmBean bean = (LevelCharmBean) item;
            if (holder.getAbsoluteAdapterPosition() == 0) {
                holder.binding.attViewLevel.setVisibility(View.GONE);
            } else if (holder.getAbsoluteAdapterPosition() == 1) {
                holder.binding.attViewLevel.setVisibility(View.GONE);
                holder.binding.tvTitle.setVisibility(View.VISIBLE);
                holder.binding.tvTitle.setText("-");
                holder.binding.tvPrice.setText("0");
            } else {
                // Type code 2 is passed for charm levels; the rich branch passes 3. Recycled views
                // keep the visibility set here until row 1 resets it to VISIBLE.
                holder.binding.attViewLevel.setView(2, bean.getCharmsLevel());
                holder.binding.tvPrice.setText(String.valueOf(bean.getPrice()));
                holder.binding.tvTitle.setVisibility(View.GONE);
            }
        }

        // Mirrors the charm branch for LevelRichBean, reading getRichsLevel where the charm branch
        // reads getCharmsLevel.
        if (item instanceof LevelRichBean) {
            LevelRichBean bean = (LevelRichBean) item;
            if (holder.getAbsoluteAdapterPosition() == 0) {
                holder.binding.attViewLevel.setVisibility(View.GONE);
            } else if (holder.getAbsoluteAdapterPosition() == 1) {
                holder.binding.attViewLevel.setVisibility(View.GONE);
                holder.binding.tvTitle.setText("-");
                holder.binding.tvPrice.setText("0");
                holder.binding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                holder.binding.attViewLevel.setView(3, bean.getRichsLevel());
                holder.binding.tvPrice.setText(String.valueOf(bean.getPrice()));
                holder.binding.tvTitle.setVisibility(View.GONE);
            }
        }
    }

    static class LevelViewHolder extends BaseViewHolder {

        private final UserItemLevelPriceBinding binding;

        public LevelViewHolder(UserItemLevelPriceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected LevelViewHolder createHolder(ViewGroup parent, int viewType) {
        return new LevelViewHolder(UserItemLevelPriceBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * The header compares this value with richType, so set it before the list is shown, normally
     * to getRichType() or getCharmType().
     */
    public void setType(String type) {
        this.type = type;
    }
}
