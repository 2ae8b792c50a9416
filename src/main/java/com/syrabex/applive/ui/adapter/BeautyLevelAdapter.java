/*
 * Lists the beauty levels from BeautyManager, marking the current one as selected and passing taps
 * to a BeautyChangeListener. Display and selection both use the adapter position, so a row shows
 * as selected when its position equals the selected level's number.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cam.honey.agorafu.BeautyManager;
import cam.honey.agorafu.beauty.BeautyLevel;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.ui.dialog.BeautyDialog;
import com.syrabex.libbase.base.adapter.BaseAdapter;

import java.util.List;

/**
 * 美颜视图列表
 */
public class BeautyLevelAdapter extends BaseAdapter<BeautyLevel, BeautyLevelAdapter.ViewHolder> {

    private BeautyDialog.BeautyChangeListener listener;
    private BeautyLevel selectedLevel;

    public BeautyLevelAdapter(@NonNull Context context, BeautyDialog.BeautyChangeListener listener) {
        super(context, R.layout.live_item_beauty);
        // selectedLevel must be non-null before any bind, since bindView and getSelectedLevel call
        // getLevel() on it.
        this.selectedLevel = BeautyManager.getInstance().getCurrentLevel();
        this.listener = listener;
        loadLevels();
    }

    @Override
    protected void bindView(final ViewHolder holder, final BeautyLevel data) {
        // Position 0 shows the no-beauty background with no text; others show their position, so
        // the fourth row shows "3".
        if (holder.getAdapterPosition() == 0) {
            holder.levelText.setText("");
            holder.levelText.setBackgroundResource(R.drawable.live_setting_beauty_no);
        } else {
            holder.levelText.setText(String.valueOf(holder.getAdapterPosition()));
            holder.levelText.setBackgroundResource(0);
        }
        // Example: a selected level numbered 2 marks the row at position 2.
        holder.itemView.setSelected(selectedLevel.getLevel() == holder.getAdapterPosition());
        holder.itemView.setOnClickListener(view -> {
            selectedLevel = data;
            listener.onLevelChanged(data);
            notifyDataSetChanged();
        });
    }

    public int getSelectedLevel() {
        return selectedLevel.getLevel();
    }

    public void loadLevels() {
        List<BeautyLevel> levels = BeautyManager.getInstance().getLevels();
        setNewData(levels);
    }

    public static class ViewHolder extends BaseViewHolder {
        TextView levelText;

        public ViewHolder(View itemView) {
            super(itemView);
            levelText = itemView.findViewById(R.id.tv_level);
        }
    }
}
