/*
 * One-step guide sequence: a single GuideItem with the launcher mipmap, anchored to the given view
 * on side 3 with alignment 0, and false as the third argument.
 */
package com.syrabex.libservice.component.guide.impl;

import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.guide.GuideItem;
import com.syrabex.libservice.component.guide.GuideSequence;
import com.syrabex.libservice.component.guide.ViewAnchor;

public class SingleGuide extends GuideSequence {
    public SingleGuide(final View v) {
        super(new GuideItem[]{
                new GuideItem(R.mipmap.ic_launcher, new ViewAnchor(v) {
                    @Override
                    public int getSide() {
                        return 3;
                    }

                    @Override
                    public int getAlign() {
                        return 0;
                    }

                    @Override
                    public int getOffset() {
                        // The offset is negative: dp2px(-10) gives minus 10 dp in pixels. getGap
                        // is not overridden here, so ViewAnchor's own value applies.
                        return SizeUtils.dp2px(-10);
                    }
                }, false)
        });
    }
}
