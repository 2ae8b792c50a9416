/*
 * Shows a wrap-content popup built from LivePopupTranslationHintBinding, with a transparent window
 * background and outside touches turned off. Its view, listener and data setup hooks are left
 * empty.
 */
package com.syrabex.applive.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syrabex.applive.databinding.LivePopupTranslationHintBinding
import com.syrabex.libbase.base.dialog.BasePopupWindow

class TranslationHintPopup(context: Context) :
    BasePopupWindow<LivePopupTranslationHintBinding>(
        context,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ) {

    init {
        // The transparent background means only the inflated layout's own drawing is visible.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = false
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun getViewBinding(inflater: LayoutInflater): LivePopupTranslationHintBinding {
        return LivePopupTranslationHintBinding.inflate(inflater)
    }

    override fun initData() {
    }

}
