/*
 * Declares the single method through which the activity-level Hilt component injects
 * CallCardRecommendActivity. Hilt_CallCardRecommendActivity casts its component to this interface
 * and calls it once.
 */
package com.syrabex.applive.business.recommendanchor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CallCardRecommendActivity.class
)
@InstallIn(ActivityComponent.class)
public interface CallCardRecommendComponent {
  void injectCallCardRecommendActivity(CallCardRecommendActivity activity);
}
