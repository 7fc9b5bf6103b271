/*
 * Copies every field of the given base message into a new model, and adds non-null aliases of
 * processResult, content and attachmentList, plus the masked phoneStr, for the mine layout.
 */
package com.edu.lkk.order.item

class MineArbitrationMessageModel(baseModel: BaseArbitrationMessageModel)
    : BaseArbitrationMessageModel(baseModel.attachmentList, baseModel.content, baseModel.mobile, baseModel.processResult, baseModel.processTime, baseModel.roleName, baseModel.roleId, baseModel.type) {
    val arbitralType: String = processResult.orEmpty()
    val arbitralDescribe: String = content.orEmpty()
    val arbitralAccessory: List<Attachment> = attachmentList.orEmpty()
    val arbitralPhone: String = phoneStr
}
