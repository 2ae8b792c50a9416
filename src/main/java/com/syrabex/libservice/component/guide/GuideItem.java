/*
 * Holds the fixed settings for one guide page: the image or layout resource to show, an optional
 * target, an auto-advance time, the hole padding and whether a background is drawn. The shorter
 * constructors all chain to the five-argument one. Their defaults are no target, time 0 (wait for
 * a tap), padding 0 and a background shown.
 */
package com.syrabex.libservice.component.guide;

/**
 * 引导页Item<br/>
 * 每一页的数据都封装在这里
 */
public class GuideItem {

    /**
     * 布局文件资源id
     */
    private final int resId;
    /**
     * 要遮罩的视图
     */
    private final GuideTarget target;
    /**
     * 只显示指定的时间就自动划过
     */
    private final long time;
    /**
     * 镂空背景padding
     */
    private final int padding;

    /**
     * 是否显示背景
     * <br/>
     * 默认有背景颜色，即有target也起作用
     */
    private final boolean isShowBg;

    public GuideItem(int resId) {
        this(resId, null, 0);
    }

    public GuideItem(int resId, GuideTarget guideTarget) {
        this(resId, guideTarget, 0);
    }

    /**
     * 只显示指定的时间就自动划过
     */
    public GuideItem(int resId, long duration) {
        this(resId, null, duration, 0);
    }

    /**
     * Lets an item with no target turn the background off; with false, GuideController draws no
     * mask for this item.
     */
    public GuideItem(int resId, boolean isShowBg) {
        this(resId, null, 0, 0, isShowBg);
    }

    public GuideItem(int resId, GuideTarget guideTarget, boolean isShowBg) {
        this(resId, guideTarget, 0, 0, isShowBg);
    }

    /**
     * 只显示指定的时间就自动划过
     */
    public GuideItem(int resId, GuideTarget guideTarget, long duration) {
        this(resId, guideTarget, duration, 0);
    }

    public GuideItem(int resId, GuideTarget guideTarget, long duration, int padding) {
        this(resId, guideTarget, duration, padding, true);
    }

    /**
     * time is in milliseconds and is used only when above 0. padding is added to the hole radius
     * in GuideLayout. A resId of 0 makes GuideController end the guide at this item.
     */
    public GuideItem(int resId, GuideTarget target, long time, int padding, boolean isShowBg) {
        this.resId = resId;
        this.target = target;
        this.time = time;
        this.padding = padding;
        this.isShowBg = isShowBg;
    }

    public int getPadding() {
        return padding;
    }

    public int getResId() {
        return resId;
    }

    public GuideTarget getTarget() {
        return target;
    }

    public long getTime() {
        return time;
    }

    public boolean isShowBackground() {
        return isShowBg;
    }

    @Override
    public String toString() {
        return "GuideItem{" +
                "resId=" + resId +
                ", target=" + target +
                ", time=" + time +
                ", padding=" + padding +
                ", isShowBg=" + isShowBg +
                '}';
    }
}
