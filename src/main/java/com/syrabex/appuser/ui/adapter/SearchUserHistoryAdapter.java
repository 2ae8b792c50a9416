/*
 * Shows search history entries as rows of user text with a delete icon, built through view
 * binding. createHolder inflates one binding per row. bindView writes the entry's user value and
 * registers the delete icon for child clicks, which reach the listener the owner sets on the
 * adapter.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserItemHistorySearchBinding;
import com.syrabex.appuser.server.entity.SearchUserBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;

public class SearchUserHistoryAdapter extends BaseViewBindingAdapter<SearchUserBean, SearchUserHistoryAdapter.SearchUserHistoryViewHolder> {

    public SearchUserHistoryAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected SearchUserHistoryViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        return new SearchUserHistoryViewHolder(UserItemHistorySearchBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void bindView(SearchUserHistoryViewHolder holder, SearchUserBean data) {
        holder.binding.tvSearchUserId.setText(data.getUser());
        holder.addOnClickListener(R.id.imgDeleteHistory);
    }

    static class SearchUserHistoryViewHolder extends BaseViewHolder {

        private final UserItemHistorySearchBinding binding;

        public SearchUserHistoryViewHolder(UserItemHistorySearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
