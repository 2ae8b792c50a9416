/*
 * Presents seven report-category chips as a single choice and remembers the chosen category as an
 * int code. The constructor inflates the chip layout into this group, binds each chip and gives
 * all seven the same click handler. A click first unselects every selected child of mTagGroup,
 * records the code mapped from the clicked chip's id, notifies the registered listener, and only
 * then marks the clicked chip selected. Selection is kept in each view's selected flag, together
 * with manual changes to text color, background and stroke. getTagType exposes the last recorded
 * code.
 */
package com.syrabex.appuser.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserReportTagBinding;

public class FlowLayout extends ChipGroup {
    Chip mTag1;
    Chip mTag2;
    Chip mTag3;
    Chip mTag4;
    Chip mTag5;
    Chip mTag6;
    Chip mTag7;
    ChipGroup mTagGroup;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        UserReportTagBinding layoutBinding = UserReportTagBinding.inflate(LayoutInflater.from(getContext()), this);
        mTag1 = layoutBinding.userCpTag1;
        mTag2 = layoutBinding.userCpTag2;
        mTag3 = layoutBinding.userCpTag3;
        mTag4 = layoutBinding.userCpTag4;
        mTag5 = layoutBinding.userCpTag5;
        mTag6 = layoutBinding.userCpTag6;
        mTag7 = layoutBinding.userCpTag7;
        mTagGroup = layoutBinding.userCgGroup;
        initView();
        initListener();
    }

    private void initView() {

    }


    private void initListener() {
        // All seven chips share onViewClick, which tells them apart by view id.
        mTag1.setOnClickListener(this::onViewClick);
        mTag2.setOnClickListener(this::onViewClick);
        mTag3.setOnClickListener(this::onViewClick);
        mTag4.setOnClickListener(this::onViewClick);
        mTag5.setOnClickListener(this::onViewClick);
        mTag6.setOnClickListener(this::onViewClick);
        mTag7.setOnClickListener(this::onViewClick);
    }

    /**
     * The codes do not follow chip order. tag1 maps to TYPE_PORN (1), tag6 maps to TYPE_OTHER (0)
     * and tag7 maps to TYPE_MINOR (6).
     */
    private static final int TYPE_OTHER = 0;
    private static final int TYPE_PORN = 1;
    private static final int TYPE_DRUG = 2;
    private static final int TYPE_TERRORIST = 3;
    private static final int TYPE_ILLEGAL = 4;
    private static final int TYPE_INFRINGEMENT = 5;
    private static final int TYPE_MINOR = 6;
    /**
     * Starts at 0 (TYPE_OTHER) until a chip is clicked, and keeps its old value if a click carries
     * an id not matched below.
     */
    private int mCurrentType;

    void onViewClick(View view) {
        int id = view.getId();
        // Clearing first also unselects the clicked chip when it was already selected, so
        // changeState below selects it again. Clicking a selected chip therefore keeps it selected
        // instead of toggling it off.
        clearTag();
        if (id == R.id.user_cp_tag1) {
            mCurrentType = TYPE_PORN;
        } else if (id == R.id.user_cp_tag2) {
            mCurrentType = TYPE_DRUG;
        } else if (id == R.id.user_cp_tag3) {
            mCurrentType = TYPE_TERRORIST;
        } else if (id == R.id.user_cp_tag4) {
            mCurrentType = TYPE_ILLEGAL;
        } else if (id == R.id.user_cp_tag5) {
            mCurrentType = TYPE_INFRINGEMENT;
        } else if (id == R.id.user_cp_tag6) {
            mCurrentType = TYPE_OTHER;
        } else if (id == R.id.user_cp_tag7) {
            mCurrentType = TYPE_MINOR;
        }
        // The listener is called without a null check, so setOnTagClickListener must run before
        // the first click. When it runs, getTagType already returns the new code, but the chip's
        // look has not changed yet.
        mOnTagClickListener.onTagClick();
        changeState(view);
    }

    private void changeState(View view) {
        // Views that are not Chip are ignored. For a chip, its selected flag decides which style
        // to apply.
        if (view instanceof Chip) {
            if (view.isSelected()) {
                setUnSelect((Chip) view);
            } else {
                setSelect((Chip) view);
            }
        }
    }

    /**
     * 清除其他Tag状态
     */
    private void clearTag() {
        // Each selected child is cast to Chip, so every child of mTagGroup that can be selected
        // must be a Chip.
        int childCount = mTagGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mTagGroup.getChildAt(i);
            if (childAt.isSelected()) {
                setUnSelect((Chip) childAt);
            }
        }
    }

    private void setSelect(Chip childAt) {
        childAt.setTextColor(getResources().getColor(R.color.gray_3));
        childAt.setChipBackgroundColorResource(R.color.color_style);
        // Selected chips draw no border; setUnSelect restores a stroke width of 1.
        childAt.setChipStrokeWidth(0);
        childAt.setSelected(true);
    }

    private void setUnSelect(Chip childAt) {
        childAt.setTextColor(getResources().getColor(R.color.user_report_tag));
        childAt.setChipBackgroundColorResource(R.color.white);
        childAt.setChipStrokeWidth(1);
        childAt.setSelected(false);
    }

    /**
     * Returns one of the TYPE_ codes, which is 0 before any click.
     */
    public int getTagType() {
        return mCurrentType;
    }


    public interface OnTagClickListener {
        void onTagClick();
    }

    private OnTagClickListener mOnTagClickListener;

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }
}
