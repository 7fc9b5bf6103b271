/*
 * Search entry screen: a top bar with an input and a clear button, and a flow of past searches,
 * both bound to one AllSearchViewModel. initView observes the view model's historyList and
 * rebuilds the flow on every change, turning each entry into a rounded single-line chip made by
 * hisText. Pressing the keyboard action with non-empty text hands the query to the view model's
 * search. Tapping a chip replaces this screen with "/main/search/result", carrying its text as
 * searchStr. The keyboard is opened during view setup and hidden in onPause.
 */
package com.edu.lkk.main.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityAllSearchBinding
import com.edu.lkk.databinding.LayoutTopbarSearchBinding
import com.edu.lkk.ext.openKeyBord
import com.edu.lkk.ext.showOrHideSoftKeyBoard
import com.edu.lkk.main.viewModel.AllSearchViewModel
import com.tz.common.getDp
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.MRoundRectDrawable

class AllSearchActivity : TzDBActivity<AllSearchViewModel, ActivityAllSearchBinding>() {
    private val mainViewModelLazy by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(AllSearchViewModel::class.java)
    }

    override val mainViewModel get(): AllSearchViewModel {
        return mainViewModelLazy
    }

    /**
     * The top bar is inflated lazily from its own layout, and its root is returned as topBarView,
     * so the bar and this binding stay the same objects on every access.
     */
    private val topBarDataBinding by lazy {
        createDataBinding<LayoutTopbarSearchBinding>(R.layout.layout_topbar_search)
    }
    private val topBarViewLazy by lazy { topBarDataBinding?.root }

    override val topBarView get(): View? {
        return topBarViewLazy
    }

    override fun initData() {
        mainViewModel.initData()
        // initView sets an identical listener on searchClear, so whichever runs last has the same
        // effect of emptying the input.
        topBarDataBinding?.run {

            searchClear.setOnClickListener {
                searchInput.text.clear()
            }
        }
    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        topBarDataBinding?.model = mainViewModel


        mainViewModel.historyList.observe(this) {
            // Removing every chip before adding keeps the flow equal to the current list; without
            // it each update would append duplicates.
            mainDataBinding?.searchFlow?.removeAllViews()
            it.forEach { str ->
                mainDataBinding?.searchFlow?.addView(hisText(str))
            }
        }

        mainDataBinding?.run {
            clearHistory.setOnClickListener {
                val list = mainViewModel.historyList.value
                // Nothing happens when history is still unloaded or already empty, so clearHistory
                // runs only when there are entries to remove.
                if (null == list || list.isEmpty()) return@setOnClickListener

                mainViewModel.clearHistory()
            }
        }


        topBarDataBinding?.run {

            searchInput.setOnEditorActionListener { v, actionId, event ->
                val str = v?.text?.toString() ?: ""
                if (str.isEmpty()) {
                    toast("请填写搜索关键字")
                    return@setOnEditorActionListener false
                }
                mainViewModel.search(str)
                true
            }

            searchInput.openKeyBord()

            searchClear.setOnClickListener {
                searchInput.text.clear()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        topBarDataBinding?.searchInput?.let { showOrHideSoftKeyBoard(it, false) }
    }

    /**
     * Builds one history chip: one line cut with an ellipsis, padded 14dp horizontally and 8dp
     * vertically, on an 18dp-radius light-grey background, and at least 32dp tall.
     */
    private fun hisText(str: String): TextView {
        val tv = TextView(this).apply {
            text = str
            setTextColor(Color.parseColor("#FF333537"))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }

        val colorCsl = ColorStateList.valueOf(Color.parseColor("#FFF4F4F4"))

        tv.run {
            includeFontPadding = false
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END

            setPadding(14.getDp(), 8.getDp(), 14.getDp(), 8.getDp())
            background = MRoundRectDrawable(colorCsl, 18f.getDp())
            minHeight = 32.getDp()
            gravity = Gravity.CENTER_VERTICAL

            setOnClickListener {
                val params: Map<String, Any?> = mutableMapOf("searchStr" to str)
                replaceActivity("/main/search/result", params)
            }
        }


        // Wrap-content size with a 5dp margin on every side, so neighbouring chips end up 10dp
        // apart.
        val params: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val margin = 5.getDp()
        params.setMargins(margin, margin, margin, margin)

        tv.layoutParams = params
        return tv
    }

    override fun bindLayoutId(): Int = R.layout.activity_all_search
}
