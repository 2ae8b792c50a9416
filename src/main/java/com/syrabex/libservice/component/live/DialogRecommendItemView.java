/*
 * Fills one recommendation tile from a RecommendBean. The poster is the bean's call-show URL,
 * loaded through GlideImageUtils with a corner value of 6. The price label is built by
 * CallChargeFormatter from the video call price and the view's context. clearData drops only the
 * poster bitmap. The price text stays until the next setData replaces it.
 */
package com.syrabex.libservice.component.live;

import android.content.Context;
import android.util.AttributeSet;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.databinding.LiveViewItemRecommendBinding;
import com.syrabex.libservice.server.entity.RecommendBean;
import com.syrabex.libservice.utils.CallChargeFormatter;
import com.syrabex.libservice.utils.GlideImageUtils;

public class DialogRecommendItemView extends BaseView<LiveViewItemRecommendBinding> {

    public DialogRecommendItemView(Context context) {
        super(context);
    }

    public DialogRecommendItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogRecommendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }


    public void setData(RecommendBean bean) {
        GlideImageUtils.loadRoundedImageDefault(mBinding.imgPoster,bean.getCallShowUrl(),6);
        String price = CallChargeFormatter.formatCallTokens(bean.getCallVideoPrice(), getContext());
        mBinding.tvCall.setText(price);
    }


    public void clearData(){
        // A null bitmap frees the poster while the tile waits to be rebound.
        mBinding.imgPoster.setImageBitmap(null);
    }
}
