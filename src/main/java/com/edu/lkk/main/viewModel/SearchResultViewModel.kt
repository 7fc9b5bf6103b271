/*
 * Holds the state of a search results view with a goods tab and a shop tab. Each tab is fetched
 * page by page through QuickPagingHelper from SearchResultRepository and published into the shared
 * contentList. Goods queries read the keyword stored by search, the filter LiveData values and the
 * deepest non-zero level id, so filters must be set before searchGoods runs. The category tree is
 * loaded once, given an "all" entry on every level, and exposed as three lists that
 * selectLevel1Item narrows as the user drills down. Toggle methods set a value, or reset it to 0
 * when the same value is picked again.
 */
package com.edu.lkk.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.edu.lkk.home.item.HomeCourseModel
import com.edu.lkk.main.item.SearchMenuModel
import com.edu.lkk.main.item.SearchShopModel
import com.edu.lkk.main.repository.SearchResultRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.QuickPagingHelper
import com.tz.tzbaselib.impl.network
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchResultViewModel : AllSearchViewModel() {
    val hintStr by lazy {
        "没有找到内容, 换个关键词试试~"
    }
    /**
     * Active tab: 1 runs searchGoods and 2 runs searchShop in toChangeIndex, and the new index is
     * posted only after that fetch returns.
     */
    val selectIndex by lazy {
        MutableLiveData(1)
    }
    /**
     * Index of the open filter menu, where 0 means none is shown.
     */
    val showMenuIndex by lazy {
        MutableLiveData(0)
    }
    /**
     * Starts as an ArrayList so the reload branches can clear it in place through the MutableList
     * cast before a new query.
     */
    val contentList by lazy {
        MutableLiveData<List<Any>>(ArrayList())
    }
    private val searchResultRepository by lazy {
        SearchResultRepository()
    }
    override fun search(str: String) {
        // Stored first because both paging lambdas read str whenever they request a page.
        this.str = str
        network {
            searchGoods()
            complete()
            selectIndex.postValue(1)
        }
    }

    private var str = ""
    val courseType by lazy {
        MutableLiveData(0)
    }
    val courseWayType by lazy {
        MutableLiveData(0)
    }
    val priceOrderType by lazy {
        MutableLiveData(0)
    }
    /**
     * Selected category per level, 0 meaning none; set by selectLevel1Item and searchType.
     */
    var level1Id: Long = 0L
    var level2Id: Long = 0L
    var level3Id: Long = 0L
    private suspend fun searchGoods(reload: Boolean = true) {
        if (reload) {
            (contentList.value as? MutableList<Any>)?.clear()
        }
        var categoryId = 0L
        var categoryLevel = 0
        // The deepest selected level wins: with level1Id 5 and level2Id 12 the query sends
        // categoryId 12 with categoryLevel 2; if all are zero it sends 0 and 0.
        if (level3Id != 0L) {
            categoryId = level3Id
            categoryLevel = 3
        } else if (level2Id != 0L) {
            categoryId = level2Id
            categoryLevel = 2
        } else if (level1Id != 0L) {
            categoryId = level1Id
            categoryLevel = 1
        }
        // The category id and level are copied into locals here, so they stay fixed for this
        // helper, while the filter LiveData values are read again on every page request.
        QuickPagingHelper({ page, limit ->
            searchResultRepository.searchGoods(
                str,
                courseType.value ?: 0,
                orderByRule = priceOrderType.value ?: 0,
                categoryId = categoryId,
                categoryLevel = categoryLevel,
                pageIndex = page,
                pageSize = limit,
                teachingMethod = courseWayType.value ?: 0
            )
        }, { list ->
            return@QuickPagingHelper Gson().fromJson<HomeCourseModel>(list, object : TypeToken<HomeCourseModel>() {}.type)
                ?: ""
        }).reload(hintStr = hintStr) {
            // Posts a new MutableList so that the next reload can clear it through the cast.
            contentList.postValue(it.toMutableList())
        }
    }

    private suspend fun searchShop(reload: Boolean = true) {
        if (reload) {
            (contentList.value as? MutableList<Any>)?.clear()
        }
        QuickPagingHelper({ page, limit ->
            searchResultRepository.searchShop(str, page, limit)
        }, { list ->
            return@QuickPagingHelper Gson().fromJson<SearchShopModel>(
                list,
                object : TypeToken<SearchShopModel>() {}.type
            ) ?: ""
        }).reload(hintStr = hintStr) {
            contentList.postValue(it.toMutableList())
        }
    }

    fun toChangeIndex(index: Int) {
        // Closes any open menu, runs the query for the chosen tab, then posts the index; other
        // indices fetch nothing but are still posted.
        showMenuIndex.postValue(0)
        network {
            when (index) {
                1 -> searchGoods()
                2 -> searchShop()
            }
            selectIndex.postValue(index)
        }
    }

    fun showMenuIndex(index: Int) {
        // Picking the menu that is already open closes it by posting 0.
        if (showMenuIndex.value == null || (showMenuIndex.value != index)) {
            showMenuIndex.postValue(index)
        } else {
            showMenuIndex.postValue(0)
        }
    }

    fun clearCourseSelect() {
        courseType.postValue(0)
        courseWayType.postValue(0)
    }

    fun hideMenu() {
        showMenuIndex.postValue(0)
    }

    val levelContents by lazy {
        MutableLiveData<List<SearchMenuModel>>(ArrayList())
    }
    val level2Contents by lazy {
        MutableLiveData<List<SearchMenuModel>>(ArrayList())
    }
    val level3Contents by lazy {
        MutableLiveData<List<SearchMenuModel>>(ArrayList())
    }
    fun loadAllCategories() {
        network {
            // Later calls skip the fetch once levelContents holds data.
            if (!levelContents.value.isNullOrEmpty()) return@network
            val result = searchResultRepository.loadAllCategories()
            if (result.isNullOrEmpty()) return@network
            result.forEach { it.lowLevelCategoryList }
            val allCategories = result.toMutableList()
            allCategories.insertAllCategories()
            levelContents.postValue(allCategories)
            level2Contents.postValue(listOf())
            level3Contents.postValue(listOf())
        }
    }

    // Prepends an "all" entry to this level and, recursively, to every non-empty sub level
    private fun MutableList<SearchMenuModel>.insertAllCategories(level: Int = 1) {
        // Sub lists are handled before this list gets its own entry, so a top list gets an "all"
        // entry with level 1 and each child list one with level 2.
        this.forEach { parent ->
            if (!parent.lowLevelCategoryList.isNullOrEmpty()) parent.lowLevelCategoryList.insertAllCategories(level + 1)
        }
        this.add(
            0, SearchMenuModel(
                0L, level, "全部"
            )
        )
    }

    //选中一级分类时,需要将二级三级分类的状态初始化
    fun selectLevel1Item(data: SearchMenuModel) {
        // "All" entries carry id 0, so picking one clears the filter at that level; reposting the
        // current list notifies observers again without changing it.
        if (data.categoryLevel == 1) {
            level1Id = data.categoryId ?: 0L
            level2Id = 0L
            level3Id = 0L
            levelContents.postValue(levelContents.value)
            level2Contents.postValue(data.lowLevelCategoryList ?: listOf())
            level3Contents.postValue(listOf())
        }
        if (data.categoryLevel == 2) {
            level2Id = data.categoryId ?: 0L
            level3Id = 0L
            level2Contents.postValue(level2Contents.value)
            level3Contents.postValue(data.lowLevelCategoryList ?: listOf())
        }
        if (data.categoryLevel == 3) {
            level3Id = data.categoryId ?: 0L
            level3Contents.postValue(level3Contents.value)
        }
    }

    fun selectCourseType(type: Int) {
        if (courseType.value == null || courseType.value != type) {
            courseType.postValue(type)
        } else {
            courseType.postValue(0)
        }
    }

    fun selectCourseWayType(type: Int) {
        if (courseWayType.value == null || courseWayType.value != type) {
            courseWayType.postValue(type)
        } else {
            courseWayType.postValue(0)
        }
    }

    fun selectOrderPriceType(type: Int) {
        if (priceOrderType.value == null || priceOrderType.value != type) {
            // Unlike the other toggles this sets the value synchronously, so notifyGoods right
            // after reads the new order; setValue must run on the main thread.
            priceOrderType.value = type
        } else {
            priceOrderType.value = 0
        }
        notifyGoods()
    }

    fun notifyGoods() {
        network {
            // Refetches goods with the current filters, then closes the menu.
            searchGoods()
            hideMenu()
        }
    }

    fun searchType(id: String) {
        viewModelScope.launch {
            // The last dash-separated part becomes the id at the level given by the part count:
            // "3-17" sets level2Id to 17, a non-number gives 0, and four or more parts change
            // nothing.
            val array = id.split("-")
            when (array.size) {
                1 -> level1Id = array.last().toLongOrNull() ?: 0L
                2 -> level2Id = array.last().toLongOrNull() ?: 0L
                3 -> level3Id = array.last().toLongOrNull() ?: 0L
            }
            delay(300)
        }
    }
}
