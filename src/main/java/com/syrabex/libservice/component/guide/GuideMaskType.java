/*
 * A target that picks which part of the view the mask covers instead of cutting a hole;
 * GuideLayout.drawMask reads getType.
 */
package com.syrabex.libservice.component.guide;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 蒙版区域类型
 */
public interface GuideMaskType {

    int MASK_FULL = 0;

    int MASK_LEFT = 1;

    int MASK_TOP = 2;

    int MASK_RIGHT = 3;

    int MASK_BOTTOM = 4;

    int getType();

    @Retention(RetentionPolicy.SOURCE)
    @interface MaskTypeDef {
    }
}
