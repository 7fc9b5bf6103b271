/*
 * Loads a shop page for an organization id into LiveData that the UI observes. initData fetches
 * the shop info and the IM match, then branches on the shop status. An expired shop posts only its
 * info and sets isOut. Any other status fetches the banners and a first page of courses through
 * QuickPagingHelper and posts them. getImInfo separately refreshes imId.
 */
package com.edu.lkk.shop.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.shop.item.ShopBannerModel
import com.edu.lkk.shop.item.ShopCourseModel
import com.edu.lkk.shop.item.ShopInfoTopModel
import com.edu.lkk.shop.repository.ShopPageRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.netease.nim.uikit.util.SpUtil
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.QuickPagingHelper
import com.tz.tzbaselib.impl.network

class ShopPageViewModel : TzViewModel() {

    /**
     * Created on first access and shared by both loading methods.
     */
    internal val shopPageRepository by lazy { ShopPageRepository() }

    /**
     * Holds mixed item types for one list, and each post replaces the whole list.
     */
    val itemContents by lazy { MutableLiveData<List<Any>>(mutableListOf()) }

    val imId by lazy { MutableLiveData("") }

    val isOut by lazy { MutableLiveData(false) }

    fun initData(orgId: Long) {
        network {
            val shopInfoModel: ShopInfoTopModel? = shopPageRepository.getShopInfo(orgId)
            val match = shopPageRepository
                .matchIm(System.currentTimeMillis(), orgId, SpUtil.getInstance().accId)
            // A null match leaves the imId that came with the shop info unchanged.
            match?.let {
                shopInfoModel?.imId = it
            }
            if (shopInfoModel?.status == 1) {// 1已失效
                isOut.postValue(true)
                val contents=mutableListOf<Any>()
                shopInfoModel?.let {
                    contents.add(it)
                }
                itemContents.postValue(contents)
            } else {
                val bannerModel = shopPageRepository.getShopBannerList(orgId)
                // A null banner list becomes an empty one, so the banner row is still added.
                val shopBannerModel = ShopBannerModel(bannerModel ?: emptyList())
                // The reload callback posts the info (if any) first, then the banner, then the
                // fetched course items.
                QuickPagingHelper(
                request = {
                    count, cursor ->
                    shopPageRepository.getShopItemInfo(orgId, count,cursor)
                },
                convert = {
                    Gson().fromJson<ShopCourseModel>(
                            it,
                            object : TypeToken<ShopCourseModel>() {}.type) ?: ""
                }).reload(call = {
                    val topData = mutableListOf<Any>()
                    shopInfoModel?.let {
                        topData.add(it)
                    }
                    topData.add(shopBannerModel)
                    if (it.isNotEmpty()) {
                        topData.addAll(it)
                    }
                    itemContents.postValue(topData)
                })
            }
            complete()
        }
    }
    fun getImInfo(orgId: Long) {
        network {
            val match = shopPageRepository
                .matchIm(System.currentTimeMillis(), orgId, SpUtil.getInstance().accId)
            match?.let {
                // Only posts when a match exists, so a null result keeps the previous imId.
                imId.postValue(it)
            }
        }
    }
}
