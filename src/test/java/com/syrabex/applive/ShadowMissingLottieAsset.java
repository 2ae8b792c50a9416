package com.syrabex.applive;

import com.airbnb.lottie.LottieAnimationView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;

/**
 * The tree has no src/main/assets (the Lottie files such as loading.json that the loading dialog
 * plays ship with the app's assets); this shadow skips loading an animation from assets so that
 * the screens behind the loading dialog can be reached. Use with
 * {@code instrumentedPackages = "com.airbnb.lottie"}.
 */
@Implements(LottieAnimationView.class)
public class ShadowMissingLottieAsset extends ShadowView {

    @Implementation
    protected void setAnimation(String assetName) {
    }
}
