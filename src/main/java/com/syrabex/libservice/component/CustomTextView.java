/*
 * A clickable row that inflates one of two layouts, then fills a title, an optional left icon, a
 * trailing arrow, a divider and a right-hand text from XML attributes. Attributes are read first
 * because the isMine flag decides which layout is inflated; the views are then bound into fields,
 * and initView applies the stored values to them. Created from code with no attributes, it uses
 * the default layout with the arrow shown and no divider.
 */
package com.syrabex.libservice.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewCustomTextviewBinding;
import com.syrabex.libservice.databinding.ViewCustomTextviewMineBinding;

public class CustomTextView extends RelativeLayout {
    TextView mTvTitle;
    private String mTitle;
    private String mSubTitle;

    ImageView mIvLeft;
    private int mLeftRes;
    private boolean mIsSwitch;
    /**
     * Chooses the layout in inflater and whether the divider is shown in initView; it stays false
     * when no attributes are given.
     */
    private boolean mIsMine = false;
    private boolean mUnderLine = false;
    private int mSubColor;

    ImageView mIvArrow;
    View viewLine;
    TextView tvRight;

    public CustomTextView(Context context) {
        this(context,null);
    }

    /**
     * Both layouts are attached to this view and must expose the same view ids, since the same
     * five fields are filled from either binding.
     */
    private void inflater(){
        setClickable(true);
        if (mIsMine) {
            ViewCustomTextviewMineBinding binding = ViewCustomTextviewMineBinding.inflate(LayoutInflater.from(getContext()), this, true);
            mIvLeft = binding.ivLeft;
            mTvTitle = binding.tvTitle;
            mIvArrow = binding.ivArrow;
            tvRight = binding.tvRight;
            viewLine = binding.viewLine;
        } else {
            ViewCustomTextviewBinding binding = ViewCustomTextviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
            mIvLeft = binding.ivLeft;
            mTvTitle = binding.tvTitle;
            mIvArrow = binding.ivArrow;
            tvRight = binding.tvRight;
            viewLine = binding.viewLine;
        }
    }

    private void initAttrs(AttributeSet attrs){
        // A view created in code has no attributes, so every field keeps its default: no title, no
        // left icon and the arrow shown.
        if (attrs == null){
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.CustomTextView);
        mTitle = typedArray.getString(R.styleable.CustomTextView_midText);
        mLeftRes = typedArray.getResourceId(R.styleable.CustomTextView_leftImg,0);
        mIsSwitch = typedArray.getBoolean(R.styleable.CustomTextView_switchBtn,false);
        mIsMine = typedArray.getBoolean(R.styleable.CustomTextView_isMine,false);
        mUnderLine = typedArray.getBoolean(R.styleable.CustomTextView_underLine,false);
        mSubColor = typedArray.getColor(R.styleable.CustomTextView_subColor,0);
        typedArray.recycle();
    }

    private void initView(){
        mTvTitle.setText(mTitle);
        // A resource id of 0 means the attribute was absent, so the layout's own image is kept.
        if (mLeftRes != 0) {
            mIvLeft.setImageResource(mLeftRes);
        }
        if (mIsSwitch) {
            mIvArrow.setVisibility(GONE);
        } else {
            mIvArrow.setVisibility(VISIBLE);
        }
        if (mIsMine) {
            viewLine.setVisibility(VISIBLE);
        } else {
            viewLine.setVisibility(GONE);
        }

        if (TextUtils.isEmpty(mSubTitle)) {
            tvRight.setVisibility(GONE);
        } else {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(mSubTitle);
        }
        // A color of 0 is read as not set, so a fully transparent color cannot be applied through
        // this attribute.
        if (mSubColor != 0){
            tvRight.setTextColor(mSubColor);
        }
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This order is required: inflater reads mIsMine set by initAttrs, and initView needs the
        // views that inflater binds.
        initAttrs(attrs);
        inflater();
        initView();
    }
}
