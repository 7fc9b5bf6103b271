/*
 * Rebuilds a BaseArbitrationMessageModel as a system-message model by passing on eight of its
 * fields. It exposes content as systemMsg, computed once at construction, with null becoming an
 * empty string.
 */
package com.edu.lkk.order.item

class SystemArbitrationMessageModel(baseModel: BaseArbitrationMessageModel)
    :BaseArbitrationMessageModel(
    attachmentList = baseModel.attachmentList
    ,content = baseModel.content
    ,mobile = baseModel.mobile
    ,processResult = baseModel.processResult
    ,processTime = baseModel.processTime
    ,roleName = baseModel.roleName
    ,roleId = baseModel.roleId
    ,type = baseModel.type){
    val systemMsg:String = content?:""
}
