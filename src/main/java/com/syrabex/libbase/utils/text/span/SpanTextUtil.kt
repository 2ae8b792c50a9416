/*
 * Builds a TextView's content from pieces. The public setSpanText splits a template at each "%s"
 * and passes the literal text and the matching arguments to the private setSpanText. That function
 * clears the view and appends each piece in order: strings and numbers as they are, and each
 * SpanBean as a SpannableString with image, bold, typeface, size, click, colour, gradient or
 * underline spans over its whole text. If any piece is clickable, the view switches to link
 * movement at the end.
 */
package com.syrabex.libbase.utils.text.span

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.syrabex.libbase.server.entity.SpanBean

/**
 * 设置文本Span
 */
private fun setSpanText(textView: TextView?, vararg any: Any?) {
    // Nothing changes when the view is null or no pieces are given; otherwise the old text is
    // dropped before appending.
    if (textView != null && any.isNotEmpty()) {
        textView.text = null

        var isOnclick = false

        any.forEach {
            // Null pieces add nothing.
            if (it == null) {
            } else if (it is CharSequence) {
                textView.append(it)
            } else if (it is String) {
                textView.append(it)
            } else if (it is Int || it is Long || it is Double || it is Float) {
                textView.append(it.toString())
            } else if (it is SpanBean) {
                // A SpanBean with empty content is skipped entirely, even if it carries an icon.
                if (!TextUtils.isEmpty(it.spanContent)) {
                    if (it.isOnlyText()) {
                        textView.append(it.spanContent)
                    } else {
                        val spannableString = SpannableString(it.spanContent)

                        //图标
                        it.drawable?.let { icon ->

                            val drawable = ContextCompat.getDrawable(textView.context, icon.imageRes)

                            // The dp size is used only when both width and height are non-zero;
                            // otherwise the drawable keeps its intrinsic size.
                            if (icon.widthDp != 0f && icon.heightDp != 0f) {
                                drawable?.setBounds(
                                    0,
                                    0,
                                    SizeUtils.dp2px(icon.widthDp),
                                    SizeUtils.dp2px(icon.heightDp)
                                )
                            } else {
                                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            }

                            if (drawable != null) {
                                // The image span covers the whole spanContent, so those characters
                                // are drawn as the image instead of as text.
                                spannableString.setSpan(
                                    if (icon.isCenter)
                                        ImageCenterSpan(drawable)
                                    else
                                        ImageSpan(drawable),
                                    0,
                                    it.spanContent.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                        }

                        //加粗
                        if (it.bold == true) {
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                it.spanContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        //字体
                        if (it.typeFace != null) {
                            spannableString.setSpan(
                                CustomTypefaceSpan("", it.typeFace!!),
                                0,
                                it.spanContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        //字号
                        if (it.sizeSp != null) {
                            val sp2Int = SizeUtils.sp2px(it.sizeSp!!.toFloat())
                            spannableString.setSpan(
                                AbsoluteSizeSpan(sp2Int, false),
                                0,
                                it.spanContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        //点击事件
                        if (it.onclick != null) {
                            isOnclick = true
                            // A transparent highlight keeps a pressed link from showing a coloured
                            // selection.
                            textView.highlightColor = Color.TRANSPARENT

                            // Click, solid colour and gradient exclude each other and are checked
                            // in that order. A clickable piece gets its colour here, or the view's
                            // current text colour when none is set.
                            spannableString.setSpan(object : ClickableSpan() {
                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    if (it.color != null) {
                                        ds.color = it.color!!
                                    } else {
                                        ds.color = textView.currentTextColor
                                    }

                                    // Underlining of clickable text is decided here and not by an
                                    // UnderlineSpan.
                                    ds.isUnderlineText = it.showSpanLine ?: false //设置下划线
                                    ds.clearShadowLayer()
                                }

                                override fun onClick(widget: View) {
                                    it.onclick?.onClick(widget)
                                }
                            }, 0, it.spanContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        }
                        //颜色
                        else if (it.color != null) {
                            spannableString.setSpan(
                                ForegroundColorSpan(it.color!!),
                                0,
                                it.spanContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        //渐变色
                        else if (it.startColor != null && it.endColor != null) {
                            spannableString.setSpan(
                                LinearGradientFontSpan(0, it.startColor!!, it.endColor!!),
                                0,
                                it.spanContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        //下划线
                        if (it.onclick == null && it.showSpanLine == true) {
                            spannableString.setSpan(
                                UnderlineSpan(),
                                0,
                                it.spanContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        textView.append(spannableString)
                    }
                }
            }
        }

        // LinkMovementMethod is what passes touches to ClickableSpan. The long-click listener
        // returns true, so long presses are consumed.
        if (isOnclick) {
            //让ClickableSpan响应点击
            textView.movementMethod = LinkMovementMethod.getInstance()
            //消费长按事件
            textView.setOnLongClickListener { true }
        }
    }

}

/**
 * Checks only that the string is non-empty and starts with '#'; the rest is not checked, so "#xyz"
 * passes.
 */
fun isColorString(colorString: String): Boolean {
    return !TextUtils.isEmpty(colorString) && colorString.startsWith("#")
}

//解析字符串中需要设置的参数，替换为Span
fun setSpanText(textView: TextView?, content: String, vararg args: Any?) {
    if (textView == null) return

    val spans = mutableListOf<Any?>()

    val length = content.length
    var index = 0
    var argIndex = 0

    while (index < length) {
        // Position of the next '%' at or after index, or -1 when none is left.
        var tagIndex = content.indexOf('%', index)

        var hasParam = false
        // "%s" becomes an argument only if the '%' is not the last character, the next character
        // is 's' and an argument is still unused. E.g. "a%sb%s" with one argument X gives "a", X,
        // "b", "%", "s".
        if (length - 1 > tagIndex && tagIndex != -1 && index + 1 < length && args.size > argIndex && content[index + 1] == 's') {
            hasParam = true
        }

        // A '%' that starts no usable "%s" is kept as a literal character.
        if (content[index] == '%' && !hasParam) {
            spans.add("%")
            index++
        } else if (content[index] != '%') {
            // With no '%' left, the rest of the template is taken as one piece.
            if (tagIndex == -1) tagIndex = length
            val subContent = content.substring(index, tagIndex)
            spans.add(subContent)
            index = tagIndex
        } else {
            // The argument is passed on as it is, so it may be a SpanBean, a number or null.
            spans.add(args[argIndex])
            argIndex++
            index += 2
        }
    }

    setSpanText(textView, *spans.toTypedArray())
}

fun TextView.setSpan(content: String, vararg args: Any?) {
    setSpanText(this, content, *args)
}
