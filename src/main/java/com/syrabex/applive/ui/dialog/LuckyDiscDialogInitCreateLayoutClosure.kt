/*
 * Keeps peopleNum in step with an edit field: after each change the text is parsed as an Int, so
 * "12" stores 12, while empty or non-numeric text such as "1a" stores -1.
 */
package com.syrabex.applive.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import java.util.concurrent.atomic.AtomicReference

class LuckyDiscDialogInitCreateLayoutClosure internal constructor(private val peopleNum: AtomicReference<Int?>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        val tokenNumStr = s.toString()
        val value = tokenNumStr.toIntOrNull()
        peopleNum.set(value ?: -1)

    }
}
