/*
 * Holds the ordered guide items and a cursor, and supplies the display settings GuideController
 * reads: image or view mode, where the content is aligned, margins, mask round and background
 * colour. Subclasses override the protected getters to change these. The concrete class also
 * serves as the key for the seen flag.
 */
package com.syrabex.libservice.component.guide;

/**
 * 自定义引导页序列
 *
 */
public abstract class GuideSequence {
    private GuideItem[] items;
    /**
     * Only ever moves forward, so a sequence object can be walked through once.
     */
    private int index = 0;

    public GuideSequence(int... guideResIds) {
        items = new GuideItem[guideResIds.length];

        for (int i = 0; i < guideResIds.length; i++) {
            items[i] = new GuideItem(guideResIds[i]);
        }
    }

    public GuideSequence(GuideItem... guideItems) {
        this.items = guideItems;
    }

    /**
     * Returns each item once, in order, then null, which GuideController takes as the end of the
     * guide.
     */
    final GuideItem nextItem() {
        if (items == null || index >= items.length) {
            return null;
        }
        return items[index++];
    }


    /**
     * 返回背景视图类型
     */
    protected int getViewType() {
        // MODE_IMAGE shows each resId as a drawable in one ImageView; MODE_VIEW inflates each one
        // as a layout.
        return MODE_IMAGE;
    }

    /**
     * 返回对齐方式
     */
    protected int getHorizontalPosition() {
        return GuidePosition.HORIZONTAL_CENTER;
    }

    /**
     * 获取对齐方式
     */
    protected int getVerticalPosition() {
        return GuidePosition.VERTICAL_CENTER;
    }

    /**
     * ImageView的上下边距
     */
    protected int getVerticalMargin() {
        return 0;
    }

    /**
     * ImageView的左右边距
     */
    protected int getHorizontalMargin() {
        return 0;
    }

    /**
     * 获取蒙版的圆角大小
     */
    protected int getMaskRound() {
        return 0;
    }

    /**
     * 获取半透明蒙版的背景颜色
     */
    protected int getBackgroundColor() {
        return 0x9A000000;
    }

    //引导蒙版图层展示的ImageView的对齐方式
    public static class GuidePosition {
        public static final int VERTICAL_CENTER = 0;
        public static final int TOP = 1;
        public static final int BOTTOM = 2;
        public static final int HORIZONTAL_CENTER = 3;
        public static final int LEFT = 4;
        public static final int RIGHT = 5;
    }

    /**
     * 支持的类型
     * 【1】图片， 即为默认的第一个ImageView的模式
     * 【2】 view控件， 即将自定义的layout资源文件作为view，添加到引导页上去
     *
     */
    public static final int MODE_IMAGE = 0;
    public static final int MODE_VIEW = 1;
}
