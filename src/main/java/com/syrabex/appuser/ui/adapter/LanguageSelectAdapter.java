/*
 * Lists the supported app languages with a tick on one row and reports taps through
 * OnLanguageSelectedListener. The tick starts on the row whose language equals LanguageUtil's
 * current language, found lazily as rows bind. After that, selectedPosition alone decides which
 * row is ticked. A tap moves the selection, refreshes the old and new rows, and passes the tapped
 * language to the listener when one is set.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.databinding.UserItemLanguageBinding;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.server.entity.AppSupportLanguageBean;
import com.syrabex.libbase.utils.LanguageUtil;

/**
 * <pre>
 *     @desc   : 语言选择适配器
 * </pre>
 */
public class LanguageSelectAdapter extends BaseViewBindingAdapter<AppSupportLanguageBean, LanguageSelectAdapter.LanguageViewHolder> {

    static class LanguageViewHolder extends BaseViewHolder {

        private final UserItemLanguageBinding binding;

        public LanguageViewHolder(UserItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * -1 means no row has matched yet; the first bound row whose language equals currentLanguage
     * sets it.
     */
    private int selectedPosition = -1;
    private String currentLanguage;
    private OnLanguageSelectedListener listener;

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(String language);
    }

    public LanguageSelectAdapter(@NonNull Context context) {
        super(context);
        currentLanguage = LanguageUtil.getCurrentLanguage();
    }

    /**
     * Refreshes the old and new rows so the tick moves; the listener runs afterwards, only if set,
     * and the view argument is not used.
     */
    private void selectLanguage(int position, AppSupportLanguageBean item, View view) {
        int lastPosition = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(this.selectedPosition);
        if (this.listener != null) {
            listener.onLanguageSelected(item.getLanguage());
        }
    }

    @Override
    protected void bindView(LanguageViewHolder holder, AppSupportLanguageBean item) {
        int position = holder.getAbsoluteAdapterPosition();
        // While nothing has matched, each bind compares languages. If no entry equals
        // currentLanguage, the value stays -1 and no row is ticked.
        if (selectedPosition < 0) {
            if (currentLanguage.equals(item.getLanguage())) {
                holder.binding.imgSelected.setVisibility(View.VISIBLE);
                selectedPosition = position;
            } else {
                holder.binding.imgSelected.setVisibility(View.GONE);
            }
        } else {
            holder.binding.imgSelected.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        }
        // The label comes from a string resource id carried by the bean, so it follows the app's
        // current resources.
        holder.binding.text.setText(mContext.getString(item.getResDescriptionId()));
        // The position is captured when the row binds; notifyItemChanged rebinds the row, which
        // refreshes the captured value.
        holder.itemView.setOnClickListener(view -> selectLanguage(position, item, view));
    }

    @Override
    protected LanguageViewHolder createHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(UserItemLanguageBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    public void setOnLanguageSelectedListener(OnLanguageSelectedListener listener) {
        this.listener = listener;
    }
}
