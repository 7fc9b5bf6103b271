/*
 * Builds the home screen's tab list and fills each tab with content. initData fetches the interest
 * categories and turns each into a HomePageModel that starts with a loading item. It puts the main
 * page at index 0, publishes the list through itemContents, and then loads the main page.
 * reloadMain and reloadPage fetch data and publish it through replacePage, directly or through a
 * paging loader's callback. replacePage emits into the flow of the page at a given index, so
 * itemContents must be set before any reload. selectCategories keeps one selected label per group
 * and reloads that category's goods.
 */
package com.edu.lkk.home.viewModel

import android.animation.ArgbEvaluator
import android.graphics.Color
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.edu.lkk.home.item.HomeBannerModel
import com.edu.lkk.home.item.HomeInformationModel
import com.edu.lkk.home.item.HomeLoadingModel
import com.edu.lkk.home.item.HomeMainPageModel
import com.edu.lkk.home.item.HomeNewCourseModel
import com.edu.lkk.home.item.HomePageModel
import com.edu.lkk.home.item.HomeRecommendTitleModel
import com.edu.lkk.home.item.HomeShadowModel
import com.edu.lkk.home.item.HomeShopRecommendModel
import com.edu.lkk.home.item.SubjectLabelModel
import com.edu.lkk.home.model.HomeConfigModdel
import com.edu.lkk.home.repository.HomeRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.QuickPagingHelper
import com.tz.tzbaselib.impl.network
import com.tz.tzbaselib.impl.networkAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel : TzViewModel() {

    val itemContents by lazy {
        MutableLiveData<List<Any>>()
    }

    /**
     * Holds the scroll offset, always clamped to 0..1 by move; for example, move(1.4f) stores 1f.
     */
    val position by lazy {
        MutableLiveData<Float>()
    }

    internal val homeRepository by lazy {
        HomeRepository()
    }

    private val evaluator by lazy {
        ArgbEvaluator()
    }

    private val fastLnterpolator by lazy {
        FastOutLinearInInterpolator()
    }

    /**
     * Maps a groupId to the label currently selected in that group. A second tap on the same label
     * removes it, and reloadPage removes the entry whose key equals its categoryId.
     */
    val selectCategories by lazy {
        mutableMapOf<Long, SubjectLabelModel>()
    }

    fun initData() {
        network {
            // A null category list becomes empty, which leaves only the main page. A missing
            // categoryId becomes 0L.
            homeRepository.queryInterestCateList().orEmpty().map {
                HomePageModel(
                    it.categoryName.orEmpty(),
                    it.categoryId ?: 0L,
                    MutableStateFlow(
                        mutableListOf(
                            HomeLoadingModel()
                        )
                    ),
                    { categoryId, index ->
                        reloadPage(categoryId, index)
                    }
                )
            }.toMutableList<Any>().apply {
                // The main page is inserted at position 0 so that replacePage's default index of 0
                // reaches it.
                add(
                    0,
                    HomeMainPageModel(
                        "首页",
                        contents = MutableStateFlow(mutableListOf()),
                        {
                            reloadMain()
                        }
                    )
                )
            }.let {
                // The list is set on the main thread before reloadMain runs so that replacePage can
                // find the main page at index 0.
                withContext(Dispatchers.Main) {
                    itemContents.value = it
                }
                // reloadMain awaits its own job, so complete() runs only after the main content
                // has been handled.
                reloadMain()
            }
            complete()
        }
    }

    fun move(offset: Float) {
        position.value = offset.coerceIn(0f, 1f)
    }

    fun getTitleSelectColor(offset: Float): Int {
        // The offset is eased by FastOutLinearIn and then blended from the start color to white.
        // Offset 0 gives the start color and 1 gives white.
        return evaluator.evaluate(
            fastLnterpolator.getInterpolation(offset),
            Color.parseColor("#007EF2"),
            Color.WHITE
        ) as Int
    }

    /**
     * Works the same way as getTitleSelectColor but blends from a different start color.
     */
    fun getTitleNormalColor(offset: Float): Int {
        return evaluator.evaluate(
            fastLnterpolator.getInterpolation(offset),
            Color.parseColor("#292F51"),
            Color.WHITE
        ) as Int
    }

    internal suspend fun getBannerList(): List<Any> {
        // All banners go into one HomeBannerModel. An empty result adds nothing, so no empty
        // banner row is shown.
        return homeRepository.getBannerList().orEmpty().let {
            if (it.isNotEmpty()) {
                listOf(
                    HomeBannerModel(it)
                )
            } else {
                emptyList()
            }
        }
    }

    internal suspend fun getActionList(): List<Any> {
        return homeRepository.getActionList().orEmpty().let {
            if (it.isNotEmpty()) {
                it.toMutableList<Any>().apply {
                    // A shadow item is appended after the action items as a trailing separator.
                    add(HomeShadowModel())
                }
            } else {
                emptyList()
            }
        }
    }

    internal suspend fun getRecommendEditor(): List<Any> {
        return homeRepository.queryRecommedEditor().orEmpty().let {
            if (it.isNotEmpty()) {
                // addAll(1, it) places the items between the title and the shadow. For example,
                // three items give [title, i1, i2, i3, shadow], and the last item hides its
                // divider line.
                mutableListOf<Any>(
                    HomeRecommendTitleModel(
                        "小编推荐",
                        -1,
                        0,
                        0,
                        RecommendEditorClick(this)
                    ),
                    HomeShadowModel(),
                ).apply {
                    (it.last() as HomeInformationModel).needShowLine = false
                    addAll(1, it)
                }
            } else {
                emptyList()
            }
        }
    }

    internal suspend fun getNewCourse(): List<Any> {
        return homeRepository.queryNewCourse().orEmpty().let {
            if (it.isNotEmpty()) {
                // The result is a title followed by a single model that holds all the new courses.
                mutableListOf(
                    HomeRecommendTitleModel("新课推荐", -1, 0, 0),
                    HomeNewCourseModel(it),
                )
            } else {
                emptyList()
            }
        }
    }

    internal suspend fun getRecommendShops(): List<Any> {
        return homeRepository.queryRecommedShops().let {
            // A null response or an empty list adds no shop section.
            if (it?.list != null && it.list?.isNotEmpty() == true) {
                mutableListOf(
                    HomeShopRecommendModel(it.list?: emptyList())
                )
            } else {
                emptyList()
            }
        }
    }

    internal suspend fun reloadMain() = networkAsync {
        // If the config query returns null, a default HomeConfigModdel is used.
        val config = safeCatch {
            homeRepository.queryHomeConfig()
        } ?: HomeConfigModdel()
        // The banner job and the four section jobs all start before any await, so they run
        // concurrently. awaitAll keeps the order banner, actions, editor, courses, shops. A
        // disabled section's job still runs but is never awaited, and null results are removed by
        // filterNotNull.
        igonreCatchAsync {
            getBannerList()
        }.let {
            val actionsJob = igonreCatchAsync {
                getActionList()
            }
            val recommendEditorsJob = igonreCatchAsync {
                getRecommendEditor()
            }
            val newCoursesJob = igonreCatchAsync {
                getNewCourse()
            }
            val recommendShopsJob = igonreCatchAsync {
                getRecommendShops()
            }
            // A switch value of 0 enables the section
            mutableListOf(it).apply {
                if (config.vajraDistrictSwitch == 0) {
                    add(actionsJob)
                }
                if (config.informationSwitch == 0) {
                    add(recommendEditorsJob)
                }
                if (config.newGoodsSwitch == 0) {
                    add(newCoursesJob)
                }
                if (config.shopSwitch == 0) {
                    add(recommendShopsJob)
                }
            }.awaitAll()
        }.filterNotNull().flatten().toMutableList().let {
            // When the choiceness switch is nonzero, the sections are shown directly. When it is
            // 0, the loader fetches the first page of choiceness goods and hands the sections to
            // its callback.
            if (config.choicenessGoodsSwitch != 0) {
                replacePage(it)
            } else {
                QuickPagingHelper(
                    { page, pageSize ->
                        homeRepository.queryChoicenessGoods(page, pageSize)
                    },
                    CourseFlowParser
                ).let { loader ->
                    loader.reload(call = RecommendMerger(this@HomeViewModel, it))
                }
            }
        }
    }.await()

    internal suspend fun reloadPage(categoryId: Long, index: Int) = networkAsync {
        // The selection stored under this categoryId is cleared before the first page of its goods
        // loads. The handler receives the tab index and the child categories.
        homeRepository.queryChildCategories(categoryId).orEmpty().let { childCategories ->
            selectCategories.remove(categoryId)
            QuickPagingHelper(
                { page, pageSize ->
                    homeRepository.queryCategoryGoods(categoryId, page, pageSize)
                },
                ReloadPageParser
            ).let { loader ->
                loader.reload(call = ReloadPageHandler(this@HomeViewModel, index, childCategories, categoryId))
            }
        }
    }.await()

    fun selectCategories(categories: SubjectLabelModel) {
        var selectedCategoryId = categories.categoryId ?: 0L
        var selectedCategoryLevel = categories.categoryLevel ?: 0
        // A tap on the label that is already selected clears it and falls back to the group itself
        // at level 2. For example, if label 7 in group 3 is selected, another tap removes group 3
        // and queries category 3 at level 2. Any other label is stored under its groupId, and is
        // not stored when groupId is null.
        if (categories.categoryId == selectCategories[categories.groupId]?.categoryId) {
            selectCategories.remove(categories.groupId)
            selectedCategoryId = categories.groupId ?: 0L
            selectedCategoryLevel = 2
        } else {
            categories.groupId?.let {
                selectCategories[it] = categories
            }
        }
        network {
            // The loading state is shown before the category goods request starts.
            showLoading()
            QuickPagingHelper(
                { page, pageSize ->
                    homeRepository.queryCategoryGoods(
                        selectedCategoryId,
                        selectedCategoryLevel,
                        page,
                        pageSize
                    )
                },
                SelectCategoryParser,
            ).let { loader ->
                loader.reload(call = SelectCategoriesHandler(this@HomeViewModel, categories))
            }
        }
    }

    internal fun replacePage(content: List<Any>, index: Int = 0) {
        // Only the main page gets this adjustment: its first title is given top = 15, whether that
        // title comes first or right after the banner.
        if (index == 0) {
            content.firstOrNull().let {
                if (it is HomeBannerModel) {
                    if (content.getOrNull(1) is HomeRecommendTitleModel) {
                        (content[1] as HomeRecommendTitleModel).top = 15
                    }
                } else if (it is HomeRecommendTitleModel) {
                    it.top = 15
                }
            }
        }
        // The content goes to the page at the given index. A null list, an index out of range, or
        // an item that is neither page type changes nothing.
        viewModelScope.launch(Dispatchers.IO) {
            itemContents.value?.getOrNull(index)?.let {
                if (it is HomeMainPageModel) {
                    it.contents.emit(content)
                } else if (it is HomePageModel) {
                    it.contents.emit(content)
                }
            }
        }
    }

}
