/*
 * Shows a party room's audience strip: a horizontal list of ranked contributors beside an
 * online-user count. The count is capped at "999+". Tapping a list item or the strip itself opens
 * the party rank list dialog for the room id held here. setRoomId should therefore be called
 * before the user can tap, or the dialog opens with room id 0.
 */
package com.syrabex.applive.business.ranklist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.syrabex.applive.databinding.LiveViewPartyAudienceBinding;
import com.syrabex.applive.server.result.PartyContributionItemBean;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;

import java.util.ArrayList;
import java.util.List;

public class PartyAudienceView extends BaseView<LiveViewPartyAudienceBinding> {

    private PartyAudienceAdapter mAdapter;
    private long roomId;

    public PartyAudienceView(Context context) {
        super(context);
    }

    public PartyAudienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartyAudienceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

        mBinding.rvUser.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL));
        mAdapter = new PartyAudienceAdapter(getContext());
        // Forwards item taps to the view's own click listener, so tapping a user acts the same as
        // tapping the strip.
        mAdapter.setOnItemClickListener((self, view, position) -> {
            performClick();
        });
        mBinding.rvUser.setAdapter(mAdapter);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the top activity rather than this view's context, and casts it to
                // AppCompatActivity to get its support fragment manager.
                AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getTopActivity();
                PartyRankListDialogFragment.newInstance(roomId).show(activity.getSupportFragmentManager(), null);
            }
        });
    }


    public void updateOnlineUserList(List<PartyRoomUserBean> list) {
        int personNum = list.size();
        // Only the list size counts: 1000 users show "999+", 999 show "999", and an empty list
        // shows "0".
        String personNumStr = personNum > 999 ? "999+" : String.valueOf(personNum);
        mBinding.tvUserNum.setText(personNumStr);
    }

    public void updateRankUserList(List<PartyContributionItemBean> list) {
        // Copies the entries into a new raw-typed list, so the adapter receives its own list
        // rather than the caller's.
        List data = new ArrayList<>();
        data.addAll(list);
        mAdapter.replaceData(data);
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
