/*
 * Holds mutable command data. Every property defaults to an empty string, or 0 for linkType, so
 * none starts as null.
 */
package com.edu.lkk.help.command

class CommandInfo {
    var lid: String =""
    var classId: String=""
    var courseTitle: String =""
    var goodsId: String =""
    var id: String =""
    var linkType: Int = 0
    var loginType: String =""
    var uid: String =""
    var orgId: String =""
    var flowType: String =""
    var uName: String =""
    var courseType: String =""
    var cover: String =""
    var command: String =""
    var unShelve: String =""
    /**
     * This is a separate property from uid above, because Kotlin names are case-sensitive.
     */
    var uId: String =""
}
