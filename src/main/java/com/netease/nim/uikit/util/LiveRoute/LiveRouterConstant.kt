/*
 * Holds ARouter path strings for the H5 web page, order refund and shop screens.
 */
package com.netease.nim.uikit.util.LiveRoute

object LiveRouterConstant {

    /* h5 */
    const val APP_H5_LOAD= "/h5/web"

    /*订单*/
    const val ORDER_APPLY_REFUND = "/mine/order/applyRefund"

    /*商店*/
    const val SHOP_PAGE = "/shop/shopPage"


}
