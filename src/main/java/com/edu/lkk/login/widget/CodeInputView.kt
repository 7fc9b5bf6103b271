/*
 * Turns four one-character EditText boxes, each with its own underline view, into a single code
 * entry. When a box gets one character, its MyTextWatcher moves focus to the next empty box. Once
 * all four boxes hold a character, it sends the joined code to CallBack.inputFinish along with the
 * type given to setCallBack, and type 1 then clears the boxes. A four-character string in one box
 * is spread across all boxes by setCodeInput. MyKeyListener handles delete by clearing the current
 * or previous box, moving focus back and calling onDelete.
 */
package com.edu.lkk.login.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.edu.lkk.R

/**
 * 验证码输入框
 */
class CodeInputView : LinearLayout {

    /**
     * Receives the finished code with the caller's type, and is told of every delete key press.
     */
    interface CallBack {
        fun inputFinish(type: Int, code: String)
        fun onDelete()
    }

    private var mCallBack: CallBack? = null
    /**
     * Returned unchanged to inputFinish; the value 1 also makes the view clear itself after
     * reporting.
     */
    private var mType = 0
    private var mActivity: Activity? = null

    fun setCallBack(type: Int, callBack: CallBack?) {
        mCallBack = callBack
        mType = type
    }

    fun setActivity(activity: Activity?) {
        mActivity = activity
    }

    private lateinit var editText1: EditText
    private lateinit var editText2: EditText
    private lateinit var editText3: EditText
    private lateinit var editText4: EditText
    /**
     * Index 0 to 3 matches the box order; the watchers and key listeners look boxes up here by
     * their own index.
     */
    private val editTexts = ArrayList<EditText>()
    private lateinit var line1: View
    private lateinit var line2: View
    private lateinit var line3: View
    private lateinit var line4: View
    /**
     * Runs parallel to editTexts, so lines[i] is the underline of editTexts[i].
     */
    private val lines = ArrayList<View>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.widget_code_input, this)
        editText1 = findViewById(R.id.edit_1)
        editText2 = findViewById(R.id.edit_2)
        editText3 = findViewById(R.id.edit_3)
        editText4 = findViewById(R.id.edit_4)
        editTexts.clear()
        editTexts.add(editText1)
        editTexts.add(editText2)
        editTexts.add(editText3)
        editTexts.add(editText4)
        line1 = findViewById(R.id.edit_line_1)
        line2 = findViewById(R.id.edit_line_2)
        line3 = findViewById(R.id.edit_line_3)
        line4 = findViewById(R.id.edit_line_4)
        lines.add(line1)
        lines.add(line2)
        lines.add(line3)
        lines.add(line4)

        // Each watcher and key listener is built with the index of the box it is attached to.
        editText1.addTextChangedListener(MyTextWatcher(0))
        editText2.addTextChangedListener(MyTextWatcher(1))
        editText3.addTextChangedListener(MyTextWatcher(2))
        editText4.addTextChangedListener(MyTextWatcher(3))

        editText1.setOnKeyListener(MyKeyListener(0))
        editText2.setOnKeyListener(MyKeyListener(1))
        editText3.setOnKeyListener(MyKeyListener(2))
        editText4.setOnKeyListener(MyKeyListener(3))
        // Focus on the first box is posted to run 300 ms later rather than set during
        // construction.
        editText1.postDelayed({ setIndexFocus(0) }, 300)
    }

    fun getFirstEdit(): EditText = editText1

    fun setIndexFocus(index: Int) {
        for (i in 0..3) {
            if (i == index) {
                lines[i].setBackgroundColor(Color.parseColor("#b4b4b6"))
                editTexts[i].requestFocus()
            } else {
                if (editTexts[i].length() == 1) {
                    lines[i].setBackgroundColor(Color.parseColor("#b4b4b6"))
                } else {
                    lines[i].setBackgroundColor(Color.parseColor("#eaebec"))
                }
            }
        }
    }

    fun setCodeInput(code: String) {
        // Any code that is empty or not exactly 4 characters is ignored.
        if (!TextUtils.isEmpty(code) && code.length == 4) {
            // Each setText fires that box's watcher, so filling box 4 last triggers the completion
            // check and can report the code.
            editText1.setText("" + code[0])
            editText2.setText("" + code[1])
            editText3.setText("" + code[2])
            editText4.setText("" + code[3])
        }
    }

    fun clear() {
        // Clearing fires the watchers with length 0, and they do nothing in that case, so no focus
        // moves or callbacks happen here.
        editText1.requestFocus()
        editText1.text.clear()
        editText2.text.clear()
        editText3.text.clear()
        editText4.text.clear()
    }

    fun getInputString(): String {
        // Empty boxes add nothing, so the result can be shorter than 4 characters.
        return editText1.text.toString() + editText2.text.toString() + editText3.text.toString() + editText4.text.toString()
    }

    private inner class MyTextWatcher(private val mIndex: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (s.length == 1) {
                //焦点移到下一个
                for (i in mIndex + 1 until editTexts.size) {
                    if (editTexts[i].text?.length == 0) {
                        setIndexFocus(i)
                        return
                    }
                }
                //都输完了,就提交
                if (editText1.text.length == 1 &&
                        editText2.text.length == 1 &&
                        editText3.text.length == 1 &&
                        editText4.text.length == 1) {
                    mCallBack?.inputFinish(mType, getInputString())
                    // The callback runs before the boxes are cleared, so it gets the full code.
                    if (mType == 1) {
                        clear();
                    }
                }
            } else if (s.length == 4) {
                setCodeInput(s.toString())
            }
        }
    }

    private inner class MyKeyListener(private val mIndex: Int) : OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
            // Acting only on ACTION_DOWN keeps one key press from being handled twice.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                //当前框有内容则清空,否则清空前一个并把焦点移回去
                if (editTexts[mIndex].text?.length == 1) {
                    editTexts[mIndex].text?.clear()
                } else {
                    if (mIndex - 1 >= 0) {
                        editTexts[mIndex - 1].text?.clear()
                        setIndexFocus(mIndex - 1)
                    }
                }
                mCallBack?.onDelete()
            }
            // Returning false lets the EditText run its own handling of the key as well.
            return false
        }

    }
}
