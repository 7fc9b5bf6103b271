/*
 * Shows search results for the query passed in the "searchStr" intent extra, and lets the user
 * search again from the top bar or open one of three menus. initData runs the first search.
 * initView binds the view model to the main and top-bar layouts and sends each contentList
 * emission to the result list. It also reacts to showMenuIndex by putting the matching menu layout
 * into menuContent. Menu 1 also loads categories and connects three lists to the three category
 * levels. The soft keyboard is hidden whenever the activity pauses.
 */
package com.edu.lkk.main.view

import android.view.View
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivitySearchResultBinding
import com.edu.lkk.databinding.LayoutTopbarSearchBinding
import com.edu.lkk.databinding.MenuSearchCourseBinding
import com.edu.lkk.databinding.MenuSearchFilterBinding
import com.edu.lkk.databinding.MenuSearchPriceBinding
import com.edu.lkk.ext.showOrHideSoftKeyBoard
import com.edu.lkk.home.item.HomeCourseItem
import com.edu.lkk.main.item.SearchMenuItem
import com.edu.lkk.main.item.SearchShopItem
import com.edu.lkk.main.viewModel.SearchResultViewModel
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem

class SearchResultActivity : TzDBActivity<SearchResultViewModel, ActivitySearchResultBinding>() {

    /**
     * Read lazily from the launching intent; it is null when the extra is absent.
     */
    private val searchStr: String? by lazy {
        intent.getStringExtra("searchStr")
    }

    /**
     * The view model is created on first access by SearchResultViewModelLoader and is tied to this
     * activity's ViewModelStore.
     */
    override val mainViewModel: SearchResultViewModel by lazy(SearchResultViewModelLoader(this))

    /**
     * The top-bar binding is inflated on first use, and topBarView exposes its root; it is
     * nullable, so each use goes through safe calls.
     */
    private val topBarDataBinding: LayoutTopbarSearchBinding? by lazy {
        createDataBinding(R.layout.layout_topbar_search)
    }
    /**
     * Each menu binding is inflated once on first use, then reused every time showMenuIndex
     * selects it again.
     */
    private val menu1 : MenuSearchCourseBinding? by lazy {
        createDataBinding(R.layout.menu_search_course)
    }

    private val menu2 : MenuSearchFilterBinding? by lazy {
        createDataBinding(R.layout.menu_search_filter)
    }

    private val menu3 : MenuSearchPriceBinding? by lazy {
        createDataBinding(R.layout.menu_search_price)
    }

    override val topBarView by lazy {
        topBarDataBinding?.root
    }

    override fun initData() {
        // A missing extra results in a search for the empty string.
        mainViewModel.search(searchStr ?: "")
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_search_result
    }

    override fun initView(view: View) {
        mainDataBinding?.setModel(mainViewModel)
        topBarDataBinding?.setModel(mainViewModel)
        topBarDataBinding?.let {
            it.searchInput.setText(searchStr)
            // Moves the caret to the end of the prefilled query.
            it.searchInput.setSelection(it.searchInput.text.length)
            it.searchInput.setOnEditorActionListener { v, actionId, event ->
                val trim = v?.text?.toString() ?: ""
                // Returning false leaves the editor action unhandled when there is nothing to
                // search.
                if (trim.isEmpty()) {
                    toast("请输入要搜索的内容")
                    return@setOnEditorActionListener false
                }
                // The query is stored in history before the search runs; returning true marks the
                // action as handled.
                mainViewModel.insertHistoryStr(trim)
                mainViewModel.search(trim)
                return@setOnEditorActionListener true
            }
            // Clearing the field also reruns the search with an empty string, so the results
            // follow the cleared input.
            it.searchClear.setOnClickListener { _ ->
                it.searchInput.text.clear()
                mainViewModel.search("")
            }
        }
        mainDataBinding?.let {
            // The result list registers five item kinds: courses, shops and the more, no-data and
            // no-more states. Each contentList emission replaces the data shown.
            val dazzle = dazzle(it.searchResultRcy, mutableListOf(
                HomeCourseItem(),
                SearchShopItem(),
                MoreDataItem(),
                NoDataItem(),
                NoMoreItem()
            ))
            mainViewModel.contentList.observe(this) {
                dazzle.notifyDataSetChanged(it)
            }
            // An empty listener makes the menu overlay clickable so touches don't fall through
            it.menuContent.setOnClickListener {

            }
        }
        mainViewModel.showMenuIndex.observe(this) {
            // Removing the old views first leaves at most one menu visible; an index other than 1,
            // 2 or 3 leaves the overlay empty.
            mainDataBinding?.menuContent?.removeAllViews()
            when(it) {
                1->{
                    mainDataBinding?.menuContent?.addView(menu1?.root)
                    // Categories are requested each time menu 1 is opened.
                    mainViewModel.loadAllCategories()
                    menu1?.setModel(mainViewModel)
                    // Each of the three category lists uses SearchMenuItem and follows its own
                    // LiveData level.
                    menu1?.menuRcy1?.apply {
                        dazzle(this, mutableListOf(SearchMenuItem())).let {dazzle->
                            mainViewModel.levelContents.observe(this@SearchResultActivity) {
                                dazzle.notifyDataSetChanged(it)
                            }
                        }
                    }
                    menu1?.menuRcy2?.apply {
                        dazzle(this, mutableListOf(SearchMenuItem())).let {dazzle->
                            mainViewModel.level2Contents.observe(this@SearchResultActivity) {
                                dazzle.notifyDataSetChanged(it)
                            }
                        }
                    }
                    menu1?.menuRcy3?.apply {
                        dazzle(this, mutableListOf(SearchMenuItem())).let {dazzle->
                            mainViewModel.level3Contents.observe(this@SearchResultActivity) {
                                dazzle.notifyDataSetChanged(it)
                            }
                        }
                    }
                }
                2->{
                    mainDataBinding?.menuContent?.addView(menu2?.root)
                    menu2?.setModel(mainViewModel)
                }
                3->{
                    mainDataBinding?.menuContent?.addView(menu3?.root)
                    menu3?.setModel(mainViewModel)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when the activity pauses so it does not stay open.
        topBarDataBinding?.searchInput?.apply {
            showOrHideSoftKeyBoard(this, false)
        }
    }

}
