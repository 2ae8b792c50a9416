/*
 * Shows a bottom panel of beauty controls in three rows (skin, face shape and filters) and applies
 * the chosen strengths through the BeautyEngine taken from AgoraFuEngineHelper. initView calls
 * setData, which builds one type button per id from BeautyPresets and then one radio button per
 * entry in each row. Checking a type button sets mBeautyType and shows its row. Checking an entry
 * stores it in faceParam, shapeParam or filterParam and sets up the seek bar. Moving the seek bar
 * writes the value into that stored entry and sends it to the engine. fuController must be set in
 * findView before any slider, reset or "origin" event, because every one of them calls it.
 */
package com.syrabex.applive.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.SizeUtils;
import com.valtefen.lib.agorafu.AgoraFuEngineHelper;
import com.valtefen.lib.agorafu.BeautyPresets;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogBeautyBinding;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libservice.component.seekbar.DiscreteSeekBar;

import app.beauty.BeautyParamsEntity;
import media.engine.BeautyEngine;

/**
 * @Description: 高颜美颜特效
 */
public class BeautyDialog extends BaseDialog<LiveDialogBeautyBinding> implements LifecycleObserver {

    ///////////////////////////美颜/////////////////////////

    private BeautyEngine fuController;

    /**
     * Side of every generated radio button in pixels: 46dp, used as both width and height.
     */
    private int mImgWidth;

    /**
     * Left and right margin of every generated radio button in pixels: 12dp, with no top or bottom
     * margin.
     */
    private int mImgMargin;

    /**
     * Active row: 1 is skin, 2 is shape and 3 is filter. The seek bar listener ignores any other
     * value, and the reset button acts only on 1 and 2.
     */
    private int mBeautyType;

    /**
     * Last entry checked in each row, or null until a button in that row is checked. For skin and
     * shape it is the element of the BeautyPresets list itself, so values the slider writes are
     * kept on that list element.
     */
    private BeautyParamsEntity faceParam, shapeParam, filterParam;

    /**
     * Registering as a lifecycle observer makes onDestroy run when the activity is destroyed. The
     * sizes are converted from dp once here and reused for every button.
     */
    public BeautyDialog(@NonNull AppCompatActivity activity) {
        super(activity, R.style.transparentDialogStyle);
        activity.getLifecycle()
                .addObserver(this);
        mImgWidth = SizeUtils.dp2px(46);
        mImgMargin = SizeUtils.dp2px(12);
    }

    @Override
    protected void findView() {
        super.findView();
        // Every listener in this dialog calls this engine, so it has to be assigned before the
        // user can touch anything.
        fuController = AgoraFuEngineHelper.INSTANCE.getObserverRegistry();
    }

    @Override
    protected void initView() {
        DialogUtil.bottomToUp(getWindow());
        // setData has to run here, after the binding exists, because it adds views into the
        // binding's radio groups.
        setData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Median entries get a slider range of -50..50 from setSeekBarValue, and adding 50 maps
        // that back to a stored 0..100. A slider at -20 stores 30, and a slider at 0 stores 50.
        // Other entries store the slider value as it is. When the active row has no checked entry,
        // nothing is sent.
        mBinding.discreteSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener(){
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                super.onProgressChanged(seekBar, value, fromUser);
                if (1 == mBeautyType){
                    if (faceParam != null){
                        if (faceParam.isMedian()){
                            faceParam.setValue(value + 50);
                        }else {
                            faceParam.setValue(value);
                        }
                        fuController.setBeautyParams(faceParam);
                    }
                }else if(2 == mBeautyType){
                    if (shapeParam != null){
                        if (shapeParam.isMedian()){
                            shapeParam.setValue(value + 50);
                        }else {
                            shapeParam.setValue(value);
                        }
                        fuController.setBeautyParams(shapeParam);
                    }
                }else if(3 == mBeautyType){
                    if (filterParam != null){
                        if (filterParam.isMedian()){
                            filterParam.setValue(value + 50);
                        }else {
                            filterParam.setValue(value);
                        }
                        fuController.setBeautyParams(filterParam);
                    }
                }

            }
        });
        // Resets only the skin or the shape row. The filter row hides this button. Each default
        // entry is first sent to the engine. The shared list is then cleared and refilled, and the
        // buttons are rebuilt from it, which also hides the seek bar until a new entry is checked.
        mBinding.imgReset.setOnClickListener(v -> {
            if (mBeautyType == 1){
                for(BeautyParamsEntity a_ : BeautyPresets.INSTANCE.buildBeautyFaceItems()) {
                    fuController.setBeautyParams(a_);
                }
                BeautyPresets.INSTANCE.getBeautyFaceItems().clear();
                BeautyPresets.INSTANCE.getBeautyFaceItems().addAll(BeautyPresets.INSTANCE.buildBeautyFaceItems());
                // faceParam is cleared because its entry was dropped from the list. It is set again
                // when the user checks a new button.
                faceParam = null;
                setFace();
            }
            if (mBeautyType == 2){
                for(BeautyParamsEntity a_ : BeautyPresets.INSTANCE.buildShapeItems()) {
                    fuController.setBeautyParams(a_);
                }
                BeautyPresets.INSTANCE.getShapeItems().clear();
                BeautyPresets.INSTANCE.getShapeItems().addAll(BeautyPresets.INSTANCE.buildShapeItems());
                // The rebuilt shape buttons start unchecked, so the slider stays hidden until
                // shapeParam is set again by a check.
                shapeParam = null;
                setShape();
            }
        });
    }

    /**
     * 设置数据
     */
    private void setData(){
        // setType runs first and clicks its first button while all three params are still null, so
        // that click only hides the seek bar. After the rows are built, the skin row is forced to
        // be the active and visible one.
        setType();
        setFace();
        setShape();
        setFilter();
        mBeautyType = 1;
        mBinding.faceScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one button per type id and stores the id as its tag, which the listener casts back to
     * int. The reset layout is shown here because the starting row is skin.
     */
    private void setType(){
        mBinding.resetLayout.setVisibility(View.VISIBLE);
        for (Integer id : BeautyPresets.INSTANCE.buildTypeIds()){
            RadioButton button = new RadioButton(getContext());
            button.setTag(id);
            button.setButtonDrawable(getDrawable(id));
            // The RadioGroup unchecks the previous button and fires this listener for it too, so
            // the isChecked test keeps only the newly checked one. The else branch covers type 3
            // and any other id.
            button.setOnCheckedChangeListener((buttonView, isChecked)->{
                if (buttonView.isChecked()){
                    int type = (int) buttonView.getTag();
                    mBeautyType = type;
                    if (1 == type){
                        mBinding.faceScrollView.setVisibility(View.VISIBLE);
                        mBinding.shapeScrollView.setVisibility(View.GONE);
                        mBinding.filterScrollView.setVisibility(View.GONE);
                        mBinding.resetLayout.setVisibility(View.VISIBLE);

                        // Restores the slider for the entry last chosen in this row, or hides it
                        // when nothing has been chosen yet.
                        setSeekBarValue(faceParam);

                    }else if(2 == type){
                        mBinding.faceScrollView.setVisibility(View.GONE);
                        mBinding.shapeScrollView.setVisibility(View.VISIBLE);
                        mBinding.filterScrollView.setVisibility(View.GONE);
                        mBinding.resetLayout.setVisibility(View.VISIBLE);

                        setSeekBarValue(shapeParam);
                    }else {
                        mBinding.faceScrollView.setVisibility(View.GONE);
                        mBinding.shapeScrollView.setVisibility(View.GONE);
                        mBinding.filterScrollView.setVisibility(View.VISIBLE);
                        // The reset button is hidden for filters because the reset handler has no
                        // filter case.
                        mBinding.resetLayout.setVisibility(View.GONE);

                        setSeekBarValue(filterParam);
                    }
                }
            });
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(mImgWidth, mImgWidth);
            params.setMargins(mImgMargin, 0, mImgMargin, 0);
            button.setLayoutParams(params);
            mBinding.typeGroup.addView(button);
        }
        // A click on a RadioButton checks it and fires the listener above. There must be at least
        // one type id, since getChildAt(0) returns null on an empty group.
        mBinding.typeGroup.getChildAt(0).performClick();
    }

    /**
     *
     * Description: 设置美肤美颜特效
     *
     */
    public void setFace() {
        // Clearing the group first stops a reset from adding a second set of buttons next to the
        // old one.
        mBinding.faceRadioGroup.removeAllViews();
        for (BeautyParamsEntity a_ : BeautyPresets.INSTANCE.getBeautyFaceItems()) {
            Drawable drawable = getDrawable(a_.getName());
            // An entry whose name has no icon in getDrawable(String) gets no button, so it can't
            // be picked or adjusted here.
            if (drawable == null){
                continue;
            }
            RadioButton button = new RadioButton(getContext());
            button.setTag(a_.getName());
            button.setButtonDrawable(drawable);
            button.setOnCheckedChangeListener((buttonView, isChecked)->{
                if (buttonView.isChecked()){
                    // The entry is kept so that later slider moves update it. Calling
                    // setSeekBarValue loads the entry's current value onto the slider.
                    faceParam = a_;
                    setSeekBarValue(a_);
                }
            });

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(mImgWidth, mImgWidth);
            params.setMargins(mImgMargin, 0, mImgMargin, 0);
            button.setLayoutParams(params);
            mBinding.faceRadioGroup.addView(button);
        }
        // Scrolls back to the first icon and hides the slider until an entry is checked, because
        // the rebuilt buttons are all unchecked.
        mBinding.faceScrollView.smoothScrollTo(0,0);
        mBinding.discreteSeekBar.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置滤镜特效
     */
    public void setFilter(){
        // Unlike the other rows, the filter row reads from buildFilterItems and adds to
        // filterRadioGroup without clearing it first.
        for (BeautyParamsEntity a_ : BeautyPresets.INSTANCE.buildFilterItems()){
            Drawable drawable = getDrawable(a_.getName());
            if (drawable == null){
                continue;
            }
            RadioButton button = new RadioButton(getContext());
            button.setButtonDrawable(drawable);
            button.setOnCheckedChangeListener((buttonView, isChecked)->{
                if (buttonView.isChecked()){
                    filterParam = a_;
                    setSeekBarValue(a_);
                }
            });
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(mImgWidth, mImgWidth);
            params.setMargins(mImgMargin, 0, mImgMargin, 0);
            button.setLayoutParams(params);
            mBinding.filterRadioGroup.addView(button);
        }
    }

    /**
     * 设置美型
     */
    public void setShape() {
        // Same steps as setFace, but the buttons carry no tag.
        mBinding.shapeRadioGroup.removeAllViews();
        for (BeautyParamsEntity a_ : BeautyPresets.INSTANCE.getShapeItems()) {
            Drawable drawable = getDrawable(a_.getName());
            if (drawable == null){
                continue;
            }
            RadioButton button = new RadioButton(getContext());
            button.setButtonDrawable(drawable);
            button.setOnCheckedChangeListener((buttonView, isChecked)->{
                if (buttonView.isChecked()){
                    shapeParam = a_;
                    setSeekBarValue(a_);
                }
            });

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(mImgWidth, mImgWidth);
            params.setMargins(mImgMargin, 0, mImgMargin, 0);
            button.setLayoutParams(params);
            mBinding.shapeRadioGroup.addView(button);
        }
        mBinding.shapeScrollView.smoothScrollTo(0,0);
        mBinding.discreteSeekBar.setVisibility(View.INVISIBLE);
    }


    /**
     * Puts one entry's stored value onto the slider. A null entry just hides the slider.
     */
    private void setSeekBarValue(BeautyParamsEntity a_){
        if (a_ == null){
            mBinding.discreteSeekBar.setVisibility(View.INVISIBLE);
            return;
        }
        // The "origin" entry has no strength to adjust. Its slider stays hidden, and it is sent to
        // the engine right away because no slider move will ever send it.
        if (a_.getName().equals("origin")){
            mBinding.discreteSeekBar.setVisibility(View.INVISIBLE);
            fuController.setBeautyParams(a_);
        }else {
            mBinding.discreteSeekBar.setVisibility(View.VISIBLE);
            int currentVal = a_.getValue();
            // A median entry is stored as 0..100 but shown centred on zero. A stored 70 shows as
            // 20, and a stored 50 shows as 0.
            if (a_.isMedian()){
                mBinding.discreteSeekBar.setMin(-50);
                mBinding.discreteSeekBar.setMax(50);
                currentVal = currentVal - 50;

            }else {
                mBinding.discreteSeekBar.setMax(100);
                mBinding.discreteSeekBar.setMin(0);
            }
            mBinding.discreteSeekBar.setProgress(currentVal);
        }
    }

    /**
     * Maps an entry name to its selector icon. An unknown name returns null, which the row
     * builders use to skip that entry. A null name throws, because a switch on a String
     * dereferences it.
     */
    public Drawable getDrawable(String name) {
        switch (name) {
            case "red_level":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_face_red);

            case "sharpen":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_face_sharpen);
            case "remove_nasolabial_folds_strength":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_face_ade);
            case "blur_level":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_face_skin);

            case "color_level":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_face_white);
            case "tooth_whiten":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_face_teeth);

            case "eye_bright":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_face_lighteye);
            case "remove_pouch_strength":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_face_blackeye);


            case "cheek_thinning":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_thinface);
            case "eye_enlarging":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_bigeye);
            case "intensity_cheekbones":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_thincheekbone);
            case "intensity_lower_jaw":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_thinmandible);
            case "cheek_v":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_vface);
            case "cheek_narrow":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_naface);
            case "cheek_small":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_smallface);
            case "intensity_nose":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_thinnose);
            case "intensity_forehead":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_forehead);
            case "intensity_mouth":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_mouth);
            case "intensity_chin":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_chin);
            case "intensity_eye_rotate":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_eyerid);
            case "intensity_eye_circle":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_circleeye);
            case "intensity_smile":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_smile);
            case "intensity_philtrum":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_shrinking);
            case "intensity_canthus":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_openeye);
            case "intensity_long_nose":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_longnose);

            case "intensity_eye_space":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_shape_eyedis);

            case "bailiang1":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_filter_bright);
            case "xiaoqingxin1":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_filter_fresh);
            case "lengsediao1":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_filter_cool);
            case "nuansediao1":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_filter_warm);
            case "mitao1":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_filter_pink);
            case "origin":
                return ContextCompat.getDrawable(getContext(), R.drawable.fua_selector_beauty_filter_null);
        }
        return null;
    }

    /**
     * Maps a type id to its tab icon. Any id other than 2 or 3 gets the skin icon.
     */
    public Drawable getDrawable(int type) {
        switch (type) {
            case 1:
                return ContextCompat.getDrawable(getContext(), R.drawable.live_selector_dialog_beauty_face);
            case 2:
                return ContextCompat.getDrawable(getContext(), R.drawable.live_selector_dialog_beauty_shape);
            case 3:
                return ContextCompat.getDrawable(getContext(), R.drawable.live_selector_dialog_beauty_filter);
            default:
                return ContextCompat.getDrawable(getContext(), R.drawable.live_selector_dialog_beauty_face);
        }
    }

    /**
     * Runs through the observer added in the constructor, so the dialog is closed when the owning
     * activity is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
