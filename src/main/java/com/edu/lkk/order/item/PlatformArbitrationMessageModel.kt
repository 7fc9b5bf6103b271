/*
 * Re-creates a base message with all of its fields and adds non-null aliases of processResult,
 * content and attachmentList. Unlike the merchant and mine models, it exposes no phone value.
 */
package com.edu.lkk.order.item

class PlatformArbitrationMessageModel(baseModel: BaseArbitrationMessageModel)
    : BaseArbitrationMessageModel(baseModel.attachmentList, baseModel.content, baseModel.mobile, baseModel.processResult, baseModel.processTime, baseModel.roleName, baseModel.roleId, baseModel.type) {
    val arbitralResult: String = processResult.orEmpty()
    val arbitralDescribe: String = content.orEmpty()
    val arbitralAccessory: List<Attachment> = attachmentList.orEmpty()
}
