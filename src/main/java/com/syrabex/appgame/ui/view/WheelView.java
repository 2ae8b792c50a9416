/*
 * Draws an eight-sector prize wheel. It draws a fixed background bitmap, then for each sector a
 * token amount bent along the rim and a rotated icon placed part way toward the centre. setData
 * must run first: it builds eight WheelPrizeBean entries, rotates each icon to match its sector,
 * then invalidates. Until then onDraw draws only the background. Sector i is centred i·45°
 * clockwise from the top, and getIndex maps a prize level back to a number derived from that
 * position.
 */
package com.syrabex.appgame.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.appgame.R;
import com.syrabex.appgame.server.entity.PrizeBean;
import com.syrabex.appgame.server.entity.WheelPrizeBean;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    /**
     * 每项的角度
     */
    private float mAngle = 45f;

    /**
     * 半径
     */
    private int mRadius;

    /**
     * 画笔
     */
    private Paint mTextPaint;

    /**
     * 宽度,一般情况下宽等于高
     */
    private int mWidth;

    /**
     * Decoded once in init. Its width fixes mWidth and mRadius, so every coordinate below is in
     * this bitmap's pixel space, with the centre at (mRadius, mRadius).
     */
    private Bitmap mWheelDrawable;

    /**
     * 各扇区的奖品
     */
    private List<WheelPrizeBean> mPrizes = new ArrayList<>();

    /**
     * 画图片的矩形
     */
    private RectF mImageRectF;

    /**
     * Returns 8 minus the position of the first prize whose level equals prizeLevel. It returns -1
     * if the level is outside 1..8, the wheel does not hold exactly eight prizes, or no prize
     * matches. Example: a match at index 0 gives 8, a match at index 3 gives 5, so results run
     * 1..8 and never 0.
     */
    public int getIndex(int prizeLevel) {
        if (prizeLevel < 1 || prizeLevel > 8) {
            return -1;
        }

        if (mPrizes.size() != 8) {
            return -1;
        }

        int index = -1;
        for (int i = 0; i < 8; i++) {
            WheelPrizeBean bean = mPrizes.get(i);
            if (bean.getLevel() == prizeLevel) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            return index;
        }

        return 8 - index;
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化各种参数
     */
    private void init() {
        mWheelDrawable = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.game_lucky_turntable_dish);
        // Only the width is read; the wheel is treated as a square of this size (see onMeasure).
        mWidth = mWheelDrawable.getWidth();
        mRadius = mWidth / 2;
        // 初始化画笔
        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);

        mTextPaint.setColor(Color.parseColor("#ffffff"));
        mTextPaint.setTextSize(SizeUtils.dp2px(14));
        // Letter spacing is in ems, so 0.3 widens each gap between glyphs by about a third of the
        // 14dp text size.
        mTextPaint.setLetterSpacing(0.3f);

        mImageRectF = new RectF();
    }

    /**
     * 绘制一段弧形里的text
     *
     * @param startAngle 起始角度
     * @param text       绘制的text
     * @param radius     弧形的半径
     * @param textPaint  Paint
     * @param canvas     Canvas
     */
    private void drawText(float startAngle, String text, int radius, Paint textPaint, Canvas canvas) {
        // Builds an arc of one sector's sweep, starting at startAngle and running clockwise, on a
        // circle of the given radius centred on the wheel centre.
        Path path = new Path();
        path.addArc(new RectF(mRadius - radius, mRadius - radius,
                        mRadius + radius, mRadius + radius),
                startAngle,
                mAngle);

        float textLen = textPaint.measureText(text);
        // Half the sector's chord, radius·sin(mAngle/2). With radius 350 and 45° this is about
        // 134, close to half the arc length (about 137), so subtracting half the text width
        // roughly centres the text in its sector.
        double r_sinA = Math.sin(mAngle / 2 / 180.f * Math.PI) * radius;

        float hOffset = (float) r_sinA - textLen / 2;
        // A positive vOffset moves the text off the clockwise path toward the centre. radius/2.5
        // pushes the baseline in by 40%, e.g. 140 px for a radius of 350.
        float vOffset = (float) (radius / 2.5);
        canvas.drawTextOnPath(text, path, hOffset, vOffset, textPaint);
    }

    /**
     * 绘制转盘
     */
    private void drawWheel(Canvas canvas) {
        Rect rect = new Rect(0, 0, mWidth, mWidth);
        // The bitmap fills a mWidth square from the top-left corner, which is the whole view
        // because onMeasure sets exactly that size.
        canvas.drawBitmap(mWheelDrawable, null, rect, mTextPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制转盘背景
        drawWheel(canvas);
        // 绘制扇区
        if (mPrizes.isEmpty()) {
            // Without data only the background is drawn. The loop below reads eight entries, which
            // setData guarantees whenever the list is non-empty.
            return;
        }
        // 初始化绘制开始的位置
        float tmpAngle = -mAngle / 2 - 90;

        // Canvas angles run clockwise from 3 o'clock. Starting at -mAngle/2 - 90 = -112.5 makes
        // sector 0 span -112.5..-67.5, centred straight up, and each pass adds 45°.
        for (int i = 0; i < 8; i++) {
            WheelPrizeBean prizeBean = mPrizes.get(i);

            // 绘制每个扇区上的text
            mTextPaint.setColor(prizeBean.getTextColor());

            // The colour is set per sector because the same paint is shared with drawWheel and
            // carries the previous sector's colour.
            drawText(tmpAngle, String.valueOf(prizeBean.getToken()), mRadius, mTextPaint, canvas);

            // 绘制图片
            int imgWidth = mRadius / 5;
            // Bounding box of an imgWidth square rotated by |180 − 45i|°, which has the same |cos|
            // and |sin| as the i·45° rotation applied in setData. For example, i = 1 gives (0.707
            // + 0.707)·imgWidth ≈ 1.41·imgWidth, and i = 0 gives imgWidth. For a square icon this
            // matches the enlarged rotated bitmap, so the icon keeps its apparent size.
            int realImgWidth = (int) (Math.abs(
                    Math.cos(
                            Math.toRadians(Math.abs(180 - mAngle * i))
                    )
            ) * imgWidth +
                    Math.abs(
                            Math.sin(
                                    Math.toRadians(Math.abs(180 - mAngle * i))
                            )
                    ) * imgWidth);

            // Height uses the same two terms as the width, so for these angles it always equals
            // the width.
            int realImgHeight = (int) (Math.abs(
                    Math.sin(
                            Math.toRadians(Math.abs(180 - mAngle * i))
                    )
            ) * imgWidth +
                    Math.abs(
                            Math.cos(
                                    Math.toRadians(Math.abs(180 - mAngle * i))
                            )
                    ) * imgWidth);

            // 计算图片中心点所在的角度和位置
            float angle = (float) Math.toRadians(tmpAngle + mAngle / 2);

            // The icon centre lies on the sector's middle angle at 3·mRadius/7 from the centre,
            // computed in integer arithmetic. For example, mRadius 350 gives 150 px, so sector 0's
            // icon is centred at (350, 200).
            float x = (float) (mRadius + 3 * mRadius / 7 * Math.cos(angle));
            float y = (float) (mRadius + 3 * mRadius / 7 * Math.sin(angle));
            // ">> 1" halves each box dimension, so an odd size loses one pixel.
            mImageRectF.left = x - (realImgWidth >> 1);
            mImageRectF.top = y - (realImgHeight >> 1);
            mImageRectF.right = x + (realImgWidth >> 1);
            mImageRectF.bottom = y + (realImgHeight >> 1);
            canvas.drawBitmap(prizeBean.getBitmap(), null, mImageRectF, null);

            tmpAngle += mAngle;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored and the view always takes the background bitmap's width as
        // both width and height.
        setMeasuredDimension(mWidth, mWidth);
    }

    /**
     * Accepts exactly eight prizes only; anything else shows an error toast and leaves the current
     * wheel unchanged. On success it rebuilds mPrizes in list order, so list position decides each
     * prize's sector.
     */
    public void setData(List<PrizeBean> prize) {
        if (prize == null || prize.size() != 8) {
            ToastUtils.showShort(getContext().getString(R.string.dialog_error_data));
            return;
        }
        mPrizes.clear();

        for (int i = 0; i < 8; i++) {
            WheelPrizeBean bean = new WheelPrizeBean();
            PrizeBean prizeBean = prize.get(i);
            bean.setLevel(prizeBean.getLevel());
            bean.setToken(prizeBean.getToken());

            // Even sectors get white text and the token icon; odd sectors get orange text, and odd
            // sectors 1 and 5 get the chest image instead of the token icon.
            if (i % 2 == 0) {
                // 偶数
                bean.setTextColor(Color.parseColor("#FFFFFF"));
                bean.setImgRes(R.drawable.token_icon);
            } else {
                // 奇数
                bean.setTextColor(Color.parseColor("#DD5C0E"));
                if (i == 1 || i == 5) {
                    bean.setImgRes(R.drawable.game_lucky_turntable_chest);
                } else {
                    bean.setImgRes(R.drawable.token_icon);
                }
            }

            Bitmap itemBit = BitmapFactory.decodeResource(getContext().getResources(), bean.getImgRes());
            int w = itemBit.getWidth();
            int h = itemBit.getHeight();
            Matrix m = new Matrix();
            m.postScale(1, 1);
            // Rotating sector i's icon by i·45° turns it the same way as its sector, whose centre
            // is i·45° clockwise from the top. createBitmap enlarges the result to the rotated
            // bounding box, which onDraw's size formula allows for.
            m.postRotate(i * mAngle);
            Bitmap rotateBit = Bitmap.createBitmap(itemBit, 0, 0, w, h, m, true);

            bean.setBitmap(rotateBit);

            mPrizes.add(bean);
        }

        // Schedules onDraw with the new list; the view size does not depend on the data.
        invalidate();
    }

    public boolean isDataCorrect() {
        // True only after a successful setData, the only place entries are added, and it always
        // adds eight.
        return mPrizes.size() == 8;
    }

}
