/*
 * Avatar widget that inflates a layout holding the avatar image, a ring background view and a
 * country flag, and loads the avatar as a circle with Glide. XML flags decide at construction
 * whether the ring is kept, whether the flag shows and whether a pulsing scale animation is built.
 * That animation runs only after startAnimation is called. The flag image comes from a
 * CountryCodePicker that is created on demand and used here only for its flag drawable.
 */
package com.syrabex.libservice.component;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hbb20.CountryCodePicker;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewHeadBinding;
import com.syrabex.libservice.utils.UrlUtils;

public class HeadView extends RelativeLayout {

    ImageView mHeadView;
    ImageView mCountry;
    View mRing;
    private CountryCodePicker mCountryPick;

    private boolean mHasCountry;
    private boolean mHasRing;
    private boolean mHasAnimation;

    private AnimatorSet set;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout to this view, so the three children taken from the binding
        // belong to it.
        ViewHeadBinding binding = ViewHeadBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mHeadView = binding.head;
        mCountry = binding.country;
        mRing = binding.headBg;

        // Without an AttributeSet all three flags stay false, so the ring background is removed
        // and the flag is hidden.
        initAttr(attrs);
        initView();
    }

    private void initAttr(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.HeadView);
        mHasCountry = array.getBoolean(R.styleable.HeadView_hasCountry, false);
        // When attributes exist but hasRing is omitted, the ring defaults to on.
        mHasRing = array.getBoolean(R.styleable.HeadView_hasRing, true);
        mHasAnimation = array.getBoolean(R.styleable.HeadView_hasAnimation, false);
        array.recycle();
    }

    private void initView() {
        if (!mHasRing) {
            mRing.setBackground(null);
        }
        if (!mHasCountry) {
            mCountry.setVisibility(GONE);
        } else {
            // The picker is created here when hasCountry is set; otherwise setCountry creates it
            // on first use.
            mCountryPick = new CountryCodePicker(getContext());

        }
        if (mHasAnimation) {
            // Only builds the animator set; nothing plays until startAnimation is called.
            startHeadAnimation();
        }
    }

    private void startHeadAnimation() {
        set = new AnimatorSet();
        // Scales the avatar down to 95% and back over 2 seconds. Both axes repeat forever and stay
        // in sync because they play together.
        ObjectAnimator animatorSx = ObjectAnimator.ofFloat(mHeadView, "scaleX", 1.0f, 0.95f, 1.0f).setDuration(2000);
        ObjectAnimator animatorSy = ObjectAnimator.ofFloat(mHeadView, "scaleY", 1.0f, 0.95f, 1.0f).setDuration(2000);
        animatorSx.setRepeatCount(ObjectAnimator.INFINITE);
        animatorSy.setRepeatCount(ObjectAnimator.INFINITE);
        set.playTogether(animatorSx, animatorSy);

    }

    public void setCountry(String code) {
        // Creates the picker on first use when hasCountry was false at construction.
        if (mCountryPick == null) {
            mCountryPick = new CountryCodePicker(getContext());
        }
        mCountryPick.setCountryForNameCode(code);
        Drawable drawableFlag = mCountryPick.getImageViewFlag().getDrawable();
        // Does not change visibility, so a flag hidden by hasCountry=false stays hidden until
        // setCountryVisible is called.
        mCountry.setImageDrawable(drawableFlag);
    }

    public void setCountryVisible(int visible) {
        mCountry.setVisibility(visible);
    }

    public void setHead(String headUrl) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_placeholder_avatar)
                .error(R.drawable.ic_placeholder_avatar)
                .circleCrop();
        // The request is tied to this view's lifecycle. The placeholder shows both while loading
        // and when loading fails.
        Glide.with(this)
                .load(UrlUtils.getLoadUrl(headUrl))
                .apply(options)
                .into(mHeadView);
    }

    /**
     * Takes no arguments, so it overloads View.startAnimation(Animation) rather than overriding
     * it. It does nothing unless hasAnimation caused the set to be built.
     */
    public void startAnimation() {
        if (set != null) {
            set.start();
        }
    }

    public void stopHeadAnimation() {
        // Clears any view Animation. The animator set is separate and needs its own cancel below.
        mHeadView.clearAnimation();
        if (set != null) {
            set.cancel();
        }
    }
}
