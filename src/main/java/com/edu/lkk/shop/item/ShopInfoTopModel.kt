/*
 * Header data for one organization, bound into the shop's top item.
 */
package com.edu.lkk.shop.item

class ShopInfoTopModel
    (
    var describe: String = "",
    var level: Float = 0f,
    var logo: String = "",
    var name: String = "",
    var orgId: Long = 0,
    var imId : String = "",
    var status : Int = 0,
)
