/*
 * Regroups the text after every edit: spaces are stripped, the digits are cut into runs of four
 * and joined with one space, so "123456" becomes "1234 56", and the cursor goes to the end.
 */
package com.edu.lkk.order.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Shows a bank card number in groups of four digits, e.g. "6222 0200 1234".
 */
class CardNoTextWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val grouped = text.replace(" ", "").chunked(4).joinToString(" ")
        if (grouped == text) return
        // Detached around setText so the new text doesn't call afterTextChanged again.
        editText.removeTextChangedListener(this)
        editText.setText(grouped)
        editText.setSelection(grouped.length)
        editText.addTextChangedListener(this)
    }
}
