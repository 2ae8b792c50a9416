/*
 * Bottom-sheet style dialog listing a stack of tappable text rows above a negative button. Rows
 * are inflated one at a time into contentLayout, each inserted before the layout's last child. The
 * previously added row is restyled so divider lines and rounded backgrounds fit the new row count.
 * The Builder records row specs and negative and dismiss settings, and build() replays them onto a
 * new dialog in order.
 */
package com.syrabex.libbase.component.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrabex.libbase.R;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.databinding.DialogBottomBinding;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libbase.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class BottomDialog extends  BaseLifecycleDialog<DialogBottomBinding> {

    /**
     * Set only by Builder.build(). When it is null, the negative button just dismisses.
     */
    private DialogInterface.OnClickListener mNegativeListener;

    public BottomDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom;
    }

    public void addButton(String text) {

    }

    @Override
    protected void findView() {
        super.findView();
    }

    @Override
    protected void initView() {
        DialogUtil.bottomToUp(getWindow());
    }

    @Override
    protected void initListener() {
        // The negative listener, if any, gets BUTTON_NEGATIVE. Running it before dismiss() lets it
        // act while the dialog is still showing.
        mBinding.negative.setOnClickListener(view -> {
            if (mNegativeListener != null) {
                mNegativeListener.onClick(BottomDialog.this, DialogInterface.BUTTON_NEGATIVE);
            }
            dismiss();
        });
    }

    public void addButton(String text, DialogInterface.OnClickListener listener) {
        addButton(text, 0, listener);
    }

    public void addButton(String text, int color, DialogInterface.OnClickListener listener) {
        addButton(0, false, text, color, false, listener);
    }

    /**
     * An icon or color of 0 means none, so the text keeps its layout drawable and color. Bold uses
     * fake bold on the paint, not a typeface change.
     */
    public void addButton(int icon, boolean iconRight, String text, int color, boolean bold, DialogInterface.OnClickListener listener) {

        ViewHolder viewHolder = new ViewHolder(View.inflate(getContext(), R.layout.item_dialog_button, null));
        if (icon != 0) {
            if (!iconRight) {
                ViewUtil.setTextDrawableLeft(viewHolder.textView, icon);
            } else {
                ViewUtil.setTextDrawableRight(viewHolder.textView, icon);
            }
        }
        viewHolder.textView.setText(text);
        if (color != 0) {
            viewHolder.textView.setTextColor(color);
        }
        if (bold) {
            viewHolder.textView.getPaint().setFakeBoldText(true);
        }
        // Rows report BUTTON_NEUTRAL and, unlike the negative button, leave the dialog open, so
        // the listener must dismiss it if needed.
        viewHolder.itemView.setOnClickListener(view -> {
            listener.onClick(BottomDialog.this, DialogInterface.BUTTON_NEUTRAL);
        });
        // count is taken before insertion. Rows go before the last child, so the child at count -
        // 2 is the previously added row.
        int count = mBinding.contentLayout.getChildCount();
        if (count > 0) {
            // With one child present (count 1), this is the first row: its divider is hidden and
            // its background stays as inflated.
            if (count == 1) {
                viewHolder.lineView.setVisibility(View.GONE);
            } else {
                // With count 2, the row at index 0 gains a visible divider and a top-rounded
                // background. With count 3 or more, the row at count - 2 becomes a middle row and
                // loses its rounding.
                View lastView = mBinding.contentLayout.getChildAt(count - 2);
                Object tag = lastView.getTag();
                // Only rows built through ViewHolder carry such a tag, so other children are left
                // untouched.
                if (tag instanceof ViewHolder) {
                    ViewHolder holder = (ViewHolder) tag;
                    holder.lineView.setVisibility(View.VISIBLE);
                    if (count >= 3) {
                        holder.itemView.setBackgroundResource(R.drawable.dialog_selector_corners_not_back);
                    } else {
                        holder.itemView.setBackgroundResource(R.drawable.dialog_selector_corners_top_back);
                    }
                }
                // The newest row sits last among the rows, so it takes the bottom-rounded
                // background until a later row restyles it.
                viewHolder.itemView.setBackgroundResource(R.drawable.dialog_selector_corners_bottom_back);
            }
        }
        // With count 0 the index is -1, which ViewGroup.addView treats as append.
        mBinding.contentLayout.addView(viewHolder.itemView, count - 1);
    }

    public void setNegativeText(String text) {
        mBinding.negative.setText(text);
        // Empty or null text only hides the button; nothing here makes it visible again for later
        // non-empty text.
        if (TextUtils.isEmpty(text)) {
            mBinding.negative.setVisibility(View.GONE);
        }
    }

    private static class ViewHolder {

        View itemView;
        TextView textView;
        View lineView;


        public ViewHolder(View itemView) {
            this.itemView = itemView;
            this.textView = itemView.findViewById(R.id.text);
            this.lineView = itemView.findViewById(R.id.line);
            // Storing the holder as the tag lets addButton() recover the previous row's divider
            // and background later.
            itemView.setTag(this);
        }
    }

    @Override
    protected DialogBottomBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return DialogBottomBinding.inflate(inflater);
    }

    public static final class Builder {

        /**
         * Holds the dialog from the latest build(); each build() creates a new one.
         */
        private BottomDialog mDialog;
        private Context mContext;
        private List<ButtonInfo> mInfos;
        private String mNegativeText;
        private DialogInterface.OnClickListener mNegativeOnClickListener;
        private DialogInterface.OnDismissListener mOnDismissListener;

        static class ButtonInfo {
            int icon;
            boolean iconRight;
            String text;
            int color;
            boolean bold;
            DialogInterface.OnClickListener listener;


            ButtonInfo(int icon, boolean iconRight, String text, int color, boolean bold, DialogInterface.OnClickListener listener) {
                this.icon = icon;
                this.iconRight = iconRight;
                this.text = text;
                this.color = color;
                this.bold = bold;
                this.listener = listener;
            }
        }


        public Builder(Context context) {
            this.mContext = context;
            this.mInfos = new ArrayList<>();
        }

        public Builder addButton(String text, DialogInterface.OnClickListener listener) {
            return addButton(text, 0, listener);
        }

        /**
         * Adds a bold row in a fixed color. It is clickable like any other row and is counted by
         * getButtonSize().
         */
        public Builder addTitile(String text, DialogInterface.OnClickListener listener) {
            ButtonInfo info = new ButtonInfo(
                    0,
                    false,
                    text,
                    Color.parseColor("#333333"),
                    true,
                    listener);
            mInfos.add(info);
            return this;
        }

        public Builder addButton(String text, int color, DialogInterface.OnClickListener listener) {
            return addButton(0, text, color, listener);
        }

        public Builder addButton(int icon, String text, DialogInterface.OnClickListener listener) {
            return addButton(icon, text, 0, listener);
        }

        public Builder addButton(int icon, String text, int color, DialogInterface.OnClickListener listener) {
            ButtonInfo info = new ButtonInfo(icon, false, text, color, false, listener);
            mInfos.add(info);
            return this;
        }

        public Builder addButton(int icon, boolean iconRight, String text, int color, DialogInterface.OnClickListener listener) {
            ButtonInfo info = new ButtonInfo(icon, iconRight, text, color, false, listener);
            mInfos.add(info);
            return this;
        }

        public Builder setNegativeListener(@NonNull String text) {
            return setNegativeListener(text, (dialog, which) -> dialog.dismiss());
        }

        public Builder setNegativeListener(@NonNull String text, @NonNull DialogInterface.OnClickListener listener) {
            this.mNegativeText = text;
            this.mNegativeOnClickListener = listener;
            return this;
        }

        public Builder setNegativeListener(@NonNull DialogInterface.OnClickListener listener) {
            return setNegativeListener(mContext.getResources().getString(R.string.cancel), listener);
        }

        public Builder setOnDismissListener(@NonNull DialogInterface.OnDismissListener listener) {
            this.mOnDismissListener = listener;
            return this;
        }

        public static Builder create(Context context) {
            return new Builder(context);
        }

        /**
         * Counts every queued row, titles included.
         */
        public int getButtonSize() {
            return mInfos.size();
        }

        public BottomDialog build() {
            mDialog = new BottomDialog(mContext);
            for (ButtonInfo info : mInfos) {
                mDialog.addButton(info.icon, info.iconRight, info.text, info.color, info.bold, info.listener);
            }
            // Without a setNegativeListener call the text is null, which hides the negative
            // button.
            mDialog.setNegativeText(mNegativeText);
            // Set directly on the private field. The negative click handler reads it at click
            // time, so a null here just dismisses.
            mDialog.mNegativeListener = mNegativeOnClickListener;
            mDialog.setOnDismissListener(mOnDismissListener);
            return mDialog;
        }
    }
}
