/*
 * Works as one pager page and also as the grid adapter inside it. It extends an adapter-holder
 * base that supplies the items, and it binds each GiftBean into a square cell a quarter of the
 * screen wide. On bind it sets the count badge, coin row, icon, corner mark, up to two label
 * images, level text, name, price and click handler. The nested ViewHolder.setSelected shows the
 * border and plays the gift's small animation. The style type is read when cells are created, and
 * the listeners are read when cells are bound or clicked.
 */
package com.syrabex.libservice.component.gift;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.GenericTransitionOptions;
import com.syrabex.libbase.base.adapter.BaseRecyclerPagerAdapter;
import com.syrabex.libbase.base.adapter.holder.BaseAdapterHolder;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libbase.widget.layout.GreyMaskRelativeLayout;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewGiftPageItemBinding;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.utils.ImageLoadUtil;

import java.util.Locale;

/**
 * 类描述：礼物列表的适配器
 */
public class GiftHolder extends BaseAdapterHolder<GiftBean, GiftHolder.ViewHolder> {
    /**
     * Integer division of the screen width, so a 1080 px wide screen gives 270 x 270 cells; four
     * cells together span the screen width.
     */
    private final int mScreenItemWidth = ScreenUtils.getScreenWidth()/4;
    private final int mScreenItemHeight = mScreenItemWidth;
    private OnSelectGiftListener mOnSelectGiftListener;
    private OnViewHolderCallBack mOnViewHolderCallBack;
    private int mStyleType;
    /**
     * One buffer reused for the level text; it is reset to length 0 before each use.
     */
    private StringBuilder mStringBuilder = new StringBuilder();


    public GiftHolder(View itemView) {
        super(itemView);

    }

    /**
     * True only when the spec type is 2 and getAimPicSmall is not empty; setSelected plays that
     * animation only in this case.
     */
    private static boolean isNormalBig(GiftBean bean) {
        return bean.getSpecType() == 2 && !TextUtils.isEmpty(bean.getAimPicSmall());
    }

    /**
     * New GridLayout params replace the ones set when the layout was inflated, fixing the cell at
     * the quarter-width square.
     */
    private void specSize(View view) {
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        layoutParams.width = mScreenItemWidth;
        layoutParams.height = mScreenItemHeight;
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GiftBean giftBean = getItem(position);
        // Runs only for gifts with a nonzero id that are not the user's own, and passes the bean's
        // hashCode as the int argument.
        if (mOnViewHolderCallBack != null) {
            if (giftBean.getId() != 0 && !giftBean.isMyGift()) {
                mOnViewHolderCallBack.onViewHolder(holder, giftBean.hashCode());
            }

        }

        // Own gifts show a count badge capped at 99+: a count of 150 shows x99+ and a count of 7
        // shows x7. A count of 0 hides the content layout.
        if (giftBean.isMyGift()) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            String count = "x" + (giftBean.getCount() > 99 ? "99+" : String.valueOf(giftBean.getCount()));
            holder.tvNumber.setText(count);

            if (giftBean.getCount() == 0) {
                holder.mRlContent.setVisibility(View.GONE);
            } else {
                holder.mRlContent.setVisibility(View.VISIBLE);
            }

        } else {
            holder.tvNumber.setVisibility(View.GONE);
        }
        // Gifts with id 0 get no coin row, no view-holder callback and no click action.
        if(giftBean.getId() == 0) {
            holder.mllCoin.setVisibility(View.GONE);
        } else {
            holder.mllCoin.setVisibility(View.VISIBLE);
        }
        GlideApp.with(getContext())
                .load(giftBean.getPic())
                .transition(GenericTransitionOptions.withNoTransition())
                .into(holder.mImageView);
        // Hidden first so a reused cell does not keep an earlier gift's corner mark; it is shown
        // only for gifts that are not the user's own and have a corner-mark URL.
        holder.mImgEffect.setVisibility(View.GONE);
        if (giftBean.isMyGift()) {
            //我的礼物
            holder.mImgEffect.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(giftBean.getCornerMarkUrl())) {
                holder.mImgEffect.setVisibility(View.GONE);
            } else {
                holder.mImgEffect.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadImage(holder.mImgEffect, giftBean.getCornerMarkUrl());
            }
        }
        //礼物标签
        if (!TextUtils.isEmpty(giftBean.getGiftLabelRuleJson())) {
            // The field is split on commas into image URLs and only the first two are shown, so
            // "a,b,c" shows a and b, and "a" shows a single label.
            String[] urls = giftBean.getGiftLabelRuleJson().split(",");
            if (urls.length > 1) {
                holder.mIvLabel1.setVisibility(View.VISIBLE);
                holder.mIvLabel2.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadImage(holder.mIvLabel1, urls[0]);
                ImageLoadUtil.loadImage(holder.mIvLabel2, urls[1]);
            } else {
                holder.mIvLabel1.setVisibility(View.VISIBLE);
                holder.mIvLabel2.setVisibility(View.GONE);
                ImageLoadUtil.loadImage(holder.mIvLabel1, urls[0]);
            }
        } else {
            holder.mIvLabel1.setVisibility(View.GONE);
            holder.mIvLabel2.setVisibility(View.GONE);
        }
        //送礼等级限制
        if (giftBean.isMyGift()) {
            holder.mSendGiftLevel.setVisibility(View.GONE);
        } else {
            // The level limit appears as LV followed by the number, so 5 shows LV5; a limit of 0
            // or less hides it.
            mStringBuilder.setLength(0);
            int levelLimit = giftBean.getLevelLimit();
            if (levelLimit > 0) {
                mStringBuilder.append("LV");
                mStringBuilder.append(levelLimit);
                holder.mSendGiftLevel.setText(mStringBuilder.toString());
                holder.mSendGiftLevel.setVisibility(View.VISIBLE);
            } else {
                holder.mSendGiftLevel.setVisibility(View.GONE);
            }
        }
        holder.mTvName.setText(giftBean.getName());
        // The price is formatted with the device's default locale, so its digits follow that
        // locale.
        holder.mTvCoin.setText(String.format(Locale.getDefault(), "%d", giftBean.getCoin()));
        // A new listener is set on every bind and keeps this bind's bean and holder, so a reused
        // cell always reports its current gift.
        holder.itemView.setOnClickListener(v -> {
            if (mOnSelectGiftListener != null && giftBean.getId() != 0) {
                mOnSelectGiftListener.onSelectGift(holder, giftBean);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(ViewGiftPageItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        specSize(viewHolder.itemView);

        // Style 0 gives a white name and price; any other value gives gray_3. The style is read
        // only here, when the cell is created.
        if (mStyleType == 0) {
            viewHolder.mTvName.setTextColor(getContext().getResources().getColor(R.color.white));
            viewHolder.mTvCoin.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            viewHolder.mTvName.setTextColor(getContext().getResources().getColor(R.color.gray_3));
            viewHolder.mTvCoin.setTextColor(getContext().getResources().getColor(R.color.gray_3));
        }
        return viewHolder;
    }

    public void setOnSelectGiftListener(OnSelectGiftListener onSelectGiftListener) {
        mOnSelectGiftListener = onSelectGiftListener;
    }

    public void setOnViewHolderCallBack(OnViewHolderCallBack onViewHolderCallBack) {
        mOnViewHolderCallBack = onViewHolderCallBack;
    }

    public void setStyleType(int styleType) {
        mStyleType = styleType;
    }

    /**
     * Holds the views of one gift cell. The animator loops and hides the static icon once an
     * animation starts; deselecting shows the icon again.
     */
    public static class ViewHolder extends BaseRecyclerPagerAdapter.PagerViewHolder {
        ImageView mImageView;
        TextView mTvName, mTvCoin, tvNumber;
        AnimatorView mAvAnim;
        ImageView mImgEffect, mIvLabel1, mIvLabel2;
        LinearLayout mllCoin;
        GradientBorderView mBorder;
        GreyMaskRelativeLayout mRlContent;
        TextView mSendGiftLevel;

        public ViewHolder(ViewGiftPageItemBinding binding) {
            super(binding.getRoot());
            mRlContent = binding.contentLayout;
            mImageView = binding.image;
            mTvName = binding.name;
            mTvCoin = binding.coin;
            mAvAnim = binding.anim;
            mImgEffect = binding.imgEffect;
            mIvLabel1 = binding.ivLabel1;
            mIvLabel2 = binding.ivLabel2;
            mBorder = binding.bgBorder;
            mllCoin = binding.llCoin;
            tvNumber = binding.tvNumber;
            mSendGiftLevel = binding.tvSendGiftLevel;

            mAvAnim.setLoop(true);
            mAvAnim.setOnAnimatorStartListener(drawable -> mImageView.setVisibility(View.INVISIBLE));
        }

        /**
         * A null bean is replaced by a new, empty GiftBean so the flag can still be set; that bean
         * is not kept anywhere. Selecting shows the border and loads the small animation only when
         * isNormalBig is true. Deselecting stops the animation and shows the static icon.
         */
        public void setSelected(GiftBean bean, boolean isSelected) {
            if (bean == null) {
                bean = new GiftBean();
            }
            bean.isSelected = isSelected;
            itemView.setSelected(isSelected);
            mBorder.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            mRlContent.setSelected(isSelected);

            if (isSelected) {
                if (GiftHolder.isNormalBig(bean)) {
                    mAvAnim.load(bean.getAimPicSmall());
                }
            } else {
                mAvAnim.stop();
                mImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called when a cell with a nonzero gift id is tapped, with that cell and its bean.
     */
    public interface OnSelectGiftListener {
        void onSelectGift(ViewHolder holder, GiftBean bean);
    }

    /**
     * The giftId argument receives the bean's hashCode, as passed from onBindViewHolder.
     */
    public interface OnViewHolderCallBack {
        void onViewHolder(ViewHolder holder, int giftId);
    }
}
