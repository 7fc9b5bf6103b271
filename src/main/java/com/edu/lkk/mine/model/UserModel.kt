/*
 * Holds a UserDetail, which defaults to an empty instance so the field is never null.
 */
package com.edu.lkk.mine.model

data class UserModel(
    var userDetail: UserDetail = UserDetail()
)
