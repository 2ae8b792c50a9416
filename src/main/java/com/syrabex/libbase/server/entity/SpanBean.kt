/*
 * Holds one piece of highlighted text together with optional styling, where a null field means
 * that style was not set. The with* and setClickListener methods change this same instance and
 * return it, so calls can be chained after a constructor. isOnlyText reports whether the bean
 * carries plain text with none of the styles it checks.
 */
package com.syrabex.libbase.server.entity

import android.graphics.Typeface
import android.view.View
import androidx.annotation.ColorInt

/**
 * @ClassName SpanBean
 * @Description 高亮Span实体
 */
data class SpanBean(
    var spanContent: String,
    @ColorInt var color: Int? = null,
    var bold: Boolean? = null,
    var sizeSp: Float? = null,
    var typeFace: Typeface? = null,
    var drawable: DrawableSpanBean? = null,
    var showSpanLine: Boolean? = null,
    @ColorInt var startColor: Int? = null,
    @ColorInt var endColor: Int? = null,
    var onclick: View.OnClickListener? = null
) {

    /**
     * Every option stays null here, so isOnlyText on the result returns true.
     */
    constructor(spanContent: String) : this(spanContent, null)

    constructor(spanContent: String, @ColorInt color: Int) : this(spanContent, color, null)

    /**
     * The named argument is needed because showSpanLine comes after several positional parameters;
     * bold is passed as null so it stays unset.
     */
    constructor(spanContent: String, @ColorInt color: Int, showSpanLine: Boolean) : this(
        spanContent,
        color,
        null,
        showSpanLine = showSpanLine
    )

    /**
     * 是否只有文本，而没有其他设置
     */
    fun isOnlyText(): Boolean {
        // Only null counts as unset: after withBold(false) or withLine(false) this returns false,
        // even though nothing visible would be added.
        return color == null && bold == null && sizeSp == null
                && drawable == null && onclick == null
                && showSpanLine == null
                && startColor == null && endColor == null
    }

    /**
     * 设置文本开始和结束颜色
     */
    fun withStartAndEndColor(@ColorInt startColor: Int, @ColorInt endColor: Int): SpanBean {
        // Both colors are set together; setting them makes isOnlyText return false.
        this.startColor = startColor
        this.endColor = endColor
        return this
    }

    /**
     * 设置高亮文字，点击事件
     */
    fun setClickListener(onclick: View.OnClickListener): SpanBean {
        // Like the other builder methods, this changes the existing bean rather than a copy, so
        // anything else holding this instance sees the new listener.
        this.onclick = onclick
        return this
    }

    /**
     * 设置高亮文字是否需要加粗
     */
    fun withBold(bold: Boolean): SpanBean {
        this.bold = bold
        return this
    }

    /**
     * 高亮文字前是否需要添加icon
     */
    fun withDrawable(drawable: DrawableSpanBean): SpanBean {
        this.drawable = drawable
        return this
    }

    /**
     * 设置高亮文字是否添加底部线条
     */
    fun withLine(showSpanLine: Boolean): SpanBean {
        this.showSpanLine = showSpanLine
        return this
    }

    /**
     * 设置高亮文字的字体大小
     */
    fun withSizeSp(sizeSp: Float): SpanBean {
        this.sizeSp = sizeSp
        return this
    }

    /**
     * 设置高亮文字样式
     */
    fun withTypeFace(typeFace: Typeface): SpanBean {
        this.typeFace = typeFace
        return this
    }
}
