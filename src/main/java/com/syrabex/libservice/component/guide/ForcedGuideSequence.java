/*
 * A guide sequence that GuideController.hasSeen never reports as seen, so it shows whenever it is
 * started.
 */
package com.syrabex.libservice.component.guide;

/**
 * 强制版新人指引<br/>
 */
public class ForcedGuideSequence extends GuideSequence {
    public ForcedGuideSequence(int... guideResIds) {
        super(guideResIds);
    }

    public ForcedGuideSequence(GuideItem... guideItems) {
        super(guideItems);
    }
}
