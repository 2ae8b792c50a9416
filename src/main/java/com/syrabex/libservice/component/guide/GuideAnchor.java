/*
 * Says where guide content goes next to a target: which side, how it lines up along that side, the
 * gap from the target and a shift along it, all in pixels, as GuideController adds them to the
 * bounds.
 */
package com.syrabex.libservice.component.guide;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 显示锚点位置接口，来控制文本框等的显示位置
 */
public interface GuideAnchor {
    int getSide();

    int getAlign();

    int getGap();

    int getOffset();

    int SIDE_LEFT = 0;
    int SIDE_TOP = 1;
    int SIDE_RIGHT = 2;
    int SIDE_BOTTOM = 3;

    @Retention(RetentionPolicy.SOURCE)
    @interface SideType {
    }

    int ALIGN_START = 0;
    int ALIGN_CENTER = 1;
    int ALIGN_END = 2;

    @Retention(RetentionPolicy.SOURCE)
    @interface AlignType {
    }
}
