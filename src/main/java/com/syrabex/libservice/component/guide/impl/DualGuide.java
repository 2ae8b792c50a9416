/*
 * Two-step guide sequence that points at two views in turn. Each step pairs the launcher mipmap
 * with an anonymous ViewAnchor on one view and passes false as the third GuideItem argument. The
 * two anchors return the same side (3), offset (10 dp) and gap (5 dp), and differ only in
 * alignment: 0 for the first view and 2 for the second.
 */
package com.syrabex.libservice.component.guide.impl;

import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.guide.GuideItem;
import com.syrabex.libservice.component.guide.GuideSequence;
import com.syrabex.libservice.component.guide.ViewAnchor;

public class DualGuide extends GuideSequence {
    public DualGuide(final View one, final View two) {
        // The array order is the order the steps are given to GuideSequence: the anchor on `one`
        // comes first and the anchor on `two` second.
        super(new GuideItem[]{
                new GuideItem(R.mipmap.ic_launcher, new ViewAnchor(one) {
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
                        // SizeUtils.dp2px turns density-independent pixels into device pixels, so
                        // these distances scale with screen density.
                        return SizeUtils.dp2px(10);
                    }


                    @Override
                    public int getGap() {
                        return SizeUtils.dp2px(5);
                    }
                }, false),
                new GuideItem(R.mipmap.ic_launcher, new ViewAnchor(two) {
                    @Override
                    public int getSide() {
                        return 3;
                    }

                    @Override
                    public int getAlign() {
                        // This alignment value is the only difference from the first anchor's
                        // overrides.
                        return 2;
                    }

                    @Override
                    public int getOffset() {
                        return SizeUtils.dp2px(10);
                    }


                    @Override
                    public int getGap() {
                        return SizeUtils.dp2px(5);
                    }
                }, false)
        });
    }
}
