/*
 * One banner entry whose fields all default to empty or zero.
 */
package com.edu.lkk.shop.item

class ShopBannerItemModel(
    var describe: String = "",
    var imgUrl: String = "",
    var jumpPage: String = "",
    var orgId: Int = 0
)
