/*
 * Wraps course-detail HTTP endpoints as suspend functions, each sending one GET request through
 * the TzNetworkApi get call and decoding the body into a TzBaseModel wrapper. Most methods build
 * their URL with getBaseUrl, while matchIm uses getImUrl and verifyGoodsId uses getArbiterUrl.
 * Methods that return a bare model or list pass the wrapper through autoManage behind a safe call,
 * so their result is null whenever decoding yields null. The methods typed TzBaseModel return the
 * whole wrapper so callers can inspect it themselves. The class keeps no state, so calls may run
 * in any order.
 */
package com.edu.lkk.course.repository

import com.edu.lkk.config.getArbiterUrl
import com.edu.lkk.config.getBaseUrl
import com.edu.lkk.config.getImUrl
import com.edu.lkk.course.item.DetailCatalogueModel
import com.edu.lkk.course.item.PublicCourseContentModel
import com.edu.lkk.course.item.PublicVideoModel
import com.edu.lkk.course.item.SyllabusWithLevelModel
import com.edu.lkk.course.item.VIPCourseContentModel
import com.edu.lkk.course.viewModel.model.ButtonStatusModel
import com.edu.lkk.course.viewModel.model.GoodsDetailModel
import com.edu.lkk.course.viewModel.model.GoodsList
import com.edu.lkk.course.viewModel.model.OrderNoModel
import com.edu.lkk.help.user.UserInfoHelper
import com.tz.baselib.api.network.autoManage
import com.tz.baselib.api.network.toEntity
import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.TzBaseModel

/**
 * DESC: 课程详情接口集合
 */
class CourseDetailRepository : TzNetworkApi,TzLogApi {

    /**
     * Sends goodsId as the only query parameter. Callers must handle a null result, which comes
     * from the safe call on toEntity.
     */
    suspend fun queryGoodsDetail(goodsId: Long): GoodsDetailModel? {

        return get(
            getBaseUrl("api/liankeke/pcweb/goods/queryGoodsDetail"),
            mapOf(
                "goodsId" to goodsId
            )
        ).toEntity<TzBaseModel<GoodsDetailModel>>()?.autoManage()

    }

    /**
     * Returns the wrapper as decoded, without autoManage, so the caller decides how to read its
     * status and data.
     */
    suspend fun queryPackageGoodsByGoodsId(goodsId: Long): TzBaseModel<GoodsList> {

        return get(
            getBaseUrl("api/liankeke/pcweb/goods/queryPackageGoodsByGoodsId"),
            mapOf("goodsId" to goodsId)
        ).toEntity<TzBaseModel<GoodsList>>()

    }

    /**
     * The query key here is packageGoodsId rather than goodsId, so a package id has to be passed,
     * not a plain goods id.
     */
    suspend fun queryPackageGoodsDetail(packageGoodsId: Long): TzBaseModel<GoodsDetailModel> {

        return get(
            getBaseUrl("api/liankeke/pcweb/goods/queryPackageGoodsDetail"),
            mapOf(
                "packageGoodsId" to packageGoodsId
            )

        ).toEntity<TzBaseModel<GoodsDetailModel>>()

    }

    /**
     * All five arguments go into the query map unchanged. isPackage is sent as an Int rather than
     * a Boolean, and reservePrice as a Double.
     */
    suspend fun getButtonStatus(
        goodsId: Long,
        isPackage: Int,
        courseType: Int,
        reservePrice: Double,
        teachingMethod: Int
    ): TzBaseModel<ButtonStatusModel> {

        return get(
            getBaseUrl("api/liankeke/pcweb/buttonStatus/getButtonStatus"),
            mapOf(
                "goodsId" to goodsId,
                "isPackage" to isPackage,
                "courseType" to courseType,
                "reservePrice" to reservePrice,
                "teachingMethod" to teachingMethod
            )

        ).toEntity<TzBaseModel<ButtonStatusModel>>()

    }

    /**
     * Returns the flat syllabus list for a goods id. The next method hits a different path and
     * decodes into SyllabusWithLevelModel instead.
     */
    suspend fun queryCourseSyllabus(goodsId: Long): List<DetailCatalogueModel>? {

        return get(
            getBaseUrl("api/liankeke/pcweb/goods/queryCourseSyllabus"),
            mapOf("goodsId" to goodsId)
        ).toEntity<TzBaseModel<List<DetailCatalogueModel>>>()?.autoManage()

    }

    suspend fun queryAllCourseSyllabusWithLevel(goodsId: Long): List<SyllabusWithLevelModel>? {

        return get(
            getBaseUrl("api/liankeke/pcweb/goods/queryAllCourseSyllabusWithLevel"),
            mapOf("goodsId" to goodsId)
        ).toEntity<TzBaseModel<List<SyllabusWithLevelModel>>>()?.autoManage()

    }

    suspend fun queryPublicCourseContent(goodsId: Long): List<PublicCourseContentModel>? {

        return get(
            getBaseUrl("api/liankeke/pcweb/course/content/queryPublicCourseContent"),
            mapOf("goodsId" to goodsId)
        ).toEntity<TzBaseModel<List<PublicCourseContentModel>>>()?.autoManage()

    }

    suspend fun queryPublicVideoCourseContent(goodsId: Long): PublicVideoModel? {

        return get(
            getBaseUrl("api/liankeke/pcweb/course/content/queryPublicVideoCourseContent"),
            mapOf("goodsId" to goodsId)
        ).toEntity<TzBaseModel<PublicVideoModel>>()?.autoManage()

    }

    /**
     * Needs both goodsId and classId, and sends both as query parameters.
     */
    suspend fun queryVIPCourseContent(
        goodsId: Long,
        classId: Long
    ): List<VIPCourseContentModel>? {

        return get(
            getBaseUrl("api/liankeke/pcweb/course/content/queryVIPCourseContent"),
            mapOf(
                "goodsId" to goodsId,
                "classId" to classId
            )
        ).toEntity<TzBaseModel<List<VIPCourseContentModel>>>()?.autoManage()

    }


    /**
     * The decoded String payload is returned through autoManage, and it is null whenever decoding
     * yields null.
     */
    suspend fun openPublicCoursePermission(goodsId: Long): String? {

        return get(
            getBaseUrl("api/liankeke/pcweb/power/openPublicCoursePermission"),
            mapOf("goodsId" to goodsId)
        ).toEntity<TzBaseModel<String>>()?.autoManage()

    }

    /**
     * Only userAccId and organId go into the query. userAccId is read from
     * UserInfoHelper.imAccount at call time, and currTime and toAccId are not sent.
     */
    suspend fun matchIm(
        currTime: Long,
        organId: Long,
        toAccId: String?
    ): String? {

        return get(
            getImUrl("api/queryShopTeam"),
            mapOf(
                "userAccId" to UserInfoHelper.imAccount,
                "organId" to organId
            )
        ).toEntity<TzBaseModel<String>>()?.autoManage()

    }


    /**
     * The order number is sent as a Long under the key orderNo.
     */
    suspend fun queryApplyRefundInfoByOrderNo(orderNo:Long): OrderNoModel? {

        return get(
            getBaseUrl("api/liankeke/pcweb/refund/queryApplyRefundInfoByOrderNo"),
            mapOf("orderNo" to orderNo)
        ).toEntity<TzBaseModel<OrderNoModel>>()?.autoManage()

    }

    /**
     * Returns Unit, because the decoded response is passed to autoManage and then dropped rather
     * than returned.
     */
    suspend fun verifyGoodsId(goodsId: Long) {

        get(
            getArbiterUrl("arbiter/webapi/client/complaint/goodsInfo"),
            mapOf("goodsId" to goodsId)
        ).toEntity<TzBaseModel<Any>>()?.autoManage()

    }

    /**
     * Takes no parameters, so the request is sent with no query map.
     */
    suspend fun solemnlyDeclare(): String? {

        return get(getBaseUrl("api/liankeke/pcweb/announce/solemnlyDeclare"))
            .toEntity<TzBaseModel<String>>()?.autoManage()

    }

}
