/*
 * Full-width dialog that describes the user's free-call match cards and tracks what they choose.
 * setCardNum fills the text, highlights the card count and sets cardType, which setGoHaveFun later
 * reads to label its final click, so setCardNum must run first.
 */
package com.syrabex.applive.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogFreeCallBinding;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;

public class FreeCallDialog extends BaseDialog<LiveDialogFreeCallBinding> {

    /**
     * 1 means one card, 2 means two cards and 3 means remaining days. It stays 0 until setCardNum
     * runs, and setGoHaveFun then tracks nothing.
     */
    public int cardType;

    public FreeCallDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void initView() {
        layoutFullWidth();
        // Rounds only the top two corners, by 32 dp.
        float radius = ConvertUtils.dp2px(32);
        mBinding.ivHead2.setRounds(radius, radius,0,0);
    }

    public void setPlayClickListener(View.OnClickListener l) {
        mBinding.tvFreeMatch.setOnClickListener(l);
    }

    public void setCardNum(int oneCard, int twoCard, long day){
        // The second description line is shown only when a second card exists.
        if (twoCard > 0){
            mBinding.tvDes2.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvDes2.setVisibility(View.GONE);
        }

        String content = mContext.getString(R.string.live_free_call_match_count_hint, ""+oneCard);
        SpannableStringBuilder textBuilder = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF2794"));
        // The first occurrence of the count's digits in the formatted text gets the pink span; for
        // example, oneCard 3 colors the first "3".
        int index = content.indexOf(""+oneCard);
        textBuilder.setSpan(colorSpan, index, index + (""+oneCard).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvDes.setText(textBuilder);

        //上报埋点
        if (day > 0){
            HcTracker.get().trackClick(this, "Surplus");
            cardType = 3;
        }else if (twoCard > 0){
            HcTracker.get().trackClick(this, "Two");
            cardType = 2;
        }else {
            HcTracker.get().trackClick(this, "One");
            cardType = 1;
        }
    }


    public void setGoHaveFun(){
        switch (cardType){
            case 1:
                HcTracker.get().trackFinalClick(this, "go_have_fun", new TrackExtBean("day", "One"));
                break;
            case 2:
                HcTracker.get().trackFinalClick(this, "go_have_fun", new TrackExtBean("day", "Two"));
                break;
            case 3:
                HcTracker.get().trackFinalClick(this, "go_have_fun", new TrackExtBean("day", "Surplus"));
                break;
        }
    }
}
